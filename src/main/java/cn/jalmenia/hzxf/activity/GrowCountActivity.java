/*
 * Menu page with three tappable rows, each of which opens GrowCountChildActivity. The activity
 * handles the clicks itself and passes which row was tapped as a string extra.
 * GrowCountChildActivity uses that extra to choose its title and the category it requests.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * 培养对象数量统计页面
 */
public class GrowCountActivity extends BaseActivity implements View.OnClickListener
{
	private RelativeLayout applyLayout;
	private RelativeLayout positiveLayout;
	private RelativeLayout developmentLayout;

	private void initViews()
	{
		applyLayout = (RelativeLayout)findViewById(R.id.rl_grow_apply);
		positiveLayout = (RelativeLayout)findViewById(R.id.rl_grow_positive);
		developmentLayout = (RelativeLayout)findViewById(R.id.rl_grow_development);
		applyLayout.setOnClickListener(this);
		positiveLayout.setOnClickListener(this);
		developmentLayout.setOnClickListener(this);
	}

	/**
	 * Builds a fresh Bundle and Intent for each click. The three rows map to "type" "1", "2" and
	 * "3", and the cases differ only in that value. Any other view id starts nothing.
	 */
	@Override
	public void onClick(View view)
	{
		Bundle bundle=new Bundle();
		Intent intent = new Intent(this, GrowCountChildActivity.class);
		switch(view.getId())
		{
		case R.id.rl_grow_apply:
			bundle.putString("type", "1");
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.rl_grow_positive:
			bundle.putString("type", "2");
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.rl_grow_development:
			bundle.putString("type", "3");
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		default: break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grow_count);
		initViews();
		new TitleBar(this, "培养对象数量统计");
	}
}
