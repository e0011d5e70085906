/*
 * Immutable completed-record value: all seven fields are set only in the constructor and read
 * through getters.
 */
package cn.jalmenia.hzxf.model;

/**
 * 已办完毕的一条记录
 */
public class AlreadyCompleteInfo {
    private String uuid;
    private String name;
    private String classType;
    private String className;
    private String sendName;
    /**
     * serviceTime is kept as a string, not parsed into a date.
     */
    private String serviceTime;
    /**
     * rating is a float, unlike AppealItem's int rating, so a fractional score is kept as given.
     */
    private float rating;

    public AlreadyCompleteInfo(String uuid, String name, String classType, String className, String sendName, String serviceTime, float rating) {
        this.uuid = uuid;
        this.name = name;
        this.classType = classType;
        this.className = className;
        this.sendName = sendName;
        this.serviceTime = serviceTime;
        this.rating = rating;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getClassType() {
        return classType;
    }

    public String getClassName() {
        return className;
    }

    public String getSendName() {
        return sendName;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public float getRating() {
        return rating;
    }
}
