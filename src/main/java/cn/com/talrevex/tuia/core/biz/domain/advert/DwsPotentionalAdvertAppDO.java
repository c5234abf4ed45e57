/*
 * Carries one day's per-app recommendation figures for an advert: counts as Long, cost per click
 * and conversion rates as Double, and a running historical total. It is a plain bean whose fields
 * all start null, and nothing here computes or checks the rates, so callers fill and read them.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

/**
 * app维度推荐分日数据
 */
public class DwsPotentionalAdvertAppDO extends BaseDO {


    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -5035517834113313001L;

    /**
     * 统计日期
     */
    private Date curDate;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * Media id; together with curDate and advertId it places a row on the app dimension the class
     * describes.
     */
    private Long appId;

    /**
     * Suggested fee as a whole Long, so unlike the rate fields it holds no fraction.
     */
    private Long suggestFee;

    /**
     * 当日推荐有效监测数
     */
    private Long effectClickCount;

    private Long landPageConvert;

    /**
     * 当日0+3
     */
    private Double appCpc;

    /**
     * 当日0+3
     */
    private Double appCvr;

    /**
     * 当日0+3
     */
    private Double allCpc;
    /**
     * 当日0+3
     */
    private Double allCvr;

    /**
     * 历史有效转化数已有历史数据累加
     */
    private Long historyEffectClick;

    /**
     * Recommendation value stored as a Double, so it may be fractional; it is null until set.
     */
    private Double recommendNum;

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Long getSuggestFee() {
        return suggestFee;
    }

    public void setSuggestFee(Long suggestFee) {
        this.suggestFee = suggestFee;
    }

    public Long getEffectClickCount() {
        return effectClickCount;
    }

    public void setEffectClickCount(Long effectClickCount) {
        this.effectClickCount = effectClickCount;
    }

    public Long getLandPageConvert() {
        return landPageConvert;
    }

    public void setLandPageConvert(Long landPageConvert) {
        this.landPageConvert = landPageConvert;
    }

    public Double getAppCpc() {
        return appCpc;
    }

    public void setAppCpc(Double appCpc) {
        this.appCpc = appCpc;
    }

    public Double getAppCvr() {
        return appCvr;
    }

    public void setAppCvr(Double appCvr) {
        this.appCvr = appCvr;
    }

    public Double getAllCpc() {
        return allCpc;
    }

    public void setAllCpc(Double allCpc) {
        this.allCpc = allCpc;
    }

    public Double getAllCvr() {
        return allCvr;
    }

    public void setAllCvr(Double allCvr) {
        this.allCvr = allCvr;
    }

    /**
     * Returns the accumulated total as stored; nothing here adds the current day's
     * effectClickCount to it.
     */
    public Long getHistoryEffectClick() {
        return historyEffectClick;
    }

    public void setHistoryEffectClick(Long historyEffectClick) {
        this.historyEffectClick = historyEffectClick;
    }

    public Double getRecommendNum() {
        return recommendNum;
    }

    public void setRecommendNum(Double recommendNum) {
        this.recommendNum = recommendNum;
    }
}
