/*
 * Handles a request's JSON response for MyBranchFragment. When result is "0", each entry of the
 * info array becomes a Contact that is appended to the fragment's members, and then the adapter is
 * notified. Any other result shows the msg field as a toast. Both the response and the error
 * overrides dismiss loadingDialog and stop refreshLayout, so those fragment fields must exist
 * before the request is sent.
 */
package cn.jalmenia.hzxf.fragment;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.Contact;
import cn.jalmenia.hzxf.util.ToastUtils;

class BranchResponseCallback extends com.c.a.a.d.a_2<Object>
{
    final MyBranchFragment fragment;

    BranchResponseCallback(MyBranchFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b headers)
    {
        super.a(request, response, headers);
        this.fragment.loadingDialog.dismiss();
        this.fragment.branchAdapter.clear();
        JsonNode result = JsonNode.parse(response);
        // getString falls back to an empty string, so a missing result key or unparsable text
        // takes the toast branch instead of throwing.
        if (result.getString("result").equals("0"))
        {
            JsonNode info = result.getChild("info");
            if ((info != null) && (info.size() > 0))
            {
                for (int index = 0; index < info.size(); index++)
                {
                    JsonNode item = info.getItem(index);
                    String str1 = item.getString("uuid");
                    String str2 = item.getString("realName");
                    String str3 = item.getString("mobile");
                    String str4 = item.getString("partyDuty");
                    String picture = item.getString("picture");
                    // A mobile of "--" is stored as empty, so the contact carries no number.
                    if (str3.equals("--")) {
                        str3 = "";
                    }
                    Contact contact = new Contact(str1, str2, str3, str4, picture);
                    this.fragment.members.add(contact);
                }
                this.fragment.branchAdapter.notifyDataSetChanged();
            }
        }
        else
        {
            ToastUtils.showToast(this.fragment.getActivity(), result.getString("msg"));
        }
        this.fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void b(String error)
    {
        super.b(error);
        this.fragment.loadingDialog.dismiss();
        this.fragment.refreshLayout.setRefreshing(false);
    }
}
