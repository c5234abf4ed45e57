/*
 * Layered strategy status codes, 0 for closed and 1 for open, exposed through getStatus with no
 * reverse lookup.
 */
package cn.com.tuia.advert.enums;

/**
 * Status of a layered strategy.
 */
public enum LayeredStrategyStatusEnum {
    CLOSE(0, "关闭"),
    OPEN(1, "开启");

    private final Integer status;
    private final String desc;

    LayeredStrategyStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }
}
