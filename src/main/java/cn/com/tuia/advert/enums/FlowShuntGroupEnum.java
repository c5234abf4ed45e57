/*
 * Lists flow shunt experiment ids. The single constant ALG_OFFER_PRICE has id 1, and its desc has
 * no getter.
 */
package cn.com.tuia.advert.enums;

/**
 * Experiments of the algorithm flow shunt (flow_exp_id).
 */
public enum FlowShuntGroupEnum {
    ALG_OFFER_PRICE(1, "算法出价");

    private final Integer code;
    private final String desc;

    FlowShuntGroupEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }
}
