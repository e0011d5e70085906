/*
 * Builds a home screen with a header that switches between a logged-in panel and a login prompt,
 * twelve menu entries, pull-to-refresh and a role-picking dialog. A true visibility hint, also
 * given directly from onCreateView, runs refreshLoginState. That method reads the login flag and
 * session id from preferences and starts three requests whose callbacks receive this fragment. The
 * loggedIn and sessionId fields it sets are shared state: onClick uses loggedIn to send some
 * entries to LoginActivity, and every request passes sessionId. onStart and onDestroy manage a
 * LocationHelper.
 */
package cn.jalmenia.hzxf.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.activity.LoginActivity;
import cn.jalmenia.hzxf.activity.NotificationAnnouncementActivity;
import cn.jalmenia.hzxf.activity.PartyBuildingActivity;
import cn.jalmenia.hzxf.activity.PartyRoomActivity;
import cn.jalmenia.hzxf.activity.QuestionnaireActivity;
import cn.jalmenia.hzxf.activity.SecretaryEmailActivity;
import cn.jalmenia.hzxf.activity.StatisticsNewActivity;
import cn.jalmenia.hzxf.activity.VanguardForumActivity;
import cn.jalmenia.hzxf.activity.WaitTodoActivity;
import cn.jalmenia.hzxf.activity.WorkGardenActivity;
import cn.jalmenia.hzxf.activity.ZxingActivity;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.LocationHelper;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.ToastUtils;

