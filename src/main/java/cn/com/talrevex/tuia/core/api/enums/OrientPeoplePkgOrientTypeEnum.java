/*
 * One constant, NO_LIMIT_TYPE with code 0, looked up by getByCode.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 定向配置的人群包定向方式, 未设置时为不限
 */
public enum OrientPeoplePkgOrientTypeEnum {
    NO_LIMIT_TYPE(0, "不限");

    private Integer code;

    private String desc;

    OrientPeoplePkgOrientTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null when no constant matches.
     */
    public static OrientPeoplePkgOrientTypeEnum getByCode(Integer code) {
        for (OrientPeoplePkgOrientTypeEnum e : values()) {
            // Only 0 matches; getByCode(null) returns null, not NO_LIMIT_TYPE, so an unset value
            // has to be mapped to no-limit outside this lookup.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
