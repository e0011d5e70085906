/*
 * Immutable record of five strings, id, action, name, place and type, set once in the constructor
 * and read by getters.
 */
package cn.jalmenia.hzxf.model;

/**
 * 谈话记录列表的一条记录
 */
public class AuditRecordItem {
    private String id;
    private String action;
    private String name;
    private String place;
    private String type;

    public AuditRecordItem(String id, String action, String name, String place, String type) {
        this.id = id;
        this.action = action;
        this.name = name;
        this.place = place;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public String getPlace() {
        return place;
    }

    public String getType() {
        return type;
    }
}
