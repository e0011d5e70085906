/*
 * Click handler that opens ListAllPartyActivity, passing the activity's partyId under the key
 * mainId.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

/**
 * 全部党员
 *
 */
class ParticipantsAllPartyClickListener implements View.OnClickListener {

	final ParticipantsManageActivity activity;

	ParticipantsAllPartyClickListener(ParticipantsManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("mainId", activity.partyId);
		activity.openActivity(ListAllPartyActivity.class, bundle);
	}

}
