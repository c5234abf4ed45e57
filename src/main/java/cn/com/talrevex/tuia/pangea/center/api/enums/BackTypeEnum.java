/*
 * Codes for how many times a back-press intercept fires, from 1 to 3; the "not an intercept" value
 * 0 has no constant.
 */
package cn.com.talrevex.tuia.pangea.center.api.enums;

/**
 * 返回拦截次数：0不是返回拦截，1一次返回拦截，2二次返回拦截，3三次返回拦截
 */
public enum BackTypeEnum {

    ONCE_BACK(1), // 一次返回拦截
    TWICE_BACK(2), // 二次返回拦截
    TRIPLE_BACK(3); // 三次返回拦截

    private Integer type;

    BackTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
