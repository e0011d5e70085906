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
class OrderOneSelectFirstListener implements View.OnClickListener {

    final PartyRoomOrderOneActivity activity;
    
    OrderOneSelectFirstListener(PartyRoomOrderOneActivity activity) {
        this.activity= activity;
    }

    @Override
    public void onClick(View v) {
        activity.showOptionDialog(1);
    }
}
