/*
 * Lists the red-packet withdraw amounts whose auto-approval switch can be set, each with a display
 * order and a label.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 * cn.com.talrevex.tuia.news.center.enums
 *
 * @desc 免审开关红包金额枚举
 */
public enum AutoPassConfigEnum {

    ONE_YUAN_WITHDRAW(0, "1元自动审批"),

    TEN_YUAN_WITHDRAW(1, "10元自动审批"),

    FIFTEEN_YUAN_WITHDRAW(2, "15元自动审批"),

    FIFTY_YUAN_WITHDRAW(3, "50元自动审批");

    /**
     * Runs 0 to 3 in declaration order, so it equals ordinal() for every constant today.
     */
    private final Integer order;

    private final String text;

    public Integer getOrder() {
        return order;
    }

    public String getText() {
        return text;
    }

    AutoPassConfigEnum(Integer order, String text) {
        this.order = order;
        this.text = text;
    }
}
