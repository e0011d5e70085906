/*
 * Handles the response to a request for one page of private letters and feeds the list. A result
 * of "0" turns each entry of the info array into a MessageItem appended to the activity's adapter,
 * then tells the list view whether more pages may follow. A result of "-1" shows the server
 * message and opens the login screen, and any other result changes nothing.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.MessageItem;
import cn.jalmenia.hzxf.util.ToastUtils;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

class PrivateLetterCallback extends a_2<Object> {

    final PrivateLetterActivity activity;

    PrivateLetterCallback(PrivateLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String response, b headers) {
        super.a(request, response, headers);

        JsonNode root = JsonNode.parse(response);
        String result = root.getString("result");
        String currentPage = root.getString("currentPage");
        String totalRows = root.getString("totalRows");
        String totalPages = root.getString("totalPages");
        String pageSize = root.getString("pageSize");


        if (result.equals("0")) {
            JsonNode infoArray = root.getChild("info");

            if (infoArray != null && infoArray.length2() > 0) {

                for (int i = 0; i < infoArray.length2(); i++) {
                    JsonNode item = infoArray.getItem(i);
                    String uuid = item.getString("uuid");
                    String fromOperId = item.getString("fromOperId");
                    String fromUserName = item.getString("fromUserName");
                    String fromOrgName = item.getString("fromOrgName");
                    String toOperId = item.getString("toOperId");
                    String toOrgName = item.getString("toOrgName");
                    String issueDate = item.getString("issueDate");
                    String title = item.getString("title");
                    String content = item.getString("content");
                    String newFlag = item.getString("newFlag");
                    String sendFlag = item.getString("sendFlag");

                    // The MessageItem keeps uuid, title, sender name, issue date and new flag, in
                    // that order.
                    MessageItem messageItem = new MessageItem(uuid, title, fromUserName, issueDate, newFlag);

                    activity.adapter.addItem(messageItem);

                }

            }

            // fewer than a full page of 20 rows means there is nothing more to load
            if (infoArray == null || infoArray.length2() < 20) {
                activity.listView.noMoreData();
            } else {
                activity.listView.loadMoreComplete();
            }


        } else if (result.equals("-1")) {
            String msg = root.getString("msg");
            ToastUtils.show2(activity, msg);
            activity.openActivity(LoginActivity.class);
        }



    }

    @Override
    public void b(String s) {
        super.b(s);
        // Whatever the base b does, the list's load-more state is closed here without marking the
        // end of the data.
        activity.listView.loadMoreComplete();
    }
}
