/*
 * Commercial activity kinds with fixed codes, PLANT 1 and TREE 2; the code field is final once
 * constructed.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.commercial.common;

/**
 * 商业化活动类型
 */
public enum CommercialActivityType {
    PLANT(1),
    TREE(2);

    private final Integer type;

    CommercialActivityType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
