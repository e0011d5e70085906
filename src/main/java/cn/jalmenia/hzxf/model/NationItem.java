/*
 * Passes its arguments unchanged to NationEntry, where national becomes the name.
 */
package cn.jalmenia.hzxf.model;

/**
 * 民族统计表的一行（同 NationEntry）
 */
public class NationItem extends NationEntry {
    public NationItem(String id, String national, String num) {
        super(id, national, num);
    }
}
