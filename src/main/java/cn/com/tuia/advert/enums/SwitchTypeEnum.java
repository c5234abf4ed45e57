/*
 * On/off switch codes, 0 for closed and 1 for open, with code and desc getters but no reverse
 * lookup.
 */
package cn.com.tuia.advert.enums;

/**
 * An on/off switch.
 */
public enum SwitchTypeEnum {
    CLOSE_TYPE(0, "关闭"),
    OPEN_TYPE(1, "开启");

    private final Integer code;
    private final String desc;

    SwitchTypeEnum(Integer code, String desc) {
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
