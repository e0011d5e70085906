package cn.jalmenia.hzxf.activity;

import java.util.List;

/**
 * 参加服务、申领服务人员列表的适配器，每行显示姓名、性别、地点和电话
 */
class PartyJoinAdapter extends PartyDutyDetailServiceAdapter {

    public PartyJoinAdapter(PartyDutyDetailActivity activity, List list) {
        super(activity, list);
    }
}
