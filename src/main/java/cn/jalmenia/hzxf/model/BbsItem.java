package cn.jalmenia.hzxf.model;

/**
 * 论坛的一个帖子或版块
 */
public class BbsItem {
    private String id;
    private String title;
    private String userName;
    private String type;
    private String createTime;

    public BbsItem(String id, String title, String userName, String type, String createTime) {
        this.id = id;
        this.title = title;
        this.userName = userName;
        this.type = type;
        this.createTime = createTime;
    }

    public BbsItem(String id, String title, String type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    public BbsItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTitleOne() {
        return title;
    }

    public String getTitleTwo() {
        return userName;
    }

    public String c() {
        return title;
    }

    public String d() {
        return userName;
    }
}
