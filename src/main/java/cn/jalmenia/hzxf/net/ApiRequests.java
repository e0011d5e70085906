/*
 * Builds and sends the app's backend HTTP requests, with each public method targeting one ApiUrls
 * address. A public method joins that base address with query parameters and then calls one of two
 * paths. sendRequest and executeRequest serve an Activity, while sendContextRequest and
 * executeContextRequest serve any Context. Either path creates an e_2 request, adds the stored
 * cookie string, the value from HttpManager.buildRequestConfig, the URL, the callback and any body
 * parameters, hands the request to HttpManager's client and returns it. Most read-style methods
 * then call request.a().a(0) on the returned object. Methods that go through executeRequest, plus
 * a few send-only ones, keep the value 1 set when the request was created.
 */
package cn.jalmenia.hzxf.net;

import android.app.Activity;
import android.content.Context;

import cn.jalmenia.hzxf.activity.BaseActivity;
import cn.jalmenia.hzxf.config.ApiUrls;
import cn.jalmenia.hzxf.util.StringUtil;

import com.c.a.a.e_2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields of its own, so every call depends only on its arguments, ApiUrls, CookieHelper
 * and HttpManager. Each public method builds one URL string and delegates to the private helpers,
 * so all requests share the same setup order and cookie rule. Methods that take Activity or
 * BaseActivity use the Activity helpers, and those that take Context use the Context twins, which
 * run the same steps.
 */
public class ApiRequests {
    /**
     * Package-private, so code outside cn.jalmenia.hzxf.net gets the shared object through
     * getInstance instead of constructing one. Since the class keeps no state, a second instance
     * would build the same requests.
     */
    ApiRequests(){}

    /**
     * Returns the object held in ApiClientHolder.instance. No method reads or writes instance
     * state, so which object comes back does not change how requests are built.
     */
    public static ApiRequests getInstance(){
        return ApiClientHolder.instance;
    }




    //内部方法
    private e_2 createRequest(Activity activity){
        // Builds the bare request shared by all Activity-based calls. The activity is passed both
        // to the e_2 constructor and to a(activity). The value 1 set through request.a().a(1) is
        // what most read methods later replace with 0 on the returned request.
        e_2 request = new e_2(activity);
        request.a(activity);
        request.a().a(1);
        // com.c.a.a.b.c.NORMAL is applied to every request, whatever the endpoint. The per-call
        // value from getCachePolicy is set later through the a overload that takes
        // com.c.a.a.b.a_2.
        request.a(com.c.a.a.b.c.NORMAL);
        // The cookie string is fetched twice from CookieHelper, once for the test and once to
        // store it. When the stored string is empty, the "Cookie" entry is left out entirely, so
        // an empty cookie value is never put on the request.
        if(!StringUtil.isEmpty(CookieHelper.getInstance().getCookieString(activity))){
            request.a().b().put("Cookie",CookieHelper.getInstance().getCookieString(activity));
        }

        return request;
    }
    /**
     * Shorthand for executeRequest with a null parameter map, used by every query-only Activity
     * endpoint. With params null, attachParams returns at once and adds nothing.
     */
    private e_2 sendRequest(Activity activity, final com.c.a.a.b.a_2 cachePolicy, final String url, final com.c.a.a.e.a_2 callback){
        return executeRequest(activity, cachePolicy, url, null, callback);
    }
    /**
     * The steps run in this order: create the request with its cookie, set the policy, set the
     * URL, set the callback, copy the params, then dispatch. Everything is attached before the
     * request reaches HttpManager's client, and the same object is returned for the public method
     * to adjust or hand back.
     */
    private e_2 executeRequest(Activity activity, final com.c.a.a.b.a_2 cachePolicy, final String url, final Map<String, Object> params, final com.c.a.a.e.a_2 callback) {
        e_2 request = createRequest(activity);
        request.a(cachePolicy);
        request.b(url);
        request.a(callback);
        attachParams(request, params);
        // Dispatch happens here, inside the helper. Any change a public method or caller makes to
        // the returned request, such as the a(0) step, takes place after this call.
        HttpManager.getInstance().getClient().a(request);
        return request;
    }
    /**
     * Context twin of createRequest. It has the same constructor and a(context) pairing, the same
     * starting value 1, the same NORMAL setting and the same rule that skips an empty cookie.
     */
    private e_2 createContextRequest(Context context){
        e_2 request = new e_2(context);
        request.a(context);
        request.a().a(1);
        request.a(com.c.a.a.b.c.NORMAL);
        if(!StringUtil.isEmpty(CookieHelper.getInstance().getCookieString(context))){
            request.a().b().put("Cookie",CookieHelper.getInstance().getCookieString(context));
        }

        return request;
    }
    /**
     * Context counterpart of sendRequest. It passes a null map, so no body parameters are
     * attached.
     */
    private e_2 sendContextRequest(Context context, final com.c.a.a.b.a_2 cachePolicy, final String url, final com.c.a.a.e.a_2 callback){
        return executeContextRequest(context, cachePolicy, url, null, callback);
    }
    /**
     * Runs the same ordered steps as executeRequest but starts from createContextRequest. It lets
     * callers that hold only a Context reach the network without an Activity.
     */
    private e_2 executeContextRequest(Context context, final com.c.a.a.b.a_2 cachePolicy, final String url, final Map<String, Object> params, final com.c.a.a.e.a_2 callback) {
        e_2 request = createContextRequest(context);
        request.a(cachePolicy);
        request.b(url);
        request.a(callback);
        attachParams(request, params);
        HttpManager.getInstance().getClient().a(request);
        return request;
    }
    // 仅添加文件和字符串参数，null 按空字符串处理
    private e_2 attachParams(e_2 request, Map<String, Object> params){

        // An absent or empty map means there is nothing to copy. Both execute methods ignore the
        // return value, so returning null here signals nothing to them.
        if(params==null||params.size()==0)return null;

        // Values of any other type, such as Integer or Boolean, are skipped without error, so a
        // number must be converted to a String before it is put in the map. Example: {"title":"x",
        // "pic":someFile, "count":3, "note":null} gives the string entries title="x" and note="",
        // one file entry pic, and nothing for count.
        for(Map.Entry<String, Object> entry : params.entrySet()){

            String name = entry.getKey();
            Object value = entry.getValue();
            // Replacing null before the type checks is what sends such an entry to the String
            // branch. A null meant as a File therefore becomes an empty text value, not a file
            // entry.
            if(value==null)value="";
            // The two checks are separate ifs, but no object is both a File and a String, so each
            // entry lands in at most one of the two maps.
            if(value instanceof File){
                // File values go into the map returned by request.a().d(), kept apart from the
                // String values handled below.
                request.a().d().put(name,(File)value);
            }
            if(value instanceof String){
                // Concatenating with "" yields a String equal to the value, which is already a
                // String at this point. Keys come from one Map, so the same name cannot be written
                // twice in a single call.
                request.a().a().put(name,""+value);
            }
        }
        return request;
    }


