/*
 * Lets the user assign two trainers, or two introducers when the intent's type is "2", to one
 * person, plus a date. Each of the two slots opens its own list dialog. onCreate reads the session
 * id, binds the views, reads type and id from the intent extras and requests the person data
 * through PointGrowDetailCallback. Both dialogs draw on the one selectedPersons list and take out
 * the other slot's chosen person before showing it, so that person is hidden while picking.
 * onDestroy resets the static selection state and text-view registries that the list rows keep, so
 * the next screen starts empty.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.config.TextViewRegistry;
import cn.jalmenia.hzxf.adapter2.EducationTypeData;
import cn.jalmenia.hzxf.adapter2.GrowTypeData;
import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;
import cn.jalmenia.hzxf.view.YearMonthDayDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 指定培养人、介绍人
 */
public class PointGrowDetailActivity extends BaseActivity implements View.OnClickListener {
	String sessionId, personId;
	private RelativeLayout grow1Layout, grow2Layout, timeLayout;
	private Button sureButton, cancelButton;
	ProgressDialog progressDialog;
	TextView nameView, grow1View, grow2View, timeView;
	private TextView typeLabelView, label1View, label2View;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_point_grow_detail);
		// Shown before any view is bound and covers the whole load that loadData starts.
		progressDialog = new ProgressDialog(PointGrowDetailActivity.this);
		progressDialog.setMessage("加载中...");
		progressDialog.show();

		// A missing session comes back as an empty string and is still sent with the request.
		sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid", "");

		// The order matters: loadExtras writes to label views that initViews binds, and loadData
		// sends the type and personId that loadExtras reads.
		initViews();
		loadExtras();
		loadData();
	}

	Dialog grow1Dialog, grow2Dialog;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_grow1:
				// The dialog is built only on the first tap and then kept, so later taps take the
				// else branch and only refresh the list contents.
				if (grow1Dialog == null) {
					grow1Dialog = new Dialog(PointGrowDetailActivity.this, R.style.transparentFrameWindowStyle);
					View view = View.inflate(PointGrowDetailActivity.this, R.layout.dialog_education, null);
					ListView listView = (ListView) view.findViewById(R.id.lv_education);
					TextView typeView = view.findViewById(R.id.tv_type);
					typeView.setText(type.equals("2") ? "选择介绍人" : "选择培养人");

					grow1Adapter = new ListDataAdapter<EducationItem>();
					grow1Adapter.setItemType(PointGrowDetailActivity.this, EducationTypeData.class);
					// The listener is held statically on EducationTypeData, not per dialog, which
					// is why onDestroy sets it back to null.
					EducationTypeData.setSelectListener(new FirstCultivatorSelectListener(this));
					listView.setAdapter(grow1Adapter);

					//已选grow2时,先从列表中移除grow2的人员,再把grow1插回原位置
					if (!grow2Id.equals("")) {
						selectedPersons.remove(grow2Person);
						if (!grow1Id.equals("")) {
							selectedPersons.add(grow1Index, grow1Person);
						}
					}

					// Clearing and refilling the adapter makes it show the shared list as it
					// stands after the removal and reinsertion above.
					grow1Adapter.clear();
					grow1Adapter.addAll(selectedPersons);

					grow1Dialog.setContentView(view);
					Window dialogWindow = grow1Dialog.getWindow();
					dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
					WindowManager.LayoutParams lp = dialogWindow.getAttributes();
					lp.x = 0; // 新位置X坐标
					// The window is laid out full width with wrap-content height, and its y offset
					// is the full display height.
					lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
					lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
					lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
					grow1Dialog.onWindowAttributesChanged(lp);
					// A tap outside does not close the list, so the user must pick or close it
					// from inside the dialog.
					grow1Dialog.setCanceledOnTouchOutside(false);
					grow1Dialog.show();
				} else {
					//当grow2已选,再选择grow1时,把grow2的人员在列表中隐藏
					if (!grow2Id.equals("")) {
						selectedPersons.remove(grow2Person);
						if (!grow1Id.equals("")) {
							// Checks membership so slot 1's person is not inserted twice when it is
							// already in the list.
							if (!selectedPersons.contains(grow1Person)) {
								// Math.min keeps the index within the list that has just shrunk;
								// with [C] and grow1Index 0, A goes to 0, giving [A,C].
								selectedPersons.add(Math.min(grow1Index, selectedPersons.size()), grow1Person);
							}
						}
					}
					grow1Adapter.clear();
					grow1Adapter.addAll(selectedPersons);
					grow1Dialog.show();
				}
				break;
			case R.id.rl_grow2:
				if (grow2Dialog == null) {
					grow2Dialog = new Dialog(PointGrowDetailActivity.this, R.style.transparentFrameWindowStyle);
					View view = View.inflate(PointGrowDetailActivity.this, R.layout.dialog_education, null);
					ListView listView = (ListView) view.findViewById(R.id.lv_education);
					TextView typeView = view.findViewById(R.id.tv_type);
					typeView.setText(type.equals("2") ? "选择介绍人" : "选择培养人");

					grow2Adapter = new ListDataAdapter<EducationItem>();
					grow2Adapter.setItemType(PointGrowDetailActivity.this, GrowTypeData.class);
					// The second dialog uses GrowTypeData rows with their own static listener, so
					// the two slots' selections are tracked apart.
					GrowTypeData.setSelectListener(new SecondCultivatorSelectListener(this));
					listView.setAdapter(grow2Adapter);

					//已选grow1时,先从列表中移除grow1的人员,再把grow2插回原位置
					if (!grow1Id.equals("")) {
						selectedPersons.remove(grow1Person);
						if (!grow2Id.equals("")) {
							// This compares by reference: grow2Person is inserted only when the
							// element already at grow2Index is a different object.
							if (selectedPersons.get(grow2Index) != grow2Person) {
								selectedPersons.add(grow2Index, grow2Person);
							}
						}
					}
					grow2Adapter.clear();
					grow2Adapter.addAll(selectedPersons);

					grow2Dialog.setContentView(view);
					Window dialogWindow = grow2Dialog.getWindow();
					dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
					WindowManager.LayoutParams lp = dialogWindow.getAttributes();
					lp.x = 0; // 新位置X坐标
					lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
					lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
					lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
					grow2Dialog.onWindowAttributesChanged(lp);
					grow2Dialog.setCanceledOnTouchOutside(false);
					grow2Dialog.show();
				} else {
					if (!grow1Id.equals("")) {
						selectedPersons.remove(grow1Person);
						// Mirrors slot 1: with [A,C] and slot 1 = A, removing A gives [C]. B is
						// absent, so it goes to min(grow2Index, 1); for grow2Index 1 the list
						// becomes [C,B].
						if (!grow2Id.equals("") && !selectedPersons.contains(grow2Person)) {
							selectedPersons.add(Math.min(grow2Index, selectedPersons.size()), grow2Person);
						}
					}
					grow2Adapter.clear();
					grow2Adapter.addAll(selectedPersons);
					grow2Dialog.show();
				}
				break;
			case R.id.rl_time:
				// A new date dialog is built on every tap, and the picked date is handled by
				// IssueDateDismissListener when it closes.
				YearMonthDayDialog yearMonthDayDialog = new YearMonthDayDialog(PointGrowDetailActivity.this, R.style.transparentFrameWindowStyle);
				yearMonthDayDialog.setOnDismissListener(new IssueDateDismissListener(this, yearMonthDayDialog));
				yearMonthDayDialog.show();
				break;
		}
	}



	/**
	 * The one candidate list shared by both dialogs, edited in place each time a dialog opens.
	 */
	List<EducationItem> selectedPersons = new ArrayList<>();
	//类型  1-指定培养人 2-指定介绍人
	String type = "";
	/**
	 * An empty string means no one is chosen for that slot; the dialog code tests against "" to
	 * decide whether to remove or reinsert.
	 */
	String grow1Id = "", grow2Id = "";

	private void initViews() {
		grow1Layout = (RelativeLayout) findViewById(R.id.rl_grow1);
		grow2Layout = (RelativeLayout) findViewById(R.id.rl_grow2);
		timeLayout = (RelativeLayout) findViewById(R.id.rl_time);
		grow1Layout.setOnClickListener(this);
		grow2Layout.setOnClickListener(this);
		timeLayout.setOnClickListener(this);

		typeLabelView = (TextView) findViewById(R.id.tv_0);
		label1View = (TextView) findViewById(R.id.tv_1);
		label2View = (TextView) findViewById(R.id.tv_2);

		nameView = (TextView) findViewById(R.id.tv_name);
		grow1View = (TextView) findViewById(R.id.tv_grow1);
		grow2View = (TextView) findViewById(R.id.tv_grow2);
		timeView = (TextView) findViewById(R.id.tv_time);

		cancelButton = (Button) findViewById(R.id.btn_cancel);
		sureButton = (Button) findViewById(R.id.btn_sure);
		cancelButton.setOnClickListener(new BackClickListener(this));
		sureButton.setOnClickListener(new PointGrowDetailSubmitListener(this));
	}

	private void loadExtras() {
		Bundle extras = getIntent().getExtras();
		// Without extras, type stays "" and personId stays null, and the labels keep their layout
		// defaults.
		if (extras != null && extras.size() > 0) {
			type = extras.getString("type");
			personId = extras.getString("id");
			switch (type) {
				case "1": {
					typeLabelView.setText("被培养人");
					grow1View.setHint("选择培养人");
					grow2View.setHint("选择培养人");
					label1View.setText("培养人");
					label2View.setText("培养人");
					// The TitleBar is built only for its effect on the screen; the reference is
					// not kept.
					TitleBar titleBar = new TitleBar(this, "指定培养人");
					break;
				}
				case "2": {
					typeLabelView.setText("被介绍人");
					grow1View.setHint("选择介绍人");
					grow2View.setHint("选择介绍人");
					label1View.setText("介绍人");
					label2View.setText("介绍人");
					TitleBar titleBar = new TitleBar(this, "指定介绍人");
					break;
				}
			}
		}
	}

	private void loadData() {
		ApiRequests.getInstance().getOperation(this, sessionId, personId, type, new PointGrowDetailCallback(this));
	}

	/**
	 * Checks the text shown in the slot and date views, not the stored ids. The first empty field
	 * shows its toast and stops: with both slots filled and no date, only "请选择日期" appears. A type
	 * other than "1" or "2" skips every check and returns true.
	 */
	final boolean checkInput() {
		boolean bl = false;
		String name = nameView.getText().toString();
		String grow1 = grow1View.getText().toString();
		String grow2 = grow2View.getText().toString();
		String time = timeView.getText().toString();
		if (type.equals("1")) {
			if (StringUtil.isEmpty(grow1)) {
				ToastUtils.show2(PointGrowDetailActivity.this, "请选择培养人1");
				return bl;
			}
			if (StringUtil.isEmpty(grow2)) {
				ToastUtils.show2(PointGrowDetailActivity.this, "请选择培养人2");
				return bl;
			}
			if (StringUtil.isEmpty(time)) {
				ToastUtils.show2(PointGrowDetailActivity.this, "请选择日期");
				return bl;
			}
		} else if (type.equals("2")) {
			if (StringUtil.isEmpty(grow1)) {
				ToastUtils.show2(PointGrowDetailActivity.this, "请选择介绍人1");
				return bl;
			}
			if (StringUtil.isEmpty(grow2)) {
				ToastUtils.show2(PointGrowDetailActivity.this, "请选择介绍人2");
				return bl;
			}
			if (StringUtil.isEmpty(time)) {
				ToastUtils.show2(PointGrowDetailActivity.this, "请选择日期");
				return bl;
			}
		}
		return true;
	}

	private List<EducationItem> persons = new ArrayList<>();
	ListDataAdapter<EducationItem> grow1Adapter = null;
	ListDataAdapter<EducationItem> grow2Adapter = null;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// These positions are static, so without the reset a new screen would open with the last
		// screen's rows already marked.
		EducationTypeData.selectedPosition = -1;
		GrowTypeData.selectedPosition = -1;
		EducationTypeData.setSelectListener(null);
		GrowTypeData.setSelectListener(null);
		// The static registries are emptied so they hold no views from this destroyed activity.
		TextViewRegistry.textViewMapA.clear();
		TextViewRegistry.textViewMapB.clear();
		TextViewRegistry.textViewMapC.clear();
	}

	EducationItem grow1Person, grow2Person;
	/**
	 * -1 is the starting value before any person has been picked for either slot.
	 */
	int grow1Index = -1, grow2Index = -1;
}
