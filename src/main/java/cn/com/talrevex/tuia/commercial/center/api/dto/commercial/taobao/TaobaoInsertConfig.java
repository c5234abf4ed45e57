/*
 * Holds the settings for inserting a Taobao offer: a coupon amount, a prize range, a commission
 * rate and a range for product count. Values can be set through the Lombok builder, the
 * all-arguments constructor, or the no-argument constructor followed by the setters written below.
 * The class has no validation, so any value passed in, including null, is stored as given.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.taobao;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * The builder and all-arguments constructor take the fields in declaration order: couponAmount,
 * minPrize, maxPrize, commissionRate, minProductNum, maxProductNum.
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TaobaoInsertConfig {

    /**
     * 优惠券金额
     */
    private Integer couponAmount;

    /**
     * 最小奖金
     */
    private Integer minPrize;

    /**
     * 最大奖金
     */

    private Integer maxPrize;

    /**
     * 佣金比例，约定20代表%20
     */
    private Integer commissionRate;

    /**
     * 最小商品件数
     */
    private Integer minProductNum;

    /**
     * 最大商品件数
     */
    private Integer maxProductNum;

    public Integer getCouponAmount() {
        return couponAmount;
    }

    public Integer getMinPrize() {
        return minPrize;
    }

    public Integer getMaxPrize() {
        return maxPrize;
    }

    public Integer getCommissionRate() {
        return commissionRate;
    }

    public Integer getMinProductNum() {
        return minProductNum;
    }

    public Integer getMaxProductNum() {
        return maxProductNum;
    }

    public void setCouponAmount(Integer couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setMinPrize(Integer minPrize) {
        this.minPrize = minPrize;
    }

    public void setMaxPrize(Integer maxPrize) {
        this.maxPrize = maxPrize;
    }

    /**
     * The rate is a whole-number percent, so 20 stands for 20%. A fraction of 0.15 must be passed
     * as 15.
     */
    public void setCommissionRate(Integer commissionRate) {
        this.commissionRate = commissionRate;
    }

    /**
     * The two product-count bounds are set separately, so the setters do not enforce any order
     * between them.
     */
    public void setMinProductNum(Integer minProductNum) {
        this.minProductNum = minProductNum;
    }

    public void setMaxProductNum(Integer maxProductNum) {
        this.maxProductNum = maxProductNum;
    }
}
