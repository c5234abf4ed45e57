/*
 * Pairs four bid conversion targets with fixed integers from -3 up to 0; getValue returns them
 * unchanged, and no lookup from a number back to a constant is offered.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

/**
 * 创意出价的转化目标；其余转化类型按其数值统计
 */
public enum DspTargetType {
    MATERIAL_CLICK(-3),
    ACTIVITY_JOIN(-2),
    ADVERT_CLICK(-1),
    LANDING_PAGE_CONVERSIONS(0);

    private final Integer value;

    DspTargetType(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
