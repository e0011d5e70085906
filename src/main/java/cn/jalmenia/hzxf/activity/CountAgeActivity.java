/*
 * Shows member counts by age band for the current organisation, as a list and as a donut pie
 * chart. onCreate shows a loading dialog, reads the organisation name and session id from
 * preferences, and builds the list adapter. It then starts a getCssdjInfo3 request whose callback
 * receives this activity. The package-private fields counts, total, adapter, pieChart, listLayout
 * and progressDialog are the state that the callback and the toggle listener in this package can
 * reach. setupChart builds the chart through setPieData, which reads counts and total, so those
 * must be filled before setupChart runs.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.holder.AgeCountItemHolder;
import cn.jalmenia.hzxf.model.AgeCountItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class CountAgeActivity extends DemoBase implements OnChartValueSelectedListener {
	TextView changeView;
	LinearLayout listLayout;
	private ListView ageList;
	private String sessionId;
	private TextView placeText;
	ProgressDialog progressDialog;
	ListDataAdapter<AgeCountItem> adapter;
	PieChart pieChart;
	/**
	 * Five band labels. setPieData picks label i % 5, so with the count of 5 used in setupChart
	 * each label appears exactly once.
	 */
	String[] ageLabels = { "35岁及以下", "36岁至45岁", "46岁至54岁", "55岁至59岁", "60岁以上" };
	/**
	 * Indexed in the same order as ageLabels and only read here, in setPieData. It must hold at
	 * least count values whenever total is non-zero, or counts.get(i) fails.
	 */
	List<Integer> counts;
	int total = 0;

	/**
	 * Each slice value is counts[i] * range / total. For example, counts 10 and 30 with total 40
	 * and range 100 give 25 and 75. With total 0, every slice value is 0.
	 */
	private void setPieData(int count, float range) {
		ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

		for (int i = 0; i < count; i++) {
			// The zero check avoids dividing by total when nothing has been counted. The float
			// cast keeps fractions, so a count of 1 out of a total of 3 with range 100 gives about
			// 33.3 rather than 33.
			entries.add(new PieEntry(total == 0 ? 0f : (counts.get(i) * range) / (float) total, ageLabels[i % ageLabels.length]));
		}

		PieDataSet dataSet = new PieDataSet(entries, "");

		dataSet.c(3f);
		dataSet.d(5f);

		// add a lot of colors
		ArrayList<Integer> colors = new ArrayList<Integer>();
		// The five palettes are appended in this fixed order, followed by one extra value. The
		// chart library assigns colours to slices by index from this list.
		for (int c : com.github.mikephil.charting.h.a_2.e)
			colors.add(c);

		for (int c : com.github.mikephil.charting.h.a_2.b)
			colors.add(c);

		for (int c : com.github.mikephil.charting.h.a_2.d)
			colors.add(c);

		for (int c : com.github.mikephil.charting.h.a_2.a)
			colors.add(c);

		for (int c : com.github.mikephil.charting.h.a_2.c)
			colors.add(c);

		colors.add(com.github.mikephil.charting.h.a_2.a());

		dataSet.a(colors);

		PieData data = new PieData(dataSet);
		data.a(new com.github.mikephil.charting.c.e());
		data.a(11f);
		data.b(Color.BLACK);
		data.a(textTypeface);
		pieChart.setData(data);

		pieChart.a(null);
		pieChart.invalidate();
	}
	
	/**
	 * Runs before loadData, so the adapter is attached to the list before any response can be
	 * handled.
	 */
	private void initViews() {
		changeView = (TextView) findViewById(R.id.tv_change);
		listLayout = (LinearLayout) findViewById(R.id.llayout_list);
		ageList = (ListView) findViewById(R.id.lv_count_age);
		adapter = new ListDataAdapter<AgeCountItem>();
		adapter.init(this, AgeCountItemHolder.class);
		ageList.setAdapter(adapter);
		changeView.setOnClickListener(new CountAgeToggleListener(this));
	}

	private void loadData() {
		// Sends sessionId as read in onCreate, which sets it before calling initViews and this
		// method.
		ApiRequests.getInstance().getCssdjInfo3(this, sessionId, new CountAgeLoadCallback(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_count_age);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		// Shown before the request starts. Nothing in this class dismisses it.
		progressDialog.show();

		placeText = (TextView) findViewById(R.id.tv_place);
		placeText.setText("当前组织机构:" + PrefsUtil.getValue(this, PrefKeys.prefFileName, PrefKeys.keyOrgName));
		// When no session id is stored, the empty default is used and still sent with the request.
		sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");

		new TitleBar(this, "党员年龄统计");
		initViews();
		loadData();
	}

	final void setupChart() {
		pieChart = (PieChart) findViewById(R.id.chart1);

		// In percent mode the chart shows each slice as its share of the sum of all slices, so the
		// range scaling in setPieData does not change the displayed shares.
		pieChart.setUsePercentValues(true);
		pieChart.setDescription("");
		pieChart.a(5f, 10f, 5f, 5f);

		pieChart.setDragDecelerationFrictionCoef(0.95f);

		pieChart.setCenterTextTypeface(textTypeface);
		pieChart.setCenterText(new SpannableString("党员年龄统计"));

		pieChart.setDrawHoleEnabled(true);
		pieChart.setHoleColor(Color.WHITE);

		pieChart.setTransparentCircleColor(Color.WHITE);
		pieChart.setTransparentCircleAlpha(110);

		// A hole radius of 58 inside a transparent ring radius of 61 leaves a translucent band 3
		// percentage points wide around the hole.
		pieChart.setHoleRadius(58f);
		pieChart.setTransparentCircleRadius(61f);

		pieChart.setDrawCenterText(true);

		pieChart.setRotationAngle(0);
		// enable rotation of the chart by touch
		pieChart.setRotationEnabled(true);
		pieChart.setHighlightPerTapEnabled(true);

		// add a selection listener
		pieChart.setOnChartValueSelectedListener(this);

		// Five slices, one per age label, each scaled against a range of 100.
		setPieData(5, 100);

		pieChart.a(1400, com.github.mikephil.charting.a.ag.EaseInOutQuad);

		Legend l = pieChart.getLegend();
		l.a(com.github.mikephil.charting.b.j.RIGHT_OF_CHART);
		l.b(7f);
		l.c(0f);
		l.a(0f);

		pieChart.setEntryLabelColor(Color.BLACK);
		pieChart.setEntryLabelTypeface(labelTypeface);
		pieChart.setEntryLabelTextSize(12f);
	}

	/**
	 * Tapping highlights a slice, but neither selection nor deselection triggers anything further
	 * here.
	 */
	@Override
	public void onValueSelected(Entry e, Highlight h) {

	}

	@Override
	public void onNothingSelected() {

	}
}
