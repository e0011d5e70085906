/*
 * Holds a font size option's two display strings, set once in the constructor and read through
 * getters.
 */
package cn.jalmenia.hzxf.entity;

/**
 * 字体大小选项
 */
public class FontItem {
    private String mainText;
    private String auxiliaryText;

    public FontItem(String id, String mainText, String auxiliaryText) {
        this.mainText = mainText;
        this.auxiliaryText = auxiliaryText;
    }

    public String getMainText() {
        return mainText;
    }

    public String getAuxiliaryText() {
        return auxiliaryText;
    }
}
