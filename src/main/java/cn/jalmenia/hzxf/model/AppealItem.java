/*
 * Immutable appeal row for the rating list: eight fields are set in the constructor and exposed
 * only through getters.
 */
package cn.jalmenia.hzxf.model;

/**
 * 接受评价列表的一条诉求
 */
public class AppealItem {
    private String uuid;
    private String name;
    private String classes;
    /**
     * hours is kept as text, not as a number.
     */
    private String hours;
    private String phone;
    private String serviceProvider;
    /**
     * completeStatus is a plain string, and its value is not checked here.
     */
    private String completeStatus;
    /**
     * rating is an int here, while AlreadyCompleteInfo keeps a float.
     */
    private int rating;

    public AppealItem(String uuid, String name, String classes, String hours, String phone, String serviceProvider, String completeStatus, int rating) {
        this.uuid = uuid;
        this.name = name;
        this.classes = classes;
        this.hours = hours;
        this.phone = phone;
        this.serviceProvider = serviceProvider;
        this.completeStatus = completeStatus;
        this.rating = rating;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getClasses() {
        return classes;
    }

    public String getHours() {
        return hours;
    }

    public String getPhone() {
        return phone;
    }

    public String getServiceProvider() {
        return serviceProvider;
    }

    public String getCompleteStatus() {
        return completeStatus;
    }

    public int getRating() {
        return rating;
    }
}
