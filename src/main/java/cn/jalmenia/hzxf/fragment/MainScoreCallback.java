/*
 * Fills MainFragment's score panel from the server reply. The three-argument a hides the progress
 * bar, shows the integral layout and then branches on the result. On "0" it copies four info
 * fields into the score, rank, year score and year rank texts through orDefaultDash. On "-1" it
 * clears the stored session, marks the fragment logged out and swaps to the no-login layout. Other
 * results show the message. b makes the same spinner-to-panel switch, and the remaining overrides
 * are empty.
 */
package cn.jalmenia.hzxf.fragment;

import android.view.View;

import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class MainScoreCallback
    implements com.c.a.a.e.a_2<Object>
{

    final MainFragment fragment;

    MainScoreCallback(MainFragment fragment)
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
        // Done before result is checked, so the spinner is hidden even for "-1" or an error msg.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.integralLayout.setVisibility(View.VISIBLE);
        String result = json.getString("result");
        if(result.equals("0"))
        {
            // Here info is read as a single object, not as element 0 of an array as in the user
            // info and login replies.
            JsonNode info = json.getChild("info");
            String score = info.getString("dyGrjf");
            String rank = info.getString("dyjfpm");
            String yearScore = info.getString("yearScore");
            String yearRank = info.getString("YearScoreRanking");
            fragment.scoreText.setText(fragment.orDefaultDash(score));
            fragment.rankText.setText(fragment.orDefaultDash(rank));
            fragment.yearScoreText.setText(fragment.orDefaultDash(yearScore));
            fragment.yearRankText.setText(fragment.orDefaultDash(yearRank));
        } else
        if(result.equals("-1"))
        {
            // Session no longer valid: clear the stored login state
            PrefsUtil.putString(fragment.getContext(), PrefKeys.prefFileName, "sessionid", "");
            PrefsUtil.putBoolean(fragment.getContext(), PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
            // loggedIn is reset together with the preference, so the fragment's field and the
            // stored flag agree.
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
        // This repeats the visibility switch from the response path, so the panel is shown
        // whichever of the two overrides runs.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.integralLayout.setVisibility(View.VISIBLE);
    }
}
