/*
 * Holds the five text views of one item_test row, so TestListAdapter can skip findViewById on
 * recycled views.
 */
package cn.jalmenia.hzxf.activity;

import android.widget.TextView;

class TestViewHolder {

    final TestActivity activity;
    TextView tvOne, tvTwo, tvThree, tvFour, tvFive;
    TestViewHolder(TestActivity activity) {
        this.activity = activity;
    }
}
