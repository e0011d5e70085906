/*
 * Read-only holder for a to-do category: the type, title and number strings are set once in the
 * constructor and only read back through getters.
 */
package cn.jalmenia.hzxf.model;

/**
 * 待办事项的一类
 */
public class TodoItem {
    private String type;
    private String title;
    private String number;

    public TodoItem(String type, String title, String number) {
        this.type = type;
        this.title = title;
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }
}
