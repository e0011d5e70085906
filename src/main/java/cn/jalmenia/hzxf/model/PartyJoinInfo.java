/*
 * Holds a person's name, sex, place and phone as strings, set once by the constructor with no
 * setters.
 */
package cn.jalmenia.hzxf.model;

/**
 * 参与服务的党员
 */
public class PartyJoinInfo {
    private String name;
    private String sex;
    private String place;
    private String phone;

    /**
     * The id argument comes first, and the remaining four map to the fields in order.
     */
    public PartyJoinInfo(String id, String name, String sex, String place, String phone) {
        this.name = name;
        this.sex = sex;
        this.place = place;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPlace() {
        return place;
    }

    public String getPhone() {
        return phone;
    }
}
