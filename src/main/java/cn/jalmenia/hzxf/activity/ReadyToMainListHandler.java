/*
 * Shows the statistics rows for a query from ReadyToMainActivity. The override a dismisses the
 * progress dialog and clears the adapter. On result "0" it turns each info entry into a
 * GrowCountItem; other results show msg as a toast. b only dismisses the dialog, so the progress
 * shown on submit is hidden whichever of the two runs.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.GrowCountItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class ReadyToMainListHandler extends a_2<Object> {
    final ReadyToMainActivity activity;

    ReadyToMainListHandler(ReadyToMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(i<?> request, String response, b header) {
        super.a(request, response, header);
        activity.progressDialog.dismiss();
        // Clearing before parsing makes each response replace the earlier rows instead of
        // appending to them. A non-zero result or an empty info leaves the list empty.
        activity.adapter.clear();
        JsonNode root = JsonNode.parse(response);
        String result = root.getString("result");
        if (result.equals("0")){
            JsonNode info = root.getChild("info");
            if (info != null && info.length() > 0){
                for (int i = 0; i < info.length(); i++) {
                    JsonNode one = info.getItem(i);
                    String title = one.getString("title");
                    String nsumone = one.getString("nsumone");
                    String nsumtwo = one.getString("nsumtwo");
                    String nsumthree = one.getString("nsumthree");
                    String nsumfour = one.getString("nsumfour");
                    String nsumfive = one.getString("nsumfive");
                    String nsumsix = one.getString("nsumsix");
                    String total = one.getString("total");
                    String subTotal = one.getString("subTotal");
                    // The row position, as text, serves as the item id: the first row gets "0" and
                    // the next "1".
                    GrowCountItem item = new GrowCountItem(i+"",title,total,subTotal,nsumone,nsumtwo,nsumthree,nsumfour,nsumfive,nsumsix);
                     activity.adapter.add(item);
                }

            }

        }else {
            ToastUtils.show(activity.context,root.getString("msg"));
        }

    }

    @Override
    public void b(String response) {
        super.b(response);
        activity.progressDialog.dismiss();
    }
}