    /**
     * Fetched from HttpManager on every call instead of being stored in a field. Each request
     * therefore carries whatever HttpManager.buildRequestConfig returns at the moment it is built.
     */
    private com.c.a.a.b.a_2 getCachePolicy(){
        return HttpManager.getInstance().buildRequestConfig();

    }

    /**
     * Percent-encodes a value with UTF-8 for the few endpoints that wrap their input with it; for
     * example "a b&c" becomes "a+b%26c", so the ampersand no longer splits the query. A null
     * argument becomes the text "null" through String.valueOf and is encoded and sent as that
     * text.
     */
    private static String encodeQueryValue(String value){
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }


    /**
     * Uses a fixed query: the first page, three items, recordType=1 and isPic=1. The caller cannot
     * change the paging.
     */
    public e_2 requestPartyBuildingData(Activity activity, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.portalNewsAltUrl + "?page.currentPage=1&page.pageSize=3&recordType=1&isPic=1";
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        // As in the other read methods, this runs after sendRequest has already handed the request
        // to the client. It sets 0 in place of the 1 from createRequest.
        request.a().a(0);
        return request;
    }


    /**
     * For cssdj "u1", page 2 and size 10, this builds qzsqListUrl +
     * "?cssdj=u1&page.currentPage=2&page.pageSize=10&type=1". type is always 1 here. page and size
     * are ints, written as decimal text with no range check, so 0 or a negative number is sent as
     * is.
     */
    public e_2 getItemPage(Activity activity, String cssdj,int page, int size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.qzsqListUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size+"&type=1";
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjInfo(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // cssdj and the other String arguments across this class are appended as given, with no
        // encoding unless encodeQueryValue is called. They must already be valid query text, and a
        // null argument appears as the text "null".
        String urlRequest = ApiUrls.personalCentreUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    /**
     * page and size are ints here, while several later list methods take them as Strings and
     * append them unchanged.
     */
    public e_2 requestPartyDutyProvideList(Activity activity, String cssdj, String type,int page, int size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.othersServiceListUrl + "?cssdj="+cssdj+"&type="+type+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * The type argument is sent under the name userType, not type.
     */
    public e_2 getBranchMembers(Activity activity, String cssdj, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.zbcyListUrl + "?cssdj="+cssdj+"&userType="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    /**
     * The type argument is sent as typeId, next to cssdj and uuid.
     */
    public e_2 getTypeDetail(Activity activity, String cssdj, String uuid, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.changeCheckPayStateUrl + "?cssdj="+cssdj+"&uuid="+uuid+"&typeId="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * typeId is sent as blockId and comes last in the query. page and size are Strings, so "1" and
     * "20" pass through unchanged, and an empty string sends an empty value.
     */
    public e_2 getBlockPage(Activity activity, String cssdj, String typeId, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.bbsByBlockUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size+"&blockId="+typeId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    /**
     * year and month are separate Strings appended as given. A month of "7" is sent as 7, with no
     * zero padding added.
     */
    public e_2 getMonthlyRecords(Activity activity, String cssdj, String page, String size,String year, String month, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.payManageAltUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size+"&year="+year+"&month="+month;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * The identifying values (cssdj, bbsId, replyType, parentId) go into the query string, while
     * params supplies body fields and any File values through attachParams. A null parentId is
     * sent as the text "null".
     */
    public e_2 postReply(Activity activity, String cssdj, String bbsId,String replyType,String parentId,Map<String,Object> params,com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.replyBbsUrl + "?cssdj="+cssdj+"&bbsId="+bbsId+"&replyType="+replyType+"&parentId="+parentId;
        return executeRequest(activity, getCachePolicy(), urlRequest,params,callback);
    }

    /**
     * uuid sits in the query next to cssdj. The body comes only from params, and an empty map
     * sends no body fields.
     */
    public e_2 submitWithUuid(Activity activity,String cssdj,String uuid, Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.updateZdfwZfjlUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        return executeRequest(activity, getCachePolicy(), urlRequest,params,callback);
    }


    /**
     * Only cssdj is placed in the URL. Everything else the endpoint receives comes from params.
     */
    public e_2 submitForm(Activity activity,String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.addZdfwZfjlUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(), urlRequest,params,callback);
    }

    /**
     * Context path with only uuid in the query and no cssdj. The cookie, if one is stored, is
     * still added by createContextRequest.
     */
    public e_2 getByUuid(Context context,String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.wjdcUrl + "?uuid="+uuid;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * callback is declared with the raw type com.c.a.a.e.a_2 here, unlike the a_2<?> most methods
     * use. Any a_2 is accepted either way.
     */
    public e_2 getNoticeDetail(Context context,String cssdj,String noticeId, com.c.a.a.e.a_2 callback){
        String urlRequest = ApiUrls.receiveMessageDetailUrl + "?cssdj="+cssdj+"&noticeId="+noticeId;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * This endpoint takes its page size as page.size rather than page.pageSize. getPagedInfo,
     * getPagedList, getPageNews, getPage and getPage2 use the same name.
     */
    public e_2 getNoticePage(Context context,String cssdj,String page,String size, com.c.a.a.e.a_2 callback){
        String urlRequest = ApiUrls.receiveMessageUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.size="+size;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * The page size is fixed at 20 and only the page number varies. Page 3, for example, yields
     * "?page.currentPage=3&page.pageSize=20".
     */
    public e_2 getHomeData(BaseActivity activity, int page, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.wjdcListUrl + "?page.currentPage="+page+"&page.pageSize=20";
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    /**
     * type is sent as localType, and no cssdj is included in the query.
     */
    public e_2 getLocalData(BaseActivity activity,String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.studioUrl + "?localType="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * Combines an identity pair (cssdj, uuid) with int paging. The query order is cssdj, uuid,
     * page, then size.
     */
    public e_2 getUuidPage(BaseActivity activity,String cssdj,String uuid, int page,int size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.meetingAttachJsonUrl + "?cssdj="+cssdj+"&uuid="+uuid+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    /**
     * 登陆
     */
    public e_2 login(BaseActivity activity, String loginCode, String password, com.c.a.a.e.a_2<?> callback){
        // Only loginCode is encoded in the URL. The password goes into the body as the "passWord"
        // string parameter through attachParams, so it never appears in the URL text, and a null
        // password is sent as an empty string.
        String urlRequest = ApiUrls.loginAppUrl + "?loginCode="+encodeQueryValue(loginCode);
        // A new map is built for each call and holds one key. Its spelling, passWord, differs from
        // the "password" key used by changePassword.
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("passWord", password);
        return executeRequest(activity, getCachePolicy(), urlRequest, params, callback);
    }


    /**
     * page, size and type are Strings appended unchanged. type is sent as recordType.
     */
    public e_2 getRecords(BaseActivity activity, String page, String size, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.portalNewsUrl + "?page.currentPage="+page+"&page.pageSize="+size+"&recordType="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * Paging comes first in the query, followed by cssdj and newsType.
     */
    public e_2 getNewsPage(BaseActivity activity, String page, String size, String cssdj, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.partyNewsListUrl + "?page.currentPage="+page+"&page.pageSize="+size+"&cssdj="+cssdj+"&newsType="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    // reserved 参数不参与请求
    public e_2 submitItem(BaseActivity activity, String cssdj, String itemId,String reserved,Map<String,Object> params,com.c.a.a.e.a_2<?> callback){
        // cssdj and itemId go in the query, and params supplies the body.
        String urlRequest = ApiUrls.addShykCommentUrl  + "?cssdj="+cssdj+"&itemId="+itemId;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }


    /**
     * Sends cssdj in the query and the rest through params. File values in params are routed to
     * the file map.
     */
    public e_2 submitCssdj(BaseActivity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.saveActCulAuditUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    /**
     * Has no query string, so the address is used as is. Anything the endpoint needs, cssdj
     * included, has to be in params.
     */
    public e_2 submitBase(BaseActivity activity, Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        return executeRequest(activity, getCachePolicy(),ApiUrls.addServiceItemUrl,params,callback);
    }


    /**
     * params may hold File values, which attachParams places in the file map. cssdj is the only
     * query value.
     */
    public e_2 submitMapCssdj(BaseActivity activity, Map<String, Object> params, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.uploadPicUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(), urlRequest, params, callback);
    }



    /**
     * Sends the base address with no query string, unchanged.
     */
    public e_2 getDefaultList(Activity activity, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.appHelpUrl ;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    /**
     * The query shape is the same as getItemPage, without the fixed type=1.
     */
    public e_2 getCssdjPage(Activity activity, String cssdj,int page,int size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.dzzQzsqListUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    /**
     * A single cssdj query against ApiUrls.userScoreUrl.
     */
    public e_2 getCssdjDetail(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.userScoreUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    /**
     * The query has the same shape as requestPartyDutyProvideList: cssdj, type, then int paging.
     * The address is ApiUrls.drFinishedServiceUrl.
     */
    public e_2 getTypedPageList(Activity activity, String cssdj, String type,int currentPage,int pageSize, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.drFinishedServiceUrl + "?cssdj="+cssdj+"&type="+type+"&page.currentPage="+currentPage+"&page.pageSize="+pageSize;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * The type argument is sent as typeId.
     */
    public e_2 getThreeAndOneList(Activity activity, String cssdj, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.shykListUrl + "?cssdj="+cssdj+"&typeId="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPageOfCssdj(Activity activity, String cssdj, String page, String size, com.c.a.a.e.a_2<?> callback){
        // page and size are Strings, passed through without checks.
        String urlRequest = ApiUrls.zdfwZfjlListUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    /**
     * bbsId is placed after the paging fields. As in getBlockPage, the paging arguments are
     * Strings passed through unchanged.
     */
    public e_2 getBbsReplies(Activity activity, String cssdj, String bbsId,String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.bbsDetailUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size+"&bbsId="+bbsId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    /**
     * cssdj and uuid are in the query, and the body comes from params.
     */
    public e_2 submitUuid(Activity activity, String cssdj,String uuid,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.saveQzEvaluationUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    /**
     * Only cssdj is in the URL. The map supplies both string and file values.
     */
    public e_2 postWithParameter(Activity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.savePpmPartyCommunityInspectUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    /**
     * The JSON payload travels inside the URL, encoded with encodeQueryValue, so a payload
     * containing & or = stays a single value. Its full encoded length is added to the URL. This
     * method returns straight from sendContextRequest with no a(0) step, so the request keeps the
     * value 1.
     */
    public e_2 submitJson(Context context, String jsonString, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.addWjdcUrl + "?jsonString="+encodeQueryValue(jsonString);
        return sendContextRequest(context, getCachePolicy(),urlRequest,callback);
    }

    /**
     * Context read that sends cssdj and infoId and then applies the a(0) step.
     */
    public e_2 getInfoDetail(Context context, String cssdj,String infoId, com.c.a.a.e.a_2 callback){
        String urlRequest = ApiUrls.upSystemStatusUrl + "?cssdj="+cssdj+"&infoId="+infoId;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    /**
     * Uses page.size for the page size, the same name as getNoticePage.
     */
    public e_2 getPagedInfo(Context context, String cssdj,String currentPage,String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.noticeListUrl + "?cssdj="+cssdj+"&page.currentPage="+currentPage+"&page.size="+size;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * Sends neither cssdj nor paging, only the base address.
     */
    public e_2 getServiceTypes(BaseActivity activity, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.dyzrgServiceTypeUrl;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getCssdjItem(BaseActivity activity,String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.addServiceItemPreUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    /**
     * year comes before cssdj in the query.
     */
    public e_2 getYearData(BaseActivity activity,String year,String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.checkOutReportUrl + "?year="+year+"&cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getSecondaryTrackList(BaseActivity activity, String cssdj, String page, String size, com.c.a.a.e.a_2<?> callback){
        // The paging arguments are Strings appended unchanged.
        String urlRequest = ApiUrls.dzzServiceListUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * startDate and endDate are sent as startDateMonth and endDateMonth, and organ as
     * partyOrganCode. getPartyStats2, 3 and 4 build the same query against other addresses.
     */
    public e_2 getPartyStats(BaseActivity activity,String cssdj,String startDate,String endDate,String organ, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.devPydxStatisticsUrl+"?cssdj="+cssdj+"&startDateMonth="+startDate+"&endDateMonth="+endDate+"&partyOrganCode="+organ;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * Like submitBase, this posts params to a bare address with no query string.
     */
    public e_2 submitMap(BaseActivity activity, Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        return executeRequest(activity, getCachePolicy(),ApiUrls.addAppointmentUrl,params,callback);
    }

    /**
     * cssdj is in the query, and params carries the body and any files.
     */
    public e_2 submitMapCssdj2(BaseActivity activity, Map<String,Object> params, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.uploadZdfwUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(), urlRequest, params, callback);
    }

    /**
     * Same shape as submitCssdj, against ApiUrls.uploadImageUrl.
     */
    public e_2 submitCssdj2(BaseActivity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.uploadImageUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }


    /**
     * Sends params to ApiUrls.addConsultationUrl with no query string.
     */
    public e_2 submitBase2(BaseActivity activity, Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        return executeRequest(activity, getCachePolicy(),ApiUrls.addConsultationUrl,params,callback);
    }

    /**
     * Only cssdj is in the URL. The map supplies the body.
     */
    public e_2 submitCssdj3(BaseActivity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.deleteImgUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    /**
     * Sends ApiUrls.versionInfoUrl with no parameters.
     */
    public e_2 getNewsList(Activity activity, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.versionInfoUrl;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjInfo2(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.detailUrl.
        String urlRequest = ApiUrls.detailUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * currentRoleId is passed as given, after cssdj.
     */
    public e_2 getByRole(Activity activity, String cssdj, String currentRoleId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.changeRoleUrl + "?cssdj="+cssdj+"&currentRoleId="+currentRoleId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getBbsPage(Activity activity, String cssdj, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.bbsUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    /**
     * type comes before the paging fields here.
     */
    public e_2 getCollectList(Activity activity, String cssdj,String type, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.myFavoriteUrl + "?cssdj="+cssdj+"&type="+type+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * serviceId is in the query with cssdj, and the body comes from params.
     */
    public e_2 submitEvaluation(Activity activity,String cssdj,String serviceId, Map<String,Object> params,com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.updateZyzTypeStateUrl + "?cssdj="+cssdj+"&serviceId="+serviceId;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }


    /**
     * Only cssdj is in the URL. Any File values in params go to the file map.
     */
    public e_2 submitRelationApply(Activity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.addOrganTransferUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }



    /**
     * Reaches ApiUrls.delSystemNewsUrl through the Context path and then applies the read-style
     * a(0) step.
     */
    public e_2 getByUuid6(Context context, String cssdj,String uuid, com.c.a.a.e.a_2 callback){
        String urlRequest = ApiUrls.delSystemNewsUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    /**
     * Uses page.size for the page size, like getNoticePage.
     */
    public e_2 getPagedList(Context context, String cssdj,String currentPage,String size, com.c.a.a.e.a_2 callback){
        String urlRequest = ApiUrls.systemNewsListUrl + "?cssdj="+cssdj+"&page.currentPage="+currentPage+"&page.size="+size;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 requestPaidUpRecord(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.partyCostUrl.
        String urlRequest = ApiUrls.partyCostUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getAllPartyList(BaseActivity activity, String cssdj, String mainId, com.c.a.a.e.a_2<?> callback){
        // mainId is sent after cssdj. requestParticipantInfo, requestParticipantList and
        // getNewPartyList use the same pair of names.
        String urlRequest = ApiUrls.shykQtdyListUrl + "?cssdj="+cssdj+"&mainId="+mainId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * The paging arguments are Strings appended unchanged.
     */
    public e_2 getTrackList(BaseActivity activity, String cssdj, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.myServiceListUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * The query has the same shape as getPartyStats, sent to ApiUrls.devMemStatisticsUrl.
     */
    public e_2 getPartyStats2(BaseActivity activity,String cssdj,String startDate,String endDate,String organId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.devMemStatisticsUrl+"?cssdj="+cssdj+"&startDateMonth="+startDate+"&endDateMonth="+endDate+"&partyOrganCode="+organId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    /**
     * Only cssdj is in the URL, and params supplies the body.
     */
    public e_2 submitCssdj9(Activity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.savePdoPartyCommunityViewUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    /**
     * Paged with String arguments, after cssdj.
     */
    public e_2 getBbsPage2(Activity activity, String cssdj,String page,String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.myBbsUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }




    /**
     * serviceId and cssdj are in the query, and params supplies the body.
     */
    public e_2 submitService2(Activity activity,String cssdj,String serviceId, Map<String,Object> params,com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.confirmSqrlQzsqUrl + "?cssdj="+cssdj+"&serviceId="+serviceId;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    /**
     * Sends no cssdj, and uses page.size as noted for getNoticePage.
     */
    public e_2 getPageNews(Activity activity, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.zgxxNewsListUrl + "?page.currentPage="+page+"&page.size="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    /**
     * Returns the request straight from sendContextRequest with no a(0) step. acceptService has
     * the same shape but targets ApiUrls.delServiceItemUrl.
     */
    public e_2 rejectService(Context context, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.closeServiceItemUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        return sendContextRequest(context, getCachePolicy(),urlRequest,callback);
    }


    public e_2 getCssdjInfo3(Activity activity,String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.ageStatisticsUrl.
        String urlRequest = ApiUrls.ageStatisticsUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    public e_2 getPayOrderInfo(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // Sends only cssdj to ApiUrls.checkWxPayAuthUrl.
        String urlRequest = ApiUrls.checkWxPayAuthUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getNewPartyList(BaseActivity activity, String cssdj, String mainId, com.c.a.a.e.a_2<?> callback){
        // Uses the same cssdj and mainId pair as getAllPartyList.
        String urlRequest = ApiUrls.shykQtybdyListUrl + "?cssdj="+cssdj+"&mainId="+mainId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getGrowCount(BaseActivity activity, String cssdj, String type,String partyOrganCode, com.c.a.a.e.a_2<?> callback){
        // type and partyOrganCode follow cssdj, all unencoded.
        String urlRequest = ApiUrls.pydxStatisticsUrl + "?cssdj="+cssdj+"&type="+type+"&partyOrganCode="+partyOrganCode;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    // reserved 参数不参与请求
    public e_2 submitContact(BaseActivity activity,String cssdj, String mobile, String email,String reserved, com.c.a.a.e.a_2<?> callback){
        // Only email is encoded, so characters such as + and @ survive: "a+b@c" becomes
        // "a%2Bb%40c". mobile is appended as given.
        String urlRequest = ApiUrls.setAppDyUrl + "?cssdj="+cssdj+"&email="+encodeQueryValue(email)+"&mobile="+mobile;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitBase3(BaseActivity activity, Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        // Posts params to ApiUrls.addSqServiceItemUrl with no query string.
        return executeRequest(activity, getCachePolicy(),ApiUrls.addSqServiceItemUrl,params,callback);
    }

    public e_2 getCssdjInfo4(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.degreeStatisticsUrl.
        String urlRequest = ApiUrls.degreeStatisticsUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getNewsDetail(Activity activity, String zgnewsId,String qkinfo, com.c.a.a.e.a_2<?> callback){
        // Takes no cssdj. zgnewsId and qkinfo are the only query values.
        String urlRequest = ApiUrls.zgxxNewsInfoUrl + "?zgnewsId="+zgnewsId+"&qkinfo="+qkinfo;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPageTyped(Activity activity, String cssdj,String page,String size, com.c.a.a.e.a_2<?> callback){
        // Paged with String arguments, after cssdj.
        String urlRequest = ApiUrls.myPartakeBbsUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 postWithJsonStr(Activity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        // Only cssdj is in the URL, and the body comes from params.
        String urlRequest = ApiUrls.addTalkNotesUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    public e_2 acceptService(Context context, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        // Returns without the a(0) step, matching rejectService.
        String urlRequest = ApiUrls.delServiceItemUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        return sendContextRequest(context, getCachePolicy(),urlRequest,callback);
    }


    public e_2 getRechargeCheckList(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.checkPayUrl.
        String urlRequest = ApiUrls.checkPayUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 requestParticipantInfo(BaseActivity activity, String cssdj, String mainId, com.c.a.a.e.a_2<?> callback){
        // Uses the cssdj and mainId pair, against ApiUrls.shykLxryListUrl.
        String urlRequest = ApiUrls.shykLxryListUrl + "?cssdj="+cssdj+"&mainId="+mainId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPartyStats3(BaseActivity activity, String cssdj, String startDate, String endDate, String organ, com.c.a.a.e.a_2<?> callback){
        // The query has the same shape as getPartyStats.
        String urlRequest = ApiUrls.zzqkStatisticsUrl + "?cssdj="+cssdj+"&startDateMonth="+startDate+"&endDateMonth="+endDate+"&partyOrganCode="+organ;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 verifyMobile(BaseActivity activity, String cssdj, String verifyCodeSessionId, String code,String mobile, com.c.a.a.e.a_2<?> callback){
        // cssdj, the verification session id, code and mobile are all appended to the query
        // without encoding. The method then returns without the a(0) step.
        String urlRequest = ApiUrls.firstLoginUrl + "?cssdj="+cssdj+"&verifyCodeSessionId="+verifyCodeSessionId+"&code="+code+"&mobile="+mobile;
        return sendRequest(activity, getCachePolicy(),urlRequest,callback);
    }

    public e_2 submitBase4(BaseActivity activity, Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        // Posts params to ApiUrls.publishBbsUrl with no query string.
        return executeRequest(activity, getCachePolicy(),ApiUrls.publishBbsUrl,params,callback);
    }

    public e_2 getUnreadCount(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.noticeCountUrl.
        String urlRequest = ApiUrls.noticeCountUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getByUuid7(Activity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        // Sends cssdj and uuid to ApiUrls.qzsuDetailUrl.
        String urlRequest = ApiUrls.qzsuDetailUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getOperation(Activity activity, String cssdj, String operId, String culType, com.c.a.a.e.a_2<?> callback){
        // operId and culType are appended after cssdj.
        String urlRequest = ApiUrls.actIntroducerUrl + "?cssdj="+cssdj+"&operId="+operId+"&culType="+culType;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitCssdj5(Activity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        // Only cssdj is in the URL, and params supplies the body.
        String urlRequest = ApiUrls.qzsqAcceptedDetailUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    public e_2 getCssdjItem4(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.nationalStatisticsUrl.
        String urlRequest = ApiUrls.nationalStatisticsUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 requestParticipantList(BaseActivity activity, String cssdj, String mainId, com.c.a.a.e.a_2<?> callback){
        // Uses the cssdj and mainId pair, against ApiUrls.shykQxryListUrl.
        String urlRequest = ApiUrls.shykQxryListUrl + "?cssdj="+cssdj+"&mainId="+mainId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPartyStats4(BaseActivity activity, String cssdj, String startDate, String endDate, String organ, com.c.a.a.e.a_2<?> callback){
        // The query has the same shape as getPartyStats, sent to
        // ApiUrls.memberChangeStatisticsUrl.
        String urlRequest = ApiUrls.memberChangeStatisticsUrl + "?cssdj="+cssdj+"&startDateMonth="+startDate+"&endDateMonth="+endDate+"&partyOrganCode="+organ;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getBlockById(Activity activity, String typeId, com.c.a.a.e.a_2<?> callback){
        // Uses the same address as getBlockPage but sends only blockId, with no cssdj or paging.
        String urlRequest = ApiUrls.bbsByBlockUrl + "?blockId="+typeId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitJsonStr(Activity activity, String cssdj,String jsonStr, com.c.a.a.e.a_2<?> callback){
        // jsonStr is encoded the same way as in submitJson, while cssdj is not. Unlike submitJson,
        // this method does apply the a(0) step.
        String urlRequest = ApiUrls.addActIntroducerUrl + "?cssdj="+cssdj+"&jsonStr="+encodeQueryValue(jsonStr);
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 auditOperation(Activity activity, String cssdj, String operId, String auditType, com.c.a.a.e.a_2<?> callback){
        // operId and auditType follow cssdj. auditOperation2, getGrowAuditOpinion and
        // getIntroAuditOpinion use the same three names.
        String urlRequest = ApiUrls.pdoPartyCommunityViewUrl + "?cssdj="+cssdj+"&operId="+operId+"&auditType="+auditType;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitCssdj6(Activity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        // Only cssdj is in the URL. Any File values in params go to the file map.
        String urlRequest = ApiUrls.uploadPicForDrzrgUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    public e_2 getRelationApplyInfo(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.createOrganDyInfoUrl.
        String urlRequest = ApiUrls.createOrganDyInfoUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getByUuid9(BaseActivity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        // Sends cssdj and uuid to ApiUrls.notificationUrl.
        String urlRequest = ApiUrls.notificationUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 changePassword(BaseActivity activity, String cssdj, String password, String pass, com.c.a.a.e.a_2<?> callback){
        // Both password values go through attachParams as the string fields "password" and "pass",
        // which keeps them out of the URL. A null in either one becomes an empty string.
        String urlRequest = ApiUrls.setPasswordUrl + "?cssdj="+cssdj;
        Map<String,Object> params = new HashMap<String,Object>();
        params.put("password", password);
        params.put("pass", pass);
        return executeRequest(activity, getCachePolicy(), urlRequest, params, callback);
    }

    public e_2 getCssdjInfo6(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.cheakZdcyUrl.
        String urlRequest = ApiUrls.cheakZdcyUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 submitStr(Activity activity, String cssdj,String str, com.c.a.a.e.a_2<?> callback){
        // Unlike the two JSON senders, this appends str without encoding.
        String urlRequest = ApiUrls.nationalUrl + "?cssdj="+cssdj+"&str="+str;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 auditOperation2(Activity activity, String cssdj, String operId, String auditType, com.c.a.a.e.a_2<?> callback){
        // Has the same operId and auditType query as auditOperation, against
        // ApiUrls.ppmPartyCommunityInspectUrl.
        String urlRequest = ApiUrls.ppmPartyCommunityInspectUrl + "?cssdj="+cssdj+"&operId="+operId+"&auditType="+auditType;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjItem6(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.taskCountUrl.
        String urlRequest = ApiUrls.taskCountUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getItemById(BaseActivity activity, String cssdj, String itemId, com.c.a.a.e.a_2<?> callback){
        // itemId follows cssdj, the same pair that submitItem posts to.
        String urlRequest = ApiUrls.shykCommentListUrl + "?cssdj="+cssdj+"&itemId="+itemId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 submitCashPayment(BaseActivity activity, String cssdj, String month, String money, com.c.a.a.e.a_2<?> callback){
        // money is sent under the name realamount. month and money are Strings passed through as
        // given, so "50.00" stays "50.00" with no rounding.
        String urlRequest = ApiUrls.addPayMineUrl + "?cssdj="+cssdj+"&month="+month+"&realamount="+money;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getTalkRecords(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.developDyUrl.
        String urlRequest = ApiUrls.developDyUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getOrganInfo(Activity activity, String cssdj, String organCode, com.c.a.a.e.a_2<?> callback){
        // organCode is appended after cssdj.
        String urlRequest = ApiUrls.organTreeUrl + "?cssdj="+cssdj+"&organCode="+organCode;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPageByOrgan(Activity activity,String cssdj, String page, String size, com.c.a.a.e.a_2<?> callback){
        // Paged with String arguments, after cssdj.
        String urlRequest = ApiUrls.payManageUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjItem7(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.organLocationUrl.
        String urlRequest = ApiUrls.organLocationUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getDutyListByType(BaseActivity activity, String itemType, String cssdj, com.c.a.a.e.a_2<?> callback){
        // itemType goes out under the all-lowercase name itemtype, placed before cssdj.
        String urlRequest = ApiUrls.xqrlDrfbListUrl + "?itemtype="+itemType+"&cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getGrowAuditOpinion(BaseActivity activity, String cssdj, String operId, String auditType, com.c.a.a.e.a_2<?> callback){
        // Uses the operId and auditType query against ApiUrls.actCulAuditUrl.
        String urlRequest = ApiUrls.actCulAuditUrl + "?cssdj="+cssdj+"&operId="+operId+"&auditType="+auditType;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getMyClaimList(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.myRlServiceListUrl.
        String urlRequest = ApiUrls.myRlServiceListUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByOrgan( Activity activity,String partyOrganCode, String cssdj, com.c.a.a.e.a_2<?> callback){
        // partyOrganCode comes first here, while getByOrgan2 puts cssdj first. The argument order
        // differs between the two methods as well.
        String urlRequest = ApiUrls.organStaticUrl + "?partyOrganCode="+partyOrganCode+"&cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 submitUuidType(Activity activity, String cssdj, String uuid, String type, com.c.a.a.e.a_2<?> callback){
        // cssdj, uuid and type are all appended as given.
        String urlRequest= ApiUrls.myServiceDetailUrl + "?cssdj="+cssdj+"&uuid="+uuid+"&type="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjItem8(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.ybBeginDateStatisticsUrl.
        String urlRequest = ApiUrls.ybBeginDateStatisticsUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitUuidService(BaseActivity activity, String uuid, String cssdj, com.c.a.a.e.a_2<?> callback){
        // uuid is placed before cssdj in both the arguments and the query.
        String urlRequest = ApiUrls.xqrlDrfbDetailUrl + "?uuid="+uuid+"&cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getIntroAuditOpinion(BaseActivity activity, String cssdj, String operId, String auditType, com.c.a.a.e.a_2<?> callback){
        // Uses the operId and auditType query against ApiUrls.ppmIntInspectUrl.
        String urlRequest = ApiUrls.ppmIntInspectUrl + "?cssdj="+cssdj+"&operId="+operId+"&auditType="+auditType;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getStatistics(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.statisticsUrl.
        String urlRequest = ApiUrls.statisticsUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getDetailByUuid(Activity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        // Sends cssdj and uuid to ApiUrls.othersServiceDetailUrl.
        String urlRequest = ApiUrls.othersServiceDetailUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitUuidType2(Activity activity, String cssdj, String uuid, String type, com.c.a.a.e.a_2<?> callback){
        // Has the same three values as submitUuidType, against ApiUrls.fwrlListUrl.
        String urlRequest= ApiUrls.fwrlListUrl + "?cssdj="+cssdj+"&uuid="+uuid+"&type="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getNewsById(BaseActivity activity, String zgnewsId, com.c.a.a.e.a_2<?> callback){
        // zgnewsId is the only query value.
        String urlRequest = ApiUrls.zgtxNewsInfoUrl + "?zgnewsId="+zgnewsId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitServiceItem(BaseActivity activity, String cssdj, String serviceItemId, com.c.a.a.e.a_2<?> callback){
        // serviceItemId follows cssdj, and the a(0) step is applied.
        String urlRequest = ApiUrls.dySignXqrlUrl + "?cssdj="+cssdj+"&serviceItemId="+serviceItemId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getPage(BaseActivity activity, String cssdj, String page, String size, com.c.a.a.e.a_2<?> callback){
        // Uses page.size for the page size, like getNoticePage.
        String urlRequest = ApiUrls.organTransferUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.size="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjInfo10(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.dyzrgUserStatusUrl.
        String urlRequest = ApiUrls.dyzrgUserStatusUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByService(Activity activity, String cssdj, String serviceId, com.c.a.a.e.a_2<?> callback){
        // serviceId follows cssdj.
        String urlRequest = ApiUrls.addServiceAttSqUrl + "?cssdj="+cssdj+"&serviceId="+serviceId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitMoney(Activity activity, String cssdj, String month, String money, com.c.a.a.e.a_2<?> callback){
        // Sends the same cssdj, month and money values as submitCashPayment, but money keeps its
        // own name here and the address is ApiUrls.wxPayOrderNumUrl.
        String urlRequest = ApiUrls.wxPayOrderNumUrl + "?cssdj="+cssdj+"&month="+month+"&money="+money;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByUuid8(BaseActivity activity, String uuid, com.c.a.a.e.a_2<?> callback){
        // uuid is the only query value.
        String urlRequest = ApiUrls.zgtxNewsDetailUrl + "?uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByOrgan2( BaseActivity activity,String cssdj, String partyOrganCode, com.c.a.a.e.a_2<?> callback){
        // cssdj comes before partyOrganCode, the reverse of getByOrgan.
        String urlRequest = ApiUrls.flowInStatisticsUrl + "?cssdj="+cssdj+"&partyOrganCode="+partyOrganCode;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPaidUpStatistics(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.partyMoneyStatisticsTypeUrl.
        String urlRequest = ApiUrls.partyMoneyStatisticsTypeUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getByUuid12(Activity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        // Sends cssdj and uuid to ApiUrls.shykUrl.
        String urlRequest = ApiUrls.shykUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    public e_2 getStudio(BaseActivity activity, String ddbStudioId, com.c.a.a.e.a_2<?> callback){
        // ddbStudioId is the only query value, with no cssdj.
        String urlRequest = ApiUrls.studioMemberUrl + "?ddbStudioId="+ddbStudioId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getGrowOpinionList(BaseActivity activity, String cssdj, String type, com.c.a.a.e.a_2<?> callback){
        // type follows cssdj.
        String urlRequest = ApiUrls.myCultivatorUrl + "?cssdj="+cssdj+"&type="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByUuid4(Activity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        // Sends cssdj and uuid to ApiUrls.addUserServiceUrl.
        String urlRequest = ApiUrls.addUserServiceUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getBalanceList(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        // A single cssdj query against ApiUrls.payMineUrl.
        String urlRequest = ApiUrls.payMineUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByUuid11(BaseActivity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        // Sends cssdj and uuid to ApiUrls.zdfwZfjlDetailUrl.
        String urlRequest = ApiUrls.zdfwZfjlDetailUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByUuid5(Activity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        // Sends cssdj and uuid to ApiUrls.dzzSignQzsqUrl.
        String urlRequest = ApiUrls.dzzSignQzsqUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByType2(BaseActivity activity, String cssdj, String type, com.c.a.a.e.a_2<?> callback){
        // type follows cssdj, against ApiUrls.memberListUrl.
        String urlRequest = ApiUrls.memberListUrl + "?cssdj="+cssdj+"&type="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPage2(BaseActivity activity, String page, String size, com.c.a.a.e.a_2<?> callback){
        // Sends no cssdj and uses page.size for the page size.
        String urlRequest = ApiUrls.zgtxNewsUrl + "?page.currentPage="+page+"&page.size="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 sendVerifyCode(BaseActivity activity, String phone, String type, com.c.a.a.e.a_2<?> callback){
        // Sends phone and type without cssdj. phone is appended unencoded.
        String urlRequest = ApiUrls.ddbVerifyCodeUrl + "?phone="+phone+"&type="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitCssdjUuid(BaseActivity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        // Returns straight from sendRequest with no a(0) step, as submitYcjyhd and verifyMobile
        // do.
        String urlRequest = ApiUrls.signInMeetingUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        return sendRequest(activity, getCachePolicy(),urlRequest,callback);
    }


    public e_2 submitYcjyhd(BaseActivity activity, String cssdj, String ycjyhdId, com.c.a.a.e.a_2<?> callback){
        // ycjyhdId follows cssdj. The request keeps the value 1 set in createRequest.
        String urlRequest = ApiUrls.scoreByScanUrl + "?cssdj="+cssdj+"&ycjyhdId="+ycjyhdId;
        return sendRequest(activity, getCachePolicy(),urlRequest,callback);
    }

}
