/*
 * Holds one value and title pair for a chart entry; getCount and setCount read and write the same
 * value field as getValue and setValue.
 */
package cn.jalmenia.hzxf.model;

/**
 * 统计图的一项：数值和名称
 */
public class StatItem {
    private int value;
    private String title;

    public StatItem(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int value) {
        this.value = value;
    }
}
