/*
 * Opens the news reader for the banner the pager currently shows, passing type 1 and the matching
 * link URL as intent extras.
 */
package cn.jalmenia.hzxf.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.NewsReadActivity;

/**
 * Banner项的点击监听
 */
class BannerItemClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;

    BannerItemClickListener(BannerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        //跳转到图片对应地址的新闻详情
        Intent intent=new Intent(this.adapter.pager.activity, NewsReadActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("type",1); //新闻阅读类型：1 是首页图片新闻浏览
        // The link comes from the pager's current item rather than from the clicked view. The
        // index wraps by modulo, so position 7 with 3 links reads link 1, and an empty list makes
        // the modulo throw ArithmeticException.
        bundle.putString("dirUrl",this.adapter.pager.linkUrls.get(this.adapter.pager.getCurrentItem() % this.adapter.pager.linkUrls.size()));
        intent.putExtras(bundle);
        this.adapter.pager.activity.startActivity(intent);
    }
}
