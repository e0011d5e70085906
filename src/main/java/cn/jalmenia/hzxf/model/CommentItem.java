/*
 * Only renames the constructor arguments and passes them to CommentInfo in the same order.
 */
package cn.jalmenia.hzxf.model;

/**
 * 一条评论（列表按 CommentInfo 显示）
 */
public class CommentItem extends CommentInfo {
    public CommentItem(String uuid, String picUrl, String username, String issueDate, String content) {
        super(uuid, picUrl, username, issueDate, content);
    }
}
