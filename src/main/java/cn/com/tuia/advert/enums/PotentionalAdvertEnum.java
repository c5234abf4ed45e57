/*
 * Potential test status codes of an orientation package: 0 not started, 1 testing and 2 over.
 * These numbers match the literals 1 and 2 that DisAppFeeTypeEnum.getByType tests for
 * potentialStatus.
 */
package cn.com.tuia.advert.enums;

/**
 * Test status of a potential advert orientation package.
 */
public enum PotentionalAdvertEnum {
    CLOSED_POTENTIONAL_ADVERT(0, "未开启"),
    OPENING_POTENTIONAL_ADVERT(1, "测试中"),
    CLOSED_OVER_POTENTIONAL_ADVERT(2, "测试结束");

    private final Integer code;
    private final String desc;

    PotentionalAdvertEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
