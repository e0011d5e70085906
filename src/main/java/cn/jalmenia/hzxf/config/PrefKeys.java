/*
 * Holds the name of a preference file and the key strings used in it; the fields are static but
 * not final, so any code can reassign them.
 */
package cn.jalmenia.hzxf.config;

public class PrefKeys {
   public static String prefFileName = "frame_prefrence";
   public static String keyFirstLaunch = "isFirstLaunch";
   public static String keyHasLogged = "has_logged";
   public static String keyCanStatistics = "can_statistics";
   public static String keyOrgName = "org_name";
   public static String keyOrgCode = "org_code";
   public static String keyOrgType = "org_type";
   public static String keyFontSize = "font_size";
   public static String keySaveGprs = "save_gprs";
}
