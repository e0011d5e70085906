/*
 * Shows an existing evaluation read-only, using the same layout as the evaluation form. initViews
 * hides the bottom bar and the picture hint and disables the rating, switch and text box. fillData
 * then fills them from intent extras and loads up to five picture URLs from a JSON extra with
 * Picasso. showImageDialog enlarges the picture currently shown in a given ImageView inside a
 * full-screen dialog that is built once and reused. Each listener receives this activity.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.BitmapUtil;
import cn.jalmenia.hzxf.util.DisplayUtils;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.CheckSwitchButton;

import com.squareup.picasso.Picasso;

public class AccecpEvaluateDetailActivity extends BaseActivity {

    private CheckSwitchButton checkSwitch;
    private RatingBar ratingBar;
    private EditText describeEdit;
    private Button cancelButton;
    private Button sureButton;
    RelativeLayout ratingLayout;
    //图片
    private LinearLayout picsLayout;
    private TextView picHintText;
    private RelativeLayout picLayout1;
    ImageView picImage1;
    private RelativeLayout picLayout2;
    ImageView picImage2;
    private RelativeLayout picLayout3;
    ImageView picImage3;
    private RelativeLayout picLayout4;
    ImageView picImage4;
    private RelativeLayout picLayout5;
    ImageView picImage5;
    private LinearLayout bottomLayout;
    /**
     * Created on the first showImageDialog call and reused afterwards; dialogImage is looked up
     * inside it at that time.
     */
    Dialog imageDialog;
    private ImageView dialogImage;

    /**
     * The check listener is attached before fillData sets the checked state. The controls are
     * disabled here so the stored values can't be edited.
     */
    private void initViews() {
        new TitleBar(AccecpEvaluateDetailActivity.this, "评价详情");
        picHintText = (TextView) findViewById(R.id.tv_pic);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        bottomLayout.setVisibility(View.GONE);
        //图片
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

        picsLayout = (LinearLayout) findViewById(R.id.llayout_pic);

        ratingLayout = (RelativeLayout) findViewById(R.id.rl_rating);
        checkSwitch = (CheckSwitchButton) findViewById(R.id.mCheckSwithcButton);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        describeEdit = (EditText) findViewById(R.id.et_describe);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        sureButton = (Button) findViewById(R.id.btn_sure);
        //切换
        checkSwitch.setOnCheckedChangeListener(new VisibilityToggleListener(AccecpEvaluateDetailActivity.this));
        picHintText.setVisibility(View.GONE);
        ratingBar.setEnabled(false);
        checkSwitch.setEnabled(false);
        describeEdit.setEnabled(false);
        sureButton.setOnClickListener(new AccecpEvaluateDetailBackListener(AccecpEvaluateDetailActivity.this));
        cancelButton.setOnClickListener(new AccecpEvaluateDetailCloseListener(AccecpEvaluateDetailActivity.this));
    }

    //图片
    void showImageDialog(ImageView imgae) {
        // The dialog, its image view and the tap listener on that image are set up only once.
        if (imageDialog == null) {
            imageDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
            View view = View.inflate(this, R.layout.dialog_img, null);
            imageDialog.setContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialogImage = (ImageView) imageDialog
                    .findViewById(R.id.img);
            dialogImage.setOnClickListener(new EvaluateDetailDismissListener(AccecpEvaluateDetailActivity.this));
        }
        // Converts whatever the ImageView shows at this moment, so a picture that is still loading
        // yields its placeholder.
        Bitmap imgBitmap = BitmapUtil.drawableToBitmap(imgae.getDrawable(), context);
        float bitmapWidth = imgBitmap.getWidth();
        float bitmapHeigh = imgBitmap.getHeight();
        float screenWidth = DisplayUtils.screenWidth(context);
        float ScreenHeigh = DisplayUtils.screenHeight(context);
        // Fits the picture to the screen using the smaller of the two scales. E.g. a 400x800
        // picture on a 1080x1920 screen gives widthScale 2.7 and heightScale 2.4, so both sides
        // use 2.4 and the result is 960x1920. Small pictures are scaled up the same way.
        float widthScale = screenWidth / bitmapWidth;
        float heightScale = ScreenHeigh / bitmapHeigh;
        if (widthScale > heightScale) {
            bitmapWidth = bitmapWidth * heightScale;
            bitmapHeigh = bitmapHeigh * heightScale;
        } else {
            bitmapWidth = bitmapWidth * widthScale;
            bitmapHeigh = bitmapHeigh * widthScale;
        }
        //按最小边缩放
        imgBitmap = Bitmap.createScaledBitmap(imgBitmap, (int) bitmapWidth,
                (int) bitmapHeigh, true);
        // The scaled copy replaces imgBitmap; the casts to int drop fractions, e.g. 959.9 becomes
        // 959.
        dialogImage.setImageBitmap(imgBitmap);
        imageDialog.show();
    }

    private void fillData() {
        // The rating extra must be a whole-number string; Integer.parseInt throws
        // NumberFormatException on anything else, e.g. "4.5".
        ratingBar.setRating(Integer.parseInt(getExtraString("rating")));
        describeEdit.setText(getExtraString("content"));
        // Only the exact status "1" turns the switch on; any other value leaves it off.
        if (getExtraString("status").equals("1")) {
            checkSwitch.setChecked(true);
        } else {
            checkSwitch.setChecked(false);
        }

        // A non-empty pic extra is parsed as JSON. Its entry count decides how many slots show,
        // and the URLs are read by keys pic1 up to picN. An empty extra, a null parse result or
        // zero entries hide the whole picture row.
        if (!getExtraString("pic").equals("")) {
            JsonNode node = JsonNode.parse(getExtraString("pic"));
            if (node != null && node.size() > 0) {
                picsLayout.setVisibility(View.VISIBLE);
                // Each case shows slots 1 to N, hides the rest, and loads the N URLs, with the
                // placeholder shown until each one arrives. A count above five matches no case, so
                // the row shows and the slots keep their layout visibility.
                switch (node.size()) {
                    case 1:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.GONE);
                        picLayout3.setVisibility(View.GONE);
                        picLayout4.setVisibility(View.GONE);
                        picLayout5.setVisibility(View.GONE);
                        Picasso.with(context)
                                .load(node.getString("pic1"))
                                .placeholder(R.mipmap.pic_picture).into(picImage1);
                        break;
                    case 2:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.GONE);
                        picLayout4.setVisibility(View.GONE);
                        picLayout5.setVisibility(View.GONE);
                        Picasso.with(context)
                                .load(node.getString("pic1"))
                                .placeholder(R.mipmap.pic_picture).into(picImage1);
                        Picasso.with(context)
                                .load(node.getString("pic2"))
                                .placeholder(R.mipmap.pic_picture).into(picImage2);
                        break;
                    case 3:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.GONE);
                        picLayout5.setVisibility(View.GONE);
                        Picasso.with(context)
                                .load(node.getString("pic1"))
                                .placeholder(R.mipmap.pic_picture).into(picImage1);
                        Picasso.with(context)
                                .load(node.getString("pic2"))
                                .placeholder(R.mipmap.pic_picture).into(picImage2);
                        Picasso.with(context)
                                .load(node.getString("pic3"))
                                .placeholder(R.mipmap.pic_picture).into(picImage3);
                        break;
                    case 4:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.VISIBLE);
                        picLayout5.setVisibility(View.GONE);
                        Picasso.with(context)
                                .load(node.getString("pic1"))
                                .placeholder(R.mipmap.pic_picture).into(picImage1);
                        Picasso.with(context)
                                .load(node.getString("pic2"))
                                .placeholder(R.mipmap.pic_picture).into(picImage2);
                        Picasso.with(context)
                                .load(node.getString("pic3"))
                                .placeholder(R.mipmap.pic_picture).into(picImage3);
                        Picasso.with(context)
                                .load(node.getString("pic4"))
                                .placeholder(R.mipmap.pic_picture).into(picImage4);
                        break;
                    case 5://显示第5张
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.VISIBLE);
                        picLayout5.setVisibility(View.VISIBLE);
                        Picasso.with(context)
                                .load(node.getString("pic1"))
                                .placeholder(R.mipmap.pic_picture).into(picImage1);
                        Picasso.with(context)
                                .load(node.getString("pic2"))
                                .placeholder(R.mipmap.pic_picture).into(picImage2);
                        Picasso.with(context)
                                .load(node.getString("pic3"))
                                .placeholder(R.mipmap.pic_picture).into(picImage3);
                        Picasso.with(context)
                                .load(node.getString("pic4"))
                                .placeholder(R.mipmap.pic_picture).into(picImage4);
                        Picasso.with(context)
                                .load(node.getString("pic5"))
                                .placeholder(R.mipmap.pic_picture).into(picImage5);
                        break;
                }
            } else {
                picsLayout.setVisibility(View.GONE);
            }

        } else {
            picsLayout.setVisibility(View.GONE);
        }
        //图片
        picLayout1.setOnClickListener(new AccecpEvaluateSubmitListener(AccecpEvaluateDetailActivity.this));
        picLayout2.setOnClickListener(new AccecpEvaluateClickListener(AccecpEvaluateDetailActivity.this));
        picLayout3.setOnClickListener(new AccecpEvaluateBackListener(AccecpEvaluateDetailActivity.this));
        picLayout4.setOnClickListener(new AccecpEvaluateDetailClickListener(AccecpEvaluateDetailActivity.this));
        picLayout5.setOnClickListener(new EvaluateDetailRetryListener(AccecpEvaluateDetailActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the evaluation form. initViews must run before fillData, which
        // uses the views it finds.
        setContentView(R.layout.activity_accecp_evaluate_cmplete);
        initViews();
        fillData();
    }
}
