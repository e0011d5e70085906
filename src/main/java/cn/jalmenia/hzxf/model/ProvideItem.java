/*
 * Holds one entry's uuid, name, serviceName, issueDate, count, contactsName and status, all
 * strings set at construction.
 */
package cn.jalmenia.hzxf.model;

/**
 * 党员服务提供列表的一条
 */
public class ProvideItem {
    private String uuid;
    private String name;
    private String serviceName;
    private String issueDate;
    private String count;
    private String contactsName;
    private String status;

    /**
     * Takes seven String parameters in field order. Because they share a type, swapping two of
     * them compiles and shows up only as wrong values from the getters.
     */
    public ProvideItem(String uuid, String name, String serviceName, String issueDate, String count, String contactsName, String status) {
        this.uuid = uuid;
        this.name = name;
        this.serviceName = serviceName;
        this.issueDate = issueDate;
        this.count = count;
        this.contactsName = contactsName;
        this.status = status;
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

    /**
     * The count is text; a caller doing arithmetic must parse it and handle null or non-numeric
     * input.
     */
    public String getCount() {
        return count;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getStatus() {
        return status;
    }
}
