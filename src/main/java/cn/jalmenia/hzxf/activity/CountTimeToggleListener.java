/*
 * Switches CountTimeActivity between its list layout and its chart view, using the toggle button's
 * text as the state: "列表" shows the list and relabels to "统计图", "统计图" does the reverse, and other
 * text does nothing.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

// 统计图/列表切换监听器
class CountTimeToggleListener implements View.OnClickListener
{
	private CountTimeActivity activity;
	
	CountTimeToggleListener(CountTimeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		if (activity.changeView.getText().toString().equals("列表"))
		{
			activity.listLayout.setVisibility(View.VISIBLE);
			activity.mapView.setVisibility(View.GONE);
			activity.changeView.setText("统计图");
		}
		else if (activity.changeView.getText().toString().equals("统计图"))
		{
			activity.listLayout.setVisibility(View.GONE);
			activity.mapView.setVisibility(View.VISIBLE);
			activity.changeView.setText("列表");
		}
	}	

}
