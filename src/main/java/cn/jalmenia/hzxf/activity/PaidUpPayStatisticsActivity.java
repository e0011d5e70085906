package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * Statistics screen with three rows of twelve text views each, plus a query button whose listener
 * receives this activity.
 */
public class PaidUpPayStatisticsActivity extends BaseActivity {
	String sessionId;
	private Button queryButton;
	private TextView alreadyExamineOne;
	private TextView alreadyExamineTwo;
	private TextView alreadyExamineThree;
	private TextView alreadyExamineFour;
	private TextView alreadyExamineFive;
	private TextView alreadyExamineSix;
	private TextView alreadyExamineSeven;
	private TextView alreadyExamineEight;
	private TextView alreadyExamineNine;
	private TextView alreadyExamineTen;
	private TextView alreadyExamineEleven;
	private TextView alreadyExamineTwelve;
	private TextView waitExamineOne;
	private TextView waitExamineTwo;
	private TextView waitExamineThree;
	private TextView waitExamineFour;
	private TextView waitExamineFive;
	private TextView waitExamineSix;
	private TextView waitExamineSeven;

	private TextView waitExamineEight;
	private TextView waitExamineNine;
	private TextView waitExamineTen;
	private TextView waitExamineEleven;
	private TextView waitExamineTwelve;

	private TextView totalOne;
	private TextView totalTwo;
	private TextView totalThree;
	private TextView totalFour;
	private TextView totalFive;
	private TextView totalSix;
	private TextView totalSeven;
	private TextView totalEight;
	private TextView totalNine;
	private TextView totalTen;
	private TextView totalEleven;
	private TextView totalTwelve;

	/**
	 * Both layouts have to define every id looked up here. findViewById returns null for a missing
	 * id, leaving that field null.
	 */
	private void initViews() {
		queryButton = (Button) findViewById(R.id.btn_query);

		alreadyExamineOne = (TextView) findViewById(R.id.tv_already_examineone_one);
		alreadyExamineTwo = (TextView) findViewById(R.id.tv_already_examineone_two);
		alreadyExamineThree = (TextView) findViewById(R.id.tv_already_examineone_three);
		alreadyExamineFour = (TextView) findViewById(R.id.tv_already_examineone_four);
		alreadyExamineFive = (TextView) findViewById(R.id.tv_already_examineone_five);
		alreadyExamineSix = (TextView) findViewById(R.id.tv_already_examineone_six);
		alreadyExamineSeven = (TextView) findViewById(R.id.tv_already_examineone_seven);
		alreadyExamineEight = (TextView) findViewById(R.id.tv_already_examineone_eight);
		alreadyExamineNine = (TextView) findViewById(R.id.tv_already_examineone_nine);
		alreadyExamineTen = (TextView) findViewById(R.id.tv_already_examineone_ten);
		alreadyExamineEleven = (TextView) findViewById(R.id.tv_already_examineone_eleven);
		alreadyExamineTwelve = (TextView) findViewById(R.id.tv_already_examineone_twelve);
		waitExamineOne = (TextView) findViewById(R.id.tv_wait_examineone_one);
		waitExamineTwo = (TextView) findViewById(R.id.tv_wait_examineone_two);
		waitExamineThree = (TextView) findViewById(R.id.tv_wait_examineone_three);
		waitExamineFour = (TextView) findViewById(R.id.tv_wait_examineone_four);
		waitExamineFive = (TextView) findViewById(R.id.tv_wait_examineone_five);
		waitExamineSix = (TextView) findViewById(R.id.tv_wait_examineone_six);
		waitExamineSeven = (TextView) findViewById(R.id.tv_wait_examineone_seven);

		waitExamineEight = (TextView) findViewById(R.id.tv_wait_examineone_eight);
		waitExamineNine = (TextView) findViewById(R.id.tv_wait_examineone_nine);
		waitExamineTen = (TextView) findViewById(R.id.tv_wait_examineone_ten);
		waitExamineEleven = (TextView) findViewById(R.id.tv_wait_examineone_eleven);
		waitExamineTwelve = (TextView) findViewById(R.id.tv_wait_examineone_twelve);

		totalOne = (TextView) findViewById(R.id.tv_total_one);
		totalTwo = (TextView) findViewById(R.id.tv_total_two);
		totalThree = (TextView) findViewById(R.id.tv_total_three);
		totalFour = (TextView) findViewById(R.id.tv_total_four);
		totalFive = (TextView) findViewById(R.id.tv_total_five);
		totalSix = (TextView) findViewById(R.id.tv_total_six);
		totalSeven = (TextView) findViewById(R.id.tv_total_seven);

		totalEight = (TextView) findViewById(R.id.tv_total_eight);
		totalNine = (TextView) findViewById(R.id.tv_total_nine);
		totalTen = (TextView) findViewById(R.id.tv_total_ten);
		totalEleven = (TextView) findViewById(R.id.tv_total_eleven);
		totalTwelve = (TextView) findViewById(R.id.tv_total_twelve);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only "1" and "2" set a layout. With any other value no content view is set, every lookup
		// in initViews returns null, and the setOnClickListener call below fails.
		if (getExtraString("info").equals("1")) {
			setContentView(R.layout.activity_paidup_pay_statistics_dzb);
		} else if (getExtraString("info").equals("2")) {
			setContentView(R.layout.activity_paidup_pay_statistics_dw);
		}
		new TitleBar(this, "党费缴纳统计");

		// The session id is read once at creation and not refreshed later.
		sessionId = PrefsUtil.readString(context, PrefKeys.prefFileName,
				"sessionid");
		// initViews must follow setContentView, since it looks up views in the layout chosen
		// above.
		initViews();

		queryButton.setOnClickListener(new PaidUpPayStatisticsClickListener(
				this));
	}

}
