/*
 * Two login systems, codes 1 and 2, with getNameByCode returning the display name string rather
 * than the constant.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 操作日志的登录系统
 */
public enum OperationLogLoginTypeEnum {
    ADVERT(1, "广告主平台"),
    AGENT(2, "代理商平台");

    private Integer code;

    private String name;

    OperationLogLoginTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when no constant matches.
     */
    public static String getNameByCode(Integer code) {
        for (OperationLogLoginTypeEnum e : values()) {
            // Calling equals on the constant's code means a null argument simply matches nothing;
            // getNameByCode(2) returns AGENT's name.
            if (e.code.equals(code)) {
                return e.name;
            }
        }
        return null;
    }
}
