/*
 * Enumerates three exchange states, each pairing a numeric type code (0 to 2 in declaration order)
 * with a description exposed through getters.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum NewsExchangeStatus {
    UNDO(0,"未开始"),
    DOING(1,"执行中"),
    COMPLETE(2,"完成");
    private Integer type;
    private String desc;

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    NewsExchangeStatus(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
