/*
 * Holds one issue's id, cover image URL and issue number, all strings set at construction.
 */
package cn.jalmenia.hzxf.model;

/**
 * 工作交流的一期刊物
 */
public class ConnectionItem {
    private String id;
    private String picUrl;
    private String periodicalNumber;

    /**
     * There are no setters, so a changed issue needs a new object.
     */
    public ConnectionItem(String id, String picUrl, String periodicalNumber) {
        this.id = id;
        this.picUrl = picUrl;
        this.periodicalNumber = periodicalNumber;
    }

    public String getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPeriodicalNumber() {
        return periodicalNumber;
    }
}
