/*
 * Handles the education statistics response of CountEduActivity in the same way as
 * CountAgeLoadCallback, but over six columns. On result "0" each "info" row becomes an
 * EduCountItem in the table. yjs and nsumthree through nsumseven are summed over every row except
 * the last into activity.counts, and their sum is added onto activity.total. Each eduLabels entry
 * then gets its sum, and setupChart runs. The dialog is dismissed and the table cleared whatever
 * the result.
 */
package cn.jalmenia.hzxf.activity;

import java.util.ArrayList;

import cn.jalmenia.hzxf.model.EduCountItem;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class CountEduLoadCallback extends com.c.a.a.d.a_2<Object> {
    final CountEduActivity activity;

    CountEduLoadCallback(CountEduActivity countEduActivity) {
        this.activity = countEduActivity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(com.c.a.a.i<?> iVar, String str, com.c.a.a.b.b bVar) {
        super.a(iVar, str, bVar);
        this.activity.progressDialog.dismiss();
        this.activity.adapter.clearItems();
        final JsonNode parse = JsonNode.parse(str);
        if (parse.getString("result").equals("0")) {
            JsonNode child = parse.getChild("info");
            // Needs at least two rows for the chart. With only one, the loop sums nothing, counts
            // stays empty, and the chart is skipped after the table is filled.
            if (child != null && child.length2() > 0) {
                // A fresh list is made per load. The first summed row creates six slots in the
                // order yjs, nsumthree, nsumfour, nsumfive, nsumsix and nsumseven, so slot 1 holds
                // nsumthree.
                this.activity.counts = new ArrayList<>();
                for (int i = 0; i < child.length2(); i++) {
                    JsonNode item = child.getItem(i);
                    String string = item.getString("job");
                    String string2 = item.getString("yjs");
                    String string3 = item.getString("nsumthree");
                    String string4 = item.getString("nsumfour");
                    String string5 = item.getString("nsumfive");
                    String string6 = item.getString("nsumsix");
                    String string7 = item.getString("nsumseven");
                    // total is only passed to the table row and is never summed.
                    String string8 = item.getString("total");
                    // the last row is left out of the per-column sums
                    if (i != child.length2() - 1) {
                        // With four rows whose yjs values are 1, 2, 3 and 9, counts[0] becomes 6,
                        // and the last row's 9 appears only in the table. Integer.parseInt throws
                        // on a value that is not an integer string, which stops the loop partway.
                        if (this.activity.counts.size() == 0) {
                            this.activity.counts.add(Integer.parseInt(string2));
                            this.activity.counts.add(Integer.parseInt(string3));
                            this.activity.counts.add(Integer.parseInt(string4));
                            this.activity.counts.add(Integer.parseInt(string5));
                            this.activity.counts.add(Integer.parseInt(string6));
                            this.activity.counts.add(Integer.parseInt(string7));
                        } else {
                            this.activity.counts.set(0, this.activity.counts.get(0) + Integer.parseInt(string2));
                            this.activity.counts.set(1, this.activity.counts.get(1) + Integer.parseInt(string3));
                            this.activity.counts.set(2, this.activity.counts.get(2) + Integer.parseInt(string4));
                            this.activity.counts.set(3, this.activity.counts.get(3) + Integer.parseInt(string5));
                            this.activity.counts.set(4, this.activity.counts.get(4) + Integer.parseInt(string6));
                            this.activity.counts.set(5, this.activity.counts.get(5) + Integer.parseInt(string7));
                        }
                    }
                    this.activity.adapter.addItem(new EduCountItem("" + i, string, string2, string3, string4, string5, string6, string7, string8));
                }
                // Adds the six slot sums onto activity.total's current value rather than assigning
                // a new value.
                for (int i2 = 0; i2 < this.activity.counts.size(); i2++) {
                    this.activity.total = this.activity.total + this.activity.counts.get(i2);
                }
                if (this.activity.counts.isEmpty()) {
                    return;
                }
                // Appends ":", the count and a fixed suffix to each of the six labels, so
                // eduLabels needs at least six entries. setupChart runs only after all six labels
                // are updated.
                this.activity.eduLabels[0] = this.activity.eduLabels[0] + ":" + this.activity.counts.get(0) + "\u4eba";
                this.activity.eduLabels[1] = this.activity.eduLabels[1] + ":" + this.activity.counts.get(1) + "\u4eba";
                this.activity.eduLabels[2] = this.activity.eduLabels[2] + ":" + this.activity.counts.get(2) + "\u4eba";
                this.activity.eduLabels[3] = this.activity.eduLabels[3] + ":" + this.activity.counts.get(3) + "\u4eba";
                this.activity.eduLabels[4] = this.activity.eduLabels[4] + ":" + this.activity.counts.get(4) + "\u4eba";
                this.activity.eduLabels[5] = this.activity.eduLabels[5] + ":" + this.activity.counts.get(5) + "\u4eba";
                this.activity.setupChart();
            }
        } else {
            ToastUtils.show2(this.activity.context, parse.getString("msg"));
        }
    }

    @Override
    public void b(String str) {
        super.b(str);
        this.activity.progressDialog.dismiss();
    }
}
