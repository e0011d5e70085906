/*
 * Fills the letter detail screen from a JSON response: it hides the loading indicator, parses msg,
 * and sets the title, sender, receiver, content and time views from the info.talk array. Its other
 * override only hides the loading indicator after the superclass handling.
 */
package cn.jalmenia.hzxf.activity;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;

class LetterDetailCallback extends a_2<Object> {
    final LetterDetailActivity activity;

    LetterDetailCallback(LetterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i<?> request, String msg, b response) {
        super.a(request, msg, response);
        activity.hideLoading();
        JsonNode root = JsonNode.parse(msg);
        // info is assumed present; only talk is null-checked.
        JsonNode info = root.getChild("info");
        JsonNode talk = info.getChild("talk");
        if(talk != null && talk.length2() > 0) {
            // Every element writes the same views, so with several letters the last one is what
            // stays on screen.
            for(int index = 0; index < talk.length2(); ++index) {
                JsonNode letter = talk.getItem(index);
                String content = letter.getString("content");
                String fromOrgName = letter.getString("fromOrgName");
                String fromUserName = letter.getString("fromUserName");
                String title = letter.getString("title");
                String toOrgName = letter.getString("toOrgName");
                String toUserName = letter.getString("toUserName");
                JsonNode issueDate = letter.getChild("issueDate");
                // year is an offset from 1900 and month is zero-based, hence +1900 and +1.
                // Example: year 120, month 4, date 7, hours 9, minutes 5 shows as 2020-5-7 9:5,
                // with no zero padding.
                String year = String.valueOf(Integer.parseInt(issueDate.getString("year")) + 1900);
                String month = issueDate.getString("month");
                issueDate.getString("day");
                String hours = issueDate.getString("hours");
                String minutes = issueDate.getString("minutes");
                String date = issueDate.getString("date");
                activity.detailView.setText(content);
                activity.senderNameView.setText(fromUserName);
                activity.senderUnitView.setText(fromOrgName);
                activity.titleView.setText(title);
                activity.receiverNameView.setText(toUserName);
                activity.receiverUnitView.setText(toOrgName);
                activity.timeView.setText(year + "-" + (Integer.parseInt(month) + 1) + "-" + date + " " + hours + ":" + minutes);
            }
        }

    }

    @Override
    public void b(String string) {
        super.b(string);
        activity.hideLoading();
    }
}
