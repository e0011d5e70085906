/*
 * Holds one message entry. Four constructors fill different subsets of uuid, title, name, time,
 * state and reason, and any field a constructor does not set stays null. getId returns the same
 * uuid as getUuid.
 */
package cn.jalmenia.hzxf.model;

/**
 * 列表的一条消息：标题、名字、时间和状态
 */
public class MessageItem {
    private String uuid;
    private String title;
    private String name;
    private String time;
    private String state;
    private String reason;

    /**
     * Sets only uuid and name.
     */
    public MessageItem(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    /**
     * Sets uuid, name and reason; title, time and state stay null.
     */
    public MessageItem(String uuid, String name, String reason) {
        this.uuid = uuid;
        this.name = name;
        this.reason = reason;
    }

    /**
     * Differs from the five-argument constructor only in leaving state null.
     */
    public MessageItem(String uuid, String title, String name, String time) {
        this.uuid = uuid;
        this.title = title;
        this.name = name;
        this.time = time;
    }

    public MessageItem(String uuid, String title, String name, String time, String state) {
        this.uuid = uuid;
        this.title = title;
        this.name = name;
        this.time = time;
        this.state = state;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getState() {
        return state;
    }

    /**
     * Non-null only for objects built with the three-argument constructor.
     */
    public String getReason() {
        return reason;
    }

    public String getId() {
        return uuid;
    }
}
