/*
 * A plain bean of four strings with a getter and a setter each; all four start null, and nothing
 * here checks or formats them.
 */
package cn.com.talrevex.tuia.news.center.log;

/**
 * One record written by BaseInnerLog, serialized to JSON through its getters.
 */
public class BaseInnerRuleDto {

    private String group;

    private String type;

    private String time;

    /**
     * This field holds already-serialized text, so it is nested as a string and not as an object.
     */
    private String json;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
