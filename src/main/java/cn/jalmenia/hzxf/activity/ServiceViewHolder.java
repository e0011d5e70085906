/*
 * Finds the four views of one service row by id, once per inflated row, so ServiceAdapter can
 * rebind recycled rows. Only nameView is package-visible, and getView writes all the row text into
 * it.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

class ServiceViewHolder {

    final ServiceAdapter adapter;

    TextView nameView;
    private TextView sexView;
    private TextView placeView;
    private TextView phoneView;

    public ServiceViewHolder(ServiceAdapter adapter, View convertView) {
        this.adapter = adapter;

        nameView = (TextView) convertView.findViewById(R.id.tv_name);
        sexView = (TextView) convertView.findViewById(R.id.tv_sex);
        placeView = (TextView) convertView.findViewById(R.id.tv_place);
        phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
    }

}
