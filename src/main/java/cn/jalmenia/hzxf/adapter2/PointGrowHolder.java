/*
 * Fills a row with an item's name, type name and place. It attaches PointGrowClickListener to the
 * point view, so tapping that view, not the whole row, opens the item's detail.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.PointGrowItem;

public class PointGrowHolder extends BaseViewHolder<PointGrowItem> {
    private TextView pointView ;
    private TextView nameView ;
    private TextView typeView ;
    private TextView placeView ;
    /**
     * Package-visible so the click listener can get a context from it.
     */
    View itemView;
    /**
     * Depends on itemView being inflated first; createView calls it right after inflating.
     */
    private void initViews() {
        pointView = (TextView) itemView.findViewById(R.id.tv_point);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        typeView = (TextView) itemView.findViewById(R.id.tv_type);
        placeView = (TextView) itemView.findViewById(R.id.tv_place);
    }
    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_point_grow, null);
        initViews();
        return itemView;
    }

    @Override
    public void bindData(int position, PointGrowItem model) {
        nameView.setText(model.getName());
        typeView.setText(model.getTypeName());
        placeView.setText(model.getPlace());
        pointView.setOnClickListener(new PointGrowClickListener(this, model));
    }
}
