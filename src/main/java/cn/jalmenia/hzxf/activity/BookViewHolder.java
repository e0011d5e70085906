/*
 * Holds the time label and book image of one WorkConnectionAdapter row, stored as that row view's
 * tag.
 */
package cn.jalmenia.hzxf.activity;

import android.widget.ImageView;
import android.widget.TextView;

class BookViewHolder {
    final WorkConnectionAdapter adapter;
    TextView timeView;
    ImageView bookImage;

    BookViewHolder(WorkConnectionAdapter argAdapter) {
        this.adapter = argAdapter;
    }
}
