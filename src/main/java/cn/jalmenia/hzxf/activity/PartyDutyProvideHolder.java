/*
 * Caches the five text views of one temporary-task row, found by id once when the row is inflated.
 * PartyDutyProvideAdapter stores it in the row's tag and refills these views on every bind,
 * including when the row is recycled.
 */
package cn.jalmenia.hzxf.activity;

import android.view.View;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;

/**
 * 主要用于填充数据
 */
class PartyDutyProvideHolder {

    /**
     * 标题名称
     */
    TextView nameView;

    /**
     * 服务类型
     */
    TextView serviceNameView;

    /**
     * 服务党员人数
     */
    TextView serviceCountView;

    /**
     * 联系人
     */
    TextView sendNameView;

    /**
     * 状态
     */
    TextView statusView;
    final PartyDutyProvideActivity activity;

    public PartyDutyProvideHolder(PartyDutyProvideActivity activity, View view) {
        this.activity = activity;
        nameView = (TextView) view.findViewById(R.id.tv_name);
        serviceNameView = (TextView) view.findViewById(R.id.tv_service_name);
        serviceCountView = (TextView) view.findViewById(R.id.tv_service_count);
        sendNameView = (TextView) view.findViewById(R.id.tv_send_name);
        statusView = (TextView) view.findViewById(R.id.tv_status);
    }
}
