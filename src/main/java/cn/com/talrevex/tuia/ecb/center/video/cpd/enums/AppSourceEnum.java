/*
 * Enumerates the media sources, each constant holding a numeric type code, a display message and a
 * sort value. of maps a code back to its constant, and isCpd groups codes 1 and 3 together.
 */
package cn.com.talrevex.tuia.ecb.center.video.cpd.enums;

/**
 * 媒体来源枚举
 */
public enum AppSourceEnum {
    /**
     * 媒体类型：1-TUIACPC,2-TUIAZHIKE,3-XIAOZI，4-MIDONG, 5-YOUMI
     */
    TUIACPC(1, "推啊CPC", 1),
    TUIAZHIKE(2, "推啊直客", 2),
    XIAOZI(3, "小子科技", 3),
    MIDONG(4, "幂动小程序", 4),
    YOUMI(5,"有米",5),
    ;

    AppSourceEnum(Integer type, String message, Integer sort) {
        this.type = type;
        this.message = message;
        this.sort = sort;
    }

    private Integer type;

    private String message;

    private Integer sort;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Scans every constant in declaration order and returns the first whose type equals the
     * argument. It returns null for an unknown code and also for a null argument, since equals is
     * called on the constant's code and never on the argument.
     */
    public static AppSourceEnum of(Integer type) {
        for (AppSourceEnum appSourceEnum : values()) {
            if (appSourceEnum.getType().equals(type)) {
                return appSourceEnum;
            }
        }
        return null;
    }

    /**
     * Returns true only for type 3 or type 1, and false for every other code, including null.
     */
    public static Boolean isCpd(Integer type){
        if(XIAOZI.getType().equals(type) || TUIACPC.getType().equals(type)){
            return true;
        } else {
            return false;
        }
    }

}
