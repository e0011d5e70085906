/*
 * Shows a selection dialog of five fixed development stages for TalkRecordDetailActivity. The
 * first click builds the dialog and keeps it in the dialog field, so later clicks only show it
 * again. RoleSelectCallback reaches the activity and the dialog through this listener.
 */
package cn.jalmenia.hzxf.activity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.EducationHolder;
import cn.jalmenia.hzxf.model.EducationItem;

class RoleSelectDialogListener implements View.OnClickListener {

    final TalkRecordDetailActivity activity;
    Dialog dialog;

    RoleSelectDialogListener(TalkRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is null only before the first click, so one adapter and one callback are built
        // instead of new ones on every tap.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
            View view = View.inflate(activity, R.layout.dialog_education, null);
            ListView listView = (ListView) view.findViewById(R.id.lv_education);
            TextView title = (TextView) view.findViewById(R.id.tv_type);
            title.setText("选择发展过程");
            ListDataAdapter<EducationItem> listDataAdapter = new ListDataAdapter<>();
            listDataAdapter.bindHolder(this, EducationHolder.class);
            // The selection callback is registered through a static call on EducationHolder rather
            // than on this adapter, and it gets this listener so it can reach the activity and the
            // dialog.
            EducationHolder.setItemSelectListener(new RoleSelectCallback(this, listDataAdapter));
            listView.setAdapter(listDataAdapter);

            // Each entry pairs a code from "1" to "5" with a Chinese label, and the order added
            // below is the order shown.
            EducationItem item1 = new EducationItem("1", "申请人");
            EducationItem item2 = new EducationItem("2", "积极分子");
            EducationItem item3 = new EducationItem("3", "发展对象");
            EducationItem item4 = new EducationItem("4", "预备党员");
            EducationItem item5 = new EducationItem("5", "党员");

            listDataAdapter.add(item1);
            listDataAdapter.add(item2);
            listDataAdapter.add(item3);
            listDataAdapter.add(item4);
            listDataAdapter.add(item5);

            dialog.setContentView(view);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
            // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the window
            // spans the screen width and its height fits the list; y is set to the display height.
            wl.width = -1;
            wl.height = -2;
            dialog.onWindowAttributesChanged(wl);
            // Touching outside does not close the dialog; a pick handled by RoleSelectCallback
            // dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            dialog.show();
        }
    }
}
