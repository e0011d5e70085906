/*
 * Holds one person's uuid, userName, serviceTime and status as strings.
 */
package cn.jalmenia.hzxf.model;

/**
 * 服务人员列表的一个党员
 */
public class PartyPersonItem {
    private String uuid;
    private String userName;
    private String serviceTime;
    private String status;

    /**
     * The arguments are uuid, userName, address, serviceTime and status, in that order; the
     * getters cover uuid, userName, serviceTime and status.
     */
    public PartyPersonItem(String uuid, String userName, String address, String serviceTime, String status) {
        this.uuid = uuid;
        this.userName = userName;
        this.serviceTime = serviceTime;
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUserName() {
        return userName;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getStatus() {
        return status;
    }
}
