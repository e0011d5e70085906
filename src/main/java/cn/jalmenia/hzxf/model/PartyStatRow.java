/*
 * Holds one row of a statistics table: a title, seven counts and a total, stored as strings in the
 * order given.
 */
package cn.jalmenia.hzxf.model;

/**
 * 流动党员统计表的一行
 */
public class PartyStatRow {
    private String title;
    private String sheng;
    private String shi;
    private String xian;
    private String guding;
    private String chuangye;
    private String daiye;
    private String qita;
    private String total;

    /**
     * After id and title, the arguments are sheng, shi, xian, guding, chuangye, daiye, qita and
     * total. All are Strings, so a misordered call still compiles.
     */
    public PartyStatRow(String id, String title, String sheng, String shi, String xian, String guding, String chuangye, String daiye, String qita, String total) {
        this.title = title;
        this.sheng = sheng;
        this.shi = shi;
        this.xian = xian;
        this.guding = guding;
        this.chuangye = chuangye;
        this.daiye = daiye;
        this.qita = qita;
        this.total = total;
    }

    public String getTitle() {
        return title;
    }

    public String getSheng() {
        return sheng;
    }

    public String getShi() {
        return shi;
    }

    public String getXian() {
        return xian;
    }

    public String getGuding() {
        return guding;
    }

    public String getChuangye() {
        return chuangye;
    }

    public String getDaiye() {
        return daiye;
    }

    public String getQita() {
        return qita;
    }

    /**
     * Not recomputed from the seven counts; it is whatever the caller passed.
     */
    public String getTotal() {
        return total;
    }
}
