/*
 * Shows list kind "2" from getThreeAndOneList in a ListView whose rows use ThreeAndOneBackupItem.
 * onCreateView shows the progress dialog shared by ThreeAndOneActivity, reads the session id,
 * binds an empty adapter and then sends the request. ThreeAndOneTwoListCallback receives the
 * fragment.
 */
package cn.jalmenia.hzxf.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.activity.ThreeAndOneActivity;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.ThreeAndOneBackupItem;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.MessageItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;

public class ThreeAndOne_TwoFragment extends Fragment  {
    private View rootView;
    /**
     * Sent as the list kind. The sibling fragments use "1", "3" and "4" with the same layout and
     * request.
     */
    private  String type="2";
    private ListView list;
    ListDataAdapter<MessageItem> adapter;
    private String sessionId;


    private void loadData(){
        ApiRequests.getInstance().getThreeAndOneList(getActivity(), sessionId,type, new ThreeAndOneTwoListCallback(this));
    }
    private void initAdapter(){

        adapter=new ListDataAdapter<MessageItem>();
        adapter.setHolderClass(this, ThreeAndOneBackupItem.class);
        list.setAdapter(adapter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.fragment_threeandone, null);
        // progressDialog is static on ThreeAndOneActivity, so it must already exist when this view
        // is created.
        ThreeAndOneActivity.progressDialog.show();
        sessionId = PrefsUtil.readString(getActivity(), PrefKeys.prefFileName, "sessionid");
        list = (ListView) rootView.findViewById(R.id.list_threeandone);
        // The adapter is bound before the request goes out, so it is non-null by the time the
        // callback can run.
        initAdapter();
        loadData();
        return rootView;
    }

}
