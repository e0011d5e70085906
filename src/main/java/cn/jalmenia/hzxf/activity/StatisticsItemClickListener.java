/*
 * Routes a tap on a statistics cell by the item's type code: "1" calls loadStatistics on the
 * activity, "2" to "9" each open one screen through openActivity, and any other code does nothing.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class StatisticsItemClickListener implements View.OnClickListener {

    final StatisticsGridAdapter adapter;
    final int position;

    StatisticsItemClickListener(StatisticsGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The type is read from dataList at click time, using the position captured when the cell
        // was bound, so the list must not shrink or reorder between binding and the tap.
        switch (adapter.activity.dataList.get(position).getType()) {
            case "1":
                adapter.activity.loadStatistics();
                break;
            case "2":
                adapter.activity.openActivity(PartyInfoCountActivity.class);
                break;
            case "3":
                adapter.activity.openActivity(GrowCountActivity.class);
                break;
            case "4":
                adapter.activity.openActivity(InflowPartyActivity.class);
                break;
            case "5":
                adapter.activity.openActivity(DevelopGrowCountAtivity.class);
                break;
            case "6":
                adapter.activity.openActivity(DevelopPartyActivity.class);
                break;
            case "7":
                adapter.activity.openActivity(ReadyToMainActivity.class);
                break;
            case "8":
                adapter.activity.openActivity(PartyNumberActivity.class);
                break;
            case "9":
                adapter.activity.openActivity(BottomCountActivity.class);
                break;
            default:
                break;
        }
    }
}
