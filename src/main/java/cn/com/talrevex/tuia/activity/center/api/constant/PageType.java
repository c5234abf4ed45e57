/*
 * Page type codes are non-contiguous: ACTIVITY is 0 and DIRECT is 3, so DIRECT's code differs from
 * its ordinal 1.
 */
package cn.com.talrevex.tuia.activity.center.api.constant;

/**
 * 页面类型
 */
public enum PageType {
    ACTIVITY(0, "活动"),
    DIRECT(3, "直投页"),
    ;

    private Integer code;

    private String desc;

    PageType(Integer code, String desc) {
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
