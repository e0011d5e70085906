/*
 * Holds one row of a statistics table: a project label and eight counts, kept as strings in the
 * order the constructor lists them. Nothing here adds up the counts or checks them against total.
 */
package cn.jalmenia.hzxf.model;

/**
 * 预备转正统计表的一行
 */
public class GrowCountItem {
    private String project;
    private String ready;
    private String total;
    private String toMain;
    private String lengthenTimeToMain;
    private String lengthenTime;
    private String readyCancel;
    private String readyNoDiscuss;
    private String noReadyCancel;

    /**
     * After id and project, the counts go ready, total, toMain, lengthenTimeToMain, lengthenTime,
     * readyCancel, readyNoDiscuss, noReadyCancel. All are Strings, so a swapped pair compiles
     * without warning.
     */
    public GrowCountItem(String id, String project, String ready, String total, String toMain, String lengthenTimeToMain, String lengthenTime, String readyCancel, String readyNoDiscuss, String noReadyCancel) {
        this.project = project;
        this.ready = ready;
        this.total = total;
        this.toMain = toMain;
        this.lengthenTimeToMain = lengthenTimeToMain;
        this.lengthenTime = lengthenTime;
        this.readyCancel = readyCancel;
        this.readyNoDiscuss = readyNoDiscuss;
        this.noReadyCancel = noReadyCancel;
    }

    public String getProject() {
        return project;
    }

    public String getReady() {
        return ready;
    }

    /**
     * Returned exactly as passed in, never derived from the other fields.
     */
    public String getTotal() {
        return total;
    }

    public String getToMain() {
        return toMain;
    }

    public String getLengthenTimeToMain() {
        return lengthenTimeToMain;
    }

    public String getLengthenTime() {
        return lengthenTime;
    }

    public String getReadyCancel() {
        return readyCancel;
    }

    public String getReadyNoDiscuss() {
        return readyNoDiscuss;
    }

    public String getNoReadyCancel() {
        return noReadyCancel;
    }
}
