/*
 * Same row as OpinionItemHolder, but its opinion links open GrowTestActivity with type "intro".
 */
package cn.jalmenia.hzxf.adapter2;

/**
 * 介绍人意见列表的一行，与培养人意见相同，考察意见以 "intro" 打开
 */
public class OpinionItemAdapter extends OpinionItemHolder {

    public OpinionItemAdapter() {
        opinionType = "intro";
    }
}
