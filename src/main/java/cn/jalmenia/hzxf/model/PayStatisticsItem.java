/*
 * Holds a name with payToYear and isToMonth, all strings set once.
 */
package cn.jalmenia.hzxf.model;

/**
 * 党费缴纳统计：一个党员
 */
public class PayStatisticsItem {
    private String name;
    private String payToYear;
    /**
     * Kept as text; a caller testing it must compare strings and allow for null.
     */
    private String isToMonth;

    public PayStatisticsItem(String id, String name, String payToYear, String isToMonth) {
        this.name = name;
        this.payToYear = payToYear;
        this.isToMonth = isToMonth;
    }

    public String getName() {
        return name;
    }

    public String getPayToYear() {
        return payToYear;
    }

    public String getIsToMonth() {
        return isToMonth;
    }
}
