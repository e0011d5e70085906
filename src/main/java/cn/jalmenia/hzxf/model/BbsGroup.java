/*
 * Pairs a group name with a list of post lists; getChildren returns the stored list itself, so
 * edits made through it change the group.
 */
package cn.jalmenia.hzxf.model;

import java.util.List;

/**
 * 论坛分组：标题和它的帖子列表
 */
public class BbsGroup {
    private List<List<BbsItem>> children;
    private String name;

    public BbsGroup(String id, List<List<BbsItem>> children, String name) {
        this.children = children;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<List<BbsItem>> getChildren() {
        return children;
    }
}
