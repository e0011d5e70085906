/*
 * Holds the five child views of one people-list row. They are found by id once, when the row is
 * inflated, so the adapter can rebind reused rows without searching again.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

class PartyPeopleViewHolder {
  final PartyPeopleListActivity activity;
  CheckBox checkBox;
  TextView nameView;
  TextView addressView;
  TextView centerView;
  TextView rightView;

  public PartyPeopleViewHolder(PartyPeopleListActivity activity, View view) {
    this.activity = activity;

    checkBox = (CheckBox) view.findViewById(R.id.checkBox);
    nameView = (TextView) view.findViewById(R.id.tv_name);
    addressView = (TextView) view.findViewById(R.id.tv_address);
    centerView = (TextView) view.findViewById(R.id.tv_center);
    rightView = (TextView) view.findViewById(R.id.tv_right);
  }

}
