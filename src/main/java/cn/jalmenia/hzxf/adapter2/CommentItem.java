/*
 * Builds and fills one comment row with avatar, name, time and HTML content. createView inflates
 * item_comment, keeps the inflater's Context and opens a DiskCache named "base" with it. bindData
 * uses both that Context and that cache, so createView must have run on the holder first.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.CommentInfo;
import cn.jalmenia.hzxf.util.DiskCache;
import cn.jalmenia.hzxf.util.ImageLoader;
import cn.jalmenia.hzxf.view.HtmlTAWTextView;

/**
 * 评论item
 */
public class CommentItem extends BaseViewHolder<CommentInfo> {
    private ImageView headImage;
    private TextView nameView;
    private TextView timeView;
    private HtmlTAWTextView contentView;
    private LinearLayout rootLayout;
    private Context context;
    private DiskCache cache;
    @Override
    public View createView(LayoutInflater inflater) {
        context=inflater.getContext();
        cache = DiskCache.openForContext(context, "base");
        View view= inflater.inflate(R.layout.item_comment,null);
        headImage=view.findViewById(R.id.img_head);
        nameView=view.findViewById(R.id.tv_name);
        timeView=view.findViewById(R.id.tv_time);
        contentView=view.findViewById(R.id.tv_cotent);
        rootLayout=view.findViewById(R.id.llayout_root);
        return view;
    }

    @Override
    public void bindData(int position, CommentInfo data) {
        // The avatar loads through ImageLoader, with pic_default_boy passed along as the default
        // image resource.
        ImageLoader.loadTransformed(context, data.getHeadUrl(),headImage, R.mipmap.pic_default_boy);
        nameView.setText(data.getName());
        timeView.setText(data.getTime());
        // HtmlTAWTextView receives the row position, the comment id and the shared disk cache
        // together with the HTML text.
        contentView.setHtmlContent(data.getContent(),position,data.getId(),cache);
        rootLayout.setOnClickListener(new CommentClickListener(this));
    }
}
