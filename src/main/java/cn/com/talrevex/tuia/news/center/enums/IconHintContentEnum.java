/*
 * Holds the floating-ball hint texts keyed by type 0 to 7; HINT1, HINT2 and HINT5 carry a %s slot
 * for an amount.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * 悬浮球提示内容
 */
public enum  IconHintContentEnum {

    HINT0(0,"默认"),
    /**
     * Fill the slot with String.format, so an amount of "0.3" gives 阅读文章解锁0.3元.
     */
    HINT1(1,"阅读文章解锁%s元"),
    HINT2(2,"收取红包解锁%s元"),
    HINT3(3,"阅读可一直解锁现金"),
    HINT4(4,"农场可快速解锁现金"),
    HINT5(5,"明日登录可解锁%s元"),
    HINT6(6,"如何快速解锁现金"),
    HINT7(7,"账户有现金待解锁");

    private Integer type;
    private String content;

    IconHintContentEnum(Integer type, String content) {
        this.type = type;
        this.content = content;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Setters change the shared constant itself, so a new value is seen everywhere the constant is
     * used in this JVM.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
