/*
 * Rebuilds the list of all parties from a JSON response. On result "0" each info entry becomes a
 * MessageItem of uuid and username; any other result toasts the server's msg.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.MessageItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class PartyListCallback extends a_2<Object> {
    final ListAllPartyActivity activity;

    PartyListCallback(ListAllPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String msg, b response) {
        super.a(request, msg, response);
        // Clearing happens before the result check, so an error or an empty info array leaves the
        // list empty instead of showing the previous rows.
        this.activity.partyAdapter.clear();
        JsonNode root = JsonNode.parse(msg);
        if(root.getString("result").equals("0")) {
            JsonNode info = root.getChild("info");
            if(info != null && info.length2() > 0) {
                for(int index = 0; index < info.length2(); ++index) {
                    JsonNode entry = info.getItem(index);
                    String uuid = entry.getString("uuid");
                    String username = entry.getString("username");
                    // Entries are added in the order the array gives them.
                    MessageItem item = new MessageItem(uuid, username);
                    this.activity.partyAdapter.addItem(item);
                }
            }
        } else {
            ToastUtils.show2(this.activity.context, root.getString("msg"));
        }

    }

    @Override
    public void b(String string) {
        super.b(string);
    }
}
