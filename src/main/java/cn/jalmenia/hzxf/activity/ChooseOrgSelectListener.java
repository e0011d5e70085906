/*
 * Handles a row selection in ChooseOrgActivity. It copies the chosen EducationItem's name, id and
 * isParent, plus its row index, into AppState. It also sets isLoaded so that the next and finish
 * buttons proceed, and then refreshes the list.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.model.EducationItem;

class ChooseOrgSelectListener implements ItemCallback<EducationItem> {
    final ChooseOrgActivity activity;

    ChooseOrgSelectListener(ChooseOrgActivity chooseOrgActivity) {
        this.activity = chooseOrgActivity;
    }

    @Override
    public void onItemSelected(EducationItem educationItem, int i) {
        this.activity.isLoaded = true;
        AppState.selectedOrgName = educationItem.getName();
        AppState.selectedOrgCode = educationItem.getId();
        AppState.selectedOrgIsParent = educationItem.getIsParent();
        // The row index is stored alongside the values, and ChooseOrgFinishListener later resets
        // it to -1.
        AppState.selectedIndex = i;
        this.activity.adapter.notifyDataSetChanged();
        // Items whose isParent is "false" hide the next button. Any other value shows it.
        if (educationItem.getIsParent().equals("false")) {
            this.activity.nextButton.setVisibility(View.GONE);
        } else {
            this.activity.nextButton.setVisibility(View.VISIBLE);
        }
    }
}
