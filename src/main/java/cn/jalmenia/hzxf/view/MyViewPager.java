/*
 * Builds an image banner from a JSON list: setData creates one ImageView per entry, recording its
 * dirUrl and picUrl, and loads the picture with Picasso when a network is available or shows a
 * placeholder otherwise. It then sizes the MyRelativeLayout dot indicator found in the activity
 * and attaches a BannerPagerAdapter and a PagerChangeListener, both of which receive this pager.
 * Last, it swaps in a FixedDurationScroller through reflection and starts a BannerAutoScrollTimer
 * given currentPage and 3000 ms.
 */
package cn.jalmenia.hzxf.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.DensityUtil;
import cn.jalmenia.hzxf.util.NetworkUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MyViewPager extends ViewPager{
    private int currentPage = Integer.MAX_VALUE;
    List<View> pageViews = new ArrayList<>();
    List<String> linkUrls = new ArrayList<>();
    boolean autoScrolling = false;
    MyRelativeLayout indicator;
    Activity activity;
    private List<String> imageUrls = new ArrayList<>();
    boolean touchEnabled = true;

    public MyViewPager(Context context) {
        super(context, null);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Appends to the page lists, so a second call adds the new images after the old ones; the
     * activity's layout must contain R.id.rl_circle as a MyRelativeLayout inside a RelativeLayout,
     * or the casts fail.
     */
    public void setData(Activity activity, JsonNode imagesList) {
        this.activity = activity;
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.width = ViewPager.LayoutParams.FILL_PARENT;
        params.height = DensityUtil.dipToPx(activity,160);
        for (int i=0; i<imagesList.length(); i++) {
            JsonNode jsonNode = imagesList.getItem(i);
            linkUrls.add(jsonNode.getString("dirUrl"));
            ImageView image = new ImageView(activity);
            imageUrls.add(jsonNode.getString("picUrl"));
            if (NetworkUtils.isNetworkAvailable(activity))
                com.squareup.picasso.Picasso.with(activity).load(jsonNode.getString("picUrl")).into(image);
            else
                image.setBackgroundResource(R.mipmap.pic_logo);
            image.setLayoutParams(params);
            pageViews.add(image);
        }

        indicator = (MyRelativeLayout)activity.findViewById(R.id.rl_circle);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
        // 30 px per page matches the indicator's dot spacing: 3 pages give 90 px, putting the
        // leftmost dot centre at 90 - 60 - 12 = 18, clear of the edge for a radius of 10.
        lp.width = pageViews.size()*10+pageViews.size()*20;
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.setMargins(0,0,100,0);
        indicator.setLayoutParams(lp);

        this.setAdapter(new BannerPagerAdapter(this));
        // 添加页面切换监听，更新圆点位置
        this.addOnPageChangeListener(new PagerChangeListener(this));
        indicator.setCount(pageViews.size());
        // 通过反射替换滚动器，并启动自动轮播
        try {
            // If the field named "mScroller" is not found, the exception is printed and the timer never
            // starts, so the banner does not auto scroll.
            Field field=ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new FixedDurationScroller(this, getContext()));
            new BannerAutoScrollTimer(this, currentPage, 3000L).start();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
