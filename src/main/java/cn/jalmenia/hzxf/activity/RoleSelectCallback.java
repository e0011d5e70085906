/*
 * Handles a pick in the stage dialog built by RoleSelectDialogListener: it refreshes the list,
 * copies the item's type into developLevel and its title into developEdit, then closes the dialog.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.model.EducationItem;

class RoleSelectCallback implements ItemCallback<EducationItem> {

    final RoleSelectDialogListener parent;
    final ListDataAdapter adapter;

    RoleSelectCallback(RoleSelectDialogListener parent, ListDataAdapter adapter) {
        this.parent = parent;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(EducationItem item, int position) {
        adapter.notifyDataSetChanged();
        // TalkRecordSubmitListener later sends this value as the developLevel field.
        parent.activity.developLevel = item.getType();
        parent.activity.developEdit.setText(item.getTitle());
        parent.dialog.dismiss();
    }
}
