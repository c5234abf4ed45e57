/*
 * Maps an encourage type code (1 for video, 2 for picture) to its material name constant.
 */
package cn.com.tuia.advert.enums;

/**
 * Name of an encourage (incentive) material by its encourage type.
 */
public enum EncourageMaterialNameEnum {
    VIDEO(1, "激励视频"),
    PICTURE(2, "激励图片");

    private final Integer code;
    private final String desc;

    EncourageMaterialNameEnum(Integer code, String desc) {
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
     * Linear scan by code. A null or unknown code gives null, so call getDesc only after a null
     * check.
     */
    public static EncourageMaterialNameEnum getByCode(Integer code) {
        for (EncourageMaterialNameEnum item : values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }
}
