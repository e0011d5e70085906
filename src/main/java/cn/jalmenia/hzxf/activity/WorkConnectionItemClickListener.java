/*
 * Row click handler built by WorkConnectionAdapter for one position. At click time it looks up
 * that item in activity.items. It then starts WorkConnectListActivity with the item's id and
 * periodical number as the "id" and "periodical_number" extras. The list must still hold that
 * index when the tap happens.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class WorkConnectionItemClickListener implements View.OnClickListener {
    final WorkConnectionAdapter adapter;
    final int position;

    WorkConnectionItemClickListener(WorkConnectionAdapter argAdapter, int argPosition) {
        this.adapter = argAdapter;
        this.position = argPosition;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("id", this.adapter.activity.items.get(position).getId());
        bundle.putString("periodical_number", this.adapter.activity.items.get(position).getPeriodicalNumber());
        Intent intent = new Intent(this.adapter.activity, WorkConnectListActivity.class);
        intent.putExtras(bundle);
        this.adapter.activity.startActivity(intent);
    }
}
