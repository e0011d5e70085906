/*
 * Read-only view of an existing evaluation, using the same layout as the editable form. initViews
 * hides the people section and the bottom bar, fills the date and text from the extras and
 * disables them. It shows up to five pictures named pic1 to pic5 in the "pic" JSON extra, loaded
 * with Picasso. Picture slots get click listeners, and showPreview builds a full-screen dialog on
 * first use, scales the chosen slot's image to fit the screen and shows it. previewDialog and
 * previewView are created together and reused on later calls.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.BitmapUtil;
import cn.jalmenia.hzxf.util.DisplayUtils;
import cn.jalmenia.hzxf.util.TitleBar;

/**
 * Description: 不能编辑的服务评价
 */
public class PartyEvaluateCantEditActivity extends BaseActivity {
    private TextView dateView;
    private TextView joinPeopleView;
    private TextView picLabel;
    private TextView evaluateLabel;
    private EditText detailEdit;
    private Button cancelButton;
    private Button sureButton;

    private RelativeLayout picLayout1;
    ImageView picView1;
    private RelativeLayout picLayout2;
    ImageView picView2;
    private RelativeLayout picLayout3;
    ImageView picView3;
    private RelativeLayout picLayout4;
    ImageView picView4;
    private RelativeLayout picLayout5;
    ImageView picView5;
    private ImageView previewView;

    private LinearLayout peopleLayout;
    private LinearLayout picLayout;
    private LinearLayout bottomLayout;
    /**
     * previewDialog is null until the first showPreview call and is kept for later taps.
     */
    Dialog previewDialog;


