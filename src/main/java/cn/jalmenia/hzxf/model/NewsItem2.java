/*
 * Holds one news entry with a linkUrl, a dirUrl and an int type, all set once in the constructor.
 */
package cn.jalmenia.hzxf.model;

/**
 * 新闻阅读列表的一条
 */
public class NewsItem2 {
    private String uuid;
    private String title;
    private String time;
    /**
     * The only non-string field. No range is checked, so getType returns whatever int was passed.
     */
    private int type;
    private String linkUrl;
    private String dirUrl;

    public NewsItem2(String uuid, String title, String time, int type, String linkUrl, String dirUrl) {
        this.uuid = uuid;
        this.title = title;
        this.time = time;
        this.type = type;
        this.linkUrl = linkUrl;
        this.dirUrl = dirUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getDirUrl() {
        return dirUrl;
    }
}
