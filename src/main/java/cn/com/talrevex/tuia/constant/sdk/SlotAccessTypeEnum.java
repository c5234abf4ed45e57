/*
 * Lists slot delivery modes as integer codes 0 through 7 with descriptions; it offers only getters
 * and no lookup by code.
 */
package cn.com.talrevex.tuia.constant.sdk;

/**
 * 广告位投放类型
 *
 */
public enum SlotAccessTypeEnum {

    HD(0,"互动广告"),
    SHOW(1,"展示广告"),
    NATIVE_HD(2, "原生互动广告"),
    DIRECT(3, "直投广告"),
    PK_HD_DIRECT(4, "互动+直投混投"),
    HD_DIRECT(5, "互动直投"),
    DEEP(6, "深度互动"),
    BUOY2(7,"悬浮升级")
    ;

    private Integer code;

    private String desc;

    SlotAccessTypeEnum(Integer code, String desc) {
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
