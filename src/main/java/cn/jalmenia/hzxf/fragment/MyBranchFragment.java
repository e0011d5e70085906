/*
 * Shows the member list of the user's branch in a pull-to-refresh list, offers two bottom dialogs
 * (contacting a member, picking a job) and opens ThreeAndOneActivity with a "num" extra of "1" to
 * "4". onCreateView inflates the layout, reads the session id, runs initViews and then
 * initAdapter, and 500 ms later posts StopRefreshRunnable. loadMembers shows the loading dialog
 * and requests members filtered by jobId. BranchResponseCallback receives the fragment itself.
 * setUserVisibleHint reloads while the shared AppState.userInfoChanged flag is set. It counts
 * reloads in a counter that PersenalFragment also increments.
 */
package cn.jalmenia.hzxf.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.activity.ThreeAndOneActivity;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.Contact;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.DisplayUtils;
import cn.jalmenia.hzxf.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class MyBranchFragment extends Fragment implements View.OnClickListener {

    private Button buttonOne,buttonTwo,buttonThree,buttonFour;
    private  TextView threeAndOneText;
    private TextView sortText;
    private ListView branchList;
    SwipeRefreshLayout refreshLayout;
    BranchListAdapter branchAdapter;
    private View rootView;
    private String sessionId;
    ProgressDialog loadingDialog;
    Dialog jobDialog;
    /**
     * Kept as a field typed by the interface so onDestroy can cast it back to
     * MyBranchRefreshListener and clear its handler. The cast holds only while this field still
     * holds that class.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new MyBranchRefreshListener(this);
    List<Contact> members=new ArrayList<Contact>();
    /**
     * An empty string means no job filter. loadMembers also turns "0" into an empty filter, so
     * both values fetch every member.
     */
    String jobId="";
    String []categoryNames={"全部","申请人","积极分子","发展对象","预备党员","党员"};


    /**
     * Every lookup goes through rootView, so this must run after onCreateView has inflated it.
     * onRefresh is called directly because registering the listener alone only reacts to a user
     * swipe.
     */
    private void initViews(){
        loadingDialog=new ProgressDialog(getContext());
        loadingDialog.setMessage("加载中...");
        sortText= (TextView) rootView.findViewById(R.id.tv_sort);
        branchList= (ListView) rootView.findViewById(R.id.list_mybranch);
        buttonOne= (Button) rootView.findViewById(R.id.btn_one);
        buttonTwo= (Button) rootView.findViewById(R.id.btn_two);
        buttonThree= (Button) rootView.findViewById(R.id.btn_three);
        buttonFour= (Button) rootView.findViewById(R.id.btn_four);
        threeAndOneText=(TextView)rootView.findViewById(R.id.tv_threeandone);
        refreshLayout= (SwipeRefreshLayout) rootView.findViewById(R.id.refreshlayout);
        refreshLayout.setColorSchemeResources(R.color.orange);
        refreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        refreshLayout.setDistanceToTriggerSync(100);
        refreshLayout.setProgressBackgroundColor(R.color.white);
        refreshLayout.setOnRefreshListener(refreshListener);
        // The posted runnable runs after the layout has been attached and measured. The direct
        // onRefresh call below starts the listener's work at once without waiting for it.
        refreshLayout.post(new StartRefreshRunnable(this));
        refreshListener.onRefresh();


        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        buttonThree.setOnClickListener(this);
        buttonFour.setOnClickListener(this);
        threeAndOneText.setOnClickListener(this);
        // tv_sort gets its own listener rather than this fragment, so onClick's switch never sees
        // that id.
        sortText.setOnClickListener(new ReloadClickListener(this));
    }

    /**
     * 显示选择联系方式对话框
     */
    final void  showContactDialog(Contact contact){
        // A new dialog is built on every call, unlike the cached job dialog. It reuses the
        // picture-picker layout and relabels its two options for SMS and phone.
        View view=View.inflate(getContext(), R.layout.dialog_select_picture,null);
        Dialog dialog=new Dialog(getContext(),R.style.transparentFrameWindowStyle);
        dialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));


        TextView smsText = (TextView) view.findViewById(R.id.tv_cammer);
        TextView callText = (TextView) view.findViewById(R.id.tv_gelley);
        TextView cancelText = (TextView) view.findViewById(R.id.tv_cancel);
        smsText.setText("发短信");
        callText.setText("打电话");
        cancelText.setTextColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.orange_normal));

        // Each option listener gets the contact to act on and the dialog, so it can dismiss the
        // dialog after acting.
        smsText.setOnClickListener(new SmsClickListener(this, contact, dialog));




        callText.setOnClickListener(new CallClickListener(this,contact,dialog));

        cancelText.setOnClickListener(new CancelDialogListener(this,dialog));


        Window window = dialog.getWindow();

        // 设置对话框出现和消失的动画效果
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // These are the window's live attributes. Moving y down by the full screen height and
        // spanning the width puts the sheet along the bottom edge, and the animation style is set
        // before show.
        WindowManager.LayoutParams arrtibutes = window.getAttributes();
        // 设置对话框的位置,位于页面的底部
        arrtibutes.x = 0;

        // 下移一些
        arrtibutes.y = DisplayUtils.screenHeight(getContext());
        arrtibutes.width = WindowManager.LayoutParams.MATCH_PARENT;
        arrtibutes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Hands the edited attributes back to the dialog so the position and size take effect when
        // it is shown.
        dialog.onWindowAttributesChanged(arrtibutes);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    /**
     * 显示选择职务对话框
     */
    final void showJobDialog(){
        // The job dialog and its RoleListAdapter are built only on the first call. Later calls
        // just show the same instance again, so any choice shown in it survives between openings.
        if(jobDialog==null) {
            View jobView = getActivity().getLayoutInflater().inflate(R.layout.dialog_select_job, null);
            jobDialog = new Dialog(getContext(), R.style.transparentFrameWindowStyle);
            jobDialog.setContentView(jobView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ListView jobListView = (ListView) jobDialog.findViewById(R.id.lv_change_role);
            RelativeLayout dismissLayout = (RelativeLayout) jobDialog.findViewById(R.id.rl_dismiss);
            dismissLayout.setOnClickListener(new DismissClickListener(this));
            jobListView.setAdapter(new RoleListAdapter(this));

            Window window = jobDialog.getWindow();

            // 设置对话框出现和消失的动画效果
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams arrtibutes = window.getAttributes();

            // 设置对话框的位置,位于页面的底部
            arrtibutes.x = 0;
            // Same bottom placement as the contact dialog, but here the height comes from the
            // default display rather than DisplayUtils.
            arrtibutes.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
            arrtibutes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            arrtibutes.height = ViewGroup.LayoutParams.WRAP_CONTENT;


            jobDialog.onWindowAttributesChanged(arrtibutes);
            jobDialog.setCanceledOnTouchOutside(true);
        }
            jobDialog.show();
        }
    /**
     * branchList is found in initViews, so this must be called after it.
     */
    private  void initAdapter(){
        branchAdapter=new BranchListAdapter(this);
        branchList.setAdapter(branchAdapter);

    }

    /**
     * 加载支部班子信息
     */
    final void loadMembers(){
        // The session id is read again on every load, so a login change made after the view was
        // created is picked up.
        sessionId= PrefsUtil.getString(getActivity(), PrefKeys.prefFileName,"sessionid","");
        loadingDialog.show();
       // jobId must not be null here. For example, "0" sends "" and fetches everyone, while "3" is
       // sent unchanged as the filter.
       if(jobId.equals("0")){
           ApiRequests.getInstance().getBranchMembers(getActivity(),sessionId,"",new BranchResponseCallback(this));
       }else{
           ApiRequests.getInstance().getBranchMembers(getActivity(),sessionId,jobId, new BranchResponseCallback(this));
       }
     }

    /**
     * The tv_threeandone text and btn_one both open the activity with num "1", and btn_two to
     * btn_four send "2" to "4". Any other id falls into the empty default.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle;
        Intent intent;

        switch (v.getId()){
            case R.id.tv_threeandone:
                intent = new Intent(this.getActivity(),ThreeAndOneActivity.class);
                bundle = new Bundle();
                bundle.putString("num", "1");
                intent.putExtras(bundle);
                this.getActivity().startActivity(intent);
                break;
            case R.id.btn_one:
                 intent = new Intent(this.getActivity(),ThreeAndOneActivity.class);
                bundle = new Bundle();
                bundle.putString("num", "1");
                intent.putExtras(bundle);
                this.getActivity().startActivity(intent);
                break;
            case R.id.btn_two:
                intent = new Intent(this.getActivity(), ThreeAndOneActivity.class);
                bundle = new Bundle();
                bundle.putString("num", "2");
                intent.putExtras(bundle);
                this.getActivity().startActivity(intent);
                break;
            case R.id.btn_three:
                intent = new Intent(this.getActivity(), ThreeAndOneActivity.class);
                bundle = new Bundle();
                bundle.putString("num", "3");
                intent.putExtras(bundle);
                this.getActivity().startActivity(intent);
                break;
            case R.id.btn_four:
                intent = new Intent(this.getActivity(), ThreeAndOneActivity.class);
                bundle = new Bundle();
                bundle.putString("num", "4");
                intent.putExtras(bundle);
                this.getActivity().startActivity(intent);
                break;
            default:

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout_* attributes are not applied.
        rootView = View.inflate(getActivity(), R.layout.fragment_mybranch, null);
        sessionId= PrefsUtil.getString(getActivity(), PrefKeys.prefFileName,"sessionid","");

        initViews();
        initAdapter();
        // A fresh main-thread Handler posts this runnable 500 ms after the view is created,
        // separate from the refresh listener's handler.
        new Handler().postDelayed(new StopRefreshRunnable(this),500);
        return rootView;
    }

    /**
     * A null token removes every pending callback and message of the listener's handler, so a
     * delayed refresh task cannot run after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MyBranchRefreshListener) refreshListener).handler.removeCallbacksAndMessages(null);
    }

    /**
     * This only acts when the page becomes visible and AppState.userInfoChanged is set. For
     * example, starting from counter 0, a reload here makes it 1, one in PersenalFragment makes it
     * 2, and the next reload makes it 3, which clears the flag and resets the counter to 0.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (AppState.userInfoChanged) {
                // The job filter is dropped, so a reload after the user's info changes shows all
                // members.
                jobId="";
                loadMembers();
                AppState.userInfoRefreshCount++;
                if (AppState.userInfoRefreshCount == 3) {
                    AppState.userInfoChanged = false;
                    AppState.userInfoRefreshCount = 0;
                }
            }
        }
    }

}
