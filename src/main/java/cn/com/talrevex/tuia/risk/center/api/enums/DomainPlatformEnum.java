/*
 * Maps integer type codes to platform constants; its three lookups differ in how they treat
 * unknown codes.
 */
package cn.com.talrevex.tuia.risk.center.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 域名归属平台
 */
public enum DomainPlatformEnum {
    WECHAT(1, "微信"),//微信渠道
    ALIPAY(2, "支付宝-安卓"),//支付宝（除IOS）
    ALIPAY_IOS(3, "支付宝-IOS"),;//支付宝（IOS）


    private Integer type;
    private String desc;

    DomainPlatformEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Built once from values(); on a duplicate type code the first constant wins.
     */
    private static Map<Integer, DomainPlatformEnum> map = Arrays.stream(DomainPlatformEnum.values())
            .collect(Collectors.toMap(DomainPlatformEnum::getType, v -> v, (k1, k2) -> k1));

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Unknown or null codes yield ALIPAY_IOS, e.g. of(7) returns ALIPAY_IOS.
     */
    public static DomainPlatformEnum of(Integer type) {
        return map.getOrDefault(type, ALIPAY_IOS);
    }

    /**
     * Falls back to WECHAT instead, so getDescByType(7) returns WECHAT's description while of(7)
     * gives ALIPAY_IOS.
     */
    public static String getDescByType(Integer type) {
        return map.getOrDefault(type, WECHAT).getDesc();
    }

    /**
     * Returns null, not a default, for null or unmatched codes, scanning values() instead of the
     * map.
     */
    public static DomainPlatformEnum fromType(Integer type) {
        if (Objects.isNull(type)) {
            return null;
        }
        for (DomainPlatformEnum domainPlatformEnum : DomainPlatformEnum.values()) {
            if (Objects.equals(domainPlatformEnum.getType(), type)) {
                return domainPlatformEnum;
            }
        }
        return null;
    }
}
