/*
 * Serves two kinds of entry. The three-argument constructor fills id, name and type, while the
 * seven-argument one fills id, sex, realName, avatar, ddbStudioId, duty and type. Fields a
 * constructor does not touch stay null, so getName returns null for the second kind and
 * getRealName returns null for the first.
 */
package cn.jalmenia.hzxf.model;

/**
 * 党代表工作室或其中的党代表
 */
public class PartyRoomItem {
    private String id;
    private String name;
    private String type;
    private String sex;
    private String realName;
    private String avatar;
    private String ddbStudioId;
    private String duty;

    public PartyRoomItem(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    /**
     * type comes last here but third in the other constructor.
     */
    public PartyRoomItem(String id, String sex, String realName, String avatar, String ddbStudioId, String duty, String type) {
        this.id = id;
        this.sex = sex;
        this.realName = realName;
        this.avatar = avatar;
        this.ddbStudioId = ddbStudioId;
        this.duty = duty;
        this.type = type;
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

    public String getSex() {
        return sex;
    }

    public String getRealName() {
        return realName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDdbStudioId() {
        return ddbStudioId;
    }

    public String getDuty() {
        return duty;
    }
}
