/*
 * Holds one row of a statistics table: a job label, six counts and a total, all strings stored
 * exactly as passed in.
 */
package cn.jalmenia.hzxf.model;

/**
 * 学历统计表的一行：职务和各学历的人数及合计
 */
public class EduCountItem {
    private String job;
    private String yjs;
    private String nsumthree;
    private String nsumfour;
    private String nsumfive;
    private String nsumsix;
    private String nsumseven;
    private String total;

    /**
     * After id, the arguments run job, yjs, nsumthree through nsumseven, then total. There is no
     * nsumone or nsumtwo, and yjs comes first among the counts.
     */
    public EduCountItem(String id, String job, String yjs, String nsumthree, String nsumfour, String nsumfive, String nsumsix, String nsumseven, String total) {
        this.job = job;
        this.yjs = yjs;
        this.nsumthree = nsumthree;
        this.nsumfour = nsumfour;
        this.nsumfive = nsumfive;
        this.nsumsix = nsumsix;
        this.nsumseven = nsumseven;
        this.total = total;
    }

    public String getJob() {
        return job;
    }

    public String getYjs() {
        return yjs;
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

    public String getNsumsix() {
        return nsumsix;
    }

    public String getNsumseven() {
        return nsumseven;
    }

    /**
     * The total is stored as given and never recomputed, so it can disagree with the six counts if
     * the source data does.
     */
    public String getTotal() {
        return total;
    }
}
