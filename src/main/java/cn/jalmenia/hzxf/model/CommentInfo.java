/*
 * Keeps one comment's id, avatar URL, author name, time and text as strings set by the
 * constructor; with no setters, an instance does not change once built.
 */
package cn.jalmenia.hzxf.model;

/**
 * 一条评论
 */
public class CommentInfo {
    private String id;
    private String headUrl;
    private String name;
    private String time;
    private String content;

    /**
     * All five parameters are Strings, so swapping name and content still compiles.
     */
    public CommentInfo(String id, String headUrl, String name, String time, String content) {
        this.id = id;
        this.headUrl = headUrl;
        this.name = name;
        this.time = time;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
