/*
 * Holds one list entry's id, title, names, date and stage, each set once.
 */
package cn.jalmenia.hzxf.model;

/**
 * 培养意见列表的一条
 */
public class OpinionItem {
    private String id;
    private String title;
    /**
     * A single string field; nothing here splits it into separate names.
     */
    private String names;
    private String date;
    private String stage;

    public OpinionItem(String id, String title, String names, String date, String stage) {
        this.id = id;
        this.title = title;
        this.names = names;
        this.date = date;
        this.stage = stage;
    }

    /**
     * Forwards the first five arguments to the five-argument constructor, so objects built either
     * way read back the same through the getters.
     */
    public OpinionItem(String id, String title, String names, String date, String stage, String userType) {
        this(id, title, names, date, stage);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNames() {
        return names;
    }

    public String getDate() {
        return date;
    }

    public String getStage() {
        return stage;
    }
}
