/*
 * Handles the participant-list response for ParticipantsManageActivity. It empties the activity's
 * joinAdapter, then parses the JSON body. On result "0" it adds one MessageItem per entry of info,
 * built from that entry's uuid and username. Any other result shows the server's msg as a toast.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;
import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

/**
 * 参与人员的接口回调函数
 */
class ParticipantsLoadCallback extends a_2<Object> {

    final ParticipantsManageActivity activity;

    ParticipantsLoadCallback(ParticipantsManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> i, String s, b bVar) {

        super.a(i, s, bVar);
        // The list is cleared before the result is checked, so each response replaces the old rows
        // rather than appending to them, and a failed result leaves the list empty.
        activity.joinAdapter.clear();

        JsonNode node = JsonNode.parse(s);
        String result = node.getString("result");

        if (result.equals("0")) {

            JsonNode info = node.getNode("info");
            // A missing or empty info array adds nothing, so the list stays empty after the clear
            // above.
            if (info != null && info.size() > 0) {
                for (int i1 = 0; i1 < info.size(); i1++) {
                    JsonNode infoItem = info.get(i1);
                    String uuid = infoItem.getString("uuid");
                    String name = infoItem.getString("username");

                    cn.jalmenia.hzxf.model.MessageItem item = new cn.jalmenia.hzxf.model.MessageItem
                            (uuid, name);

                    activity.joinAdapter.addItem(item);
                }
            }
        } else {
            ToastUtils.show(activity.context, node
                    .getString("msg"));
        }
    }

    @Override
    public void b(String s) {
        super.b(s);
    }
}
