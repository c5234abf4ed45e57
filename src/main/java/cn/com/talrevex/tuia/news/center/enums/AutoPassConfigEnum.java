/*
 * Auto-approval switches for withdrawals of fixed yuan amounts, each with an order value that
 * positions it within a switch setting and a display text.
 */
package cn.com.talrevex.tuia.news.center.enums;

/**
 *  所有自动通过枚举配置，只需添加Order值与开关中的一致(新增值只能影响正向的自动通过开关)，新增模块后其他任何模块的配置都不变
 *  如：之前为A模块自动通过配置为0，B模块配置为1，新加入C模块后其他任何模块都不变，只需给C模块配置order属性为2即可。
 */
public enum AutoPassConfigEnum {

    ONE_YUAN_WITHDRAW(0, "1元自动审批"),
    TEN_YUAN_WITHDRAW(1, "10元自动审批"),
    FIFTEEN_YUAN_WITHDRAW(2, "15元自动审批"),
    FIFTY_YUAN_WITHDRAW(3, "50元自动审批"),
    /**
     * Order values do not follow the amounts or declaration order alone; use getOrder, not
     * ordinal(), and keep existing orders unchanged when adding constants.
     */
    THIRTY_YUAN_WITHDRAW(4, "30元自动审批"),
    TWENTY_YUAN_WITHDRAW(5, "20元自动审批"),
    ;

    private final Integer order;
    private final String text;

    AutoPassConfigEnum(Integer order, String text) {
        this.order = order;
        this.text = text;
    }

    public Integer getOrder() {
        return order;
    }

    public String getText() {
        return text;
    }
}
