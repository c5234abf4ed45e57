/*
 * Names the two binding types with Integer codes and labels.
 */
package cn.com.talrevex.tuia.core.biz.enums;

/**
 * 媒体包绑定类型: whether an app package is bound to an orientation package as its targeted or its limited apps.
 */
public enum MediaTypeEnum {

    TARGET(1, "定向媒体"),
    LIMIT(2, "限流媒体");

    /**
     * A boxed Integer, so compare codes with equals rather than ==, which compares references.
     */
    private Integer code;
    private String desc;

    MediaTypeEnum(Integer code, String desc) {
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
