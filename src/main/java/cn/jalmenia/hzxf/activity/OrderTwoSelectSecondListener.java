/*
 * Click handler that opens the option dialog in mode 2, where the adapter compares with and stores
 * into problemSort.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 选择问题类别
 * 
 *
 */
class OrderTwoSelectSecondListener implements View.OnClickListener {

    final PartyRoomOrderTwoActivity activity;
    
    OrderTwoSelectSecondListener(PartyRoomOrderTwoActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View v) {
        activity.showOptionDialog(2);
    }
}
