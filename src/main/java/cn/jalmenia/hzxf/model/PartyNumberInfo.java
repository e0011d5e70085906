/*
 * Holds one row of a statistics table: a project label, a start value, seven movement counts and
 * an endTime value, all strings stored as received.
 */
package cn.jalmenia.hzxf.model;

/**
 * 党员数量统计表的一行
 */
public class PartyNumberInfo {
    private String project;
    private String start;
    private String developParty;
    private String recoveryParty;
    private String switchIn;
    private String outParty;
    private String die;
    private String stopParty;
    private String switchOut;
    private String endTime;

    /**
     * After id and project, the order is start, developParty, recoveryParty, switchIn, outParty,
     * die, stopParty, switchOut, endTime. Every parameter is a String, so a call shifted by one
     * place compiles and misfiles each value.
     */
    public PartyNumberInfo(String id, String project, String start, String developParty, String recoveryParty, String switchIn, String outParty, String die, String stopParty, String switchOut, String endTime) {
        this.project = project;
        this.start = start;
        this.developParty = developParty;
        this.recoveryParty = recoveryParty;
        this.switchIn = switchIn;
        this.outParty = outParty;
        this.die = die;
        this.stopParty = stopParty;
        this.switchOut = switchOut;
        this.endTime = endTime;
    }

    public String getProject() {
        return project;
    }

    public String getStart() {
        return start;
    }

    public String getDevelopParty() {
        return developParty;
    }

    public String getRecoveryParty() {
        return recoveryParty;
    }

    public String getSwitchIn() {
        return switchIn;
    }

    public String getOutParty() {
        return outParty;
    }

    public String getDie() {
        return die;
    }

    public String getStopParty() {
        return stopParty;
    }

    public String getSwitchOut() {
        return switchOut;
    }

    /**
     * Returned as given and not computed from start and the counts. A consistency check has to
     * parse them and is left to the caller.
     */
    public String getEndTime() {
        return endTime;
    }
}
