/*
 * Holds a forum section's id and name; b() returns the name. Neither field can change after
 * construction.
 */
package cn.jalmenia.hzxf.model;

/**
 * 论坛版块
 */
public class ForumBlock {
    private String id;
    private String name;

    public ForumBlock(String id, String name, String isLimit) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String b() {
        return name;
    }
}
