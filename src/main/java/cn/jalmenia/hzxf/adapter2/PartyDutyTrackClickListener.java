/*
 * Row click handler that opens PeopleAppealDetailActivity for a DutyItem. The item's name, status,
 * id and type go into a Bundle as strings under "name", "mTvStatus", "id" and "type". The activity
 * is started from the owning holder's row context.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.PeopleAppealDetailActivity;
import cn.jalmenia.hzxf.model.DutyItem;

class PartyDutyTrackClickListener implements View.OnClickListener{

    final PartyDutyTrackHolder owner;

    final DutyItem info;

    PartyDutyTrackClickListener(PartyDutyTrackHolder owner,DutyItem info){
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        bundle.putString("name",info.getName());
        bundle.putString("mTvStatus", info.getStatus());
        bundle.putString("id",info.getId());
        bundle.putString("type",info.getType());
        Intent intent=new Intent(owner.itemView.getContext(),PeopleAppealDetailActivity.class);
        intent.putExtras(bundle);
        owner.itemView.getContext().startActivity(intent);
    }
}
