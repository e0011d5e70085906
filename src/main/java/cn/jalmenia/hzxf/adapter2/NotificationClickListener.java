/*
 * Row click handler that opens NewsReadActivity for a WorkConnectItem. It puts the item's id,
 * integer type and dirUrl into a Bundle under the keys "id", "type" and "dirUrl". The activity is
 * started from the holder's row context.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.NewsReadActivity;
import cn.jalmenia.hzxf.model.WorkConnectItem;

class NotificationClickListener implements View.OnClickListener{

    final NotificationHolder adapter;

    final WorkConnectItem info;

    NotificationClickListener(NotificationHolder adapter,WorkConnectItem info){
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        bundle.putString("id",info.getId());
        bundle.putInt("type",info.getType());
        bundle.putString("dirUrl",info.getDirUrl());
        Intent intent=new Intent(adapter.itemView.getContext() ,NewsReadActivity.class);
        intent.putExtras(bundle);
        adapter.itemView.getContext().startActivity(intent);
    }
}