public class MainFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    /**
     * Package-private, like the other fields without a modifier, so other classes in this package
     * can reach it.
     */
    ImageView headerImage;

    private ImageView exitImage;

    private TextView titleText;

    LinearLayout integralLayout;

    private LinearLayout partyBuildingLayout;

    private LinearLayout secretaryEmailLayout;

    private LinearLayout workGardenLayout;

    private LinearLayout todoLayout;

    private LinearLayout notificationLayout;

    private LinearLayout scanLayout;

    private LinearLayout partyRoomLayout;

    private LinearLayout taskLayout;

    private LinearLayout forumLayout;

    private LinearLayout integralMenuLayout;

    private LinearLayout questionnaireLayout;

    private LinearLayout statisticsLayout;

    ImageView headImage;

    TextView nameText;

    TextView departmentText;

    TextView workText;

    TextView scoreText;
  
    TextView rankText;
    
    TextView yearScoreText;
    
    TextView yearRankText;

    /**
     * A single dialog shared by loadTasks and loadRank. It is created in initViews with the
     * fragment's context, so it exists only once the view has been built.
     */
    ProgressDialog progressDialog;

    private ScrollView mainScrollView;

    /**
     * Created in the constructor, before any view exists. onDestroy casts it back to
     * MainRefreshListener to clear its handler, so it must stay that type.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener;

    SwipeRefreshLayout refreshLayout;

    String placeholder = "";

  

    ProgressBar progressBar;


    private Button loginButton;

    LinearLayout loggedInLayout;

    RelativeLayout noLoginLayout;

    /**
     * Copy of the stored login flag as of the last refreshLoginState. onClick reads this field
     * instead of the preferences, so a change in preferences is seen only after the next refresh.
     */
    boolean loggedIn;

    private TextView changeRoleText;

    /**
     * Holds the string stored under PrefKeys.keyFontSize. initViews uses it only to choose the
     * text size.
     */
    private String cachedRole = "";

    /**
     * Null until the first onStart, and replaced on each later onStart.
     */
    private LocationHelper serviceHelper;

    /**
     * Set only by refreshLoginState while the login flag is true. Every request made by this class
     * sends it.
     */
    private String sessionId = "";

    /**
     * Reassigned by each showRoleDialog call, so it always refers to the most recently built
     * dialog.
     */
    Dialog roleDialog;

    String currentRoleId;

    /**
     * The listener receives this fragment. It is made here so that initViews can hand it to
     * refreshLayout.
     */
    public MainFragment() {
        refreshListener = new MainRefreshListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.fragment_main, null);
        headerImage = (ImageView) rootView.findViewById(R.id.img);
        // initViews must run before setUserVisibleHint(true). refreshLoginState toggles
        // loggedInLayout and noLoginLayout, which are looked up only in initViews.
        initViews();
        // Calling the override directly runs the first refreshLoginState as soon as the views
        // exist, without waiting for the framework to report visibility.
        setUserVisibleHint(true);
        return rootView;
    }

    private void initViews() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("加载中...");
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe);
        // The refresh spinner cycles through these four colours while a refresh is running.
        refreshLayout
                .setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                        android.R.color.holo_orange_light, android.R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(refreshListener);
        changeRoleText = (TextView) rootView.findViewById(R.id.tv_change);
        changeRoleText.setOnClickListener(new MainRoleCountClickListener(this));
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
        integralLayout = (LinearLayout) rootView.findViewById(R.id.llayout_integral);
        loggedInLayout = (LinearLayout) rootView.findViewById(R.id.llayout_login);
        noLoginLayout = (RelativeLayout) rootView.findViewById(R.id.rlayout_no_login);
        exitImage = (ImageView) rootView.findViewById(R.id.img_exit);
        headImage = (ImageView) rootView.findViewById(R.id.img_head);
        departmentText = (TextView) rootView.findViewById(R.id.tv_department);
        workText = (TextView) rootView.findViewById(R.id.tv_work);
        // If nothing is stored, the "" default falls through to the default branch of the switch
        // below.
        cachedRole = PrefsUtil.getString(getContext(), PrefKeys.prefFileName, PrefKeys.keyFontSize, "");
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        titleText.setOnClickListener(new MainLoginClickListener(this));
        nameText = (TextView) rootView.findViewById(R.id.tv_name);
        scoreText = (TextView) rootView.findViewById(R.id.tv_score);
        rankText = (TextView) rootView.findViewById(R.id.tv_rank);
        yearScoreText = (TextView) rootView.findViewById(R.id.tv_score_year);
        yearRankText = (TextView) rootView.findViewById(R.id.tv_rank_year);
        // Each case sets the same six text views to one dimension. Unit 0 is COMPLEX_UNIT_PX, so
        // the getDimensionPixelSize value is used unscaled. Example: a stored "3" gives
        // too_big_text_size, while "" or any unknown value gives large_text_size, the same as "1".
        // departmentText and workText keep their layout size.
        switch (cachedRole) {
            case "0":
                titleText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.medium_text_size));
                nameText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.medium_text_size));
                scoreText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.medium_text_size));
                rankText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.medium_text_size));
                yearScoreText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.medium_text_size));
                yearRankText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.medium_text_size));
                break;
            case "1":
                titleText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                nameText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                scoreText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                rankText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                yearScoreText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                yearRankText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                break;
            case "2":
                titleText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.big_text_size));
                nameText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.big_text_size));
                scoreText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.big_text_size));
                rankText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.big_text_size));
                yearScoreText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.big_text_size));
                yearRankText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.big_text_size));
                break;
            case "3":
                titleText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.too_big_text_size));
                nameText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.too_big_text_size));
                scoreText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.too_big_text_size));
                rankText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.too_big_text_size));
                yearScoreText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.too_big_text_size));
                yearRankText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.too_big_text_size));
                break;
            default:
                titleText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                nameText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                scoreText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                rankText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                yearScoreText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                yearRankText.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.large_text_size));
                break;
        }
        partyBuildingLayout = (LinearLayout) rootView.findViewById(R.id.llayout_1);
        secretaryEmailLayout = (LinearLayout) rootView.findViewById(R.id.llayout_2);
        workGardenLayout = (LinearLayout) rootView.findViewById(R.id.llayout_3);
        todoLayout = (LinearLayout) rootView.findViewById(R.id.llayout_4);
        notificationLayout = (LinearLayout) rootView.findViewById(R.id.llayout_5);
        scanLayout = (LinearLayout) rootView.findViewById(R.id.llayout_6);
        partyRoomLayout = (LinearLayout) rootView.findViewById(R.id.llayout_7);
        taskLayout = (LinearLayout) rootView.findViewById(R.id.llayout_8);
        forumLayout = (LinearLayout) rootView.findViewById(R.id.llayout_9);
        integralMenuLayout = (LinearLayout) rootView.findViewById(R.id.llayout_10);
        questionnaireLayout = (LinearLayout) rootView.findViewById(R.id.llayout_11);
        statisticsLayout = (LinearLayout) rootView.findViewById(R.id.llayout_12);
        mainScrollView = (ScrollView) rootView.findViewById(R.id.msc);
        loginButton = (Button) rootView.findViewById(R.id.btn_login);

        // This fragment is the single listener for the exit image, all twelve entries and the
        // login button; onClick tells them apart by view id.
        exitImage.setOnClickListener(this);
        partyBuildingLayout.setOnClickListener(this);
        secretaryEmailLayout.setOnClickListener(this);
        workGardenLayout.setOnClickListener(this);
        todoLayout.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        scanLayout.setOnClickListener(this);
        partyRoomLayout.setOnClickListener(this);
        taskLayout.setOnClickListener(this);
        forumLayout.setOnClickListener(this);
        integralMenuLayout.setOnClickListener(this);
        questionnaireLayout.setOnClickListener(this);
        statisticsLayout.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    /**
     * Uses the sessionId read by the last refreshLoginState. The result goes to
     * MainLoginResultCallback.
     */
    final void loadNotices(String role) {
        ApiRequests.getInstance().getByRole(getActivity(), sessionId, role, new MainLoginResultCallback(this));
    }

    /**
     * Maps "" to "--" and returns any other text unchanged, for example "abc" stays "abc". text
     * must not be null, because text.equals would then throw NullPointerException.
     */
    final String orDefaultDash(String text) {
        String result;
        if (text.equals("")) {
            result = "--";
        } else {
            result = text;
        }
        return result;
    }

    /**
     * Builds a new dialog from dialog_select_job on every call. Its role list gets a
     * MainRoleListAdapter and its dismiss row gets a MainDismissClickListener, both given this
     * fragment.
     */
    final void showRoleDialog() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_job, null);
        roleDialog = new Dialog(getContext(), R.style.transparentFrameWindowStyle);
        roleDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The list and dismiss row are found through the dialog, which works only because
        // setContentView has already attached the view.
        ListView changeRoleList = (ListView) roleDialog.findViewById(R.id.lv_change_role);
        RelativeLayout relativeLayout = (RelativeLayout) roleDialog.findViewById(R.id.rl_dismiss);
        relativeLayout.setOnClickListener(new MainDismissClickListener(this));
        MainRoleListAdapter adapter = new MainRoleListAdapter(this);
        changeRoleList.setAdapter(adapter);
        // The window attributes are edited before show(), so the dialog first appears with full
        // screen width and wrapped height.
        Window window = roleDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        // 根据x，y坐标设置窗口需要显示的位置
        wl.x = 0; // x小于0左移，大于0右移
        wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight(); // y小于0上移，大于0下移
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        roleDialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        roleDialog.setCanceledOnTouchOutside(true);
        roleDialog.show();
    }

    /**
     * Shows the shared progress dialog, then calls getCssdjInfo10 with the current sessionId; the
     * result goes to MainPartyDutyCallback. Its menu entry reaches this only while loggedIn is
     * true.
     */
    private void loadTasks() {
        progressDialog.show();
        ApiRequests.getInstance().getCssdjInfo10(getActivity(), sessionId, new MainPartyDutyCallback(this));
    }

    /**
     * Same pattern with getCssdjInfo6 and MainServiceEntryCallback. Its menu entry does not check
     * loggedIn, so sessionId may still hold its initial value.
     */
    private void loadRank() {
        progressDialog.show();
        ApiRequests.getInstance().getCssdjInfo6(getActivity(), sessionId, new MainServiceEntryCallback(this));
    }

    /**
     * Reads the login flag into loggedIn and swaps the two header layouts. When logged in,
     * sessionId is read first because all three requests send it: getCssdjInfo2 through
     * loadUserInfo, then getCssdjInfo and getCssdjDetail. When logged out, no request is made and
     * sessionId keeps its last value.
     */
    final void refreshLoginState() {
        loggedIn = PrefsUtil.getBoolean(getActivity(), PrefKeys.prefFileName, PrefKeys.keyHasLogged, false);
        if (loggedIn) {
            loggedInLayout.setVisibility(View.VISIBLE);
            noLoginLayout.setVisibility(View.GONE);
            sessionId = PrefsUtil.getString(getActivity(), PrefKeys.prefFileName, "sessionid", "");
            loadUserInfo();
            ApiRequests.getInstance().getCssdjInfo(getActivity(), sessionId, new MainUserInfoCallback(this));
            ApiRequests.getInstance().getCssdjDetail(getActivity(), sessionId, new MainScoreCallback(this));
        } else {
            noLoginLayout.setVisibility(View.VISIBLE);
            loggedInLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing beyond refreshLoginState.
     */
    final void refreshData() {
        refreshLoginState();
    }

    /**
     * Called only from refreshLoginState, after sessionId has been read.
     */
    private void loadUserInfo() {
        ApiRequests.getInstance().getCssdjInfo2(getActivity(), sessionId, new MainUserRolesCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Each case that opens a screen assigns intent before using it; the task, rank and
        // refused-statistics paths never use it.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btn_login:
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.img_exit:
                // Clears prefFileName, the same file from which the login flag, sessionid,
                // text-size and statistics keys are read in this class.
                PrefsUtil.clear(getActivity(), PrefKeys.prefFileName);
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.llayout_1:
                intent = new Intent(getActivity(), PartyBuildingActivity.class);
                startActivity(intent);
                break;
            case R.id.llayout_2:
                intent = new Intent(getActivity(), SecretaryEmailActivity.class);
                startActivity(intent);
                break;
            case R.id.llayout_3:
                intent = new Intent(getActivity(), WorkGardenActivity.class);
                startActivity(intent);
                break;
            case R.id.llayout_9:
                intent = new Intent(getActivity(), VanguardForumActivity.class);
                startActivity(intent);
                break;
            // llayout_4, _5, _6, _8 and _12 check loggedIn and open LoginActivity when it is
            // false. llayout_1, _2, _3, _7, _9, _10 and _11 never check it.
            case R.id.llayout_4:
                if (loggedIn) {
                    intent = new Intent(getActivity(), WaitTodoActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.llayout_5:
                if (loggedIn) {
                    intent = new Intent(getActivity(), NotificationAnnouncementActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.llayout_11:
                intent = new Intent(getActivity(), QuestionnaireActivity.class);
                startActivity(intent);
                break;
            case R.id.llayout_6:
                if (loggedIn) {
                    intent = new Intent(getActivity(), ZxingActivity.class);
                    // If ZxingActivity is already in the task, the activities above it are
                    // finished and it comes to the front instead of a new copy stacking on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.llayout_7:
                intent = new Intent(getActivity(), PartyRoomActivity.class);
                startActivity(intent);
                break;
            case R.id.llayout_8:
                if (loggedIn) {
                    // When logged in, this entry starts a request instead of opening a screen.
                    loadTasks();
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.llayout_10:
                loadRank();
                break;
            case R.id.llayout_12:
                if (loggedIn) {
                    // Opens only when logged in and the stored keyCanStatistics value is "1". Any
                    // other stored value, including the default, shows a toast and opens nothing.
                    if (PrefsUtil.getString(getContext(), PrefKeys.prefFileName, PrefKeys.keyCanStatistics, "").equals("1")) {
                        intent = new Intent(getActivity(), StatisticsNewActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.show2(getContext(), "您无操作权限");
                    }
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new helper is created and started on every onStart, after the previous one is stopped.
        // serviceHelper holds only the latest one, which is the one onDestroy stops.
        if (serviceHelper != null) {
            serviceHelper.stop();
        }
        serviceHelper = new LocationHelper();
        serviceHelper.start(getActivity());
    }

    /**
     * Only a true hint runs refreshLoginState; a false hint does nothing. refreshLoginState needs
     * the layouts from initViews, so a true hint works only after onCreateView has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            refreshLoginState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the newest LocationHelper, then removes every pending callback and message from
        // the refresh listener's handler so none of them run after destruction.
        serviceHelper.stop();
        ((MainRefreshListener) refreshListener).handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
