/*
 * Holds one payment line as eight strings that the constructor sets once and the getters read
 * back; there are no setters, and nothing here parses or checks the values.
 */
package cn.jalmenia.hzxf.model;

/**
 * 充值审核列表的一条缴费记录
 */
public class CheckRechargeInfo {
    private String operId;
    private String name;
    private String time;
    private String shouldPay;
    private String realPay;
    private String balance;
    private String payType;
    private String state;

    /**
     * Arguments arrive in field order, and shouldPay, realPay and balance stay strings. A caller
     * that compares or adds these amounts must parse them first and handle null or non-numeric
     * text.
     */
    public CheckRechargeInfo(String operId, String name, String time, String shouldPay, String realPay, String balance, String payType, String state) {
        this.operId = operId;
        this.name = name;
        this.time = time;
        this.shouldPay = shouldPay;
        this.realPay = realPay;
        this.balance = balance;
        this.payType = payType;
        this.state = state;
    }

    public String getOperId() {
        return operId;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getShouldPay() {
        return shouldPay;
    }

    public String getRealPay() {
        return realPay;
    }

    public String getBalance() {
        return balance;
    }

    public String getPayType() {
        return payType;
    }

    public String getState() {
        return state;
    }
}
