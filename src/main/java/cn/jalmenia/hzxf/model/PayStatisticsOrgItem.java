/*
 * Holds one organisation's counts for one month: should-pay, real-pay and no-pay, all strings.
 */
package cn.jalmenia.hzxf.model;

/**
 * 党费缴纳统计：一个组织一个月
 */
public class PayStatisticsOrgItem {
    private String orgName;
    private String month;
    private String shouldPayCount;
    private String realPayCount;
    private String noPayCount;

    /**
     * The three counts are stored independently. Nothing here checks that realPayCount plus
     * noPayCount equals shouldPayCount, and such a check would need each string parsed first.
     */
    public PayStatisticsOrgItem(String id, String orgName, String month, String shouldPayCount, String realPayCount, String noPayCount) {
        this.orgName = orgName;
        this.month = month;
        this.shouldPayCount = shouldPayCount;
        this.realPayCount = realPayCount;
        this.noPayCount = noPayCount;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getMonth() {
        return month;
    }

    public String getShouldPayCount() {
        return shouldPayCount;
    }

    public String getRealPayCount() {
        return realPayCount;
    }

    public String getNoPayCount() {
        return noPayCount;
    }
}
