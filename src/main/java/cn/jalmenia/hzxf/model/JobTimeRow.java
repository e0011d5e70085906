/*
 * Holds one table row: a job label, nine counts from nsumone to nsumnine, and a total, all strings
 * stored as received.
 */
package cn.jalmenia.hzxf.model;

/**
 * 入党时间统计表的一行：职务和九个时间段的人数及合计
 */
public class JobTimeRow {
    private String job;
    private String nsumone;
    private String nsumtwo;
    private String nsumthree;
    private String nsumfour;
    private String nsumfive;
    private String nsumsix;
    private String nsumseven;
    private String nsumeight;
    private String nsumnine;
    private String total;

    /**
     * Takes twelve string arguments in a row: id, job, nsumone through nsumnine in order, then
     * total. Because every argument is a String, passing them shifted by one position compiles and
     * silently moves each count into its neighbour's field.
     */
    public JobTimeRow(String id, String job, String nsumone, String nsumtwo, String nsumthree, String nsumfour, String nsumfive, String nsumsix, String nsumseven, String nsumeight, String nsumnine, String total) {
        this.job = job;
        this.nsumone = nsumone;
        this.nsumtwo = nsumtwo;
        this.nsumthree = nsumthree;
        this.nsumfour = nsumfour;
        this.nsumfive = nsumfive;
        this.nsumsix = nsumsix;
        this.nsumseven = nsumseven;
        this.nsumeight = nsumeight;
        this.nsumnine = nsumnine;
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

    public String getNsumsix() {
        return nsumsix;
    }

    public String getNsumseven() {
        return nsumseven;
    }

    public String getNsumeight() {
        return nsumeight;
    }

    public String getNsumnine() {
        return nsumnine;
    }

    /**
     * Returned as given. It is not checked against the sum of the nine counts, and such a check
     * would first need each string parsed as a number.
     */
    public String getTotal() {
        return total;
    }
}
