/*
 * Load-more action for ServiceRecordActivity: it raises page by one (for example 1 to 2) before
 * loadRecords runs, then asks the adapter to redraw.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.callback.ActionCallback;

class ServiceRecordRefreshListener implements ActionCallback {

    final ServiceRecordActivity activity;

    ServiceRecordRefreshListener(ServiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.page++;
        activity.loadRecords();
        activity.adapter.notifyDataSetChanged();
    }
}
