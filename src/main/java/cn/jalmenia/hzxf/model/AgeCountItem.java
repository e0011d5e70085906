/*
 * Immutable row of the age table: the constructor stores the job, five counts and total as
 * strings, and the getters return them unchanged.
 */
package cn.jalmenia.hzxf.model;

/**
 * 年龄统计表的一行：职务和五个年龄段的人数及合计
 */
public class AgeCountItem {
    private String job;
    /**
     * Counts stay strings as received; AgeCountItemHolder shows them as text without parsing them.
     */
    private String nsumone;
    private String nsumtwo;
    private String nsumthree;
    private String nsumfour;
    private String nsumfive;
    /**
     * total is stored as given, not computed from the five counts.
     */
    private String total;

    public AgeCountItem(String id, String job, String nsumone, String nsumtwo, String nsumthree, String nsumfour, String nsumfive, String total) {
        this.job = job;
        this.nsumone = nsumone;
        this.nsumtwo = nsumtwo;
        this.nsumthree = nsumthree;
        this.nsumfour = nsumfour;
        this.nsumfive = nsumfive;
        this.total = total;
    }

    public String getJob() {
        return job;
    }

    public String getNsumone() {
        return nsumone;
    }

    public String getNsumtwo() {
        return nsumtwo;
    }

    public String getNsumthree() {
        return nsumthree;
    }

    public String getNsumfour() {
        return nsumfour;
    }

    public String getNsumfive() {
        return nsumfive;
    }

    public String getTotal() {
        return total;
    }
}
