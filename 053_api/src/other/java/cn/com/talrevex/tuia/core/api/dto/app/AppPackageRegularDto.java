/*
 * Holds query filters for app package data (single app id or id list, advert type, tag trade and
 * flow, source, operating system, advert trade, one day or a date range) together with one
 * List<String> per metric, where DwsAppPackageRegularDto holds a single number per metric. Every
 * field starts null and is set only through plain setters, which keep the caller's reference, so a
 * list or Date passed in stays shared between caller and DTO. toString lists every field through
 * Commons Lang reflection.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable, so every field type and the runtime List implementations put into it must also be
 * serializable, or writing the object fails.
 */
public class AppPackageRegularDto implements Serializable{
	/**
	 * Fixed version id; removing fields or changing field types without changing it leaves old
	 * serialized forms unreadable.
	 */
	private static final long serialVersionUID = -8130156164840938624L;
	/**
	 * appId and appIds are independent fields; nothing here keeps them consistent, and either or
	 * both may be null.
	 */
	private Long appId;
    private List<Long> appIds;
    /**
     * Boxed Integer, so an unset filter is null rather than 0.
     */
    private Integer advertType;
    private String appTagTrade;//媒体标签行业
    private String appTagFlow;//媒体标签流量
    private Integer appSource;//数据来源
    private String operationSys;//操作系统
    private String advertTrade;//广告行业
    /**
     * curDate is a separate field from the startDate/endDate pair, and no ordering between
     * startDate and endDate is checked here.
     */
    private Date curDate;
    private Date startDate;
    private Date endDate;
    /**
     * Metric values are strings, so formatting and parsing numbers is left to the code that fills
     * and reads these lists.
     */
    private List<String> vouchour;//上游消耗
    private List<String> exposure;//曝光量
    /**
     * Named consumer here where the DWS row uses consume.
     */
    private List<String> consumer;//下游消耗
    /**
     * Its DWS counterpart is chargeClickCount, not click.
     */
    private List<String> click;//点击量
    private List<String> ctr;//点击率
    private List<String> cvr;//激活下载率
    /**
     * cpc, arpu and pv carry no label; pv corresponds to landPagePv in DwsAppPackageRegularDto.
     */
    private List<String> cpc;
    private List<String> arpu;
    private List<String> pv;
    private List<String> transCost;//点击成本
    /**
     * No single-value baiqiConsume exists in DwsAppPackageRegularDto, only tenDayBaiqiConsume.
     */
    private List<String> baiqiConsume;//百奇消耗
    private List<String> booking;//百奇预约
    private List<String> orderCount;//百奇ltv
    private List<String> orderRate;//百奇ROI
    private List<String> signCount;//百奇签约
    private List<String> signRate;//百奇签约率
    /**
     * The DWS counterpart of this list is named signRateCost.
     */
    private List<String> signCost;//百奇签约成本
    /**
     * The ten-day group repeats the plain group field for field, but its booking list is named
     * tenDayBaiqiBooking.
     */
    private List<String> tenDayBaiqiConsume;//10日百奇消耗
    private List<String> tenDayBaiqiBooking;//10日百奇预约
    private List<String> tenDayOrderCount;//10日百奇ltv
    private List<String> tenDayOrderRate;//10日百奇ROI
    private List<String> tenDaySignCount;//10日百奇签约
    private List<String> tenDaySignRate;//10日百奇签约率
    private List<String> tenDaySignCost;//10日百奇签约成本


    public Integer getAdvertType() {
        return advertType;
    }

    public void setAdvertType(Integer advertType) {
        this.advertType = advertType;
    }

    public String getAppTagTrade() {
        return appTagTrade;
    }

    public void setAppTagTrade(String appTagTrade) {
        this.appTagTrade = appTagTrade;
    }

    public String getAppTagFlow() {
        return appTagFlow;
    }

    public void setAppTagFlow(String appTagFlow) {
        this.appTagFlow = appTagFlow;
    }

    public Integer getAppSource() {
        return appSource;
    }

    public void setAppSource(Integer appSource) {
        this.appSource = appSource;
    }

    public String getOperationSys() {
        return operationSys;
    }

