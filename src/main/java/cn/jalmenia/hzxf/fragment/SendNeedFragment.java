/*
 * Publishing menu with three rows: offer, need and service trace. The first two open
 * ISendAndNeedActivity with a "type" extra, and the third opens PartyDutyTrackActivity. The label
 * of the offer row depends on AppState.dutyItemType, which is read once when the view is built.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.activity.ISendAndNeedActivity;
import cn.jalmenia.hzxf.activity.PartyDutyTrackActivity;
import cn.jalmenia.hzxf.config.AppState;

/**
 * 发布
 */
public class SendNeedFragment extends Fragment implements View.OnClickListener{

    private View rootView;
    private RelativeLayout sendLayout,needLayout,serviceTraceLayout;
    private TextView sendText,serviceText;

    private void initViews(){
        sendText=(TextView)rootView.findViewById(R.id.tv_send);
        serviceText=(TextView)rootView.findViewById(R.id.tv_service);
        sendLayout= (RelativeLayout) rootView.findViewById(R.id.rl_send_i_send);
        needLayout= (RelativeLayout) rootView.findViewById(R.id.rl_send_i_need);
        serviceTraceLayout=(RelativeLayout)rootView.findViewById(R.id.rl_send_service_trace);
        sendLayout.setOnClickListener(this);
        needLayout.setOnClickListener(this);
        serviceTraceLayout.setOnClickListener(this);
        // 1 shows "我要发布" and 2 shows "组织发布". Any other value keeps the layout's own text. A later
        // change to dutyItemType shows only after the view is created again.
        switch (AppState.dutyItemType){
            case 1:

                sendText.setText("我要发布");
                break;
            case 2:

                sendText.setText("组织发布");
                break;
        }
    }

    /**
     * The offer row sends type "1" and the need row type "2", both with id "1". The trace row
     * starts its activity with no extras.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        Bundle bundle;
        switch (v.getId()) {
            case R.id.rl_send_i_send:

                intent = new Intent(getActivity(), ISendAndNeedActivity.class);
                bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("id", "1");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_send_i_need:

                intent = new Intent(getActivity(), ISendAndNeedActivity.class);
                bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("id", "1");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_send_service_trace:

                intent=new Intent(getActivity(), PartyDutyTrackActivity.class);
                startActivity(intent);
                break;
            default:

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null root means the layout's root layout_* attributes are ignored.
        rootView = inflater.inflate(R.layout.fragment_send_need,null);
        initViews();

        return rootView;
    }
}
