/*
 * Menu screen for member statistics: onCreate sets the layout, wires four rows in initViews with
 * the activity itself as their click listener, and adds a title bar. onClick then maps the clicked
 * row to one of four statistics screens, each opened through openActivity with no extras.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.TitleBar;

public class PartyInfoCountActivity extends BaseActivity implements View.OnClickListener{

	
	private RelativeLayout rlAgeCount;
	private RelativeLayout rlEducationCount;
	private RelativeLayout rlNationCount;
	private RelativeLayout rlTimeCount;

	

	private void initViews() {
		rlAgeCount = (RelativeLayout) findViewById(R.id.rl_age_count);
		rlEducationCount = (RelativeLayout) findViewById(R.id.rl_education_count);
		rlNationCount = (RelativeLayout) findViewById(R.id.rl_nation_count);
		rlTimeCount = (RelativeLayout) findViewById(R.id.rl_time_count);

		rlAgeCount.setOnClickListener(this);
		rlEducationCount.setOnClickListener(this);
		rlNationCount.setOnClickListener(this);
		rlTimeCount.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		// Dispatch goes by view id, so a row added to the layout needs both a listener in
		// initViews and a case here; any other id falls to default and does nothing.
		switch (v.getId()) {
		case R.id.rl_age_count:
			openActivity(CountAgeActivity.class);
			break;
		case R.id.rl_education_count:
			openActivity(CountEduActivity.class);
			break;
		case R.id.rl_nation_count:
			openActivity(CountNationActivity.class);
			break;
		case R.id.rl_time_count:
			openActivity(CountTimeActivity.class);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pary_info_count);

		initViews();
		
		new TitleBar(this, "党员信息统计");

	}

}
