/*
 * Enumerates two groups sharing one set of codes: fixed versus random prize score (0, 1), and
 * decimal precision (0, 1, 2 places).
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

/**
 * 奖品配置积分形式
 */
public enum PrizeScoreType {
    PRIZE_SCORE_TYPE_FIXED_VALUE(0,"固定值"),
    PRIZE_SCORE_TYPE_RANDOM_VALUE(1,"随机值"),
    /**
     * Codes restart at 0 here, so a type value alone does not identify one constant.
     */
    SCORE_TYPE_INT_NUM(0,"整数"),
    SCORE_TYPE_ONE_DECIMAL(1,"一位小数"),
    SCORE_TYPE_TWO_DECIMAL(2,"两位小数"),
    ;

    private Integer type;
    private String desc;

    PrizeScoreType(Integer type, String desc) {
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
