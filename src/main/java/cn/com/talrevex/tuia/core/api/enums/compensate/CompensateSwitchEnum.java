/*
 * Two switch states looked up by findByStatus; the encoding is the reverse of EnableStatusEnum,
 * where 1 means on.
 */
package cn.com.talrevex.tuia.core.api.enums.compensate;

/**
 * 补偿开关: 0 开, 1 关
 */
public enum CompensateSwitchEnum {
    OPEN(0, "开"),
    CLOSE(1, "关");

    private Integer status;

    private String desc;

    CompensateSwitchEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null when no constant matches.
     */
    public static CompensateSwitchEnum findByStatus(Integer status) {
        for (CompensateSwitchEnum e : values()) {
            // findByStatus(1) returns CLOSE; any other value, including null, matches nothing and
            // yields null.
            if (e.status.equals(status)) {
                return e;
            }
        }
        return null;
    }
}
