package cn.jalmenia.hzxf.activity;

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
        // Marks a pick as made, so the confirm and finish buttons proceed.
        this.activity.isLoaded = true;
        AppState.selectedOrgName = educationItem.getName();
        AppState.selectedOrgCode = educationItem.getId();
        // orgId is given the item's isParent value, not its id.
        AppState.selectedOrgIsParent = educationItem.getIsParent();
        // Stored before the redraw below.
        AppState.selectedIndex = i;
        this.activity.adapter.notifyDataSetChanged();
        // Items whose isParent is "false" hide the next button (8 is View.GONE). Any other value
        // shows it (0 is View.VISIBLE).
        if (educationItem.getIsParent().equals("false")) {
            this.activity.nextButton.setVisibility(8);
        } else {
            this.activity.nextButton.setVisibility(0);
        }
    }
}
