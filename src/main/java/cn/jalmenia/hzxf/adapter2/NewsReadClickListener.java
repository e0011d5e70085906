/*
 * Reports a tap on a news row to the static ItemCallback in NewsReadItem, passing the NewsItem2
 * and the list position captured at bind time. Nothing happens while no callback is registered.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.View;

import cn.jalmenia.hzxf.model.NewsItem2;

class NewsReadClickListener implements View.OnClickListener {
    final NewsReadItem owner;
    final NewsItem2 item;
    final int position;

    NewsReadClickListener(NewsReadItem owner, NewsItem2 item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (NewsReadItem.listener != null) {
            NewsReadItem.listener.onItemSelected(item, position);
        }
    }
}
