/*
 * Holds seven settings: a coupon amount, a min and max prize, a commission rate, a min and max
 * product count, and a list of level-one category ids. An instance can come from the Lombok
 * builder or the seven-argument constructor, or start empty and be filled through setters. None of
 * these paths checks values, so nulls, negative numbers or a min above its max are kept as given.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.taobao;

import lombok.Builder;

import java.util.List;

@Builder
public class TaobaoInsertConfig {

    private Integer couponAmount;
    private Integer minPrize;
    private Integer maxPrize;
    private Integer commissionRate;
    private Integer minProductNum;
    private Integer maxProductNum;
    /**
     * Stored by reference: the constructor and setter keep the caller's list and the getter
     * returns that same list, so outside changes to it show up here.
     */
    private List<Long> levelOneCategoryIdList;


    /**
     * Because this explicit constructor exists, the Lombok builder calls it with the fields in
     * declaration order, so its parameters must keep that order and any new field needs a
     * parameter in the matching place.
     */
    public TaobaoInsertConfig(Integer couponAmount, Integer minPrize, Integer maxPrize, Integer commissionRate, Integer minProductNum, Integer maxProductNum, List<Long> levelOneCategoryIdList) {
        this.couponAmount = couponAmount;
        this.minPrize = minPrize;
        this.maxPrize = maxPrize;
        this.commissionRate = commissionRate;
        this.minProductNum = minProductNum;
        this.maxProductNum = maxProductNum;
        this.levelOneCategoryIdList = levelOneCategoryIdList;
    }

    public TaobaoInsertConfig() {
    }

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

    public List<Long> getLevelOneCategoryIdList() {
        return levelOneCategoryIdList;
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

    public void setCommissionRate(Integer commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setMinProductNum(Integer minProductNum) {
        this.minProductNum = minProductNum;
    }

    public void setMaxProductNum(Integer maxProductNum) {
        this.maxProductNum = maxProductNum;
    }

    public void setLevelOneCategoryIdList(List<Long> levelOneCategoryIdList) {
        this.levelOneCategoryIdList = levelOneCategoryIdList;
    }
}
