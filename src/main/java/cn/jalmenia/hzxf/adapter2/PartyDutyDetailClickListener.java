/*
 * Click handler for a duty-track row's name area that opens PartyDutyDetailActivity. It puts the
 * item's name under "name" and its getUuid value under "id" in a Bundle. The activity is started
 * from the owning holder's row context.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.PartyDutyDetailActivity;
import cn.jalmenia.hzxf.model.DutyTrackItem;

class PartyDutyDetailClickListener implements View.OnClickListener{

    final PartyDutyTrackNewHolder owner;

    final DutyTrackItem info;

    PartyDutyDetailClickListener(PartyDutyTrackNewHolder owner,DutyTrackItem info){
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        bundle.putString("name",info.getName());
        bundle.putString("id",info.getUuid());
        Intent intent=new Intent(owner.itemView.getContext(),PartyDutyDetailActivity.class);
        intent.putExtras(bundle);
        owner.itemView.getContext().startActivity(intent);
    }
}
