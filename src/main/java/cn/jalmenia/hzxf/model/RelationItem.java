/*
 * Holds one entry's title, submitState, manageState and applyTime as strings.
 */
package cn.jalmenia.hzxf.model;

/**
 * 组织关系转接列表的一条
 */
public class RelationItem {
    private String title;
    private String submitState;
    private String manageState;
    private String applyTime;

    /**
     * The two states are separate strings that are not checked against each other; the getters
     * return them exactly as passed.
     */
    public RelationItem(String uuid, String title, String submitState, String manageState, String applyTime) {
        this.title = title;
        this.submitState = submitState;
        this.manageState = manageState;
        this.applyTime = applyTime;
    }

    public String getTitle() {
        return title;
    }

    public String getSubmitState() {
        return submitState;
    }

    public String getManageState() {
        return manageState;
    }

    public String getApplyTime() {
        return applyTime;
    }
}
