/*
 * Holds one entry's uuid, year, title, time and dirUrl as strings set once by the constructor.
 */
package cn.jalmenia.hzxf.model;

/**
 * 工作信息列表的一条
 */
public class NewsItem {
    private String uuid;
    private String year;
    private String title;
    private String time;
    private String dirUrl;

    /**
     * Year and time are separate arguments and nothing here ties them together. Grouping by year
     * therefore relies on the year string alone.
     */
    public NewsItem(String uuid, String year, String title, String time, String dirUrl) {
        this.uuid = uuid;
        this.year = year;
        this.title = title;
        this.time = time;
        this.dirUrl = dirUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public String getYear() {
        return year;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getDirUrl() {
        return dirUrl;
    }
}
