/*
 * Refills ThreeAndOne_FourFragment's list from a server reply. The three-argument a closes the
 * static progress dialog on ThreeAndOneActivity and empties the adapter before parsing, so old
 * rows go whatever the result. On "0" each info element becomes a MessageItem built from uuid,
 * title, organName and beginTime, and is appended in array order. A null or empty info array shows
 * a fixed toast instead. Other results show the server message, and b only closes the dialog.
 */
package cn.jalmenia.hzxf.fragment;

import cn.jalmenia.hzxf.activity.ThreeAndOneActivity;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.MessageItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class ThreeAndOneFourListCallback extends com.c.a.a.d.a_2<Object> {
    final ThreeAndOne_FourFragment fragment;

    ThreeAndOneFourListCallback(ThreeAndOne_FourFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b headers)
    {
        super.a(request, response, headers);
        ThreeAndOneActivity.progressDialog.dismiss();
        fragment.adapter.clear();
        JsonNode json = JsonNode.parse(response);
        if(json.getString("result").equals("0"))
        {
            JsonNode info = json.getChild("info");
            // Because the adapter was cleared first, a null or empty info array leaves the list
            // blank.
            if(info != null && info.length2() > 0)
            {
                for(int i = 0; i < info.length2(); i++)
                {
                    JsonNode item = info.getItem(i);
                    String uuid = item.getString("uuid");
                    String title = item.getString("title");
                    item.getString("topic");
                    String organName = item.getString("organName");
                    String beginTime = item.getString("beginTime");
                    MessageItem message = new MessageItem(uuid, title, organName, beginTime);
                    fragment.adapter.add(message);
                }

            } else
            {
                ToastUtils.show2(fragment.getActivity(), "\u65E0\u6570\u636E");
            }
        } else
        {
            ToastUtils.show2(fragment.getActivity(), json.getString("msg"));
        }
    }

    @Override
    public void b(String error)
    {
        super.b(error);
        ThreeAndOneActivity.progressDialog.dismiss();
    }
}
