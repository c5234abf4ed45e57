/*
 * Integer codes 0 to 4 name where an ad request came from, each with a Chinese label. UNKNOWN
 * holds 0, and there is no reverse lookup from a type to a constant.
 */
package cn.com.talrevex.tuia.enums;

/**
 * <p>Desc: 广告请求来源, as the filter log records it; an activity of scene type n logs 10 + n</p>
 */
public enum ReqSourceTypeEnum {
    UNKNOWN(0, "未知"),
    HD_ACTIVITY(1, "互动活动"),
    HD_DIRECT(2, "互动直投"),
    MEITUAN_ADX(3, "美团adx"),
    BLOCK_DIRECT(4, "积木直投");

    private Integer type;
    private String desc;

    ReqSourceTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
