/*
 * Fills the notice screen's three unread counters from the counts response: letter goes to
 * newsNumText, notice to noticeCountText and totalinfo to systemCountText. A result of "-1" shows
 * msg and opens LoginActivity. Any other result besides "0" only shows msg.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ToastUtils;

class NoticeCountCallback extends a_2<Object> {
    final NoticeActivity activity;

    NoticeCountCallback(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    public void a(i<?> response, String str, b state) {
        super.a(response, str, state);
        JsonNode json = JsonNode.parse(str);
        String result = json.getString("result");
        if (result.equals("0")) {
            // From here json refers to the info object, so all three counts are read from inside
            // it.
            json = json.getChild("info");
            String letter = json.getString("letter");
            String notice = json.getString("notice");
            String totalInfo = json.getString("totalinfo");

            // Each counter shows "0" when its value is "null", "0" or empty, and otherwise shows
            // the text as sent, e.g. "7" shows 7.
            if (letter.equals("null") || letter.equals("0") || letter.equals("")) {
                this.activity.newsNumText.setText("0");
            } else {
                this.activity.newsNumText.setText(letter);
            }

            if (notice.equals("null") || notice.equals("0") || notice.equals("")) {
                this.activity.noticeCountText.setText("0");
            } else {
                this.activity.noticeCountText.setText(notice);
            }

            if (totalInfo.equals("null") || totalInfo.equals("0") || totalInfo.equals("")) {
                this.activity.systemCountText.setText("0");
                return;
            } else {
                this.activity.systemCountText.setText(totalInfo);
                return;
            }
        } else if (result.equals("-1")) {
            ToastUtils.show2(this.activity, json.getString("msg"));
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
            return;
        } else {
            ToastUtils.show2(this.activity, json.getString("msg"));
            return;
        }
    }

    public void b(String str) {
        super.b(str);
    }
}
