/*
 * Row click handler for the order-two option dialog. It copies the clicked option's id into
 * problemType or problemSort, following the adapter's roleType, shows the option's name in the
 * matching text view, then closes the dialog.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

/**
 * 选择选项点击监听器
 * 
 * 
 */
class OrderTwoRoleItemClickListener implements View.OnClickListener {

    final OrderTwoRoleAdapter adapter;
    final int position;
    
    OrderTwoRoleItemClickListener(OrderTwoRoleAdapter adapter, int position) {
        this.adapter= adapter;
        this.position= position;
    }

    @Override
    public void onClick(View v) {
    	
		if (adapter.roleType == 1) {
			adapter.activity.problemType = adapter.activity.problemOptions.get(position).getId();
			adapter.activity.problemTypeView.setText(adapter.activity.problemOptions.get(position).getName());
		} else if (adapter.roleType == 2) {
			adapter.activity.problemSort = adapter.activity.problemOptions.get(position).getId();
			adapter.activity.problemSortView.setText(adapter.activity.problemOptions.get(position).getName());
		}
		
    	// The dialog closes for every roleType, even one that stored nothing.
    	adapter.activity.optionDialog.dismiss();
    }
}