    private void initViews() {
        picLayout1 = (RelativeLayout) findViewById(R.id.rl_send_pic_1);
        picView1 = (ImageView) findViewById(R.id.img_send_pic_1);
        picLayout2 = (RelativeLayout) findViewById(R.id.rl_send_pic_2);
        picView2 = (ImageView) findViewById(R.id.img_send_pic_2);
        picLayout3 = (RelativeLayout) findViewById(R.id.rl_send_pic_3);
        picView3 = (ImageView) findViewById(R.id.img_send_pic_3);
        picLayout4 = (RelativeLayout) findViewById(R.id.rl_send_pic_4);
        picView4 = (ImageView) findViewById(R.id.img_send_pic_4);
        picLayout5 = (RelativeLayout) findViewById(R.id.rl_send_pic_5);
        picView5 = (ImageView) findViewById(R.id.img_send_pic_5);

        evaluateLabel = (TextView) findViewById(R.id.tv_evaluate);
        peopleLayout = (LinearLayout) findViewById(R.id.llayout_people);
        picLayout = (LinearLayout) findViewById(R.id.llayout_pic);
        // The shared layout's label is renamed for this read-only use.
        evaluateLabel.setText("评价内容");
        peopleLayout.setVisibility(View.GONE);

        joinPeopleView = (TextView) findViewById(R.id.tv_join_people);
        picLabel = (TextView) findViewById(R.id.tv_pic);
        dateView = (TextView) findViewById(R.id.tv_start_time);
        detailEdit = (EditText) findViewById(R.id.et_describe);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        sureButton = (Button) findViewById(R.id.btn_sure);
        new TitleBar(this, "评价详情");
        dateView.setText(getExtraString("date"));
        // An empty detail clears the hint, so the disabled field shows nothing instead of an input
        // prompt. The extra must not be null, since equals is called on it.
        if (getExtraString("detail").equals("")) {
            detailEdit.setHint("");
        } else {
            detailEdit.setText(getExtraString("detail"));
        }

        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        bottomLayout.setVisibility(View.GONE);

        // The JSON is parsed only when the extra is non-empty. length2 gives the picture count: 3
        // shows slots 1 to 3, hides 4 and 5, and loads pic1 to pic3. A count above 5 matches no
        // case, so the area is shown but the slots keep the layout's settings.
        if (!getExtraString("pic").equals("")) {
            JsonNode picNodes = JsonNode.parse(getExtraString("pic"));
            if (picNodes != null && picNodes.length2() > 0) {
                picLayout.setVisibility(View.VISIBLE);
                switch (picNodes.length2()) {
                    case 1:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.GONE);
                        picLayout3.setVisibility(View.GONE);
                        picLayout4.setVisibility(View.GONE);
                        picLayout5.setVisibility(View.GONE);
                        // The placeholder shows in the slot until Picasso finishes loading the
                        // image.
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic1")).placeholder(R.mipmap.pic_picture).into(picView1);
                        break;
                    case 2:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.GONE);
                        picLayout4.setVisibility(View.GONE);
                        picLayout5.setVisibility(View.GONE);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic1")).placeholder(R.mipmap.pic_picture).into(picView1);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic2")).placeholder(R.mipmap.pic_picture).into(picView2);
                        break;
                    case 3:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.GONE);
                        picLayout5.setVisibility(View.GONE);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic1")).placeholder(R.mipmap.pic_picture).into(picView1);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic2")).placeholder(R.mipmap.pic_picture).into(picView2);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic3")).placeholder(R.mipmap.pic_picture).into(picView3);
                        break;
                    case 4:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.VISIBLE);
                        picLayout5.setVisibility(View.GONE);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic1")).placeholder(R.mipmap.pic_picture).into(picView1);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic2")).placeholder(R.mipmap.pic_picture).into(picView2);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic3")).placeholder(R.mipmap.pic_picture).into(picView3);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic4")).placeholder(R.mipmap.pic_picture).into(picView4);
                        break;
                    case 5:
                        picLayout1.setVisibility(View.VISIBLE);
                        picLayout2.setVisibility(View.VISIBLE);
                        picLayout3.setVisibility(View.VISIBLE);
                        picLayout4.setVisibility(View.VISIBLE);
                        picLayout5.setVisibility(View.VISIBLE);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic1")).placeholder(R.mipmap.pic_picture).into(picView1);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic2")).placeholder(R.mipmap.pic_picture).into(picView2);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic3")).placeholder(R.mipmap.pic_picture).into(picView3);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic4")).placeholder(R.mipmap.pic_picture).into(picView4);
                        com.squareup.picasso.Picasso.with(context).load(picNodes.getString("pic5")).placeholder(R.mipmap.pic_picture).into(picView5);
                        break;
                }
            } else {
                // A parse that returns null or zero entries hides the whole picture area, the same
                // as an empty extra below.
                picLayout.setVisibility(View.GONE);
            }

        } else {
            picLayout.setVisibility(View.GONE);
        }

        // Disabling the date and text fields keeps this screen view-only, even though the layout
        // is the editable one.
        dateView.setEnabled(false);
        detailEdit.setEnabled(false);
        picLabel.setVisibility(View.GONE);

        //其他点击事件
        cancelButton.setOnClickListener(new CantEditCloseListener(this));
        sureButton.setOnClickListener(new CantEditBackListener(this));
        // Each slot has its own listener class.
        picLayout1.setOnClickListener(new CantEditFirstClickListener(this));
        picLayout2.setOnClickListener(new CantEditSecondClickListener(this));
        picLayout3.setOnClickListener(new EvaluateCantEditFirstClickListener(this));
        picLayout4.setOnClickListener(new EvaluateCantEditSecondClickListener(this));
        picLayout5.setOnClickListener(new EvaluateCantEditThirdClickListener(this));
    }

    /**
     * Scales the image to fit the screen by using the smaller of the two ratios. A 400x800 bitmap
     * on a 1080x1920 screen gives widthRadio 2.7 and heightRadio 2.4. Since 2.7 > 2.4, both sides
     * use 2.4, giving 960x1920.
     */
    void showPreview(ImageView imageView) {
        // The dialog and its image view are built once. Later calls only swap the bitmap.
        if (previewDialog == null) {
            previewDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
            View rootView = View.inflate(this, R.layout.dialog_img, null);
            previewDialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            previewView = (ImageView) previewDialog.findViewById(R.id.img);
            previewView.setOnClickListener(new EvaluateCantEditDismissClickListener(this));
        }

        // Copies whatever drawable the slot shows right now, which may still be the Picasso
        // placeholder.
        Bitmap bitmap = BitmapUtil.drawableToBitmap(imageView.getDrawable(), context);

        float bitWidth = bitmap.getWidth();
        float bitHeignt = bitmap.getHeight();

        float screenWidth = DisplayUtils.screenWidth(context);
        float screenHeight = DisplayUtils.screenHeight(context);

        //缩放比例
        float widthRadio = screenWidth / bitWidth;
        float heightRadio = screenHeight / bitHeignt;

        float newWidth;
        float newHeight;
        if (widthRadio > heightRadio) {
            newWidth = bitWidth * heightRadio;
            newHeight = bitHeignt * heightRadio;
        } else {
            newWidth = bitWidth * widthRadio;
            newHeight = bitHeignt * widthRadio;
        }

        // The sizes are cut down to int, and filtering is on for smoother scaling.
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);

        previewView.setImageBitmap(newBitmap);
        previewDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the editable evaluation screen. initViews then hides and
        // disables parts of it.
        setContentView(R.layout.activity_party_evaluate);
        initViews();
    }
}
