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
import java.util.Map;

public class ApiRequests {
    ApiRequests(){}

    public static ApiRequests getInstance(){
        return ApiClientHolder.instance;
    }




    //内部方法
    private e_2 createRequest(Activity activity){
        e_2 request = new e_2(activity);
        request.a(activity);
        request.a().a(1);
        request.a(com.c.a.a.b.c.NORMAL);
        if(!StringUtil.isEmpty(CookieHelper.getInstance().getCookieString(activity))){
            request.a().b().put("Cookie",CookieHelper.getInstance().getCookieString(activity));
        }

        return request;
    }
    private e_2 sendRequest(Activity activity, final com.c.a.a.b.a_2 cachePolicy, final String url, final com.c.a.a.e.a_2 callback){
        return executeRequest(activity, cachePolicy, url, null, callback);
    }
    private e_2 executeRequest(Activity activity, final com.c.a.a.b.a_2 cachePolicy, final String url, final Map<String, Object> params, final com.c.a.a.e.a_2 callback) {
        e_2 request = createRequest(activity);
        request.a(cachePolicy);
        request.b(url);
        request.a(callback);
        attachParams(request, params);
        HttpManager.getInstance().getClient().a(request);
        return request;
    }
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
    private e_2 sendContextRequest(Context context, final com.c.a.a.b.a_2 cachePolicy, final String url, final com.c.a.a.e.a_2 callback){
        return executeContextRequest(context, cachePolicy, url, null, callback);
    }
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

        if(params==null||params.size()==0)return null;

