/*
 * Supplies the rows of a font size list from the activity's fontItems, drawing each row's two
 * texts at the size picked by the activity's fontSize code. Rows are inflated once and their
 * TextViews kept in a FontSizeViewHolder tag, so recycled rows skip the lookups. The size is set
 * on every getView call, not only at inflation, so recycled rows follow the current fontSize.
 */
package cn.jalmenia.hzxf.activity;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

/**
 * font size items adapter
 */
class FontSizeAdapter extends BaseAdapter {

    final FontActivity activity;

    FontSizeAdapter(FontActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fontItems.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.fontItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever fontItems is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FontSizeViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_font_size, null);
            holder = new FontSizeViewHolder(this);
            holder.mainText = (TextView) convertView.findViewById(R.id.tv_font_size_main);
            holder.auxText = (TextView) convertView.findViewById(R.id.tv_font_size_auxiliary);
            convertView.setTag(holder);
        } else {
            holder = (FontSizeViewHolder) convertView.getTag();
        }

        // Codes "0" to "3" pick the small, small-middle, medium and large dimens; any other code
        // falls back to medium, while a null fontSize throws NullPointerException in the switch.
        switch (activity.fontSize) {
            case "0"://小号字
                // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps
                // setTextSize from scaling the value a second time.
                holder.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.small_text_size));
                holder.auxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.small_text_size));
                break;
            case "1"://中小号字
                holder.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.small_middle_text_size));
                holder.auxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.small_middle_text_size));
                break;
            case "2"://中号字
                holder.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.medium_text_size));
                holder.auxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.medium_text_size));
                break;
            case "3"://大号字
                holder.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.large_text_size));
                holder.auxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.large_text_size));
                break;
            default:
                holder.mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.medium_text_size));
                holder.auxText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.medium_text_size));
                break;
        }
        // The texts are set after the size, so each row shows the item at this position whether it
        // was just inflated or recycled.
        holder.mainText.setText(activity.fontItems.get(position).getMainText());
        holder.auxText.setText(activity.fontItems.get(position).getAuxiliaryText());
        return convertView;
    }
}
