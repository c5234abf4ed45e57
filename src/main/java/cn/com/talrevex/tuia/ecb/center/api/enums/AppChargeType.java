/*
 * Enumerates the discount charge modes, no limit, time limit and money limit, each carrying an
 * integer code from 0 to 2 that getType returns.
 */
package cn.com.talrevex.tuia.ecb.center.api.enums;

/**
 * @Description 计费类型
 **/
public enum AppChargeType {

    /**
     * 折扣，不限制
     */
    NO_LIMIT(0),

    /**
     * 折扣，时间限制
     */
    TIME_LIMIT(1),

    /**
     * 折扣，金额限制
     */
    MONEY_LIMIT(2),

    ;

    private Integer type;

    AppChargeType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
