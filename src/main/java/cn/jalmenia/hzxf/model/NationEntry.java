/*
 * Holds a name and a count, both strings; nothing here parses the count.
 */
package cn.jalmenia.hzxf.model;

/**
 * 民族统计表的一行：民族和人数
 */
public class NationEntry {
    private String name;
    private String num;

    public NationEntry(String id, String name, String num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