        for(Map.Entry<String, Object> entry : params.entrySet()){

            String name = entry.getKey();
            Object value = entry.getValue();
            if(value==null)value="";
            if(value instanceof File){
                request.a().d().put(name,(File)value);
            }
            if(value instanceof String){
                request.a().a().put(name,""+value);
            }
        }
        return request;
    }


    private com.c.a.a.b.a_2 getCachePolicy(){
        return HttpManager.getInstance().buildRequestConfig();

    }

    private static String encodeQueryValue(String value){
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }


    public e_2 getRecentPictures(Activity activity, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.recentPicturesUrl + "?page.currentPage=1&page.pageSize=3&recordType=1&isPic=1";
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getItemPage(Activity activity, String cssdj,int page, int size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.itemPageUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size+"&type=1";
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjInfo(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfoUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getTypedPage(Activity activity, String cssdj, String type,int page, int size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.typedPageUrl + "?cssdj="+cssdj+"&type="+type+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getUsersByType(Activity activity, String cssdj, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.usersByTypeUrl + "?cssdj="+cssdj+"&userType="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getTypeDetail(Activity activity, String cssdj, String uuid, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.typeDetailUrl + "?cssdj="+cssdj+"&uuid="+uuid+"&typeId="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getBlockPage(Activity activity, String cssdj, String typeId, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.blockUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size+"&blockId="+typeId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getMonthlyRecords(Activity activity, String cssdj, String page, String size,String year, String month, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.monthlyRecordsUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size+"&year="+year+"&month="+month;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 postReply(Activity activity, String cssdj, String bbsId,String replyType,String parentId,Map<String,Object> params,com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.replyUrl + "?cssdj="+cssdj+"&bbsId="+bbsId+"&replyType="+replyType+"&parentId="+parentId;
        return executeRequest(activity, getCachePolicy(), urlRequest,params,callback);
    }

    public e_2 submitWithUuid(Activity activity,String cssdj,String uuid, Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitWithUuidUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        return executeRequest(activity, getCachePolicy(), urlRequest,params,callback);
    }


    public e_2 submitForm(Activity activity,String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.formUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(), urlRequest,params,callback);
    }

    public e_2 getByUuid(Context context,String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byUuidUrl + "?uuid="+uuid;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getNoticeDetail(Context context,String cssdj,String noticeId, com.c.a.a.e.a_2 callback){
        String urlRequest = ApiUrls.noticeDetailUrl + "?cssdj="+cssdj+"&noticeId="+noticeId;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getNoticePage(Context context,String cssdj,String page,String size, com.c.a.a.e.a_2 callback){
        String urlRequest = ApiUrls.noticePageUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.size="+size;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getHomeData(BaseActivity activity, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.homeDataUrl;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getLocalData(BaseActivity activity,String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.localDataUrl + "?localType="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getUuidPage(BaseActivity activity,String cssdj,String uuid, int page,int size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.uuidPageUrl + "?cssdj="+cssdj+"&uuid="+uuid+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    /**
     * 登陆
     */
    public e_2 login(BaseActivity activity, String loginCode, String password, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.loginUrl + "?loginCode="+encodeQueryValue(loginCode)+"&passWord="+encodeQueryValue(password);
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getRecords(BaseActivity activity, String page, String size, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.recordsUrl + "?page.currentPage="+page+"&page.pageSize="+size+"&recordType="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getNewsPage(BaseActivity activity, String page, String size, String cssdj, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.newsPageUrl + "?page.currentPage="+page+"&page.pageSize="+size+"&cssdj="+cssdj+"&newsType="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    // reserved 参数不参与请求
    public e_2 submitItem(BaseActivity activity, String cssdj, String itemId,String reserved,Map<String,Object> params,com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitItemUrl  + "?cssdj="+cssdj+"&itemId="+itemId;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }


    public e_2 submitCssdj(BaseActivity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitCssdjUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    public e_2 submitBase(BaseActivity activity, Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        return executeRequest(activity, getCachePolicy(),ApiUrls.submitBaseUrl,params,callback);
    }


    public e_2 submitMapCssdj(BaseActivity activity, Map<String, Object> params, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitMapCssdjUrl + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(), urlRequest, params, callback);
    }



    public e_2 getDefaultList(Activity activity, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.defaultListUrl ;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    public e_2 getCssdjPage(Activity activity, String cssdj,int page,int size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjPageUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    public e_2 getCssdjDetail(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjDetailUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getTypedPageList(Activity activity, String cssdj, String type,int currentPage,int pageSize, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.typedPageListUrl + "?cssdj="+cssdj+"&type="+type+"&page.currentPage="+currentPage+"&page.pageSize="+pageSize;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getTypeItems(Activity activity, String cssdj, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.typeItemsUrl + "?cssdj="+cssdj+"&typeId="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPageOfCssdj(Activity activity, String cssdj, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.pageOfCssdjUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getBbsReplies(Activity activity, String cssdj, String bbsId,String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.bbsRepliesUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size+"&bbsId="+bbsId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    public e_2 submitUuid(Activity activity, String cssdj,String uuid,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitUuidUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    public e_2 submitCssdj7(Activity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitCssdj7Url + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    public e_2 submitJson(Context context, String jsonString, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitJsonUrl + "?jsonString="+jsonString;
        return sendContextRequest(context, getCachePolicy(),urlRequest,callback);
    }

    public e_2 getInfoDetail(Context context, String cssdj,String infoId, com.c.a.a.e.a_2 callback){
        String urlRequest = ApiUrls.infoDetailUrl + "?cssdj="+cssdj+"&infoId="+infoId;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getPagedInfo(Context context, String cssdj,String currentPage,String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.pagedInfoUrl + "?cssdj="+cssdj+"&page.currentPage="+currentPage+"&page.size="+size;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getDefaultInfo(BaseActivity activity, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.defaultInfoUrl;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getCssdjItem(BaseActivity activity,String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjItemUrl + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getYearData(BaseActivity activity,String year,String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.yearDataUrl + "?year="+year+"&cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getCssdjPage3(BaseActivity activity, String cssdj, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjPage3Url + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPartyStats(BaseActivity activity,String cssdj,String startDate,String endDate,String organ, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.partyOrganStatisticsUrl+"?cssdj="+cssdj+"&startDateMonth="+startDate+"&endDateMonth="+endDate+"&partyOrganCode="+organ;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 submitMap(BaseActivity activity, Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        return executeRequest(activity, getCachePolicy(),ApiUrls.submitMapUrl,params,callback);
    }

    public e_2 submitMapCssdj2(BaseActivity activity, Map<String,Object> params, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitMapCssdj2Url + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(), urlRequest, params, callback);
    }

    public e_2 submitCssdj2(BaseActivity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitCssdj2Url + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }


    public e_2 submitBase2(BaseActivity activity, Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        return executeRequest(activity, getCachePolicy(),ApiUrls.submitBase2Url,params,callback);
    }

    public e_2 submitCssdj3(BaseActivity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitCssdj3Url + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    public e_2 getDefaultData(Activity activity, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.defaultDataUrl;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjInfo2(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfo2Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getByRole(Activity activity, String cssdj, String currentRoleId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byRoleUrl + "?cssdj="+cssdj+"&currentRoleId="+currentRoleId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getBbsPage(Activity activity, String cssdj, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.bbsPageUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getTypedPage2(Activity activity, String cssdj,String type, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.typedPage2Url + "?cssdj="+cssdj+"&type="+type+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 submitService(Activity activity,String cssdj,String serviceId, Map<String,Object> params,com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitServiceUrl + "?cssdj="+cssdj+"&serviceId="+serviceId;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }


    public e_2 submitCssdj8(Activity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitCssdj8Url + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }



    public e_2 getByUuid6(Context context, String cssdj,String uuid, com.c.a.a.e.a_2 callback){
        String urlRequest = ApiUrls.byUuid6Url + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getPagedList(Context context, String cssdj,String currentPage,String size, com.c.a.a.e.a_2 callback){
        String urlRequest = ApiUrls.pagedListUrl + "?cssdj="+cssdj+"&page.currentPage="+currentPage+"&page.size="+size;
        e_2 request =  sendContextRequest(context, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getCssdjInfo12(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfo12Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getMainDetail(BaseActivity activity, String cssdj, String mainId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.mainDetailUrl + "?cssdj="+cssdj+"&mainId="+mainId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getCssdjPage2(BaseActivity activity, String cssdj, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjPage2Url + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPartyStats2(BaseActivity activity,String cssdj,String startDate,String endDate,String organId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.partyStats2Url+"?cssdj="+cssdj+"&startDateMonth="+startDate+"&endDateMonth="+endDate+"&partyOrganCode="+organId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 submitCssdj9(Activity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitCssdj9Url + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    public e_2 getBbsPage2(Activity activity, String cssdj,String page,String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.bbsPage2Url + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }




    public e_2 submitService2(Activity activity,String cssdj,String serviceId, Map<String,Object> params,com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitService2Url + "?cssdj="+cssdj+"&serviceId="+serviceId;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    public e_2 getPageNews(Activity activity, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.pageNewsUrl + "?page.currentPage="+page+"&page.size="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    public e_2 getByUuid2(Context context, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byUuid2Url + "?cssdj="+cssdj+"&uuid="+uuid;
        return sendContextRequest(context, getCachePolicy(),urlRequest,callback);
    }


    public e_2 getCssdjInfo3(Activity activity,String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfo3Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    public e_2 getCssdjItem2(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjItem2Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getMainDetail2(BaseActivity activity, String cssdj, String mainId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.mainDetail2Url + "?cssdj="+cssdj+"&mainId="+mainId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getTypeByOrgan(BaseActivity activity, String cssdj, String type,String partyOrganCode, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.typeByOrganUrl + "?cssdj="+cssdj+"&type="+type+"&partyOrganCode="+partyOrganCode;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    // reserved 参数不参与请求
    public e_2 submitContact(BaseActivity activity,String cssdj, String mobile, String email,String reserved, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.contactUrl + "?cssdj="+cssdj+"&email="+email+"&mobile="+mobile;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitBase3(BaseActivity activity, Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        return executeRequest(activity, getCachePolicy(),ApiUrls.submitBase3Url,params,callback);
    }

    public e_2 getCssdjInfo4(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfo4Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getNewsDetail(Activity activity, String zgnewsId,String qkinfo, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.newsDetailUrl + "?zgnewsId="+zgnewsId+"&qkinfo="+qkinfo;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPageTyped(Activity activity, String cssdj,String page,String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.pageTypedUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitCssdj4(Activity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitCssdj4Url + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    public e_2 getByUuid3(Context context, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byUuid3Url + "?cssdj="+cssdj+"&uuid="+uuid;
        return sendContextRequest(context, getCachePolicy(),urlRequest,callback);
    }


    public e_2 getCssdjItem3(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjItem3Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getMainDetail3(BaseActivity activity, String cssdj, String mainId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.mainDetail3Url + "?cssdj="+cssdj+"&mainId="+mainId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPartyStats3(BaseActivity activity, String cssdj, String startDate, String endDate,com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.partyStats3Url + "?cssdj="+cssdj+"&startDateMonth="+startDate+"&endDateMonth="+endDate;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 verifyMobile(BaseActivity activity, String cssdj, String verifyCodeSessionId, String code,String mobile, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.verifyMobileUrl + "?cssdj="+cssdj+"&verifyCodeSessionId="+verifyCodeSessionId+"&code="+code+"&mobile="+mobile;
        return sendRequest(activity, getCachePolicy(),urlRequest,callback);
    }

    public e_2 submitBase4(BaseActivity activity, Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        return executeRequest(activity, getCachePolicy(),ApiUrls.submitBase4Url,params,callback);
    }

    public e_2 getCssdjInfo5(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfo5Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getByUuid7(Activity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byUuid7Url + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getOperation(Activity activity, String cssdj, String operId, String culType, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.operationUrl + "?cssdj="+cssdj+"&operId="+operId+"&culType="+culType;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitCssdj5(Activity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitCssdj5Url + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    public e_2 getCssdjItem4(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjItem4Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getMainDetail4(BaseActivity activity, String cssdj, String mainId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.mainDetail4Url + "?cssdj="+cssdj+"&mainId="+mainId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPartyStats4(BaseActivity activity, String cssdj, String startDate, String endDate,com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.partyStats4Url + "?cssdj="+cssdj+"&startDateMonth="+startDate+"&endDateMonth="+endDate;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getBlockById(Activity activity, String typeId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.blockUrl + "?blockId="+typeId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitJsonStr(Activity activity, String cssdj,String jsonStr, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.jsonStrUrl + "?cssdj="+cssdj+"&jsonStr="+jsonStr;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 auditOperation(Activity activity, String cssdj, String operId, String auditType, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.auditOperationUrl + "?cssdj="+cssdj+"&operId="+operId+"&auditType="+auditType;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitCssdj6(Activity activity, String cssdj,Map<String,Object> params, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitCssdj6Url + "?cssdj="+cssdj;
        return executeRequest(activity, getCachePolicy(),urlRequest,params,callback);
    }

    public e_2 getCssdjItem5(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjItem5Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getByUuid9(BaseActivity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byUuid9Url + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 changePassword(BaseActivity activity, String cssdj, String password, String pass, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.changePasswordUrl + "?cssdj="+cssdj+"&password="+encodeQueryValue(password)+"&pass="+encodeQueryValue(pass);
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjInfo6(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfo6Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 submitStr(Activity activity, String cssdj,String str, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitStrUrl + "?cssdj="+cssdj+"&str="+str;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 auditOperation2(Activity activity, String cssdj, String operId, String auditType, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.auditOperation2Url + "?cssdj="+cssdj+"&operId="+operId+"&auditType="+auditType;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjItem6(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjItem6Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getItemById(BaseActivity activity, String cssdj, String itemId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.itemByIdUrl + "?cssdj="+cssdj+"&itemId="+itemId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 submitMonthly(BaseActivity activity, String cssdj, String month, String money, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.submitMonthlyUrl + "?cssdj="+cssdj+"&month="+month+"&realamount="+money;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjInfo7(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfo7Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getOrganInfo(Activity activity, String cssdj, String organCode, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.organInfoUrl + "?cssdj="+cssdj+"&organCode="+organCode;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPageByOrgan(Activity activity,String cssdj, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.pageByOrganUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.pageSize="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjItem7(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjItem7Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getItemsByType(BaseActivity activity, String itemType, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.itemsByTypeUrl + "?itemtype="+itemType+"&cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 auditOperation3(BaseActivity activity, String cssdj, String operId, String auditType, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.auditOperation3Url + "?cssdj="+cssdj+"&operId="+operId+"&auditType="+auditType;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjInfo8(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfo8Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByOrgan( Activity activity,String partyOrganCode, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byOrganUrl + "?partyOrganCode="+partyOrganCode+"&cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 submitUuidType(Activity activity, String cssdj, String uuid, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest= ApiUrls.uuidTypeUrl + "?cssdj="+cssdj+"&uuid="+uuid+"&type="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjItem8(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjItem8Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitUuidService(BaseActivity activity, String uuid, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.uuidServiceUrl + "?uuid="+uuid+"&cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 auditOperation4(BaseActivity activity, String cssdj, String operId, String auditType, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.auditOperation4Url + "?cssdj="+cssdj+"&operId="+operId+"&auditType="+auditType;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjInfo9(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfo9Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getByUuid10(Activity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byUuid10Url + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitUuidType2(Activity activity, String cssdj, String uuid, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest= ApiUrls.uuidType2Url + "?cssdj="+cssdj+"&uuid="+uuid+"&type="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getNewsById(BaseActivity activity, String zgnewsId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.newsByIdUrl + "?zgnewsId="+zgnewsId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitServiceItem(BaseActivity activity, String cssdj, String serviceItemId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.serviceItemUrl + "?cssdj="+cssdj+"&serviceItemId="+serviceItemId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getPage(BaseActivity activity, String cssdj, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.pageUrl + "?cssdj="+cssdj+"&page.currentPage="+page+"&page.size="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjInfo10(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfo10Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByService(Activity activity, String cssdj, String serviceId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byServiceUrl + "?cssdj="+cssdj+"&serviceId="+serviceId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitMoney(Activity activity, String cssdj, String month, String money, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.moneyUrl + "?cssdj="+cssdj+"&month="+month+"&money="+money;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByUuid8(BaseActivity activity, String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byUuid8Url + "?uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByOrgan2( BaseActivity activity,String cssdj, String partyOrganCode, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byOrgan2Url + "?cssdj="+cssdj+"&partyOrganCode="+partyOrganCode;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getCssdjInfo11(Activity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfo11Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getByUuid12(Activity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byUuid12Url + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }



    public e_2 getStudio(BaseActivity activity, String ddbStudioId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.studioUrl + "?ddbStudioId="+ddbStudioId;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByType(BaseActivity activity, String cssdj, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byTypeUrl + "?cssdj="+cssdj+"&type="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByUuid4(Activity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byUuid4Url + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getCssdjInfo13(BaseActivity activity, String cssdj, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjInfo13Url + "?cssdj="+cssdj;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByUuid11(BaseActivity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byUuid11Url + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByUuid5(Activity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byUuid5Url + "?cssdj="+cssdj+"&uuid="+uuid;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 getByType2(BaseActivity activity, String cssdj, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.byType2Url + "?cssdj="+cssdj+"&type="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }


    public e_2 getPage2(BaseActivity activity, String page, String size, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.page2Url + "?page.currentPage="+page+"&page.size="+size;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 sendVerifyCode(BaseActivity activity, String phone, String type, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.verifyCodeUrl + "?phone="+phone+"&type="+type;
        e_2 request =  sendRequest(activity, getCachePolicy(), urlRequest, callback);
        request.a().a(0);
        return request;
    }

    public e_2 submitCssdjUuid(BaseActivity activity, String cssdj, String uuid, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.cssdjUuidUrl + "?cssdj="+cssdj+"&uuid="+uuid;
        return sendRequest(activity, getCachePolicy(),urlRequest,callback);
    }


    public e_2 submitYcjyhd(BaseActivity activity, String cssdj, String ycjyhdId, com.c.a.a.e.a_2<?> callback){
        String urlRequest = ApiUrls.ycjyhdUrl + "?cssdj="+cssdj+"&ycjyhdId="+ycjyhdId;
        return sendRequest(activity, getCachePolicy(),urlRequest,callback);
    }

}
