/*
 * Holds a contact's name, mobile number, duty and photo URL; getMobile and getPhone return the
 * same field.
 */
package cn.jalmenia.hzxf.model;

/**
 * 支部通讯录的一个联系人
 */
public class Contact {
    private String name;
    private String mobile;
    private String duty;
    private String photoUrl;

    /**
     * Each field is set once here, and no setter exists to change it later.
     */
    public Contact(String uuid, String name, String mobile, String duty, String photoUrl) {
        this.name = name;
        this.mobile = mobile;
        this.duty = duty;
        this.photoUrl = photoUrl;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDuty() {
        return duty;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPhone() {
        return mobile;
    }
}
