/*
 * A click handler with an empty onClick. Attaching it replaces whatever listener the view had
 * before.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.View;

/**
 * 点击不做任何处理
 */

class RelationEmptyClickListener implements View.OnClickListener {
    private final RelationHolder holder;

    public RelationEmptyClickListener(RelationHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
    }
}
