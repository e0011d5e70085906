/*
 * Holds one tracking record as strings: a uuid, a name, a date, a time, the two sign values and a
 * rating.
 */
package cn.jalmenia.hzxf.model;

/**
 * 服务跟踪列表的一条记录
 */
public class DutyTrackItem {
    private String uuid;
    private String name;
    private String date;
    private String time;
    private String partySign;
    private String peopleSign;
    private String rating;

    /**
     * All eight parameters are Strings, so the order must match exactly: uuid, name, serviceName,
     * date, time, partySign, peopleSign, rating.
     */
    public DutyTrackItem(String uuid, String name, String serviceName, String date, String time, String partySign, String peopleSign, String rating) {
        this.uuid = uuid;
        this.name = name;
        this.date = date;
        this.time = time;
        this.partySign = partySign;
        this.peopleSign = peopleSign;
        this.rating = rating;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getPartySign() {
        return partySign;
    }

    public String getPeopleSign() {
        return peopleSign;
    }

    /**
     * The rating is returned as text; a caller that needs a number must parse it and allow for
     * null or empty input.
     */
    public String getRating() {
        return rating;
    }
}
