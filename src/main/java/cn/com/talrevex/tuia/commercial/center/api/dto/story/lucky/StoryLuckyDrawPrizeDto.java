/*
 * Describes one lucky draw outcome: the prize type (1 Alipay, 2 coins), the amount obtained and
 * the id of the charge record. It is a serializable holder, and the two-argument constructor gives
 * a quick way to build a result.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.lucky;

import java.io.Serializable;

/**
 * 中奖信息Dto
 */
public class StoryLuckyDrawPrizeDto implements Serializable {

    private static final long serialVersionUID = 2403966295330020892L;

    /**
     * 奖励类型
     * 1-支付宝
     * 2-金币
     *
     */
    private Integer prizeType;
    /**
     * 奖励金额
     */
    private Integer obtainCoin;
    /**
     * 记录扣费id
     */
    private Long recordId;

    public Integer getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    public Integer getObtainCoin() {
        return obtainCoin;
    }

    public void setObtainCoin(Integer obtainCoin) {
        this.obtainCoin = obtainCoin;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    /**
     * Sets only the type and the amount; recordId stays null until setRecordId is called.
     */
    public StoryLuckyDrawPrizeDto(Integer prizeType, Integer obtainCoin) {
        this.prizeType = prizeType;
        this.obtainCoin = obtainCoin;
    }

    /**
     * Java provides no implicit no-argument constructor once another constructor is declared, so
     * this one keeps argument-free creation possible.
     */
    public StoryLuckyDrawPrizeDto() {
    }

    @Override
    public String toString() {
        // Leaves recordId out, so the printed text for (2, 50) is
        // "StoryLuckyDrawPrizeDto{prizeType=2, obtainCoin=50}" whatever the record id is.
        return "StoryLuckyDrawPrizeDto{" +
                "prizeType=" + prizeType +
                ", obtainCoin=" + obtainCoin +
                '}';
    }
}
