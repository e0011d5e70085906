/*
 * Handles the organization list response of ChooseOrgActivity. It dismisses the progress dialog in
 * both a and b, then adds an EducationItem built from id, name and isParent to the adapter for
 * each "info" entry.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class ChooseOrgLoadCallback extends com.c.a.a.d.a_2<Object> {
    final ChooseOrgActivity activity;

    ChooseOrgLoadCallback(ChooseOrgActivity chooseOrgActivity) {
        this.activity = chooseOrgActivity;
    }

    @Override
    public void a(com.c.a.a.i<?> iVar, String str, com.c.a.a.b.b bVar) {
        super.a(iVar, str, bVar);
        // The activity must have created progressDialog before sending the request, because it is
        // dismissed here without a null check.
        this.activity.progressDialog.dismiss();
        final JsonNode parse = JsonNode.parse(str);
        // On result "0" the server's msg is shown even when the list is empty. A null or empty
        // "info" adds no rows.
        if (parse.getString("result").equals("0")) {
            ToastUtils.show2(this.activity, parse.getString("msg"));
            JsonNode child = parse.getChild("info");
            if (child != null && child.length2() > 0) {
                for (int i = 0; i < child.length2(); i++) {
                    JsonNode item = child.getItem(i);
                    this.activity.adapter.addItem(new EducationItem(item.getString("id"), item.getString("name"), item.getString("isParent")));
                }
                return;
            }
            return;
        }
        ToastUtils.show2(this.activity, parse.getString("msg"));
    }

    @Override
    public void b(String str) {
        super.b(str);
        this.activity.progressDialog.dismiss();
    }
}
