/*
 * Shows the user's personal center, including name, department, score and rank figures, and a
 * notice count, with rows that lead to other screens. Pull-to-refresh goes through
 * RefreshListener, whose handler onDestroy clears. loadData reads the session id and sends two
 * requests back to back, each with its own callback. loadRecords reuses the session id that
 * loadData stored. setUserVisibleHint reloads while AppState.userInfoChanged is set and shares the
 * reload counter with MyBranchFragment.
 */
package cn.jalmenia.hzxf.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.view.CircleTextView;

/**
 * 个人中心
 */
public class PersenalFragment extends Fragment  {


    SwipeRefreshLayout refreshLayout;
    private View rootView;
    private RelativeLayout personalLayout,recordLayout,notifyLayout,relationLayout,developLayout;
    ImageView headImage;
    TextView nameText,departmentText,scoreText,rankText,scoreYearText,rankYearText;
    CircleTextView notifyCountText;
    ProgressDialog loadingDialog;
    String sessionId;
    /**
     * Held as a field so onDestroy can cast it back to RefreshListener and clear its pending
     * callbacks.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new RefreshListener(this);

    /**
     * This must run after rootView is inflated. The refresh setup, including the direct onRefresh
     * call, happens before the text views below are looked up.
     */
    private void initViews(){
        loadingDialog=new ProgressDialog(getContext());
        loadingDialog.setMessage("加载中...");
        refreshLayout= (SwipeRefreshLayout) rootView.findViewById(R.id.swipe);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.post(new SetRefreshingTask(this));
        refreshListener.onRefresh();
        scoreYearText= (TextView) rootView.findViewById(R.id.tv_score_year);
        rankYearText= (TextView) rootView.findViewById(R.id.tv_rank_year);
        developLayout=(RelativeLayout)rootView.findViewById(R.id.rl_develop);
        personalLayout= (RelativeLayout) rootView.findViewById(R.id.rlayout_personal);
        recordLayout= (RelativeLayout) rootView.findViewById(R.id.rl_record);
        notifyLayout= (RelativeLayout) rootView.findViewById(R.id.rl_notify);
        relationLayout= (RelativeLayout) rootView.findViewById(R.id.rl_relation);
        headImage= (ImageView) rootView.findViewById(R.id.img_head);
        nameText= (TextView) rootView.findViewById(R.id.tv_name);
        departmentText= (TextView) rootView.findViewById(R.id.tv_department);
        scoreText= (TextView) rootView.findViewById(R.id.tv_score);
        rankText= (TextView) rootView.findViewById(R.id.tv_rank);
        notifyCountText= (CircleTextView) rootView.findViewById(R.id.tv_number_notify);

        notifyLayout.setOnClickListener(new NoticeClickListener(this));
        personalLayout.setOnClickListener(new PersonalClickListener(this));
        recordLayout.setOnClickListener(new PaidUpRecordClickListener(this));
        relationLayout.setOnClickListener(new RelationClickListener(this));
        developLayout.setOnClickListener(new ActionClickListener(this));

    }
    /**
     * This uses the sessionId field as it stands, which stays null until loadData has run once.
     */
    final void loadRecords(){
        loadingDialog.show();
        ApiRequests.getInstance().getTalkRecords(getActivity(), sessionId, new TalkResponseCallback(this));
    }
    /**
     * 初始化信息
     */
    final void loadData(){
        // One loading dialog covers both requests. They are sent without waiting for each other,
        // so their callbacks can arrive in either order.
        loadingDialog.show();
        sessionId= PrefsUtil.getString(getActivity(), PrefKeys.prefFileName,"sessionid","");
        ApiRequests.getInstance().getCssdjDetail(getActivity(),sessionId,new InfoResponseCallback(this));
        ApiRequests.getInstance().getCssdjInfo(getActivity(), sessionId, new UserInfoCallback(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.fragment_personal, null);
        initViews();
        return rootView;
    }

    /**
     * A null token removes everything still queued on the listener's handler, so no refresh task
     * runs after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((RefreshListener) refreshListener).handler.removeCallbacksAndMessages(null);
    }

    /**
     * Unlike MyBranchFragment, no filter is reset here. Each visible reload while the flag is set
     * adds one to the shared counter, and the third reload clears the flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if(AppState.userInfoChanged){
                loadData();
                AppState.userInfoRefreshCount++;
                if (AppState.userInfoRefreshCount == 3) {
                    AppState.userInfoChanged = false;
                    AppState.userInfoRefreshCount = 0;
                }

            }
        }
    }

}
