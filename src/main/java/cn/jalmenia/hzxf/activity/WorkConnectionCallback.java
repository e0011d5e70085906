/*
 * Appends one page of results to WorkConnectionActivity's items. The a override dismisses the
 * progress dialog and parses the response. On a "0" result it records totalPages and adds a
 * ConnectionItem for each element of info. Only a page with at least one element refreshes
 * gridAdapter, sets lastVisibleIndex to 1 and advances currentPage. Other results show "msg" in a
 * toast, and b dismisses the dialog after the superclass call.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.ConnectionItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class WorkConnectionCallback extends a_2<Object> {
    final WorkConnectionActivity activity;

    WorkConnectionCallback(WorkConnectionActivity argActivity) {
        this.activity = argActivity;
    }

    @Override
    public void a(i<?> argRawRequest, String responseText, b headers) {
        super.a(argRawRequest, responseText, headers);
        // The dialog is dismissed before parsing, so it closes whatever the result turns out to
        // be.
        activity.progressDialog.dismiss();
        JsonNode json = JsonNode.parse(responseText);
        if (json.getString("result").equals("0")) {
            String currentPage = json.getString("currentPage");
            String totalRows = json.getString("totalRows");
            // totalPages is the only paging value stored on the activity, read as an int rather
            // than a string.
            activity.totalPages = json.getInt("totalPages");
            String pageSize = json.getString("pageSize");
            JsonNode info = json.getChild("info");
            // A missing or empty info leaves items, lastVisibleIndex, currentPage and the adapter
            // exactly as they were.
            if (info != null) {
                if (info.length2() > 0) {
                    for (int i = 0; i < info.length2(); i++) {
                        JsonNode array = info.getItem(i);
                        String id = array.getString("uuid");
                        String zgType = array.getString("zgType");
                        String year = array.getString("year");
                        String number = array.getString("number");
                        String totalNumber = array.getString("qkNumber");
                        String qkInfo = array.getString("infoNumber");
                        String picUrlShow = array.getString("totalNumber");
                        String totalPage = array.getString("picUrl");
                        String picUrl = array.getString("picUrlShow");
                        String picUrlPic = array.getString("picUrlPic");
                        String createDate = array.getString("totalPage");
                        String isRead = array.getString("createUser");
                        String title = array.getString("createDate");
                        String skim = array.getString("qkinfo");
                        String newsId = array.getString("zgxxTitle");
                        String periodicalNumber = array.getString("issueDate");

                        String periodTitle = array.getString("title");
                        String periodId = array.getString("newsId");

                        ConnectionItem item = new ConnectionItem(id, picUrlPic, totalNumber);
                        activity.items.add(item);
                    }
                    activity.gridAdapter.notifyDataSetChanged();
                    activity.lastVisibleIndex = 1;
                    // After a page with elements, currentPage 1 becomes 2; an empty page does not
                    // advance it.
                    activity.currentPage++;
                }
            }
        } else {
            ToastUtils.show2(activity, json.getString("msg"));
        }
    }

    @Override
    public void b(String strErrMsg) {
        super.b(strErrMsg);
        // Both overridden methods dismiss the dialog, so it closes on either path.
        activity.progressDialog.dismiss();
    }
}
