package cn.jalmenia.hzxf.adapter2;

/**
 * 三会一课详情的评论item，与 CommentItem 相同（model.CommentItem 即 CommentInfo）
 */
public class CommentHolder extends CommentItem {
}
