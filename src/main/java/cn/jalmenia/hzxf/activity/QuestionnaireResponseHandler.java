/*
 * Fills the questionnaire list page by page from a JSON response. The override a parses the body
 * and, on result "0", turns each info entry into a QuestionnaireItem appended to the activity's
 * adapter. The size of the batch then sets the paging state: a full batch advances page and sets
 * canLoadMore, and a shorter one ends loading at the footer. Any other result shows the server msg
 * as a toast. The activity's list, empty view, footer and paging fields are all read and written
 * here.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.QuestionnaireItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class QuestionnaireResponseHandler extends a_2<Object> {
    final QuestionnaireActivity activity;

    QuestionnaireResponseHandler(QuestionnaireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b header) {
        super.a(request, response, header);
        JsonNode root = JsonNode.parse(response);

        String result = root.getString("result");
        if (result.equals("0")) {
            JsonNode info = root.getChild("info");
            if ((info != null) && (info.length() > 0)) {
                activity.questionListView.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
                // Each row keeps uuid, subject and kssj, with an empty string as the fourth item
                // argument.
                for (int i = 0; i < info.length(); i++) {
                    JsonNode one = info.getItem(i);
                    String uuid = one.getString("uuid");
                    String subject = one.getString("subject");
                    String kssj = one.getString("kssj");
                    String jssj = one.getString("jssj");
                    String isopenString = one.getString("isopenString");
                    String isopen = one.getString("isopen");
                    String isfabu = one.getString("isfabu");
                    String isfabuString = one.getString("isfabuString");

                    QuestionnaireItem item = new QuestionnaireItem(uuid, subject, kssj, "");
                    activity.questionnaireAdapter.add(item);
                }

                // itemCount is the adapter total across every page loaded, not this batch alone:
                // two full batches give 40.
                activity.itemCount = activity.questionnaireAdapter.getCount();
                // A page holds 20 rows. With 20 rows and page 1, page moves to 2 and canLoadMore
                // becomes 1. With 7 rows, the footer reads 加载完成 (loading complete) and the footer
                // view is removed.
                if (info.length() < 20) {
                    activity.footerTitle.setText("加载完成");
                    activity.questionListView.removeFooterView(activity.footerView);
                } else {
                    activity.questionnaireAdapter.notifyDataSetChanged();
                    activity.canLoadMore = 1;
                    activity.page = activity.page + 1;
                }

            } else {
                // A missing or empty info swaps the list for emptyView when no rows have been loaded.
                if (activity.questionnaireAdapter.getCount() == 0) {
                    activity.questionListView.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                }
                activity.footerTitle.setText("加载完成");
            }
        } else {
            ToastUtils.show(activity.context, root.getString("msg"));
        }

    }

    /**
     * b only defers to the superclass, leaving the list, footer and paging fields as they were.
     */
    @Override
    public void b(String response) {
        super.b(response);
    }
}
