/*
 * Maps a platform string to one of three constants, each carrying an Integer code, a lower-case
 * desc and a Chinese name. getByDesc does a case-insensitive scan over the descs.
 */
package cn.com.talrevex.tuia.enums;

/**
 * <p>Desc: 用户设备平台, by the ua a request names ("Android", "IOS", case ignored)</p>
 */
public enum PlatformTypeEnum {
    UNKNOW(0, "unknow", "未知"),
    ANDROID(1, "android", "安卓"),
    IOS(2, "ios", "苹果");

    private Integer code;
    private String desc;
    private String cName;

    PlatformTypeEnum(Integer code, String desc, String cName) {
        this.code = code;
        this.desc = desc;
        this.cName = cName;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getcName() {
        return cName;
    }

    /**
     * An unknown or blank ua gives UNKNOW.
     */
    public static PlatformTypeEnum getByDesc(String desc) {
        for (PlatformTypeEnum it : values()) {
            // The constant's desc is never null, and equalsIgnoreCase returns false for a null
            // argument, so a null ua also falls through to UNKNOW. "IOS" matches ios, and the
            // literal "unknow" matches UNKNOW itself.
            if (it.desc.equalsIgnoreCase(desc)) {
                return it;
            }
        }
        return UNKNOW;
    }
}
