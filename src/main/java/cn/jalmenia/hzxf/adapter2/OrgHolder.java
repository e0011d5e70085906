/*
 * Row holder for a list of EducationItem names in which one row is highlighted. The static
 * clickListener is shared by every row and set through setClickListener. bindData compares the
 * row's position with AppState.selectedIndex to choose a pink background with orange text or a
 * white background with black text, then attaches an OrgClickListener.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.model.EducationItem;

public class OrgHolder extends BaseViewHolder<EducationItem>{

    /**
     * Static, so one callback serves all rows and outlives any single holder; while it is null,
     * taps do nothing.
     */
    public static ItemCallback<EducationItem> clickListener;

    public static void setClickListener(ItemCallback<EducationItem> clickListener) {
        OrgHolder.clickListener = clickListener;
    }

    View itemView;
    private TextView orgView;

    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_org,null);
        orgView = (TextView) itemView.findViewById(R.id.tv_org);
        return itemView;
    }

    @Override
    public void bindData(int position,final EducationItem info) {
        // Each branch sets both the background and the text colour, so a later bind fully replaces
        // the styling from an earlier one.
        if (AppState.selectedIndex == position)
        {
            orgView.setBackgroundResource(R.color.pink);
            orgView.setTextColor(itemView.getResources().getColor(R.color.orange));
        }
        else
        {
            orgView.setBackgroundResource(R.color.white);
            orgView.setTextColor(itemView.getResources().getColor(R.color.black));
        }

        orgView.setText(info.getName());

        itemView.setOnClickListener(new OrgClickListener(this,info,position));
    }
}
