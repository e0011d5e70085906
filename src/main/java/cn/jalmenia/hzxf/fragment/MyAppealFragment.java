/*
 * Shows two rows, submit and query, and hands each row's clicks to its own listener object, which
 * receives this fragment. The fragment keeps only the inflated view and the two rows, and it
 * handles no clicks itself.
 */
package cn.jalmenia.hzxf.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.jalmenia.hzxf.R;

public class MyAppealFragment extends Fragment {

	private View rootView;

	private RelativeLayout submitLayout;

	private RelativeLayout queryLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_my_appeal, null);
		initViews();
		return rootView;
	}

	private void initViews() {
		submitLayout = (RelativeLayout) rootView.findViewById(R.id.rl_submit);
		queryLayout = (RelativeLayout) rootView.findViewById(R.id.rl_query);

		queryLayout.setOnClickListener(new MyAppealSearchClickListener(this));
		submitLayout.setOnClickListener(new MyAppealSendClickListener(this));
	}

}
