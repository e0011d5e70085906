/*
 * Turns a JSON statistics response into the inflow party screen's table and two chart views. It
 * first dismisses the progress dialog and clears the table. A "0" result with a non-empty info
 * array then rebuilds two category lists, adds one PartyStatRow per entry and sums each entry's
 * counts into the categories. The region list feeds placeView and the work list feeds workView.
 * Any other result shows the server's msg.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.PartyStatRow;
import cn.jalmenia.hzxf.model.StatItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class PartyStatCallback extends a_2<Object> {
    final InflowPartyActivity activity;

    PartyStatCallback(InflowPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(i<?> request, String json, b response) {
        super.a(request, json, response);
        activity.progressDialog.dismiss();
        activity.adapter.clear();
        JsonNode root = JsonNode.parse(json);
        if(root.getString("result").equals("0")) {
            JsonNode info = root.getChild("info");
            // With a missing or empty info, the table stays cleared but the charts keep their
            // earlier data, since setData is only reached inside this block.
            if(info != null && info.length2() > 0) {
                // Both lists are emptied before new zero-count items go in, so counts never carry
                // over from an earlier response.
                activity.items.clear();
                activity.filteredItems.clear();
                StatItem crossProvince = new StatItem(0, "跨省");
                StatItem crossCity = new StatItem(0, "省内跨市");
                StatItem crossCounty = new StatItem(0, "市内跨县");
                StatItem regionTotal = new StatItem(0, "总数");
                StatItem fixedJob = new StatItem(0, "工作固定");
                StatItem selfEmployed = new StatItem(0, "自我创业");
                StatItem unemployed = new StatItem(0, "停业失业,下岗待业");
                StatItem other = new StatItem(0, "其他");
                StatItem workTotal = new StatItem(0, "总数");
                activity.items.add(crossProvince);
                activity.items.add(crossCity);
                activity.items.add(crossCounty);
                activity.filteredItems.add(fixedJob);
                activity.filteredItems.add(selfEmployed);
                activity.filteredItems.add(unemployed);
                activity.filteredItems.add(other);

                // Each count goes through Integer.parseInt, so a non-numeric value throws
                // NumberFormatException and stops the loop. Example: two entries with sheng "3"
                // and "2" give the cross-province item a count of 5.
                for(int index = 0; index < info.length2(); ++index) {
                    JsonNode item = info.getItem(index);
                    String title = item.getString("title");
                    String sheng = item.getString("sheng");
                    String shi = item.getString("shi");
                    String xian = item.getString("xian");
                    String total = item.getString("total");
                    String chuangye = item.getString("chuangye");
                    String guding = item.getString("guding");
                    String daiye = item.getString("daiye");
                    String qita = item.getString("qita");
                    crossProvince.setCount(crossProvince.getCount() + Integer.parseInt(sheng));
                    crossCity.setCount(crossCity.getCount() + Integer.parseInt(shi));
                    crossCounty.setCount(crossCounty.getCount() + Integer.parseInt(xian));
                    fixedJob.setCount(fixedJob.getCount() + Integer.parseInt(guding));
                    selfEmployed.setCount(selfEmployed.getCount() + Integer.parseInt(chuangye));
                    unemployed.setCount(unemployed.getCount() + Integer.parseInt(daiye));
                    other.setCount(other.getCount() + Integer.parseInt(qita));
                    regionTotal.setCount(regionTotal.getCount() + Integer.parseInt(total));
                    workTotal.setCount(workTotal.getCount() + Integer.parseInt(total));
                    // The row id is the entry's position as a string, "0" for the first.
                    PartyStatRow row = new PartyStatRow(String.valueOf(index), title, sheng, shi, xian, guding, chuangye, daiye, qita, total);
                    activity.adapter.addItem(row);
                }

                // items holds the three region categories and goes to placeView; filteredItems
                // holds the four work categories and goes to workView.
                activity.workView.setmUnit("人数/工作");
                activity.workView.setData(activity.filteredItems, 50, 10);
                activity.placeView.setmUnit("人数/地域");
                activity.placeView.setData(activity.items, 50, 10);
            }
        } else {
            ToastUtils.show2(activity.context, root.getString("msg"));
        }

    }

    /**
     * Dismisses the progress dialog here too, so it closes on this path as well.
     */
    @Override
    public void b(String string) {
        super.b(string);
        this.activity.progressDialog.dismiss();
    }
}