    public void setOperationSys(String operationSys) {
        this.operationSys = operationSys;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible in this DTO.
     */
    public List<String> getVouchour() {
        return vouchour;
    }

    /**
     * Stores the given reference without copying; null is accepted.
     */
    public void setVouchour(List<String> vouchour) {
        this.vouchour = vouchour;
    }

    public List<String> getExposure() {
        return exposure;
    }

    public void setExposure(List<String> exposure) {
        this.exposure = exposure;
    }

    public List<String> getConsumer() {
        return consumer;
    }

    public void setConsumer(List<String> consumer) {
        this.consumer = consumer;
    }

    public List<String> getClick() {
        return click;
    }

    public void setClick(List<String> click) {
        this.click = click;
    }

    public List<String> getCtr() {
        return ctr;
    }

    public void setCtr(List<String> ctr) {
        this.ctr = ctr;
    }

    public List<String> getCvr() {
        return cvr;
    }

    public void setCvr(List<String> cvr) {
        this.cvr = cvr;
    }

    public List<String> getCpc() {
        return cpc;
    }

    public void setCpc(List<String> cpc) {
        this.cpc = cpc;
    }

    public List<String> getArpu() {
        return arpu;
    }

    public void setArpu(List<String> arpu) {
        this.arpu = arpu;
    }

    public List<String> getPv() {
        return pv;
    }

    public void setPv(List<String> pv) {
        this.pv = pv;
    }

    public List<String> getTransCost() {
        return transCost;
    }

    public void setTransCost(List<String> transCost) {
        this.transCost = transCost;
    }

    public List<String> getBooking() {
        return booking;
    }

    public void setBooking(List<String> booking) {
        this.booking = booking;
    }

    public List<String> getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(List<String> orderCount) {
        this.orderCount = orderCount;
    }

    public List<String> getOrderRate() {
        return orderRate;
    }

    public void setOrderRate(List<String> orderRate) {
        this.orderRate = orderRate;
    }

    public List<String> getSignCount() {
        return signCount;
    }

    public void setSignCount(List<String> signCount) {
        this.signCount = signCount;
    }

    public List<String> getSignRate() {
        return signRate;
    }

    public void setSignRate(List<String> signRate) {
        this.signRate = signRate;
    }

    public List<String> getSignCost() {
        return signCost;
    }

    public void setSignCost(List<String> signCost) {
        this.signCost = signCost;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAdvertTrade() {
        return advertTrade;
    }

    public void setAdvertTrade(String advertTrade) {
        this.advertTrade = advertTrade;
    }

    /**
     * Returns the mutable Date instance held here, not a copy.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public List<String> getTenDayBaiqiConsume() {
        return tenDayBaiqiConsume;
    }

    public void setTenDayBaiqiConsume(List<String> tenDayBaiqiConsume) {
        this.tenDayBaiqiConsume = tenDayBaiqiConsume;
    }

    public List<String> getTenDayBaiqiBooking() {
        return tenDayBaiqiBooking;
    }

    public void setTenDayBaiqiBooking(List<String> tenDayBaiqiBooking) {
        this.tenDayBaiqiBooking = tenDayBaiqiBooking;
    }

    public List<String> getTenDayOrderCount() {
        return tenDayOrderCount;
    }

    public void setTenDayOrderCount(List<String> tenDayOrderCount) {
        this.tenDayOrderCount = tenDayOrderCount;
    }

    public List<String> getTenDayOrderRate() {
        return tenDayOrderRate;
    }

    public void setTenDayOrderRate(List<String> tenDayOrderRate) {
        this.tenDayOrderRate = tenDayOrderRate;
    }

    public List<String> getTenDaySignCount() {
        return tenDaySignCount;
    }

    public void setTenDaySignCount(List<String> tenDaySignCount) {
        this.tenDaySignCount = tenDaySignCount;
    }

    public List<String> getTenDaySignRate() {
        return tenDaySignRate;
    }

    public void setTenDaySignRate(List<String> tenDaySignRate) {
        this.tenDaySignRate = tenDaySignRate;
    }

    public List<String> getTenDaySignCost() {
        return tenDaySignCost;
    }

    public void setTenDaySignCost(List<String> tenDaySignCost) {
        this.tenDaySignCost = tenDaySignCost;
    }

    public List<String> getBaiqiConsume() {
        return baiqiConsume;
    }

    public void setBaiqiConsume(List<String> baiqiConsume) {
        this.baiqiConsume = baiqiConsume;
    }

    /**
     * May be null when only appId is used.
     */
    public List<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
    }

    @Override
    public String toString() {
        // Reflection covers every field, so large metric lists produce a correspondingly long
        // string.
        return ToStringBuilder.reflectionToString(this);
    }
}
