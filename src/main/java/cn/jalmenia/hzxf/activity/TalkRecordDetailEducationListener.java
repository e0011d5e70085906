/*
 * Builds and shows a list dialog of education items, titled 转正情况, each time its view is clicked. A
 * pick goes through EducationSelectCallback, which sets zzqk and formalConditionView and closes
 * the dialog. EducationKeyListener closes the dialog on Back.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.EducationDataSource;

class TalkRecordDetailEducationListener implements View.OnClickListener {

    final TalkRecordDetailActivity activity;

    TalkRecordDetailEducationListener(TalkRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new Dialog is built on every click, unlike the date dialogs, which are kept on the
        // activity and reused.
        final Dialog dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        View view = View.inflate(activity, R.layout.dialog_education, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_education);
        TextView typeText = (TextView) view.findViewById(R.id.tv_type);
        typeText.setText("转正情况");
        ListDataAdapter adapter = new ListDataAdapter<>();
        adapter.bind(this, EducationDataSource.class);
        // The select callback is given this dialog so that a pick can dismiss it.
        EducationDataSource.load(new EducationSelectCallback(this, dialog));
        listView.setAdapter(adapter);
        // AuditDetailLoadCallback appends to educationItems; the dialog shows whatever it holds at
        // click time.
        adapter.addAll(activity.educationItems);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wlp = window.getAttributes();

        // The window gets x 0 and y equal to the display height in pixels, full width and wrapped
        // height. onWindowAttributesChanged then applies these values.
        wlp.x = 0;
        wlp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wlp);
        // Touches outside do not close the dialog, so only a pick or the Back key ends it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The key listener is attached after show(); its Back branch dismisses this same dialog.
        dialog.setOnKeyListener(new EducationKeyListener(this, dialog));
    }
}
