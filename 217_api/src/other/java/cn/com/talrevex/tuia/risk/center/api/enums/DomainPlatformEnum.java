/*
 * Maps integer platform codes to platform constants that carry a description. Both lookups go
 * through one static map built from all constants, but they fall back to different constants when
 * a code is not in the map.
 */
package cn.com.talrevex.tuia.risk.center.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 *@Description 域名平台
 **/
public enum DomainPlatformEnum {

    /**
     * 微信
     */
    WECHAT(1, "微信"),
    /**
     * 支付宝-安卓
     */
    ALIPAY(2, "支付宝-安卓"),
    /**
     * 支付宝-IOS
     */
    ALIPAY_IOS(3, "支付宝-IOS");

    private Integer type;
    private String desc;

    DomainPlatformEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Built once when the class is initialised; if two constants shared a type code, the merge
     * function keeps the first in declaration order.
     */
    private static Map<Integer, DomainPlatformEnum> map = Arrays.stream(DomainPlatformEnum.values())
            .collect(Collectors.toMap(DomainPlatformEnum::getType, v -> v, (k1, k2) -> k1));

    /**
     * A code with no match resolves to ALIPAY_IOS rather than null, so of(9) returns ALIPAY_IOS.
     */
    public static DomainPlatformEnum of(Integer type) {
        return map.getOrDefault(type, ALIPAY_IOS);
    }

    public static String getDescByType(Integer type) {
        // Unlike of, an unmatched code falls back to WECHAT here, so getDescByType(9) returns
        // WECHAT's description.
        return map.getOrDefault(type, WECHAT).getDesc();
    }

}
