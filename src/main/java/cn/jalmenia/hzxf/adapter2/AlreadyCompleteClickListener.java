/*
 * Opens AlreadyCompleteDetailActivity for one finished item when its name row is tapped. The
 * item's name and uuid go along as the string extras "name" and "uuid".
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.AlreadyCompleteDetailActivity;
import cn.jalmenia.hzxf.model.AlreadyCompleteInfo;

class AlreadyCompleteClickListener implements View.OnClickListener {
    final AlreadyCompleteItem adapter;
    final AlreadyCompleteInfo item;

    AlreadyCompleteClickListener(AlreadyCompleteItem adapter, AlreadyCompleteInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle=new Bundle();
        bundle.putString("name",item.getName());
        bundle.putString("uuid",item.getUuid());
        // The Context comes from the holder's rootView, which is set only once createView has run
        // on that holder.
        Intent intent=new Intent(adapter.rootView.getContext(),AlreadyCompleteDetailActivity.class);
        intent.putExtras(bundle);
        adapter.rootView.getContext().startActivity(intent);
    }
}
