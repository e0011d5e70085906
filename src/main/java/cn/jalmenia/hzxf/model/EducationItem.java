/*
 * Pairs an id with a name, optionally with an isParent flag. getCode and getType both return the
 * id, and getTitle returns the name.
 */
package cn.jalmenia.hzxf.model;

/**
 * 选项：代码和名称
 */
public class EducationItem {
    private String id;
    private String name;
    private String isParent;

    /**
     * Leaves isParent null; only the three-argument constructor sets it.
     */
    public EducationItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public EducationItem(String id, String name, String isParent) {
        this.id = id;
        this.name = name;
        this.isParent = isParent;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIsParent() {
        return isParent;
    }

    public String getCode() {
        return id;
    }

    public String getType() {
        return id;
    }

    public String getTitle() {
        return name;
    }
}
