/*
 * Menu screen for party-affairs knowledge topics: initViews binds five layout rows with the
 * activity as their shared click listener, and every row opens the same detail screen,
 * KnowledgeDetailNewActivity. The only thing that tells the topics apart is an int stored under
 * the key "id" in the extras Bundle.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.TitleBar;

public class PartyKnowledgeActivity extends BaseActivity implements View.OnClickListener{

	private RelativeLayout rlDuty;
	private RelativeLayout rlChargeStandard;
	private RelativeLayout rlLife;
	private RelativeLayout rlRelationship;
	private RelativeLayout rlIntroducerWork;
	

	private void initViews() {
		rlDuty = (RelativeLayout) findViewById(R.id.rl_duty);
		rlChargeStandard = (RelativeLayout) findViewById(R.id.rl_charge_standard);
		rlLife = (RelativeLayout) findViewById(R.id.rl_life);
		rlRelationship = (RelativeLayout) findViewById(R.id.rl_relationship);
		rlIntroducerWork = (RelativeLayout) findViewById(R.id.rl_introducer_work);
		
		rlDuty.setOnClickListener(this);
		rlChargeStandard.setOnClickListener(this);
		rlLife.setOnClickListener(this);
		rlRelationship.setOnClickListener(this);
		rlIntroducerWork.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		// Each row maps to a fixed number from 1 to 5 (rl_duty sends 1, rl_introducer_work sends
		// 5), so renumbering a case changes what the detail screen receives under "id". Each case
		// builds a fresh Bundle, so no extras carry over from an earlier click.
		switch (v.getId()) {
		case R.id.rl_duty:
			
			Bundle b1 = new Bundle();
			b1.putInt("id", 1);
			openActivity(KnowledgeDetailNewActivity.class, b1);
			
			break;
		case R.id.rl_charge_standard:
			
			Bundle b2 = new Bundle();
			b2.putInt("id", 2);
			openActivity(KnowledgeDetailNewActivity.class, b2);
			
			break;
		case R.id.rl_life:
			
			Bundle b3 = new Bundle();
			b3.putInt("id", 3);
			openActivity(KnowledgeDetailNewActivity.class, b3);
			
			break;
		case R.id.rl_relationship:
			
			Bundle b4 = new Bundle();
			b4.putInt("id", 4);
			openActivity(KnowledgeDetailNewActivity.class, b4);
			
			break;
		case R.id.rl_introducer_work:
			
			Bundle b5 = new Bundle();
			b5.putInt("id", 5);
			openActivity(KnowledgeDetailNewActivity.class, b5);
			
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_party_knowledge);
		initViews();
		new TitleBar(this, "党务知识");
	}
}
