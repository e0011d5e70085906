/*
 * Holds one post row's views for MyJoinArticleAdapter: the author's avatar, reply icon, name,
 * time, floor label and HTML content, plus matching views for the quoted parent post and its
 * container. getView fills these fields once, right after inflating the row, and the holder keeps
 * a reference to its adapter.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.view.HtmlTextView;

class PostViewHolder {
    ImageView imageHead;
    ImageView imageReply;
    TextView nameView;
    TextView timeView;
    TextView typeView;
    HtmlTextView contentView;
    ImageView parentImageHead;
    TextView parentNameView;
    TextView parentTimeView;
    TextView parentTypeView;
    HtmlTextView parentContentView;
    View parentView;
    RelativeLayout parentLayout;
    final MyJoinArticleAdapter adapter;

    PostViewHolder(MyJoinArticleAdapter myJoinArticleAdapter) {
        this.adapter = myJoinArticleAdapter;
    }
}
