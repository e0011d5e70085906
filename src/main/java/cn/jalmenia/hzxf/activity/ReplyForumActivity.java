/*
 * Composes a reply to a forum post, with one optional image. readIntentData takes bbsId, title and
 * type from the intent, and type "1" also reads parentId. showPhotoDialog offers camera or
 * gallery, and both results end in onActivityResult. There compressAndUpload shows a scaled
 * preview, saves a compressed copy and uploads it through submitCssdj2. deleteUploadedImage
 * removes an uploaded file by id through submitCssdj3. Both show progressDialog with a different
 * message. imagePath is shared between the picker code and onActivityResult.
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
import cn.jalmenia.hzxf.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ReplyForumActivity extends BaseActivity {
	
	ImageView addIcon;
	RelativeLayout photoLayout;
	ImageView replyIcon;
	private ImageView deleteIcon;
	private TextView titleText;
	EditText replyEdit;
	private RelativeLayout backLayout;
	private RelativeLayout submitLayout;
	
	String type;
	String bbsId;
	/**
	 * Stays "" unless the intent's type is "1".
	 */
	String parentId="";
	String title;
	String sessionId;
	
	ProgressDialog progressDialog;
	
	String imagePath="";
	private String compressedPath="";
	String draftContent="";
	String draftImage="";
	
	private void initViews(){
		addIcon=(ImageView)findViewById(R.id.img_add);
		photoLayout=(RelativeLayout)findViewById(R.id.rl_photo);
		replyIcon=(ImageView)findViewById(R.id.img_reply);
		deleteIcon=(ImageView)findViewById(R.id.img_delete);
		titleText=(TextView)findViewById(R.id.tv_title);
		replyEdit=(EditText)findViewById(R.id.et_reply_cotent);
		backLayout=(RelativeLayout)findViewById(R.id.rlayout_back);
		submitLayout=(RelativeLayout)findViewById(R.id.rllayout_submit);
		backLayout.setOnClickListener(new ReplyForumCloseListener(this));
		submitLayout.setOnClickListener(new ReplyForumSubmitListener(this));
		addIcon.setOnClickListener(new ReplyForumSelectListener(this));
		deleteIcon.setOnClickListener(new ReplyForumSelectCategoryListener(this));
	}
	
	private void readIntentData(){
		bbsId=getExtraString("bbsId");
		title=getExtraString("title");
		type=getExtraString("type");
		// Type "0" and any other value except "1" leave parentId empty.
		if(type.equals("0")){}
		else if(type.equals("1")){
			parentId=getExtraString("parentId");
		}
		titleText.setText(title);
	}
	
	private void uploadImage(String path){
		progressDialog.setMessage("上传中,请稍后...");
		progressDialog.show();
		Map<String,Object> values=new HashMap<String, Object>();
		// The map carries a File object, not a path string.
		values.put("image", new File(path));
		ApiRequests.getInstance().submitCssdj2(ReplyForumActivity.this, sessionId, values, new ReplyForumUploadCallback(this));
	}
	
	final void showPhotoDialog(){
		View view=getLayoutInflater().inflate(R.layout.dialog_select_picture, null);
		Dialog dialog=new Dialog(ReplyForumActivity.this,R.style.transparentFrameWindowStyle);
		dialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView cameraView=(TextView)view.findViewById(R.id.tv_cammer);
		TextView galleryView=(TextView)view.findViewById(R.id.tv_gelley);
		TextView cancelView=(TextView)view.findViewById(R.id.tv_cancel);
		cameraView.setOnClickListener(new ReplyForumCameraListener(this, dialog));
		galleryView.setOnClickListener(new ReplyForumGalleryListener(this, dialog));
		cancelView.setOnClickListener(new ReplyForumCancelListener(this, dialog));
		
		// Show the picker as a full-width sheet at the bottom of the screen
		Window window=dialog.getWindow();
		window.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager.LayoutParams params=window.getAttributes();
		params.x=0;
		params.y=getWindowManager().getDefaultDisplay().getHeight();
		params.width=ViewGroup.LayoutParams.MATCH_PARENT;
		params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
		// Applies the edited position and size, so the sheet opens at the bottom across the full
		// width.
		dialog.onWindowAttributesChanged(params);
		// Tapping outside the sheet dismisses it without choosing anything.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
	
	final void deleteUploadedImage(String fileId){
		progressDialog.setMessage("删除中,请稍后...");
		progressDialog.show();
		Map<String,Object> values=new HashMap<String, Object>();
		values.put("fileName", fileId);
		ApiRequests.getInstance().submitCssdj3(ReplyForumActivity.this, sessionId, values, new ReplyForumDeleteImageCallback(this));
	}
	
	// Scales the picked image down to the screen width, shows it and uploads a compressed copy
	private void compressAndUpload(){
		Bitmap b;
		try {
			// The photo view is shown before decoding, and hidden again if saving the copy
			// fails.
			addIcon.setVisibility(View.GONE);
			photoLayout.setVisibility(View.VISIBLE);
			// decodeFile returns null for a file that is no image; that is handled as a failed save.
			b = BitmapFactory.decodeFile(imagePath);
			if (b == null) {
				throw new IOException("cannot decode " + imagePath);
			}
			 // p is an integer divisor against screen width minus 20dp. Example: screen 1080px at
			 // density 3 gives a limit of 1020. A 3000px-wide image gives p = 3000/1020 = 2 and is
			 // scaled to 1500. A 1500px image gives p 1, so the preview can stay wider than the
			 // limit.
			 int p=1;
			 if(b.getWidth()>(DisplayUtils.screenWidth(ReplyForumActivity.this)-DensityUtil.dpToPx(ReplyForumActivity.this, 20))){
				 p=b.getWidth()/(DisplayUtils.screenWidth(ReplyForumActivity.this)-DensityUtil.dpToPx(ReplyForumActivity.this, 20));
			 }
			 b=Bitmap.createScaledBitmap(b,b.getWidth()/p,b.getHeight()/p,true);
			 replyIcon.setImageBitmap(b);
			 // The saved copy is re-read from the original file at the scaled size and saved as
			 // "avatar.jpg". Its returned path is what gets uploaded.
			 compressedPath=BitmapUtil.saveBitmap(BitmapUtil.scaleFromPath(imagePath,b.getWidth(),b.getHeight()), "avatar.jpg");
			 
			 // The returned path counts as missing when it is null, the literal text "null" or
			 // empty.
			 if(compressedPath==null ||compressedPath.equals("null")||compressedPath.length()<=0){
					ToastUtils.show2(context,"请先选择图片");
				}
				else 
					uploadImage(compressedPath);
		} catch (IOException e) {
			e.printStackTrace();
			photoLayout.setVisibility(View.GONE);
			addIcon.setVisibility(View.VISIBLE);
			ToastUtils.show2(context,"图片保存失败,请重新选择");
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 17:
			// ImagePicker turns the result into a path; an empty path leaves the screen unchanged.
			imagePath=ImagePicker.getImagePath(context, requestCode, resultCode, data);
			if(!StringUtil.isEmpty(imagePath)){
				compressAndUpload();
			}
			break;
		// Reads no data. It relies on imagePath already holding the path, unless cancelled.
		case 18:
			if(resultCode==RESULT_OK && !StringUtil.isEmpty(imagePath)){
				compressAndUpload();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_replyforum);
		progressDialog=new ProgressDialog(ReplyForumActivity.this);
		sessionId=PrefsUtil.getStringOrDefault(ReplyForumActivity.this, PrefKeys.prefFileName, "sessionid","");
		initViews();
		// initViews must run first, because readIntentData writes into titleText.
		readIntentData();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Re-read on every resume, so uploads use the session id stored while another screen was
		// in front.
		sessionId=PrefsUtil.getStringOrDefault(ReplyForumActivity.this, PrefKeys.prefFileName, "sessionid","");
	}
	
}
