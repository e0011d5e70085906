/*
 * Click handler for a duty-track row's party sign text that opens PartyPeopleListActivity. It
 * passes type "1" and the item's getUuid value under "uuid". It differs from the handler for the
 * people sign text only in that fixed type.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.PartyPeopleListActivity;
import cn.jalmenia.hzxf.model.DutyTrackItem;

class PartyPeopleListOneClickListener implements View.OnClickListener{

    final PartyDutyTrackNewHolder owner;

    final DutyTrackItem info;

    PartyPeopleListOneClickListener(PartyDutyTrackNewHolder owner,DutyTrackItem info){
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        bundle.putString("type","1");
        bundle.putString("uuid",info.getUuid());
        Intent intent=new Intent(owner.itemView.getContext(),PartyPeopleListActivity.class);
        intent.putExtras(bundle);
        owner.itemView.getContext().startActivity(intent);
    }
}
