/*
 * Holds process-wide settings and selection state in public static fields, which any code can read
 * or overwrite with no synchronization. clear() sets the reference fields to null, while the
 * primitive fields, wechatAppId and currentLocation keep their values.
 */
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
   public static JsonNode roles = JsonNode.createEmpty();
   public static List<List<BbsItem>>childItemGroups=new ArrayList<List<BbsItem>>();
   public static Map<String, String> checkedOperIds = new HashMap<String, String>();
   public static boolean allChecked = false;
   public static int selectedIndex = -1;
   public static String selectedOrgName = "";
   public static String selectedOrgCode = "";
   public static String selectedOrgIsParent = "";
   public static List<Activity> activityStack = new ArrayList<Activity>();

   public static boolean fontSizeChanged = false;
   public static boolean userInfoChanged = false;
   public static int userInfoRefreshCount = 0;
   public static int radioGridHeight = 0;
   public static int checkGridHeight = 0;
   public static int dutyItemType = -1;
   
   public static String wechatAppId = "YOUR_WECHAT_APP_ID";
   public static String currentLocation = "";
    public static int flagT =16384;
    public static int flagU =69632;
    public static int flagV =20480;
    public static  int flagW =24576;
    public static boolean flagX=false;

   /**
    * After this runs, code that dereferences these fields without first reassigning them gets a
    * NullPointerException, for example AppState.childItemGroups.size() or
    * AppState.activityStack.add(a).
    */
   public static void clear() {
      AppState.cityName = null;
      AppState.roles = null;
      AppState.cityCode = null;
      AppState.childItemGroups=null;
      AppState.checkedOperIds = null;
      AppState.selectedOrgName = null;
      AppState.selectedOrgCode = null;
      AppState.selectedOrgIsParent = null;
      AppState.activityStack = null;
   }
}
