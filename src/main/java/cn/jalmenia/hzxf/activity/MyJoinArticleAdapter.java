/*
 * List adapter for the posts of one thread on the posted-articles screen. It holds no data of its
 * own and reads and writes the activity's articleList directly. getView builds each row once per
 * position and caches it in the activity's itemViews. Each row shows the author's avatar, name,
 * time, floor label and HTML content, and replies also show a quoted block from their parent post.
 * Each row's reply icon gets a ReplyClickListener bound to that position.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.ArticleItem;
import cn.jalmenia.hzxf.util.ImageLoader;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.view.HtmlTextView;

/**
 * 我的-我发表的帖子-帖子列表
 */

class MyJoinArticleAdapter extends BaseAdapter {
    /**
     * Owning activity; articleList, itemViews, context, articleId, baseCache and isLoading are all
     * read or written through it.
     */
    final MyJoinArticleActivity activity;

    MyJoinArticleAdapter(MyJoinArticleActivity myJoinArticleActivity) {
        this.activity = myJoinArticleActivity;
    }

    /**
     * clear and addItem change the shared articleList and then call notifyDataSetChanged so the
     * list redraws.
     */
    public void clear() {
        this.activity.articleList.clear();
        notifyDataSetChanged();
    }

    public void addItem(ArticleItem articleItem) {
        this.activity.articleList.add(articleItem);
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.activity.articleList.size();
    }

    public Object getItem(int i) {
        return this.activity.articleList.get(i);
    }

    /**
     * The id is the position itself, e.g. position 4 gives id 4.
     */
    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is built only the first time its position is requested; later calls return the
        // view cached in itemViews and do not use the convertView passed in.
        if (this.activity.itemViews.get(i) == null) {
            view = View.inflate(this.activity.context, R.layout.item_myjoinacticle, null);
            PostViewHolder viewHolde = new PostViewHolder(this);
            // isLoading is refreshed from the stored keyHasLogged preference, defaulting to false;
            // ReplyClickListener reads it to choose between replying and opening login.
            this.activity.isLoading = PrefsUtil.getBoolean(this.activity.context, PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
            viewHolde.imageHead = (ImageView) view.findViewById(R.id.img_head);
            viewHolde.imageReply = (ImageView) view.findViewById(R.id.img_reply);
            viewHolde.nameView = (TextView) view.findViewById(R.id.tv_name);
            viewHolde.timeView = (TextView) view.findViewById(R.id.tv_time);
            viewHolde.typeView = (TextView) view.findViewById(R.id.tv_type);
            viewHolde.contentView = (HtmlTextView) view.findViewById(R.id.tv_cotent);
            viewHolde.parentImageHead = (ImageView) view.findViewById(R.id.img_head_parent);
            viewHolde.parentNameView = (TextView) view.findViewById(R.id.tv_name_parent);
            viewHolde.parentTimeView = (TextView) view.findViewById(R.id.tv_time_parent);
            viewHolde.parentTypeView = (TextView) view.findViewById(R.id.tv_type_parent);
            viewHolde.parentContentView = (HtmlTextView) view.findViewById(R.id.tv_cotent_parent);
            viewHolde.parentView = view.findViewById(R.id.view_parent);
            viewHolde.parentLayout = (RelativeLayout) view.findViewById(R.id.rl_parent);
            // The view is cached under position i before its fields are filled.
            this.activity.itemViews.put(i, view);

            // Position 0, or any item of type "0", hides the quoted parent block; every other item
            // shows it.
            if (((ArticleItem) this.activity.articleList.get(i)).getType().equals("0") || i == 0) {
                viewHolde.parentLayout.setVisibility(View.GONE);
                viewHolde.parentContentView.setVisibility(View.GONE);
                viewHolde.parentView.setVisibility(View.GONE);
            } else {
                viewHolde.parentLayout.setVisibility(View.VISIBLE);
                viewHolde.parentContentView.setVisibility(View.VISIBLE);
                viewHolde.parentView.setVisibility(View.VISIBLE);
                JsonNode parentInfo = ((ArticleItem) this.activity.articleList.get(i)).getParentInfo();
                // The quoted fields are filled only when parentInfo has entries; otherwise the
                // block stays visible with whatever the layout holds.
                if (parentInfo != null && parentInfo.length2() > 0) {
                    String userName = parentInfo.getString("createUserName");
                    String headPic = parentInfo.getString("headPic");
                    String createTime = parentInfo.getString("createTime");
                    String floorNumber = parentInfo.getString("floorNumber");
                    String content = parentInfo.getString("content");
                    // An empty headPic loads the bundled small header picture through Picasso; any
                    // other value goes through ImageLoader with that picture as the placeholder.
                    if (headPic.equals("")) {
                        Picasso.with(this.activity.context).load(R.mipmap.pic_header_small).into(viewHolde.parentImageHead);
                    } else {
                        ImageLoader.load(this.activity.context, headPic, viewHolde.parentImageHead, R.mipmap.pic_header_small);
                    }
                    viewHolde.parentNameView.setText(userName);
                    viewHolde.parentTimeView.setText(createTime);
                    viewHolde.parentTypeView.setText(floorNumber + "楼");
                    // The index passed is floorNumber minus one, e.g. floor 5 gives 4, matching
                    // the zero-based position used for the row's own content.
                    viewHolde.parentContentView.setHtmlContent(content, Integer.parseInt(floorNumber) - 1, this.activity.articleId, this.activity.baseCache);
                }
            }

            if (((ArticleItem) this.activity.articleList.get(i)).getHeadPic().equals("")) {
                Picasso.with(this.activity.context).load(R.mipmap.pic_header_small).into(viewHolde.imageHead);
            } else {
                ImageLoader.load(this.activity.context, ((ArticleItem) this.activity.articleList.get(i)).getHeadPic(), viewHolde.imageHead, R.mipmap.pic_header_small);
            }
            // Floor label: position 0 shows 楼主, 1 沙发, 2 板凳, and from 3 on i+1 with 楼, e.g.
            // position 5 shows 6楼.
            if (i == 0) {
                viewHolde.typeView.setText("楼主");
            } else if (i == 1) {
                viewHolde.typeView.setText("沙发");
            } else if (i == 2) {
                viewHolde.typeView.setText("板凳");
            } else {
                viewHolde.typeView.setText((i + 1) + "楼");
            }

            viewHolde.nameView.setText(((ArticleItem) this.activity.articleList.get(i)).getUserName());
            viewHolde.timeView.setText(((ArticleItem) this.activity.articleList.get(i)).getCreateTime());
            viewHolde.contentView.setHtmlContent(((ArticleItem) this.activity.articleList.get(i)).getContent(), i, this.activity.articleId, this.activity.baseCache);
            // The listener captures position i, so a reply always targets this row's post.
            viewHolde.imageReply.setOnClickListener(new ReplyClickListener(this, i));
        } else {
            view = (View) this.activity.itemViews.get(i);
        }
        return view;
    }
}
