package cn.jalmenia.hzxf.event;

/**
 * EventBus 消息的类型
 */
public enum EventType {
    /** 地图选点："纬度,经度" */
    LAL
}
