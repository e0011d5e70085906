/*
 * One floor of a thread: the constructor keeps the id, author, head picture, time, type, content,
 * board id and parent info, and the getters return them; no field changes after construction.
 */
package cn.jalmenia.hzxf.model;

import cn.jalmenia.hzxf.json.JsonNode;

/**
 * 帖子的一楼：主帖或回复
 */
public class ArticleItem {
    private String id;
    private String headPic;
    private String userName;
    private String createTime;
    /**
     * type is a free-form string, and nothing here restricts its values.
     */
    private String type;
    private String content;
    private String bbsId;
    /**
     * parentInfo holds the passed JsonNode reference itself, so changes made to that node
     * elsewhere show through getParentInfo.
     */
    private JsonNode parentInfo;

    public ArticleItem(String id, String title, String headPic, String userName, String createTime, String type, String content, String floorNumber, String bbsId, String parentId, JsonNode parentInfo) {
        this.id = id;
        this.headPic = headPic;
        this.userName = userName;
        this.createTime = createTime;
        this.type = type;
        this.content = content;
        this.bbsId = bbsId;
        this.parentInfo = parentInfo;
    }

    public String getId() {
        return id;
    }

    public String getBbsId() {
        return bbsId;
    }

    public String getUserName() {
        return userName;
    }

    public String getType() {
        return type;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public JsonNode getParentInfo() {
        return parentInfo;
    }
}
