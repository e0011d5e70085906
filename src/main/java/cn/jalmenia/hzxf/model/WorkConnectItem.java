/*
 * Holds one work-exchange list entry for reading through getters; nothing changes its fields after
 * construction.
 */
package cn.jalmenia.hzxf.model;

/**
 * 工作交流列表的一条
 */
public class WorkConnectItem {
    private String id;
    private String title;
    private String time;
    private int type;
    private String dirUrl;

    public WorkConnectItem(String id, String title, String content, String time, int type, String dirUrl) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.type = type;
        this.dirUrl = dirUrl;
    }

    /**
     * Leaves time null and type 0, so items built this way report those defaults from getTime and
     * getType.
     */
    public WorkConnectItem(String id, String title, String dirUrl) {
        this.id = id;
        this.title = title;
        this.dirUrl = dirUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getDirUrl() {
        return dirUrl;
    }
}
