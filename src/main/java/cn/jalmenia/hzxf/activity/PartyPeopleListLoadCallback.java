/*
 * Loads the people list from a server response. The three-argument a override hides loading and
 * parses the JSON. On result "0" with a non-empty info array, it rebuilds the activity's
 * selectable ids and names from status "1" entries and appends every entry to people. "-1" toasts
 * msg and opens LoginActivity; any other result just toasts msg. The b override hides loading.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.PartyPersonItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class PartyPeopleListLoadCallback extends com.c.a.a.d.a_2<Object> {
  final PartyPeopleListActivity activity;

  PartyPeopleListLoadCallback(PartyPeopleListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b responseInfo) {
    super.a(request, response, responseInfo);

    activity.hideLoading();
    JsonNode n = JsonNode.parse(response);
    String result = n.getString("result");
    if (result.equals("0")) {
      JsonNode infoArray = n.getChild("info");
      if (infoArray != null && infoArray.length2() > 0) {
        // The selectable lists are reset only when info has entries; an empty or missing array
        // leaves them and people as they were.
        activity.selectedIds.clear();
        activity.selectedNames.clear();
        for (int i = 0; i < infoArray.length2(); i++) {
          JsonNode info = infoArray.getItem(i);
          String uuid = info.getString("uuid");
          String userName = info.getString("userName");

          String status = info.getString("status");

          String fuwuTime = info.getString("fuwuTime");
          if (status.equals("1")) {
            activity.selectedIds.add(uuid);
            activity.selectedNames.add(userName);
          }
          // people is appended to, not cleared. Each row gets an empty string for its address
          // field.
          PartyPersonItem p = new PartyPersonItem(uuid, userName, "",
              fuwuTime, status);
          activity.people.add(p);
        }
        // A single notify after the loop redraws the list once for all added rows.
        activity.adapter.notifyDataSetChanged();
      }
    } else if (result.equals("-1")) {
      ToastUtils.show2(activity.context, n.getString("msg"));
      activity.openActivity(LoginActivity.class);
    } else {
      ToastUtils.show2(activity.context, n.getString("msg"));
    }
  }

  @Override
  public void b(String error) {
    super.b(error);
    activity.hideLoading();

  }
}
