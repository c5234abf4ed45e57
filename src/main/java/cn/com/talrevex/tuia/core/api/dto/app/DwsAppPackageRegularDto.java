/*
 * Holds one app's raw report figures for one day, with counts as Long and rates or unit costs as
 * Double, sharing many metrics with the text-list report class but with one value per field. It
 * covers exposure, consumption, clicks, landing PV, the 7-day and 10-day returned booking, order
 * and sign figures, and activation and registration counts. Nothing is computed here: rates such
 * as cvr or cpc arrive already filled in, and toString prints all instance fields through
 * reflection.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DwsAppPackageRegularDto  implements Serializable{
    /**
     * Fixed serial id for Java serialization; changing a field's type, such as a Long to a Double,
     * breaks reading of forms written earlier.
     */
    private static final long serialVersionUID = 4350262221587410831L;

    private Long appId;
    private Date curDate;
    private Long vouchour;//:"10000.00",//代金券 单位：元，不足1元显示"-"
    private Long exposure;//:"10000",//曝光
    /**
     * consume, chargeClickCount and landPagePv carry the same comments as consumer, click and pv
     * in AppPackageRegularDto, under different names.
     */
    private Long consume;//:10000.00",//消耗 单位：元，不足1元显示"-"
    private Long chargeClickCount;//chargeClickCount:"10000",//点击
    private Long landPagePv;//:"10000",//pv
    private Double transCost;//:"10.00",//转换成本 单位：元，不足1元显示"-"
    /**
     * The comment shows ctr as "10.00%", but the field is a Double, so any percent sign or
     * rounding belongs to whatever formats it.
     */
    private Double ctr;//:"10.00%",//点击率
    private Double cvr;//:"10.00%",//激活率 激活数除点击数
    /**
     * As documented, cpc is consumption over clicks, so consume 500 with chargeClickCount 100
     * would give 5.0; the value is stored as set and is not rechecked against those fields.
     */
    private Double cpc;//:"10.00",//cpc单价 消耗除点击数
    private Double arpu;//:"10.00",//arpu单价 消耗除uv数

    /**
     * booking, orderCount and signCount are Long counts while the matching rates are Double; any
     * of them may be null, and unboxing a null to long throws NullPointerException.
     */
    private Long booking;//:"10000.00",//7日回传|预订 单位：元，不足1元显示"-"
    private Long orderCount;//:"10000.00",//7日回传|实际下单
    private Double orderRate;//:"10000.00",//7日回传|实际下单率
    private Long signCount;//:"10000.00",//7日回传|实际签约
    private Double signRate;//:"10000.00",//7日回传|实际签约率
    /**
     * The 7-day sign cost is named signRateCost here, while the 10-day one is tenDaySignCost and
     * the text-list class uses signCost; the getter and setter keep the signRateCost name.
     */
    private Double signRateCost;//:"10000.00",// 7日回传|签约成本

    //10天回传字段
    private Long tenDayBaiqiConsume;// 10天回传|7日白骑士消耗
    /**
     * Only the 10-day group has a consumption field ahead of its booking field in this class; the
     * 7-day group starts at booking.
     */
    private Long tenDayBaiqiBooking;// 10天回传|7日回传预订
    private Long tenDayOrderCount;// 10天回传|7日回传实际下单
    private Double tenDayOrderRate;// 10天回传|7日回传实际下单率
    private Long tenDaySignCount;// 10天回传|7日回传实际签约
    private Double tenDaySignRate;// 10天回传|7日回传实际签约率
    private Double tenDaySignCost;// 10天回传|7日回传签约成本

    /**
     * activate and register are raw counts; the text-list class holds rates and costs for them
     * instead, and those are not computed here.
     */
    private Long activate;//激活数
    private Long register;//注册数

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

    public Long getActivate() {
        return activate;
    }

    public void setActivate(Long activate) {
        this.activate = activate;
    }

    public Long getRegister() {
        return register;
    }

    public void setRegister(Long register) {
        this.register = register;
    }

    @Override
    public String toString() {
        // Prints every instance field by reflection, so a new field appears in the output without
        // touching this method.
        return ToStringBuilder.reflectionToString(this);
    }
}
