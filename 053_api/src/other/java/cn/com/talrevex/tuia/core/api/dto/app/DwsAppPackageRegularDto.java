/*
 * Carries one row of per-app, per-day metrics keyed by appId and curDate, with counts as Long and
 * ratios and costs as Double. The types are boxed, so an absent value reads as null rather than 0.
 * Access goes only through plain getters and setters, and toString prints every field by
 * reflection.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable, so any field added must be serializable too.
 */
public class DwsAppPackageRegularDto implements Serializable{
	/**
	 * Fixed version id; incompatible field changes need it updated so that stale serialized forms
	 * are rejected.
	 */
	private static final long serialVersionUID = 4350262221587410831L;
	/**
	 * No equals or hashCode override, so two rows with the same appId and curDate are still
	 * distinct in sets and maps.
	 */
	private Long appId;
    private Date curDate;
    /**
     * Count-like metrics are Long and cost or ratio metrics are Double; both stay null until set.
     */
    private Long vouchour;//上游消耗
    private Long exposure;//曝光量
    private Long consume;//下游消耗
    /**
     * Corresponds to the click list in AppPackageRegularDto.
     */
    private Long chargeClickCount;//点击量
    private Long landPagePv;//pv
    /**
     * Double, so fractional values are kept; sums of many rows can carry floating-point rounding.
     */
    private Double transCost;//点击成本
    private Double ctr;//点击率
    private Double cvr;//激活下载率
    private Double cpc;
    private Double arpu;
    private Long booking;//百奇预约
    private Long orderCount;//百奇ltv
    private Double orderRate;//百奇ROI
    private Long signCount;//百奇签约
    private Double signRate;//百奇签约率
    /**
     * Corresponds to signCost in AppPackageRegularDto despite the different name.
     */
    private Double signRateCost;//百奇签约成本
    /**
     * The ten-day fields repeat the single-day group and add tenDayBaiqiConsume, which has no
     * single-day field here.
     */
    private Long tenDayBaiqiConsume;//10日百奇消耗
    private Long tenDayBaiqiBooking;//10日百奇预约
    private Long tenDayOrderCount;//10日百奇ltv
    private Double tenDayOrderRate;//10日百奇ROI
    private Long tenDaySignCount;//10日百奇签约
    private Double tenDaySignRate;//10日百奇签约率
    private Double tenDaySignCost;//10日百奇签约成本

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    /**
     * Returns a boxed Long; unboxing it into a long while it is null throws NullPointerException.
     */
    public Long getVouchour() {
        return vouchour;
    }

    public void setVouchour(Long vouchour) {
        this.vouchour = vouchour;
    }

    public Long getExposure() {
        return exposure;
    }

    public void setExposure(Long exposure) {
        this.exposure = exposure;
    }

    public Long getConsume() {
        return consume;
    }

    public void setConsume(Long consume) {
        this.consume = consume;
    }

    public Long getChargeClickCount() {
        return chargeClickCount;
    }

    public void setChargeClickCount(Long chargeClickCount) {
        this.chargeClickCount = chargeClickCount;
    }

    public Long getLandPagePv() {
        return landPagePv;
    }

    public void setLandPagePv(Long landPagePv) {
        this.landPagePv = landPagePv;
    }

    /**
     * Returns a boxed Double, which throws NullPointerException if unboxed while null.
     */
    public Double getTransCost() {
        return transCost;
    }

    public void setTransCost(Double transCost) {
        this.transCost = transCost;
    }

    public Double getCtr() {
        return ctr;
    }

    public void setCtr(Double ctr) {
        this.ctr = ctr;
    }

    public Double getCvr() {
        return cvr;
    }

    public void setCvr(Double cvr) {
        this.cvr = cvr;
    }

    public Double getCpc() {
        return cpc;
    }

    public void setCpc(Double cpc) {
        this.cpc = cpc;
    }

    public Double getArpu() {
        return arpu;
    }

    public void setArpu(Double arpu) {
        this.arpu = arpu;
    }

    public Long getBooking() {
        return booking;
    }

    public void setBooking(Long booking) {
        this.booking = booking;
    }

    public Long getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Long orderCount) {
        this.orderCount = orderCount;
    }

    public Double getOrderRate() {
        return orderRate;
    }

    public void setOrderRate(Double orderRate) {
        this.orderRate = orderRate;
    }

    public Long getSignCount() {
        return signCount;
    }

    public void setSignCount(Long signCount) {
        this.signCount = signCount;
    }

    public Double getSignRate() {
        return signRate;
    }

    public void setSignRate(Double signRate) {
        this.signRate = signRate;
    }

    public Double getSignRateCost() {
        return signRateCost;
    }

    public void setSignRateCost(Double signRateCost) {
        this.signRateCost = signRateCost;
    }

    public Long getTenDayBaiqiConsume() {
        return tenDayBaiqiConsume;
    }

    public void setTenDayBaiqiConsume(Long tenDayBaiqiConsume) {
        this.tenDayBaiqiConsume = tenDayBaiqiConsume;
    }

    public Long getTenDayBaiqiBooking() {
        return tenDayBaiqiBooking;
    }

    public void setTenDayBaiqiBooking(Long tenDayBaiqiBooking) {
        this.tenDayBaiqiBooking = tenDayBaiqiBooking;
    }

    public Long getTenDayOrderCount() {
        return tenDayOrderCount;
    }

    public void setTenDayOrderCount(Long tenDayOrderCount) {
        this.tenDayOrderCount = tenDayOrderCount;
    }

    public Double getTenDayOrderRate() {
        return tenDayOrderRate;
    }

    public void setTenDayOrderRate(Double tenDayOrderRate) {
        this.tenDayOrderRate = tenDayOrderRate;
    }

    public Long getTenDaySignCount() {
        return tenDaySignCount;
    }

    public void setTenDaySignCount(Long tenDaySignCount) {
        this.tenDaySignCount = tenDaySignCount;
    }

    public Double getTenDaySignRate() {
        return tenDaySignRate;
    }

    public void setTenDaySignRate(Double tenDaySignRate) {
        this.tenDaySignRate = tenDaySignRate;
    }

    public Double getTenDaySignCost() {
        return tenDaySignCost;
    }

    public void setTenDaySignCost(Double tenDaySignCost) {
        this.tenDaySignCost = tenDaySignCost;
    }

    @Override
    public String toString() {
        // Prints every field by reflection, including null values.
        return ToStringBuilder.reflectionToString(this);
    }
}
