/*
 * Carries one row of a statistics table: a job label plus twelve counts, each stored as the string
 * the constructor received. The count fields are nsumone to nsumsix, yjs and nsumnine to
 * nsumthirteen; there is no nsumseven or nsumeight. Nothing here parses or totals the counts.
 */
package cn.jalmenia.hzxf.model;

/**
 * 发展党员统计表的一行：职务和各项人数
 */
public class CountItem {
    private String job;
    private String nsumtwo;
    private String nsumthree;
    private String nsumfour;
    private String nsumfive;
    private String nsumsix;
    private String yjs;
    private String nsumnine;
    private String nsumten;
    private String nsumeleven;
    private String nsumtwelve;
    private String nsumthirteen;
    private String nsumone;

    /**
     * The argument order is easy to get wrong. After id and job come nsumtwo through nsumsix, then
     * yjs, then nsumnine through nsumthirteen, and nsumone comes last. Because every parameter is
     * a String, a shifted call still compiles.
     */
    public CountItem(String id, String job, String nsumtwo, String nsumthree, String nsumfour, String nsumfive, String nsumsix, String yjs, String nsumnine, String nsumten, String nsumeleven, String nsumtwelve, String nsumthirteen, String nsumone) {
        this.job = job;
        this.nsumtwo = nsumtwo;
        this.nsumthree = nsumthree;
        this.nsumfour = nsumfour;
        this.nsumfive = nsumfive;
        this.nsumsix = nsumsix;
        this.yjs = yjs;
        this.nsumnine = nsumnine;
        this.nsumten = nsumten;
        this.nsumeleven = nsumeleven;
        this.nsumtwelve = nsumtwelve;
        this.nsumthirteen = nsumthirteen;
        this.nsumone = nsumone;
    }

    public String getJob() {
        return job;
    }

    /**
     * Returns the last constructor argument, not the third.
     */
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

    public String getYjs() {
        return yjs;
    }

    public String getNsumnine() {
        return nsumnine;
    }

    public String getNsumten() {
        return nsumten;
    }

    public String getNsumeleven() {
        return nsumeleven;
    }

    public String getNsumtwelve() {
        return nsumtwelve;
    }

    public String getNsumthirteen() {
        return nsumthirteen;
    }
}
