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
class OrderOneSelectSecondListener implements View.OnClickListener {

    final PartyRoomOrderOneActivity activity;
    
    OrderOneSelectSecondListener(PartyRoomOrderOneActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View v) {
        activity.showOptionDialog(2);
    }
}
