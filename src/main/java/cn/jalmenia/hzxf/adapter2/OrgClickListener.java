/*
 * Row click handler that forwards the bound EducationItem and its position to the static
 * OrgHolder.clickListener, and does nothing while none is registered.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.View;

import cn.jalmenia.hzxf.model.EducationItem;

class OrgClickListener implements View.OnClickListener{

    final OrgHolder owner;

    final EducationItem info;

    final int position;

    OrgClickListener(OrgHolder owner,EducationItem info,int position){
        this.owner = owner;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (OrgHolder.clickListener != null)
            OrgHolder.clickListener.onItemSelected(info,position);
    }
}
