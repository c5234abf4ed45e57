/*
 * Enumerates six fallback cases, each pairing an int type code, numbered 1 to 6 in declaration
 * order, with a human-readable Chinese description.
 */
package cn.com.talrevex.tuia.enums.adx;

public enum AdxFallbackEnum {
    PARAM_FALL_BACK(1,"参数异常降级"),
    FILTER_FALL_BACK(2,"过滤后无数据降级"),
    RCM_EMPTY_FALL_BACK(3,"推荐无结果降级"),
    RCM_TIMEOUT_FALL_BACK(4,"推荐超时降级"),
    ERROR_FALL_BACK(5,"系统异常降级"),
    ALGO_RCM_TIMEOUT_FALL_BACK(6,"algo推荐无结果"),

    ;
    private int type;
    private String desc;
    AdxFallbackEnum(int type, String desc){
        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns the numeric code, which is distinct for every constant.
     */
    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
