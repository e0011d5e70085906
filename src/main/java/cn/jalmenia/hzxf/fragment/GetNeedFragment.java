/*
 * Shows four tappable rows and opens a different screen for each. Which optional rows appear is
 * decided once, when the view is built, from the shared AppState.dutyItemType value. onClick then
 * maps the tapped row's id to an activity and its extras.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.activity.AlreadyCompleteActivity;
import cn.jalmenia.hzxf.activity.PartyDutyProvideActivity;
import cn.jalmenia.hzxf.activity.PeopleAppealActivity;
import cn.jalmenia.hzxf.config.AppState;

public class GetNeedFragment extends Fragment implements View.OnClickListener {

	private View rootView;

	private LinearLayout container;

	private RelativeLayout partySendLayout;

	private RelativeLayout groupSendLayout;

	private RelativeLayout peopleBegLayout;

	private RelativeLayout myClaimLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With a null parent, the root element's layout_ attributes from the XML are not applied.
		// initViews must run after this line because it looks up every view in rootView.
		rootView = inflater.inflate(R.layout.fragment_get_need, null);
		initViews();
		return rootView;
	}

	private void initViews() {
		container = (LinearLayout) rootView.findViewById(R.id.llayout);
		partySendLayout = (RelativeLayout) rootView.findViewById(R.id.rl_get_party_send);
		groupSendLayout = (RelativeLayout) rootView.findViewById(R.id.rl_get_group_send);
		peopleBegLayout = (RelativeLayout) rootView.findViewById(R.id.rl_get_people_beg);
		myClaimLayout = (RelativeLayout) rootView.findViewById(R.id.rl_get_my_claim);

		partySendLayout.setOnClickListener(this);
		groupSendLayout.setOnClickListener(this);
		peopleBegLayout.setOnClickListener(this);
		myClaimLayout.setOnClickListener(this);

		// Type 1 shows the container and the claim row, and type 2 hides both. Any other value
		// leaves the visibility the layout file declares.
		if (AppState.dutyItemType == 1) {
			container.setVisibility(View.VISIBLE);
			myClaimLayout.setVisibility(View.VISIBLE);
		} else if (AppState.dutyItemType == 2) {
			container.setVisibility(View.GONE);
			myClaimLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// This intent and bundle serve only the two send rows. Both open the same activity and
		// differ only in the "type" extra, "1" for party send and "2" for group send.
		Intent intent = new Intent(getActivity(), PartyDutyProvideActivity.class);
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.rl_get_party_send:
			bundle.putString("type", "1");
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.rl_get_group_send:
			bundle.putString("type", "2");
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.rl_get_people_beg:
			// The appeal and claim rows each build their own intent and attach an empty bundle, so
			// they pass no extras.
			Intent intent1 = new Intent(getActivity(), PeopleAppealActivity.class);
			Bundle bundle1 = new Bundle();
			intent1.putExtras(bundle1);
			startActivity(intent1);
			break;
		case R.id.rl_get_my_claim:
			Intent intent2 = new Intent(getActivity(), AlreadyCompleteActivity.class);
			Bundle bundle2 = new Bundle();
			intent2.putExtras(bundle2);
			startActivity(intent2);
			break;
		default:
			break;
		}
	}

}
