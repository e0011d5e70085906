/*
 * Click handler for a party-room person row that opens one of two booking screens, chosen by the
 * item's type. Type "1" opens PartyRoomOrderOneActivity with only the id. Any other type opens
 * PartyRoomOrderTwoActivity with id, realName, ddbStudioId and duty. Both start from the owning
 * holder's row context.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.PartyRoomOrderOneActivity;
import cn.jalmenia.hzxf.activity.PartyRoomOrderTwoActivity;
import cn.jalmenia.hzxf.model.PartyRoomItem;

class PartyRoomPersonClickListener implements View.OnClickListener{

    final PartyRoomPersonHolder owner;

    final PartyRoomItem info;

    PartyRoomPersonClickListener(PartyRoomPersonHolder owner,PartyRoomItem info){
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        // getType must be non-null; a null type throws before any screen opens.
        if (info.getType().equals("1"))
        {
            bundle.putString("id",info.getId());
            Intent intent=new Intent(owner.itemView.getContext(),PartyRoomOrderOneActivity.class);
            intent.putExtras(bundle);
            owner.itemView.getContext().startActivity(intent);
        }
        else
        {
            // The id goes under the same "id" key on both paths.
            bundle.putString("id",info.getId());
            bundle.putString("realName",info.getRealName());
            bundle.putString("ddbStudioId",info.getDdbStudioId());
            bundle.putString("duty",info.getDuty());
            Intent intent=new Intent(owner.itemView.getContext(),PartyRoomOrderTwoActivity.class);
            intent.putExtras(bundle);
            owner.itemView.getContext().startActivity(intent);
        }

    }
}
