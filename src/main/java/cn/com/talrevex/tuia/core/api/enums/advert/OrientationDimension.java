/*
 * Lists six dimensions with codes 1 to 6 and Chinese labels, and finds a constant from its code by
 * scanning the values instead of keeping a map.
 */
package cn.com.talrevex.tuia.core.api.enums.advert;

public enum OrientationDimension {
    APP(1, "媒体"),
    PROVINCE(2, "省份"),
    PLATFORM(3, "平台"),
    HOUR(4, "时段"),
    LAUNCH_ORDER(5, "发圈顺序"),
    PHONE(6, "设备价值"),
    ;

    private Integer code;
    private String desc;

    OrientationDimension(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Calls equals on each stored code, so a null argument is safe and returns null; for example,
     * get(4) returns HOUR and get(7) returns null.
     */
    public static OrientationDimension get(Integer code) {
        for (OrientationDimension orientationDimension : OrientationDimension.values()) {
            if (orientationDimension.getCode().equals(code)) {
                return orientationDimension;
            }
        }
        return null;
    }
}
