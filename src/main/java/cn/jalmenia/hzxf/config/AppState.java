package cn.jalmenia.hzxf.config;

import android.app.Activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.BbsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppState {
   public static String cityName = "惠州";
   public static String cityCode = "huizhou";
   public static JsonNode factory = JsonNode.createEmpty();
   public static List<List<BbsItem>>childItemGroups=new ArrayList<List<BbsItem>>();
   public static Map<String, String> extraParams = new HashMap<String, String>();
   public static boolean loadingFlag = false;
   public static int selectedIndex = -1;
   public static String userId = "";
   public static String userName = "";
   public static String orgId = "";
   public static List<Activity> activityStack = new ArrayList<Activity>();

   public static boolean runningFlag = false;
   public static boolean refreshingFlag = false;
   public static int counterN = 0;
   public static int counterO = 0;
   public static int counterP = 0;
   public static int pendingRequestCode = -1;
   
   public static String wechatAppId = "YOUR_WECHAT_APP_ID";
   public static String payOrderNo = "";
    public static int flagT =16384;
    public static int flagU =69632;
    public static int flagV =20480;
    public static  int flagW =24576;
    public static boolean flagX=false;

   public static void clear() {
      AppState.cityName = null;
      AppState.factory = null;
      AppState.cityCode = null;
      AppState.childItemGroups=null;
      AppState.extraParams = null;
      AppState.userId = null;
      AppState.userName = null;
      AppState.orgId = null;
      AppState.activityStack = null;
   }
}
