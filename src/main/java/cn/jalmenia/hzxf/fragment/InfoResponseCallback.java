/*
 * Handles the score response for the personal page by parsing the JSON body and branching on its
 * "result" string. "0" fills four text views on the fragment with the total score and rank and the
 * yearly score and rank. "-1" wipes the stored session, marks the user as logged out and opens the
 * login screen. Any other code only shows the server's "msg". The other overloads are left empty.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;
import android.os.Bundle;

import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

class InfoResponseCallback implements com.c.a.a.e.a_2<Object> {
    final PersenalFragment fragment;

    InfoResponseCallback(PersenalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.c.a.a.i<?> iRequest, String result, com.c.a.a.b.b ex) {
        // Parses the body passed as the second argument; the request and exception arguments are
        // not read.
        JsonNode res= JsonNode.parse(result);
        final String re=res.getString("result");
        // The result code is compared as a string, so "0" and "-1" must arrive exactly in those
        // forms.
        if(re.equals("0")){
            JsonNode list=res.getChild("info");
            String score=list.getString("dyGrjf");
            String rank=list.getString("dyjfpm");
            String year_score=list.getString("yearScore");
            String year_rank=list.getString("YearScoreRanking");
            // An empty field is shown as "--". For example, dyGrjf "" shows "--" and dyGrjf "85"
            // shows "85", and the other three fields follow the same rule.
            if(score.equals("")){
                fragment.scoreText.setText("--");
            }else {
                fragment.scoreText.setText(score);
            }
            if(rank.equals("")){
                fragment.rankText.setText("--");
            }else {
                fragment.rankText.setText(rank);
            }
            if(year_score.equals("")){
                fragment.scoreYearText.setText("--");
            }else {
                fragment.scoreYearText.setText(year_score);
            }
            if(year_rank.equals("")){
                fragment.rankYearText.setText("--");
            }else {
                fragment.rankYearText.setText(year_rank);
            }

        }else if(re.equals("-1")){
            // The message toast is shown before the stored login state is reset.
            ToastUtils.show(fragment.getActivity(),res.getString("msg"));
            // The stored sessionid is blanked and keyHasLogged is set to false, so later reads of
            // these preferences see the user as logged out.
            PrefsUtil.putString(fragment.getActivity(), PrefKeys.prefFileName, "sessionid", "");
            PrefsUtil.putBoolean(fragment.getActivity(), PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
            Bundle bundle = new Bundle();
            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            // LoginActivity is opened with the extra "flag" set to "1".
            bundle.putString("flag", "1");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }else {
            // Any code other than "0" or "-1" leaves the score views as they were.
            ToastUtils.show(fragment.getActivity(),res.getString("msg"));
        }
    }

    /**
     * This overload and the other three below have empty bodies.
     */
    @Override
    public void a(com.c.a.a.a.a_2<String> info) {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(String url) {

    }

    @Override
    public void b(String url) {

    }
}
