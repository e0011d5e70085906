/*
 * Switches CountEduActivity between the table and the pie chart, using changeView's own text as
 * the state. One label shows the list and hides the chart, the other does the reverse, and each
 * branch swaps the label.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;

class CountEduToggleListener implements View.OnClickListener {
    final CountEduActivity activity;

    CountEduToggleListener(CountEduActivity countEduActivity) {
        this.activity = countEduActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.changeView.getText().toString().equals("\u5217\u8868")) {
            this.activity.listLayout.setVisibility(View.VISIBLE);
            // pieChart is checked for null, so the list still switches when no chart exists.
            if (this.activity.pieChart != null) {
                this.activity.pieChart.setVisibility(View.GONE);
            }
            this.activity.changeView.setText("\u7edf\u8ba1\u56fe");
        } else if (this.activity.changeView.getText().toString().equals("\u7edf\u8ba1\u56fe")) {
            this.activity.listLayout.setVisibility(View.GONE);
            if (this.activity.pieChart != null) {
                this.activity.pieChart.setVisibility(View.VISIBLE);
            }
            this.activity.changeView.setText("\u5217\u8868");
        }
    }
}
