/*
 * Shows the confirmation after a submission: the acceptance number from the launching intent is
 * printed under a fixed thank-you text, and the back button closes the screen.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.util.TitleBar;

public class PartyRoomOrderResultActivity extends BaseActivity implements View.OnClickListener {

    private TextView contentView, numberView;
    private Button backButton;
    String acceptanceNumber;

    private void bindViews() {
        contentView = (TextView) findViewById(R.id.tv_content);
        numberView = (TextView) findViewById(R.id.tv_number);
        backButton = (Button) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_room_result);
        bindViews();
        // If the extra is missing this is null, and the string concatenation below then shows the
        // literal text "null".
        acceptanceNumber = getIntent().getStringExtra("acceptanceNumber");
        new TitleBar(this,"反映问题成功");
        contentView.setText("感谢您的热心参与!工作室联络员将在2个工作日内与您联系,请耐心等待");
        numberView.setText("本次生成的预约编号为 : "+acceptanceNumber);
    }

    @Override
    public void onClick(View v) {
        // Only btn_back is handled, and it just calls finish; any other view routed here is
        // ignored.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
