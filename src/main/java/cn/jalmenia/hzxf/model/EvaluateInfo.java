/*
 * Holds one evaluation: time, name, point, picture and description. Each value has two getters
 * that return the same field (getTime and getDate, getPoint and getRating, getPic and getPicUrl,
 * getDescription and getDetail), and setPicUrl is the only mutator.
 */
package cn.jalmenia.hzxf.model;

/**
 * 一条评价
 */
public class EvaluateInfo {
    private String time;
    private String name;
    private String point;
    private String pic;
    private String description;

    /**
     * Leaves point null, so getPoint and getRating return null for objects built here.
     */
    public EvaluateInfo(String id, String time, String name, String pic, String description) {
        this.time = time;
        this.name = name;
        this.pic = pic;
        this.description = description;
    }

    /**
     * Runs the five-argument constructor first, then sets point.
     */
    public EvaluateInfo(String id, String time, String name, String point, String pic, String description) {
        this(id, time, name, pic, description);
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getPoint() {
        return point;
    }

    public String getPic() {
        return pic;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return time;
    }

    public String getRating() {
        return point;
    }

    public String getPicUrl() {
        return pic;
    }

    public String getDetail() {
        return description;
    }

    /**
     * Changes the value that both getPic and getPicUrl return.
     */
    public void setPicUrl(String pic) {
        this.pic = pic;
    }
}
