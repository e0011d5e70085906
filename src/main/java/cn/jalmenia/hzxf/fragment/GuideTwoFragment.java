/*
 * Supplies a static page: it inflates fragment_guide_two with no parent and returns it, holding no
 * state and handling no input.
 */
package cn.jalmenia.hzxf.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmenia.hzxf.R;

public class GuideTwoFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return View.inflate(getActivity(), R.layout.fragment_guide_two, null);
	}
}
