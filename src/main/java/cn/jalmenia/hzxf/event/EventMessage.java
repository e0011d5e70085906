/*
 * Carries an EventType with its payload; getData and getMessage both return the same data field.
 */
package cn.jalmenia.hzxf.event;

/**
 * EventBus 消息：类型和数据
 */
public class EventMessage<T> {
    private EventType type;
    private T data;

    public EventMessage(EventType type, T data) {
        this.type = type;
        this.data = data;
    }

    public EventType getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public T getMessage() {
        return data;
    }
}
