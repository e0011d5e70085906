/*
 * Immutable appeal list entry: six string fields are set in the constructor and returned by
 * getters.
 */
package cn.jalmenia.hzxf.model;

/**
 * 群众诉求列表的一条记录
 */
public class AppealRecord {
    private String uuid;
    private String name;
    private String serviceName;
    /**
     * issueDate stays a string, exactly as passed in.
     */
    private String issueDate;
    /**
     * bmRs and fwStatus are stored as given, with no checks.
     */
    private String bmRs;
    private String fwStatus;

    public AppealRecord(String uuid, String name, String serviceName, String issueDate, String bmRs, String fwStatus) {
        this.uuid = uuid;
        this.name = name;
        this.serviceName = serviceName;
        this.issueDate = issueDate;
        this.bmRs = bmRs;
        this.fwStatus = fwStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getBmRs() {
        return bmRs;
    }

    public String getFwStatus() {
        return fwStatus;
    }
}
