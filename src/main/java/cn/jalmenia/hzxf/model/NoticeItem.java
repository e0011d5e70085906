/*
 * Holds one notice's uuid, duty, time and isRead string.
 */
package cn.jalmenia.hzxf.model;

/**
 * 通知列表的一条
 */
public class NoticeItem {
    private String uuid;
    private String duty;
    private String time;
    /**
     * Kept as a string, so a caller testing the read state must compare text and handle null.
     */
    private String isRead;

    /**
     * Delegates to the four-argument constructor, passing uuid, duty, time and isRead.
     */
    public NoticeItem(String uuid, String duty, String time, String content, String isRead) {
        this(uuid, duty, time, isRead);
    }

    public NoticeItem(String uuid, String duty, String time, String isRead) {
        this.uuid = uuid;
        this.duty = duty;
        this.time = time;
        this.isRead = isRead;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDuty() {
        return duty;
    }

    public String getTime() {
        return time;
    }

    public String getIsRead() {
        return isRead;
    }
}
