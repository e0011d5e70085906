/*
 * Fills MainFragment's profile header from the user info reply. On result "0" it reads the first
 * info item and its dyInfo child. It loads the portal picture with Picasso and the head picture
 * with ImageLoader, and records currentRoleId on the fragment. It stores the phone and
 * organization name in preferences and sets the name, organization and role texts. On "-1" it
 * clears the stored session and switches the fragment to its logged-out layout, and other results
 * show the message. Every override except the three-argument a is empty, so no progress UI is
 * changed here.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.ImageLoader;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class MainUserInfoCallback
    implements com.c.a.a.e.a_2<Object>
{

    final MainFragment fragment;

    MainUserInfoCallback(MainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void a()
    {
    }

    @Override
    public void a(com.c.a.a.a.a_2<String> call)
    {
    }

    @Override
    public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b headers)
    {
        JsonNode json = JsonNode.parse(response);
        String result = json.getString("result");
        if(result.equals("0"))
        {
            JsonNode info = json.getChild("info").getItem(0);
            String orgName = info.getString("orgName");
            String portalPic = info.getString("portalPic");
            // The portal picture is skipped when it is null, empty or the literal text "null";
            // headerImage then keeps whatever it already shows.
            if(portalPic != null && !portalPic.equals("") && !portalPic.equals("null"))
            {
                com.squareup.picasso.Picasso.with(fragment.getContext()).load(portalPic).into(fragment.headerImage);
            }
            String roleName = info.getString("currentRoleName");
            String headPic = info.getString("pic120");
            JsonNode memberInfo = info.getChild("dyInfo");
            String realName = memberInfo.getString("realName");
            String mobile = memberInfo.getString("mobile");
            // The currentRoleId set here is the value MainRoleListAdapter compares with each row's
            // roleId to pick the green marker.
            fragment.currentRoleId = info.getString("currentRoleId");
            PrefsUtil.putString(fragment.getContext(), PrefKeys.prefFileName, "phone", mobile);
            PrefsUtil.putString(fragment.getContext(), PrefKeys.prefFileName, PrefKeys.keyOrgName, orgName);
            // headPic is only checked against the empty string. A non-empty value goes to
            // ImageLoader with R.mipmap.pic_head_default as the last argument.
            if(!headPic.equals(""))
                ImageLoader.load(fragment.getContext(), headPic, fragment.headImage, R.mipmap.pic_head_default);
            fragment.nameText.setText(realName);
            fragment.departmentText.setText(orgName);
            fragment.workText.setText(roleName);
        } else
        if(result.equals("-1"))
        {
            // Session no longer valid: clear the stored login state
            PrefsUtil.putString(fragment.getContext(), PrefKeys.prefFileName, "sessionid", "");
            PrefsUtil.putBoolean(fragment.getContext(), PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
            // This swaps to the logged-out layout without reloading the fragment.
            fragment.loggedIn = false;
            fragment.noLoginLayout.setVisibility(View.VISIBLE);
            fragment.loggedInLayout.setVisibility(View.GONE);
        } else
        {
            ToastUtils.show2(fragment.getActivity(), json.getString("msg"));
        }
    }

    @Override
    public void a(String message)
    {
    }

    @Override
    public void b(String message)
    {
    }
}
