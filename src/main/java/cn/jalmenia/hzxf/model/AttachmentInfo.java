/*
 * Adds no fields or behavior; it passes all six constructor arguments straight to NewsItem2.
 */
package cn.jalmenia.hzxf.model;

/**
 * 附件列表的一条（行与新闻阅读列表相同）
 */
public class AttachmentInfo extends NewsItem2 {
    public AttachmentInfo(String uuid, String title, String time, int type, String linkUrl, String dirUrl) {
        super(uuid, title, time, type, linkUrl, dirUrl);
    }
}
