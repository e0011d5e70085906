package cn.jalmenia.hzxf.activity;

import java.util.List;

/**
 * 党员发布、党组织发布的服务列表适配器
 */
class ProvideListAdapter extends PartyDutyProvideAdapter {

    public ProvideListAdapter(PartyDutyProvideActivity activity, List list) {
        super(activity, list);
    }
}
