/*
 * Carries one OCPA bid suggestion for a single advert: a recommended cost and a ceiling cost, both
 * in li, plus the billing subtype and the day the suggestion applies to; it only holds values and
 * does no checks.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;

/**
 * @ Description: OCPA出价建议数据Dto
 * ------------------------------------
 * <p>
 */
public class AdvertOCPACostSuggestDto extends BaseDto {

    private static final long serialVersionUID = 116978506574998170L;

    /**
     * 推啊广告id（计费单元ID）
     */
    private Long advertId;

    /**
     * 推荐出价，单位：厘
     */
    private Long minCost;

    /**
     * 最大拉动单价，单位：厘
     */
    private Long maxCost;

    /**
     * 广告计费类型
     */
    private Integer subtype;

    /**
     * 今日日期
     */
    private Date curDate;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    /**
     * Values are in li, a thousandth of a yuan, so 1500 stands for 1.5 yuan; nothing here keeps
     * minCost at or below maxCost.
     */
    public Long getMinCost() {
        return minCost;
    }

    public void setMinCost(Long minCost) {
        this.minCost = minCost;
    }

    public Long getMaxCost() {
        return maxCost;
    }

    public void setMaxCost(Long maxCost) {
        this.maxCost = maxCost;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
