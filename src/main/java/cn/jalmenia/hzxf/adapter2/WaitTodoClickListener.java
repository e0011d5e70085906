/*
 * Opens the screen that matches a to-do entry's type when its row is tapped. "1" to "4" each open
 * one activity with no extras, and "5" and "6" open PointGrowActivity with type "1" or "2". "7" to
 * "12" open TalkRecordListActivity with a type code per case. The two approval types only show a
 * toast, any other type does nothing, and every Context comes from the holder's rootView.
 */
package cn.jalmenia.hzxf.adapter2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jalmenia.hzxf.activity.CheckRechargeActivity;
import cn.jalmenia.hzxf.activity.GrowOpinionActivity;
import cn.jalmenia.hzxf.activity.IntroduceOpinionActivity;
import cn.jalmenia.hzxf.activity.PointGrowActivity;
import cn.jalmenia.hzxf.activity.RechargeActivity;
import cn.jalmenia.hzxf.activity.TalkRecordListActivity;
import cn.jalmenia.hzxf.model.TodoItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class WaitTodoClickListener implements View.OnClickListener {
    final WaitTodoItem adapter;
    final TodoItem item;

    WaitTodoClickListener(WaitTodoItem adapter, TodoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Shared only by cases "7" to "12"; cases "5" and "6" build their own bundles, and the
        // remaining cases attach no extras.
        Bundle bundle = new Bundle();
        // 按待办类型打开对应页面
        switch (item.getType()) {
            // A string switch compares with equals, so only exact text matches; e.g. " 1" or "01"
            // falls through every case and the tap is ignored.
            case "1":
                // Cases "1" to "4" start their activities without extras, so those screens get no
                // data from the entry.
                Intent intent=new Intent(adapter.rootView.getContext(),RechargeActivity.class);
                adapter.rootView.getContext().startActivity(intent);
                break;
            case "2":
                Intent intent2=new Intent(adapter.rootView.getContext(),GrowOpinionActivity.class);
                adapter.rootView.getContext().startActivity(intent2);
                break;
            case "3":
                Intent intent3=new Intent(adapter.rootView.getContext(),CheckRechargeActivity.class);
                adapter.rootView.getContext().startActivity(intent3);
                break;
            case "4":
                Intent intent4=new Intent(adapter.rootView.getContext(),IntroduceOpinionActivity.class);
                adapter.rootView.getContext().startActivity(intent4);
                break;
            case "5":
                Bundle bundle1=new Bundle();
                // The type extra selects the PointGrowActivity variant: "1" for to-do type "5"
                // here, and "2" for type "6" below.
                bundle1.putString("type","1");
                Intent intent5=new Intent(adapter.rootView.getContext(),PointGrowActivity.class);
                intent5.putExtras(bundle1);
                adapter.rootView.getContext().startActivity(intent5);
                break;
            case "6":
                Bundle bundle2=new Bundle();
                bundle2.putString("type","2");
                Intent intent6=new Intent(adapter.rootView.getContext(),PointGrowActivity.class);
                intent6.putExtras(bundle2);
                adapter.rootView.getContext().startActivity(intent6);
                break;
            // Type "7" is passed on unchanged, while types "8" to "12" map to other codes, e.g.
            // "8" sends "321" and "12" sends "453".
            case "7":
                bundle.putString("type", "7");
                Intent intent7 = new Intent(adapter.rootView.getContext(), TalkRecordListActivity.class);
                intent7.putExtras(bundle);
                adapter.rootView.getContext().startActivity(intent7);
                break;
            case "8":
                bundle.putString("type", "321");
                Intent intent8 = new Intent(adapter.rootView.getContext(), TalkRecordListActivity.class);
                intent8.putExtras(bundle);
                adapter.rootView.getContext().startActivity(intent8);
                break;
            case "9":
                bundle.putString("type", "311");
                Intent intent9 = new Intent(adapter.rootView.getContext(), TalkRecordListActivity.class);
                intent9.putExtras(bundle);
                adapter.rootView.getContext().startActivity(intent9);
                break;
            case "10":
                bundle.putString("type", "454");
                Intent intent10 = new Intent(adapter.rootView.getContext(), TalkRecordListActivity.class);
                intent10.putExtras(bundle);
                adapter.rootView.getContext().startActivity(intent10);
                break;
            case "11":
                bundle.putString("type", "455");
                Intent intent11 = new Intent(adapter.rootView.getContext(), TalkRecordListActivity.class);
                intent11.putExtras(bundle);
                adapter.rootView.getContext().startActivity(intent11);
                break;
            case "12":
                bundle.putString("type", "453");
                Intent intent12 = new Intent(adapter.rootView.getContext(), TalkRecordListActivity.class);
                intent12.putExtras(bundle);
                adapter.rootView.getContext().startActivity(intent12);
                break;
            // Both approval types share this branch; they open no screen and only show a toast
            // message.
            case "转入审批":
            case "转出审批":
                ToastUtils.show2(adapter.rootView.getContext(), "请去示例平台网页上操作");
                break;
        }
    }
}
