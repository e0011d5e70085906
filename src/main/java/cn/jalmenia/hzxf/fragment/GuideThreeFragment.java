/*
 * Inflates the last guide layout and wires its enter button to this fragment's onClick.
 */
package cn.jalmenia.hzxf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.activity.LoginActivity;

/**
 * Last guide page. Its button ends the guide and opens LoginActivity with flag "1", as
 * SplashActivity does.
 */
public class GuideThreeFragment extends Fragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = View.inflate(getActivity(), R.layout.fragment_guide_three, null);
		view.findViewById(R.id.btn_enter).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(getActivity(), LoginActivity.class);
		// The flag extra is the string "1", not an int.
		intent.putExtra("flag", "1");
		startActivity(intent);
		// Finishing the host activity after starting login means that pressing back from login
		// does not return to the guide.
		getActivity().finish();
	}
}
