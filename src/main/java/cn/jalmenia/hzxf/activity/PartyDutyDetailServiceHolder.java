/*
 * Holds the views of one participant row, found by id when the row is inflated and reused through
 * the view's tag. The adapter writes all four values into nameView.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

/**
 * 参与服务的信息
 */
class PartyDutyDetailServiceHolder {

    /**
     * 名称
     */
    TextView nameView;

    /**
     * 性别
     */
    private TextView sexView;

    /**
     * 所在地
     */
    private TextView placeView;

    /**
     * 电话
     */
    private TextView phoneView;
    final PartyDutyDetailServiceAdapter adapter;
    public PartyDutyDetailServiceHolder(PartyDutyDetailServiceAdapter adapter, View view) {
        this.adapter = adapter;
        nameView = (TextView) view.findViewById(R.id.tv_name);
        sexView = (TextView) view.findViewById(R.id.tv_sex);
        placeView = (TextView) view.findViewById(R.id.tv_place);
        phoneView = (TextView) view.findViewById(R.id.tv_phone);
    }
}
