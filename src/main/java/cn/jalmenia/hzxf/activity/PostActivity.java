/*
 * Lets the user write a post with a title, a body and one picture. The submit button in the title
 * bar, the add-image view and the delete view are wired to separate listener classes built on this
 * activity. A picture from the gallery (request 17) or the camera (request 18) is scaled for the
 * preview, recompressed to a saved file and uploaded at once with submitCssdj2; deletePicture asks
 * the server to drop a file by name. One ProgressDialog is reused, with its message changed for
 * posting, uploading and deleting.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.BitmapUtil;
import cn.jalmenia.hzxf.util.DensityUtil;
import cn.jalmenia.hzxf.util.DisplayUtils;
import cn.jalmenia.hzxf.util.ImagePicker;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.StringUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 发表
 */
public class PostActivity extends BaseActivity {
	String userId,title="",content="",id="";
	private EditText titleEdit,contentEdit;
	ProgressDialog progressDialog;
	RelativeLayout photoLayout;
	private ImageView deleteImageView;
	ImageView addImageView,replyImageView;
	String picturePath="";
	private String avatarPath="";

	String type="",remark="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_post);
		// Unlike the other screens, a missing session id here falls back to "1", not to an empty
		// string.
		userId = PrefsUtil.getString(this, PrefKeys.prefFileName, "sessionid","1");
		progressDialog=new ProgressDialog(PostActivity.this);
		progressDialog.setMessage("发表中...");
		id=getExtraString("id");
		initViews();
		TitleBar titleBar = new TitleBar(this, "发帖", "发表");
		titleBar.setListener(new PostSubmitListener(this));
	}

	private void initViews(){
		titleEdit=(EditText)findViewById(R.id.edit_title);
		contentEdit=(EditText)findViewById(R.id.edit_content);
		addImageView=(ImageView)findViewById(R.id.img_add);
		photoLayout=(RelativeLayout)findViewById(R.id.rl_photo);
		replyImageView=(ImageView)findViewById(R.id.img_reply);
		deleteImageView=(ImageView)findViewById(R.id.img_delete);
		addImageView.setOnClickListener(new PostClickListener(this));
		deleteImageView.setOnClickListener(new PostSendClickListener(this));
	}


	private void uploadPicture(String imgPath) {
		progressDialog.setMessage("上传中,请稍后...");
		progressDialog.show();
		Map<String, Object> params = new HashMap<>();
		// The file goes in under the key "image" as a File object, and UploadImageCallback handles
		// the reply.
		params.put("image", new File(imgPath));
		ApiRequests.getInstance().submitCssdj2(this, userId, params, new UploadImageCallback(PostActivity.this));
	}



	/**
	 * 检查填入数据是否有效
	 * @return 如果有效, 则返回true. 如果无效, 则在界面上进行提示用户, 然后返回false
	 */
	final boolean checkInput() {
		// Both values are trimmed and kept in fields for the submit path. Only the title is
		// required, so an empty body passes.
		title=titleEdit.getText().toString().trim();
		content=contentEdit.getText().toString().trim();
		if (StringUtil.isEmpty(title)) {
			ToastUtils.show2(this, "请输入标题");
			return false;
		}
		return true;
	}


	final void showPictureDialog() {
		final View dialogRootView = this.getLayoutInflater().inflate(R.layout.dialog_select_picture, null);
		final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
		dialog.setContentView(dialogRootView,
				new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView cammerTextView = (TextView) dialogRootView.findViewById(R.id.tv_cammer);
		TextView gelleryTextView = (TextView) dialogRootView.findViewById(R.id.tv_gelley);
		TextView cancelTextView = (TextView) dialogRootView.findViewById(R.id.tv_cancel);
		cammerTextView.setOnClickListener(new CameraPickClickListener(this, dialog));
		gelleryTextView.setOnClickListener(new AlbumPickClickListener(this, dialog));
		cancelTextView.setOnClickListener(new DismissDialogClickListener(this, dialog));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; // 新位置X坐标
		// The window is full width with wrap-content height, and its y offset is the display
		// height.
		lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
		lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		dialog.onWindowAttributesChanged(lp);
		// Here a tap outside closes the dialog, unlike the person lists in the other screens.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/*删除指定图片*/
	final void deletePicture(String fileName){
		progressDialog.setMessage("删除中,请稍后...");
		progressDialog.show();
		Map<String, Object> params = new HashMap<>();
		// The server is given only the file name, under "fileName", and ClearImageCallback handles
		// the reply.
		params.put("fileName", fileName);
		ApiRequests.getInstance().submitCssdj3(this,userId, params, new ClearImageCallback(this));
	}
	private void handlePicture(){
		try {
			// The layout switches to the preview first, and is switched back if an
			// IOException is thrown below.
			addImageView.setVisibility(View.GONE);
			photoLayout.setVisibility(View.VISIBLE);

			Bitmap toBeCompressed = BitmapFactory.decodeFile(picturePath);
			if (toBeCompressed == null) {
				throw new IOException("cannot decode " + picturePath);
			}
			//按屏幕宽高值的比率压缩图片
			int widthRatio = 1;
			// Worked case: a 3000 px wide photo on a 1080 px screen at density 3 has 1080 − 60 =
			// 1020 px free, so widthRatio = 3000 / 1020 = 2 by integer division. The preview is
			// 1500 px wide, and images that already fit keep ratio 1.
			if (toBeCompressed.getWidth() > DisplayUtils.screenWidth(this) - DensityUtil.dpToPx(this, 20)) {
				widthRatio = toBeCompressed.getWidth() / (DisplayUtils.screenWidth(this) - DensityUtil.dpToPx(this, 20));
			}
			// Height is divided by the same ratio, so the aspect is kept.
			Bitmap photoScaled = Bitmap.createScaledBitmap(toBeCompressed, toBeCompressed.getWidth() / widthRatio, toBeCompressed.getHeight() / widthRatio, true);
			replyImageView.setImageBitmap(photoScaled);

			// The upload file is made again from the original path at the preview size, not from
			// the preview bitmap, and saved under the name avatar.jpg.
			Bitmap bitmap1 = BitmapUtil.compressBitmap(picturePath, photoScaled.getWidth(), photoScaled.getHeight());
			String path = "avatar.jpg";
			avatarPath = BitmapUtil.saveBitmap(bitmap1, path);
			// The path is also checked against the text "null" before upload; if the check fails,
			// the preview stays and a toast asks for a picture.
			if (avatarPath != null && !avatarPath.equals("null") && avatarPath.length() > 0) {
				uploadPicture(avatarPath);
			} else {
				ToastUtils.show2(context, "请先选择图片");
			}
		} catch (IOException e) {
			e.printStackTrace();
			addImageView.setVisibility(View.VISIBLE);
			photoLayout.setVisibility(View.GONE);
			ToastUtils.show2(context, "图片处理失败");
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 17:
				// The gallery result path comes from ImagePicker; an empty path means nothing was
				// picked and the layout is left as is.
				picturePath = ImagePicker.getPickedPath(context, requestCode, resultCode, data);
				if (!StringUtil.isEmpty(picturePath)) {
					handlePicture();
				}
				break;
			// Request 18 does not set picturePath, so it relies on a path stored before that
			// request was started; a cancelled camera leaves nothing to handle.
			case 18:
				if (resultCode == RESULT_OK && !StringUtil.isEmpty(picturePath)) {
					handlePicture();
				}
				break;
		}
	}

}
