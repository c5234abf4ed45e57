/*
 * Three states coded 0 to 2, with 0 meaning in progress and 2 meaning not compensated; no reverse
 * lookup is defined.
 */
package cn.com.talrevex.tuia.core.api.enums.compensate;

/**
 * 广告补偿状态
 */
public enum CompensateStatusEnum {
    COMPENSATING(0, "补偿中"),
    COMPENSATED(1, "补偿完成"),
    UN_COMPENSATE(2, "未补偿");

    private Integer status;

    private String desc;

    CompensateStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
