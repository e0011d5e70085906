/*
 * Holds one service entry as strings set once in the constructor: id, name, type, date, time of
 * day and status.
 */
package cn.jalmenia.hzxf.model;

/**
 * 党员服务跟踪列表的一条服务
 */
public class DutyItem {
    private String id;
    private String name;
    private String type;
    private String serviceDate;
    private String serviceTime;
    private String status;

    /**
     * Date and time come in as separate strings and are never combined or parsed here. Comparing
     * serviceDate as a string orders correctly only if the text has a fixed-width form.
     */
    public DutyItem(String id, String name, String type, String serviceDate, String serviceTime, String status) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.serviceDate = serviceDate;
        this.serviceTime = serviceTime;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getStatus() {
        return status;
    }
}
