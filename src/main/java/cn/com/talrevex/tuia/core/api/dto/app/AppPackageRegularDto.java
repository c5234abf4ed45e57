/*
 * Carries an app package report: the app or apps and filter values that pick the data, either a
 * single day or a start and end date, and for each metric a list of preformatted text values.
 * Every metric is a List<String>, so numbers arrive already rounded and suffixed, as the field
 * comments show with "10000.00" and "10.00%", and callers read them as text. The class does no
 * formatting, summing or validation; setters keep the given list references and toString prints
 * every instance field through reflection.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AppPackageRegularDto implements Serializable {
    /**
     * Fixed serial id; adding fields keeps older serialized forms readable, while removing or
     * retyping one can break deserialization of forms written earlier.
     */
    private static final long serialVersionUID = -8130156164840938624L;

    /**
     * appId names one app and appIds several; both can be set at once and nothing here says which
     * one wins.
     */
    private Long appId;
    private List<Long> appIds;
    /**
     * These six filter fields, advertType through advertTrade, are independent and may each be
     * left null; no defaults are assigned.
     */
    private Integer advertType;
    private String appTagTrade;
    private String appTagFlow;
    private Integer appSource;
    private String operationSys;
    private String advertTrade;

    /**
     * curDate and the startDate/endDate pair are separate fields; nothing here checks that start
     * comes before end or that the two ways of giving a date agree.
     */
    private Date curDate;
    private Date startDate;
    private Date endDate;

    /**
     * Money lists use "-" in place of any amount under one yuan, so an entry of 0.5 yuan reads "-"
     * and cannot be parsed as a number without a special case.
     */
    private List<String> vouchour;//:"10000.00",//代金券 单位：元，不足1元显示"-"
    private List<String> exposure;//:"10000",//曝光
    private List<String> consumer;//:10000.00",//消耗 单位：元，不足1元显示"-"
    private List<String> click;//:"10000",//点击
    private List<String> ctr;//:"10.00%",//点击率
    private List<String> cvr;//:"10.00%",//激活率
    private List<String> cpc;//:"10.00",//cpc单价
    private List<String> arpu;//:"10.00",//arpu单价
    private List<String> pv;//:"10000",//pv
    private List<String> transCost;//:"10.00",//转换成本 单位：元，不足1元显示"-"
    /**
     * The seven fields from baiqiConsume to signCost form the 7-day returned-data group; the
     * tenDay fields below repeat the same group for the 10-day return window.
     */
    private List<String> baiqiConsume;//7日白骑士消耗--预订成本
    private List<String> booking;//:"10000.00",//7日回传|预订 单位：元，不足1元显示"-"
    private List<String> orderCount;//:"10000.00",//7日回传|实际下单
    private List<String> orderRate;//:"10000.00",//7日回传|实际下单率
    private List<String> signCount;//:"10000.00",//7日回传|实际签约
    private List<String> signRate;//:"10000.00",//7日回传|实际签约率
    private List<String> signCost;//:"10000.00",// 7日回传|签约成本

    //10天回传字段
    private List<String> tenDayBaiqiConsume;//10天回传|7日白骑士消耗
    /**
     * Each tenDay field matches one 7-day field above, with booking as tenDayBaiqiBooking and
     * baiqiConsume as tenDayBaiqiConsume; keep both groups in step when adding a metric.
     */
    private List<String> tenDayBaiqiBooking;//10天回传|7日回传预订
    private List<String> tenDayOrderCount;//10天回传|7日回传实际下单
    private List<String> tenDayOrderRate;//10天回传|7日回传实际下单率
    private List<String> tenDaySignCount;//10天回传|7日回传实际签约
    private List<String> tenDaySignRate;//10天回传|7日回传实际签约率
    private List<String> tenDaySignCost;//10天回传|7日回传签约成本

    /**
     * Register and activate rates come in two forms, one against landing views and one against
     * clicks, and each pair is followed by its cost field.
     */
    private List<String> registerRateLand;//注册率--着陆
    private List<String> registerRateClick;//注册率--点击

    private List<String> registerCost;//注册成本

    /**
     * cvr above is also documented as an activation rate; it is a separate list from
     * activateRateLand and activateRateClick and is not derived from them here.
     */
    private List<String> activateRateLand;//激活率--着陆
    private List<String> activateRateClick;//激活率--点击

    private List<String> activateCost;//激活成本
    /**
     * advertType is a boxed Integer, so an unset value comes back as null and unboxing it to int
     * throws NullPointerException.
     */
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
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object and in anything else holding it.
     */
    public List<String> getVouchour() {
        return vouchour;
    }

    /**
     * Stores the caller's list as given; passing null clears the metric, and later changes the
     * caller makes to the list appear here.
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
     * Returns the stored Date object, which is mutable, so calling setTime on the result changes
     * this DTO's start date.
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
     * Same reference sharing as the metric lists: the returned list is the one held here.
     */
    public List<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
    }

    public List<String> getRegisterRateLand() {
        return registerRateLand;
    }

    public void setRegisterRateLand(List<String> registerRateLand) {
        this.registerRateLand = registerRateLand;
    }

    public List<String> getRegisterRateClick() {
        return registerRateClick;
    }

    public void setRegisterRateClick(List<String> registerRateClick) {
        this.registerRateClick = registerRateClick;
    }

    public List<String> getRegisterCost() {
        return registerCost;
    }

    public void setRegisterCost(List<String> registerCost) {
        this.registerCost = registerCost;
    }

    public List<String> getActivateRateLand() {
        return activateRateLand;
    }

    public void setActivateRateLand(List<String> activateRateLand) {
        this.activateRateLand = activateRateLand;
    }

    public List<String> getActivateRateClick() {
        return activateRateClick;
    }

    public void setActivateRateClick(List<String> activateRateClick) {
        this.activateRateClick = activateRateClick;
    }

    public List<String> getActivateCost() {
        return activateCost;
    }

    public void setActivateCost(List<String> activateCost) {
        this.activateCost = activateCost;
    }

    /**
     * Commons Lang reflectionToString lists every non-static field with its value, so new fields
     * show up automatically and serialVersionUID stays out; large metric lists make the output
     * long.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
