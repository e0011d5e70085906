/*
 * Click handler that opens the option dialog in mode 1, where the adapter compares with and stores
 * into problemType.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 选择问题性质
 * 
 *
 */
class OrderTwoSelectFirstListener implements View.OnClickListener {

    final PartyRoomOrderTwoActivity activity;
    
    OrderTwoSelectFirstListener(PartyRoomOrderTwoActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View v) {
        activity.showOptionDialog(1);
    }
}
