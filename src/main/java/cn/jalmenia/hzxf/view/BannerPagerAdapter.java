/*
 * Gives the banner pager an effectively endless page count and maps each position onto the small
 * pageViews list by remainder, so the same View objects are reused for every position that shares
 * a remainder.
 */
package cn.jalmenia.hzxf.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner适配器
 */
class BannerPagerAdapter extends PagerAdapter {
    final MyViewPager pager;

    BannerPagerAdapter(MyViewPager pager) {
        this.pager = pager;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        //数据源数量设为2^31-1，对索引取余得到实际索引，实现循环滚动
        if(((View)this.pager.pageViews.get(i % this.pager.pageViews.size())).getParent() != null) {
            ((ViewPager)((View)this.pager.pageViews.get(i % this.pager.pageViews.size())).getParent()).removeView((View)this
                    .pager.pageViews.get(i % this.pager.pageViews.size()));
        }

        viewGroup.addView((View)this.pager.pageViews.get(i % this.pager.pageViews.size()), 0);
        ((View)this.pager.pageViews.get(i % this.pager.pageViews.size())).setOnClickListener(new BannerItemClickListener(this));
        // The View itself is the page key, which isViewFromObject matches by identity.
        return this.pager.pageViews.get(i % this.pager.pageViews.size());
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE positions let the pager keep moving forward; with 3 pages, position
        // 1000 shows page 1.
        return 2147483647;
    }
}
