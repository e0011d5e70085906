/*
 * Title-bar handler that, on a right-side click, starts AttachmentListActivity from the activity's
 * context. It passes partyId in the extras under the key id, so the attachment list is for the
 * same party.
 */
package cn.jalmenia.hzxf.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.jalmenia.hzxf.util.TitleBarListener;

/**
 * 打开附件列表的监听器
 *
 */
class ParticipantsAttachmentListener implements TitleBarListener {

	final ParticipantsManageActivity activity;
	
	ParticipantsAttachmentListener(ParticipantsManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightClick() {
		Intent intent = new Intent(activity.context, AttachmentListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("id", activity.partyId);
		intent.putExtras(bundle);
		activity.context.startActivity(intent);
	}

}
