/*
 * Collects a service evaluation: a start date, a description and up to five pictures. A picture
 * picked from the camera or the gallery comes back in onActivityResult, which decodes it into the
 * slot chosen by picIndex, saves a copy and records the copy's path in picFiles. uploadPic sends
 * one saved file, the one at uploadIndex. submitEvaluate sends the collected picUrls together with
 * the date and description, for the uuid taken from the intent. This class reads picUrls and
 * serviceBeginDate but never fills them itself, so their values come from the listener and
 * callback objects given this activity.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.BitmapUtil;
import cn.jalmenia.hzxf.util.ImagePicker;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 群众诉求服务评价
public class PeopleEvaluateActivity extends BaseActivity {

	/**
	 * This prompt is hidden once a fifth picture is appended.
	 */
	private TextView picView;
	/** 服务开始时间 */
	TextView startTimeView;
	/** 描述 */
	private EditText describeEdit;
	private Button cancelButton;
	private Button sureButton;
	private RelativeLayout picLayout1;
	private ImageView picImage1;
	private RelativeLayout picLayout2;
	private ImageView picImage2;
	private RelativeLayout picLayout3;
	private ImageView picImage3;
	private RelativeLayout picLayout4;
	private ImageView picImage4;
	private RelativeLayout picLayout5;
	private ImageView picImage5;

	/** 图片路径 */
	String picPath = null;
	/** 上传图片之后的返回路径 */
	List<String> picUrls = new ArrayList<String>();
	/** 图片存放地址 */
	List<String> picFiles = new ArrayList<String>();
	/** 会话id */
	private String sessionId = "";
	/** uuid */
	private String uuid = "";
	/** 开始时间 */
	String serviceBeginDate = "";
	/** 上传图片的Index */
	int picIndex = -1;
	/** 上传图片的i */
	int uploadIndex = 0;


	/**
	 * 初始化页面控件
	 */
	private void initViews() {
		new TitleBar(this, "服务评价");

		sessionId = PrefsUtil.getString(this, PrefKeys.prefFileName,
				"sessionid", "");
		uuid = getExtraString("uuid");

		picView = (TextView) findViewById(R.id.tv_pic);
		startTimeView = (TextView) findViewById(R.id.tv_start_time);
		describeEdit = (EditText) findViewById(R.id.et_describe);
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		sureButton = (Button) findViewById(R.id.btn_sure);

		// 选择开始时间
		startTimeView.setOnClickListener(new EvaluateDialogClickListener(this));

		picLayout1 = (RelativeLayout) findViewById(R.id.rl_send_pic_1);
		picImage1 = (ImageView) findViewById(R.id.img_send_pic_1);
		picLayout2 = (RelativeLayout) findViewById(R.id.rl_send_pic_2);
		picImage2 = (ImageView) findViewById(R.id.img_send_pic_2);
		picLayout3 = (RelativeLayout) findViewById(R.id.rl_send_pic_3);
		picImage3 = (ImageView) findViewById(R.id.img_send_pic_3);
		picLayout4 = (RelativeLayout) findViewById(R.id.rl_send_pic_4);
		picImage4 = (ImageView) findViewById(R.id.img_send_pic_4);
		picLayout5 = (RelativeLayout) findViewById(R.id.rl_send_pic_5);
		picImage5 = (ImageView) findViewById(R.id.img_send_pic_5);

		picLayout1.setOnClickListener(new ScoreZeroClickListener(this));
		picLayout2.setOnClickListener(new ScoreOneClickListener(this));
		picLayout3.setOnClickListener(new ScoreTwoClickListener(this));
		picLayout4.setOnClickListener(new ScoreThreeClickListener(this));
		picLayout5.setOnClickListener(new ScoreFourClickListener(this));

		// 评价取消
		cancelButton.setOnClickListener(new PeopleEvaluateCloseListener(this));
		// 评价提交
		sureButton.setOnClickListener(new PeopleEvaluateSubmitClickListener(this));
	}

	/**
	 * 显示拍照和从相册选择图片的控件
	 */
	final void showPickerDialog() {
		// 创建弹出View
		View dialogView = getLayoutInflater().inflate(
				R.layout.dialog_select_picture, null);
		final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
		dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// 拍照
		TextView cameraTextView = (TextView) dialogView.findViewById(R.id.tv_cammer);
		// 从相册选取
		TextView galleryTextView = (TextView) dialogView.findViewById(R.id.tv_gelley);
		// 取消
		TextView cancelTextView = (TextView) dialogView.findViewById(R.id.tv_cancel);

		// 设置监听
		cameraTextView.setOnClickListener(new CameraDialogClickListener(this,dialog));
		// Each option listener gets both the activity and this dialog, which is local to this
		// method.
		galleryTextView.setOnClickListener(new PeopleEvaluateDialogConfirmListener(this,dialog));
		cancelTextView.setOnClickListener(new PeopleEvaluateDialogCancelListener(this,dialog));

		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);

		WindowManager.LayoutParams wl = window.getAttributes();
		// The dialog window is given x 0, y equal to the display height, full width and wrapped
		// height, and these are applied through onWindowAttributesChanged before show.
		wl.x = 0;
		wl.y = getWindowManager().getDefaultDisplay().getHeight();
		// 设置显示位置
		wl.width = WindowManager.LayoutParams.FILL_PARENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.onWindowAttributesChanged(wl);
		// 设置点击外围解散
		dialog.setCanceledOnTouchOutside(true);

		dialog.show();
	}

	/**
	 * 展示图片
	 */
	private void showPic() {
		try {
			// Decodes at reduced size for a 400 by 400 target. The saved copy below is written
			// from this smaller bitmap.
			Bitmap bitmap = BitmapUtil
					.decodeSampled(picPath, 400, 400);
			// picIndex, the slot being filled, starts at -1 and must be set before this runs. A
			// value below picFiles.size() replaces that slot; any other value appends the picture.
			// For example, with two files stored, picIndex 1 shows the bitmap in slot 2, while
			// picIndex 2 takes the else branch, which reveals slots 1 to 4 and shows the bitmap in
			// slot 3.
			if (picFiles.size() > picIndex) {
				switch (picIndex) {
					case 0:
						picImage1.setImageBitmap(bitmap);
						break;
					case 1:
						picImage2.setImageBitmap(bitmap);
						break;
					case 2:
						picImage3.setImageBitmap(bitmap);
						break;
					case 3:
						picImage4.setImageBitmap(bitmap);
						break;
					case 4:
						picImage5.setImageBitmap(bitmap);
						break;
				}
			} else {
				// When appending, the slot after the new picture is also made visible as the next
				// empty one. The fifth picture has no next slot, so the picture prompt is hidden
				// instead.
				switch (picFiles.size()) {
					case 0:
						picLayout1.setVisibility(View.VISIBLE);
						picLayout2.setVisibility(View.VISIBLE);
						picLayout3.setVisibility(View.GONE);
						picLayout4.setVisibility(View.GONE);
						picLayout5.setVisibility(View.GONE);
						picImage1.setImageBitmap(bitmap);
						break;
					case 1:
						picLayout1.setVisibility(View.VISIBLE);
						picLayout2.setVisibility(View.VISIBLE);
						picLayout3.setVisibility(View.VISIBLE);
						picLayout4.setVisibility(View.GONE);
						picLayout5.setVisibility(View.GONE);
						picImage2.setImageBitmap(bitmap);
						break;
					case 2:
						picLayout1.setVisibility(View.VISIBLE);
						picLayout2.setVisibility(View.VISIBLE);
						picLayout3.setVisibility(View.VISIBLE);
						picLayout4.setVisibility(View.VISIBLE);
						picLayout5.setVisibility(View.GONE);
						picImage3.setImageBitmap(bitmap);
						break;
					case 3:
						picLayout1.setVisibility(View.VISIBLE);
						picLayout2.setVisibility(View.VISIBLE);
						picLayout3.setVisibility(View.VISIBLE);
						picLayout4.setVisibility(View.VISIBLE);
						picLayout5.setVisibility(View.VISIBLE);
						picImage4.setImageBitmap(bitmap);
						break;
					case 4:
						picLayout1.setVisibility(View.VISIBLE);
						picLayout2.setVisibility(View.VISIBLE);
						picLayout3.setVisibility(View.VISIBLE);
						picLayout4.setVisibility(View.VISIBLE);
						picLayout5.setVisibility(View.VISIBLE);
						picImage5.setImageBitmap(bitmap);
						picView.setVisibility(View.GONE);
						break;
				}
			}
			// picPath now points to the saved copy. The file name is the current time in
			// milliseconds plus ".jpg".
			picPath = BitmapUtil.saveToFile(bitmap,
					System.currentTimeMillis() + ".jpg");
			// This is the same test as above, and picFiles does not change in between, so the
			// saved path lands at the same index that was just displayed.
			if (picFiles.size() > picIndex) {
				picFiles.set(picIndex, picPath);
			} else {
				picFiles.add(picPath);
			}
		} catch (IOException e) {
			// If saving throws, the bitmap is already shown but its path is not added to picFiles.
			e.printStackTrace();
		}
	}

	/**
	 * 验证开始时间
	 */
	final boolean checkBeginDate() {
		// 检测开始时间
		boolean ok = true;
		// serviceBeginDate starts empty and is not set anywhere in this class, so submission stays
		// blocked until another object assigns it.
		if (StringUtil.isEmpty(serviceBeginDate)) {
			ToastUtils.show2(context, "请选择开始时间");
			return false;
		}
		return ok;
	}

	/**
	 * 提交评价
	 */
	final void submitEvaluate() {
		showLoading();
		Map<String, Object> params = new HashMap<String, Object>();
		// 图片地址
		if (picUrls != null && picUrls.size() > 0) {
			// The first URL goes under picUrl and later ones under picUrl plus their 1-based
			// position, so three URLs give picUrl, picUrl2 and picUrl3.
			for (int i = 0; i < picUrls.size(); i++) {
				if (i == 0) {
					params.put("picUrl", picUrls.get(i));
				} else {
					params.put("picUrl" + (i + 1), picUrls.get(i));
				}
			}
		}
		// 开始时间
		params.put("serviceBeginDate", serviceBeginDate);
		// 描述
		params.put("description", describeEdit.getText().toString());
		ApiRequests.getInstance().submitService2(this, sessionId, uuid, params,
				new PeopleEvaluateSubmitCallback(this));
	}

	/**
	 * 图片上传
	 */
	final void uploadPic() {
		showProgressDialog("上传图片中...");
		Map<String, Object> params = new HashMap<String, Object>();
		// uploadIndex picks which saved file is sent and must be below picFiles.size(). One file
		// goes out per call, and with no files the request is sent with empty params.
		if (picFiles != null && picFiles.size() > 0) {
			params.put("pic", new File(picFiles.get(uploadIndex)));
		}
		ApiRequests.getInstance().submitCssdj6(this, sessionId, params,
				new PeopleEvaluateImageUploadCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// 相册
		case 17:
			// Gallery result: ImagePicker resolves the path from the returned data and the result
			// code, and showPic runs only for a non-empty path.
			picPath = ImagePicker.getPath(context, requestCode,
					resultCode, data);
			if (!StringUtil.isEmpty(picPath)) {
				showPic();
			}
			break;
		// 拍照
		case 18:
			// Camera result: nothing is read from data, so showPic uses the picPath that was set
			// before the camera was launched, and it runs only on RESULT_OK.
			if (resultCode == RESULT_OK && !StringUtil.isEmpty(picPath)) {
				showPic();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_people_evaluate);
		initViews();
	}
}
