/*
 * Two switch states with int codes 1 and 0; no reverse lookup exists here, so matching a stored
 * value means comparing getCode().
 */
package cn.com.talrevex.tuia.core.api.enums;

/**
 * 开关状态: 1 开启, 0 关闭
 */
public enum EnableStatusEnum {
    ENABLE_STATUS_TRUE(1, "开启"),
    ENABLE_STATUS_FALSE(0, "关闭");

    private int code;

    private String desc;

    EnableStatusEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
