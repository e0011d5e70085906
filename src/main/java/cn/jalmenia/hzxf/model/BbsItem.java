/*
 * Holds a forum entry's id, title and author name, filled through a chain of constructors that all
 * end in the two-argument one.
 */
package cn.jalmenia.hzxf.model;

/**
 * 论坛的一个帖子或版块
 */
public class BbsItem {
    private String id;
    private String title;
    private String userName;

    /**
     * Sets id and title through the two-argument constructor, then the author name; this is the
     * only constructor that sets userName.
     */
    public BbsItem(String id, String title, String userName, String type, String createTime) {
        this(id, title);
        this.userName = userName;
    }

    public BbsItem(String id, String title, String type) {
        this(id, title);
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

    public String getTitleOne() {
        return title;
    }

    /**
     * getTitleTwo and d() both return userName, which stays null unless the five-argument
     * constructor was used.
     */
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
