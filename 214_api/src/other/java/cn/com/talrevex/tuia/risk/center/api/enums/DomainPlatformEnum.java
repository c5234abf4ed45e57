/*
 * Resolves the integer platform types 1 to 3 to constants through a static map that is built once
 * at class load. Both lookups return a fallback constant instead of null.
 */
package cn.com.talrevex.tuia.risk.center.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description: 1-微信 2-支付宝-安卓 3-支付宝-ios
 */
public enum DomainPlatformEnum {
    WECHAT(1, "微信"),
    ALIPAY(2, "支付宝-安卓"),
    ALIPAY_IOS(3, "支付宝-IOS");

    private Integer type;
    private String desc;
    private static Map<Integer, DomainPlatformEnum> map ;
    static {
        // toMap rejects duplicate keys, so two constants with the same type would make class
        // initialization fail.
        map = Arrays.stream(values()).collect(Collectors.toMap(DomainPlatformEnum::getType, v -> v));
    }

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

    public static DomainPlatformEnum of(Integer type){
        // Null or unknown types resolve to ALIPAY_IOS. For example, of(9) returns ALIPAY_IOS.
        return map.getOrDefault(type, ALIPAY_IOS);
    }

    public static String getDescByType(Integer type){
        // The fallback here is WECHAT, so getDescByType(9) returns "微信".
        return map.getOrDefault(type, WECHAT).getDesc();
    }
}
