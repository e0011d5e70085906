/*
 * Serves two kinds of entry: a question built from title, uuid and number, or an option built from
 * questionId, content and optionId. Only selected can change after construction, through
 * setSelected.
 */
package cn.jalmenia.hzxf.model;

/**
 * 问卷的一道题，或一道题的一个选项
 */
public class QuestionItem {
    private String title;
    private String uuid;
    private int number;
    private String questionId;
    private String content;
    private String optionId;
    /**
     * Starts false for every new object.
     */
    private boolean selected;

    /**
     * Leaves questionId, content and optionId null.
     */
    public QuestionItem(String id, String title, String uuid, int number) {
        this.title = title;
        this.uuid = uuid;
        this.number = number;
    }

    /**
     * Leaves title and uuid null and number 0. Both constructors take four arguments, and Java
     * tells them apart by the last one, which is an int in the other constructor and a String
     * here.
     */
    public QuestionItem(String questionId, String content, String optionId, String extra) {
        this.questionId = questionId;
        this.content = content;
        this.optionId = optionId;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public int getNumber() {
        return number;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getContent() {
        return content;
    }

    public String getOptionId() {
        return optionId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
