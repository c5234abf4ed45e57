/*
 * Adds four betting-round settings to the fields inherited from RuleConfigDto: box rate, box
 * amount, gold amount and the per-round amount limit. All four are wrapper types, so each reads as
 * null until set. Callers must check for null before unboxing them into arithmetic.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

/**
 * describe: 突破天际游戏配置dto
 */
public class BreakGateConfigDto extends RuleConfigDto implements Serializable {

    /**
     * 中奖概率 BreakGameConstant中属性
     */
    private Integer boxRate;
    /**
     * 奖品额度
     */
    private Long boxAmount;
    /**
     * 科币额度
     */
    private Long goldAmount;
    /**
     * 每一轮金额额度和
     */
    private Integer roundAmountLimit;

    public Integer getBoxRate() {
        return boxRate;
    }

    public void setBoxRate(Integer boxRate) {
        this.boxRate = boxRate;
    }

    /**
     * The round limit is an Integer, while boxAmount and goldAmount are Longs. Comparing them
     * widens the limit to long.
     */
    public Integer getRoundAmountLimit() {
        return roundAmountLimit;
    }

    public void setRoundAmountLimit(Integer roundAmountLimit) {
        this.roundAmountLimit = roundAmountLimit;
    }

    public Long getBoxAmount() {
        return boxAmount;
    }

    public void setBoxAmount(Long boxAmount) {
        this.boxAmount = boxAmount;
    }

    public Long getGoldAmount() {
        return goldAmount;
    }

    public void setGoldAmount(Long goldAmount) {
        this.goldAmount = goldAmount;
    }
}
