/*
 * Parses the appeal detail response for MyAppealDetailActivity and writes it straight into that
 * activity's fields, views and adapters. On a result of "0" it reads the info object, sets the map
 * coordinates, appends rows to the three adapters, shows each list or its empty view, and fills
 * the text views. A result of "-1" opens LoginActivity, and other results only show the server
 * message. Both a(request, result, cookie) and b(message) hide the loading indicator.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.EvaluateInfo;
import cn.jalmenia.hzxf.model.PartyJoinInfo;
import cn.jalmenia.hzxf.util.ToastUtils;

class AppealDetailCallback extends com.c.a.a.d.a_2<Object> {
    final MyAppealDetailActivity activity;

    AppealDetailCallback(MyAppealDetailActivity this0) {
        this.activity = this0;
    }

    /**
     * Calls super first, then hides loading before parsing, so the indicator clears whatever
     * result code comes back.
     */
    public void a(com.c.a.a.i<?> request, String result, com.c.a.a.b.b cookie) {
        super.a(request, result, cookie);
        this.activity.hideLoading();
        JsonNode object = JsonNode.parse(result);
        String status = object.getString("result");
        // Only "0" fills the screen; this block returns early, and the other statuses are handled
        // after it.
        if (status.equals("0")) {
            JsonNode info = object.getChild("info");
            info.getString("uuid");
            String time = info.getString("duration");
            String person = info.getString("contactsName");
            String phone = info.getString("contactsPhone");
            String address = info.getString("address");
            String provider = info.getString("serviceSource");
            String num = info.getString("bmDyNum");
            String number = info.getString("acceptanceNumber");
            String startTime = info.getString("startDate");
            String endTime = info.getString("endDate");
            this.activity.evaluationDetail = info.getString("evaluationDetail");
            this.activity.evaluationStatus = info.getString("evaluationStatus");
            String pic = info.getString("picUrl");
            JsonNode bmDyDetailArray = info.getChild("bmDyDetail");
            JsonNode bmDyPjDetailArray = info.getChild("bmDyPjDetail");
            info.getString("dyName");
            info.getString("dyPhone");
            info.getString("sex");
            info.getString("organName");
            String rating = info.getString("fenshu");
            String date = info.getString("qzpjDate");
            // addressPosition is read as two comma-separated numbers: the first goes to latitude,
            // the second to longitude. Any other count of parts, such as an empty string giving
            // one part, leaves both coordinates as they were.
            String[] coordinates = info.getString("addressPosition").split(",");
            if (coordinates.length == 2) {
                try {
                    this.activity.latitude = Double.parseDouble(coordinates[0]);
                    this.activity.longitude = Double.parseDouble(coordinates[1]);
                } catch (NumberFormatException e) {
                    this.activity.longitude = 116.397389d;
                    this.activity.latitude = 39.903277d;
                }
            }
            this.activity.showLocationOnMap(address);
            String content = info.getString("content");
            String title = info.getString("name");
            // Each bmDyDetail entry becomes a PartyJoinInfo row whose id is its index as a string
            // ("0", "1", ...). Rows are appended to joinAdapter and nothing here clears it, so a
            // second response adds to the rows already listed.
            if (bmDyDetailArray != null && bmDyDetailArray.length2() > 0) {
                for (int i = 0; i < bmDyDetailArray.length2(); i++) {
                    JsonNode bmDyDetailObject = bmDyDetailArray.getItem(i);
                    String name = bmDyDetailObject.getString("dyName");
                    String phoneItem = bmDyDetailObject.getString("dyPhone");
                    String sex = bmDyDetailObject.getString("sex");
                    String service = bmDyDetailObject.getString("organName");
                    this.activity.joinAdapter.addItem(new PartyJoinInfo(i + "", name, sex, service, phoneItem));
                }
            }
            // A missing or empty bmDyPjDetail array shows the empty view instead of the party
            // evaluation list. Otherwise each entry is appended to partyEvaluateAdapter with its
            // index as id.
            if (bmDyPjDetailArray == null || bmDyPjDetailArray.length2() <= 0) {
                this.activity.partyEvaluateList.setVisibility(View.GONE);
                this.activity.partyEvaluateNoneView.setVisibility(View.VISIBLE);
            } else {
                this.activity.partyEvaluateList.setVisibility(View.VISIBLE);
                this.activity.partyEvaluateNoneView.setVisibility(View.GONE);
                for (int i2 = 0; i2 < bmDyPjDetailArray.length2(); i2++) {
                    JsonNode bmDyPjDetailObject = bmDyPjDetailArray.getItem(i2);
                    String name2 = bmDyPjDetailObject.getString("dyName");
                    bmDyPjDetailObject.getString("dyPhone");
                    bmDyPjDetailObject.getString("sex");
                    bmDyPjDetailObject.getString("organName");
                    String date2 = bmDyPjDetailObject.getString("fuwuTime");
                    String description = bmDyPjDetailObject.getString("description");
                    this.activity.partyEvaluateAdapter.addItem(new EvaluateInfo(i2 + "", date2, name2, bmDyPjDetailObject.getString("picUrl"), description));
                }
            }
            // The people evaluation is shown only when qzpjDate is present and is neither empty
            // nor the literal text "null". In that case one row is built from the top-level
            // contact name, fenshu rating and date, and picUrl is set on it afterwards.
            if (date == null || date.equals("") || date.equals("null")) {
                this.activity.peopleEvaluateList.setVisibility(View.GONE);
                this.activity.peopleEvaluateNoneView.setVisibility(View.VISIBLE);
            } else {
                this.activity.peopleEvaluateList.setVisibility(View.VISIBLE);
                this.activity.peopleEvaluateNoneView.setVisibility(View.GONE);
                EvaluateInfo peopleEvaluateInfo = new EvaluateInfo("", date, person, rating, "", rating);
                peopleEvaluateInfo.setPicUrl(pic);
                this.activity.peopleEvaluateAdapter.addItem(peopleEvaluateInfo);
            }
            this.activity.contentView.setText(content);
            this.activity.titleNameView.setText(title);
            this.activity.providerView.setText(provider);
            this.activity.timeView.setText(time);
            this.activity.personView.setText(person);
            this.activity.startTimeView.setText(startTime);
            this.activity.addressView.setText(address);
            this.activity.numView.setText(num);
            this.activity.phoneView.setText(phone);
            this.activity.endTimeView.setText(endTime);
            this.activity.numberView.setText(number);
            return;
        }
        // "-1" sends the user to LoginActivity and still shows the server message; any other
        // non-zero result only shows the message.
        if (status.equals("-1")) {
            this.activity.openActivity(LoginActivity.class);
            ToastUtils.show2(this.activity.context, object.getString("msg"));
        } else {
            ToastUtils.show2(this.activity.context, object.getString("msg"));
        }
    }

    public void a() {
        super.a();
    }

    /**
     * b also hides the loading indicator, so it does not stay on screen when this method runs
     * instead of a.
     */
    public void b(String message) {
        super.b(message);
        this.activity.hideLoading();
    }
}
