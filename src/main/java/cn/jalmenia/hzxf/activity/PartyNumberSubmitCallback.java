/*
 * Turns a server response into rows for the activity's adapter. The three-argument a override
 * dismisses the progress dialog, empties the adapter and parses the JSON. When result is "0", each
 * element of info becomes a PartyNumberInfo, added in array order. Any other result toasts the msg
 * field. The b override only dismisses the progress dialog.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.PartyNumberInfo;
import cn.jalmenia.hzxf.util.ToastUtils;

class PartyNumberSubmitCallback extends com.c.a.a.d.a_2<Object> {
  final PartyNumberActivity activity;

  PartyNumberSubmitCallback(PartyNumberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    super.a();
  }

  @Override
  public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b responseInfo) {
    super.a(request, response, responseInfo);

    activity.progressDialog.dismiss();

    // The adapter is cleared before result is checked, so a result other than "0" leaves the list
    // empty.
    activity.adapter.clear();

    JsonNode n = JsonNode.parse(response);
    String result = n.getString("result");

    if (result.equals("0")) {
      JsonNode infoArray = n.getChild("info");
      if (infoArray != null && infoArray.length2() > 0) {
        for (int i = 0; i < infoArray.length2(); i++) {
          JsonNode info = infoArray.getItem(i);
          String type = info.getString("title");
          String totalCount = info.getString("endDatesum");
          String serviceType1 = info.getString("nsumone");
          String serviceType2 = info.getString("nsumtwo");
          String serviceType3 = info.getString("nsumthree");
          String serviceType4 = info.getString("nsumfour");
          String serviceType5 = info.getString("nsumfive");
          String serviceType6 = info.getString("nsumsix");
          String serviceType7 = info.getString("nsumseven");
          String effectiveCount = info.getString("beginDatesum");

          // The row id is the loop index as text, so the first element gets "0". beginDatesum
          // fills the third argument and endDatesum the last, after the seven nsum values.
          PartyNumberInfo item = new PartyNumberInfo(i + "", type,
              effectiveCount,
              serviceType1, serviceType2, serviceType3, serviceType4,
              serviceType5, serviceType6, serviceType7, totalCount);
          activity.adapter.add(item);
        }
      }
    } else {
      ToastUtils.show2(activity.context, n.getString("msg"));
    }
  }

  @Override
  public void b(String error) {
    super.b(error);
    activity.progressDialog.dismiss();
  }
}
