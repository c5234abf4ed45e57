/*
 * Holds two separate numbering groups in one enum: prize score rule kinds (fixed or random value)
 * and score precision (integer, one or two decimals).
 */
package cn.com.talrevex.tuia.adx.center.api.constant;

/**
 * 中奖率规则
 */

public enum PrizeScoreType {
    PRIZE_SCORE_TYPE_FIXED_VALUE(0,"固定值"),
    PRIZE_SCORE_TYPE_RANDOM_VALUE(1,"随机值"),
    /**
     * Type numbers restart here, so 0 and 1 each belong to two constants and a type number alone
     * does not identify a constant.
     */
    SCORE_TYPE_INT_NUM(0, "整数"),
    SCORE_TYPE_ONE_DECIMAL(1, "一位小数"),
    SCORE_TYPE_TWO_DECIMAL(2, "两位小数"),

    ;

    private Integer type;
    private String desc;

    PrizeScoreType(Integer type,String desc){
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
