/*
 * Holds one person's id, name, typeName, place and type as strings set once.
 */
package cn.jalmenia.hzxf.model;

/**
 * 重点培养列表的一个人
 */
public class PointGrowItem {
    private String id;
    private String name;
    private String typeName;
    private String place;
    private String type;

    /**
     * typeName and type are separate arguments that are not checked against each other, so a
     * mismatched pair is kept as passed.
     */
    public PointGrowItem(String id, String name, String typeName, String place, String type) {
        this.id = id;
        this.name = name;
        this.typeName = typeName;
        this.place = place;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getPlace() {
        return place;
    }

    public String getType() {
        return type;
    }
}
