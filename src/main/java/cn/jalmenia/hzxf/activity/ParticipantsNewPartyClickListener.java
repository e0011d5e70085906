/*
 * Click handler that opens ListNewPartyActivity, passing the activity's partyId under the key
 * mainId.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.view.View;

/**
 * 新党员列表
 *
 */
class ParticipantsNewPartyClickListener implements View.OnClickListener {

	final ParticipantsManageActivity activity;

	ParticipantsNewPartyClickListener(ParticipantsManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("mainId", activity.partyId);
		activity.openActivity(ListNewPartyActivity.class, bundle);
	}

}
