/*
 * Click handler for a duty-track row's people sign text that opens PartyPeopleListActivity. It
 * passes type "3" and the item's getUuid value under "uuid". It differs from the handler for the
 * party sign text only in that fixed type.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.PartyPeopleListActivity;
import cn.jalmenia.hzxf.model.DutyTrackItem;

class PartyPeopleListThreeClickListener implements View.OnClickListener{

    final PartyDutyTrackNewHolder owner;

    final DutyTrackItem info;

    PartyPeopleListThreeClickListener(PartyDutyTrackNewHolder owner,DutyTrackItem info){
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        bundle.putString("type","3");
        bundle.putString("uuid",info.getUuid());
        Intent intent=new Intent(owner.itemView.getContext(),PartyPeopleListActivity.class);
        intent.putExtras(bundle);
        owner.itemView.getContext().startActivity(intent);
    }
}
