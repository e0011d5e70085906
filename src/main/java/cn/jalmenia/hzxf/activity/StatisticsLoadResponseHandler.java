/*
 * Fills StatisticsNewActivity's grid from the server reply, and both callbacks dismiss the
 * progress dialog. On result "0" each info entry becomes an EducationItem in dataList, and then a
 * new StatisticsGridAdapter is attached.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class StatisticsLoadResponseHandler extends com.c.a.a.d.a_2<Object> {

    final StatisticsNewActivity activity;

    StatisticsLoadResponseHandler(StatisticsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b header) {
        super.a(request, response, header);
        activity.progressDialog.dismiss();
        JsonNode node = JsonNode.parse(response);
        if (node.getString("result").equals("0")) {
            // The msg toast is shown on success too, not only on failure.
            ToastUtils.showText(activity, node.getString("msg"));
            JsonNode parent = node.getChild("info");
            if (parent != null && parent.size() > 0) {
                for (int i = 0; i < parent.size(); i++) {
                    JsonNode item = parent.getItem(i);
                    String type = item.getString("type");
                    String title = item.getString("title");
                    EducationItem educationItem = new EducationItem(type, title);
                    // Entries are appended, so a second reply of 9 items leaves 18 in dataList.
                    activity.dataList.add(educationItem);
                }
                // The adapter is attached only when info has entries; a missing or empty info
                // leaves the grid as it was.
                activity.listView.setAdapter(new StatisticsGridAdapter(activity));
            }
        } else {
            ToastUtils.showText(activity, node.getString("msg"));
        }
    }

    @Override
    public void b(String error) {
        super.b(error);
        activity.progressDialog.dismiss();
    }
}
