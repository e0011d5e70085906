/*
 * Holds one entry's id, title and time.
 */
package cn.jalmenia.hzxf.model;

/**
 * 问卷或服务记录列表的一条
 */
public class QuestionnaireItem {
    private String id;
    private String title;
    private String time;

    public QuestionnaireItem(String id, String title, String time) {
        this.id = id;
        this.title = title;
        this.time = time;
    }

    /**
     * Forwards the first three arguments to the three-argument constructor, so either constructor
     * gives the same getter results.
     */
    public QuestionnaireItem(String id, String title, String time, String extra) {
        this(id, title, time);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
