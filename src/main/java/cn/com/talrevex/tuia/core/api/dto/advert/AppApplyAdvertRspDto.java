/*
 * Holds the response for one app's advert application. It joins data about the app, such as its
 * name, trade tag, source and launch count, with data about the advert, such as its trade tag,
 * average prices and conversion figures, and with the apply record's id, date, status and refusal
 * reason. Every field has a plain getter and setter. The list getters return the stored list
 * itself, not a copy, so a caller that changes the returned list changes this object, and any of
 * them can be null.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;


import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * app申请广告返回数据
 */
public class AppApplyAdvertRspDto implements Serializable {

    /**
     * Fixed serialization id; changing it stops copies serialized under the old id from
     * deserializing.
     */
    private static final long serialVersionUID = 8615104854023141263L;
  private Long appId;
    private String appName;
    private String appTradeTag;
    /**
     * One String kept next to applySlotList; neither setter updates the other, so code that fills
     * one must fill both if both are read.
     */
    private String slotIds;
    private Long advertId;
    private String adTradeTagNum;
    private String adTradeTagName;
    /**
     * BigDecimal value; compare with compareTo, because equals also compares scale and treats 1.0
     * and 1.00 as different.
     */
    private BigDecimal tradeInAppAvgPrice;
    private BigDecimal tradeAvgPrice;
    private String advertName;
    /**
     * This conversion rate is a BigDecimal, while yesterAppCvr, forecastCvr and nearlyWeekCvr are
     * Strings, so they cannot be compared or summed without converting first.
     */
    private BigDecimal tradeInAppCvr;
    private List<String> applySlotList;

    /**
     * 本行业投放广告数
     */
    private Integer tradePutAppAdNum;

    /**
     * 本行业投放广告占比
     */
    private BigDecimal tradePutAppAdRadio;
    /**
     * 昨日启动次数
     */
    private Long yesterLaunchCount;

    /**
     * app昨日cvr
     */
    private String yesterAppCvr;

    /**
     * 应用来源
     */
    private Integer appSource;

    private Long applyId;

    /**
     * Date kept as text; nothing here parses it or checks its format, so sorting it as a String
     * only matches date order if every writer uses the same fixed-width format.
     */
    private String applyDate;

    /**
     * Boxed Integer with no codes defined here; it is null until set.
     */
    private Integer applyStatus;

    private String refuseReason;

    private String forecastCvr;

    private String nearlyWeekCvr;

    private List<String> orientationPackageList;

    /**
     * Each entry is an IdNameDto for one applied advert; the list is stored and returned as passed
     * in, so it may be null.
     */
    private List<IdNameDto> applyAdvertList;
    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppTradeTag() {
        return appTradeTag;
    }

    public void setAppTradeTag(String appTradeTag) {
        this.appTradeTag = appTradeTag;
    }

    /**
     * Returns the field itself, so adding to or removing from the result changes this DTO.
     */
    public List<String> getApplySlotList() {
        return applySlotList;
    }

    public void setApplySlotList(List<String> applySlotList) {
        this.applySlotList = applySlotList;
    }

    public Integer getTradePutAppAdNum() {
        return tradePutAppAdNum;
    }

    public void setTradePutAppAdNum(Integer tradePutAppAdNum) {
        this.tradePutAppAdNum = tradePutAppAdNum;
    }

    /**
     * Set on its own; nothing here computes it from tradePutAppAdNum, so the two can disagree if
     * only one is updated.
     */
    public BigDecimal getTradePutAppAdRadio() {
        return tradePutAppAdRadio;
    }

    public void setTradePutAppAdRadio(BigDecimal tradePutAppAdRadio) {
        this.tradePutAppAdRadio = tradePutAppAdRadio;
    }

    public Long getYesterLaunchCount() {
        return yesterLaunchCount;
    }

    public void setYesterLaunchCount(Long yesterLaunchCount) {
        this.yesterLaunchCount = yesterLaunchCount;
    }

    public String getYesterAppCvr() {
        return yesterAppCvr;
    }

    public void setYesterAppCvr(String yesterAppCvr) {
        this.yesterAppCvr = yesterAppCvr;
    }

    public Integer getAppSource() {
        return appSource;
    }

    public void setAppSource(Integer appSource) {
        this.appSource = appSource;
    }

    public String getSlotIds() {
        return slotIds;
    }

    public void setSlotIds(String slotIds) {
        this.slotIds = slotIds;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdTradeTagNum() {
        return adTradeTagNum;
    }

    public void setAdTradeTagNum(String adTradeTagNum) {
        this.adTradeTagNum = adTradeTagNum;
    }

    public String getAdTradeTagName() {
        return adTradeTagName;
    }

    public void setAdTradeTagName(String adTradeTagName) {
        this.adTradeTagName = adTradeTagName;
    }

    public BigDecimal getTradeInAppAvgPrice() {
        return tradeInAppAvgPrice;
    }

    public void setTradeInAppAvgPrice(BigDecimal tradeInAppAvgPrice) {
        this.tradeInAppAvgPrice = tradeInAppAvgPrice;
    }

    public BigDecimal getTradeAvgPrice() {
        return tradeAvgPrice;
    }

    public void setTradeAvgPrice(BigDecimal tradeAvgPrice) {
        this.tradeAvgPrice = tradeAvgPrice;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public BigDecimal getTradeInAppCvr() {
        return tradeInAppCvr;
    }

    public void setTradeInAppCvr(BigDecimal tradeInAppCvr) {
        this.tradeInAppCvr = tradeInAppCvr;
    }

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getForecastCvr() {
        return forecastCvr;
    }

    public void setForecastCvr(String forecastCvr) {
        this.forecastCvr = forecastCvr;
    }

    public String getNearlyWeekCvr() {
        return nearlyWeekCvr;
    }

    public void setNearlyWeekCvr(String nearlyWeekCvr) {
        this.nearlyWeekCvr = nearlyWeekCvr;
    }

    public List<String> getOrientationPackageList() {
        return orientationPackageList;
    }

    public void setOrientationPackageList(List<String> orientationPackageList) {
        this.orientationPackageList = orientationPackageList;
    }

    public List<IdNameDto> getApplyAdvertList() {
        return applyAdvertList;
    }

    public void setApplyAdvertList(List<IdNameDto> applyAdvertList) {
        this.applyAdvertList = applyAdvertList;
    }
}
