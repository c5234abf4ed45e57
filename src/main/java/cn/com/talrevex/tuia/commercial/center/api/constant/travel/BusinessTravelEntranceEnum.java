/*
 * Maps the three business entrance points to codes 1, 2 and 3 and resolves a code back to its
 * constant.
 */
package cn.com.talrevex.tuia.commercial.center.api.constant.travel;

public enum BusinessTravelEntranceEnum {


    ONE(1,"播放页小黄条"),
    TWO(2,"播放页常驻"),
    THREE(3,"主播私域"),

    ;

    private Integer code;

    private String desc;

    BusinessTravelEntranceEnum(Integer code, String desc) {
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
     * Scans values() in declaration order; because value.code.equals(entrance) is called on the
     * constant's code, a null argument gives false rather than an exception.
     * businessEntranceEnum(2) returns TWO, while businessEntranceEnum(4) or null finds no match
     * and returns null, so callers must check for null.
     */
    public static BusinessTravelEntranceEnum businessEntranceEnum(Integer entrance) {
        for (BusinessTravelEntranceEnum value : BusinessTravelEntranceEnum.values()) {
            if (value.code.equals(entrance)) {
                return value;
            }
        }
        return null;
    }

}
