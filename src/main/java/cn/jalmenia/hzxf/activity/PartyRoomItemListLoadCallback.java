/*
 * Fills the party room list from a server response. On result "0", each info element's uuid and
 * name become a PartyRoomItem tagged with the activity's type and added to the adapter in order.
 * On "1", the msg field is shown as a toast.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.PartyRoomItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class PartyRoomItemListLoadCallback extends com.c.a.a.d.a_2<Object> {
  final PartyRoomItemListActivity activity;

  PartyRoomItemListLoadCallback(PartyRoomItemListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b responseInfo) {
    super.a(request, response, responseInfo);

    JsonNode n = JsonNode.parse(response);
    String result = n.getString("result");
    if (result.equals("0")) {
      JsonNode infoArray = n.getChild("info");
      if (infoArray != null && infoArray.length2() > 0) {
        for (int i = 0; i < infoArray.length2(); i++) {
          JsonNode info = infoArray.getItem(i);
          String uuid = info.getString("uuid");
          String serviceTypes = info.getString("name");

          PartyRoomItem item = new PartyRoomItem(uuid,
              serviceTypes, activity.type);
          activity.adapter.add(item);
        }
      }
    } else if (result.equals("1")) {
      ToastUtils.show2(activity, n.getString("msg"));
    }
  }

  /**
   * This override adds nothing beyond the superclass.
   */
  @Override
  public void b(String error) {
    super.b(error);
  }
}
