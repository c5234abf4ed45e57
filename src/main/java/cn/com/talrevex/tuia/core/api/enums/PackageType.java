/*
 * Single constant SYSTEM_TRUSTEESHIP with type 2; no constant uses 0 or 1, and no reverse lookup
 * is defined.
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 定向配置类型
 */
public enum PackageType {
    SYSTEM_TRUSTEESHIP(2, "系统托管");

    private Integer type;

    private String desc;

    PackageType(Integer type, String desc) {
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
