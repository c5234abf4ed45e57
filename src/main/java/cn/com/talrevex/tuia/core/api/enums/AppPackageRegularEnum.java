package cn.com.talrevex.tuia.core.api.enums;

/**
 * Each constant carries a statistics field name, and that string, not the constant name, is what
 * getName returns.
 */
public enum AppPackageRegularEnum {
    VOURCHOUR("vouchour"),
    //广告下的数据统计
    EXPOSURE("exposure"),//曝光
    CONSUME("consume"),//消耗
    CHARGE_CLICK_COUNT("chargeClickCount"),//计费点击
    CTR("ctr"),//点击率
    CVR("cvr"),//转化率
    CPC("cpc"),//平均点击价格
    ARPU("arpu"),//平均每用户花费
    PV("landPagePv"),//落地页访问PV
    TRANSCOST("transCost"),//转化成本

    BOOKING("booking"),//账面消耗
    ORDER_COUNT("orderCount"),//下单数
    ORDER_RATE("orderRate"),//下单转化率
    SIGN_COUNT("signCount"),//签收单量
    SIGN_RATE("signRate"),//签收转化率
    SIGN_COST("signCost"),//签收成本

    TEN_DAY_BAIQI_CONSUME("tenDayBaiqiConsume"),//点击时间十日返利消耗
    TEN_DAY_BAIQI_BOOKING("tenDayBaiqiBooking"),//账面消耗(10日确认)
    TEN_DAY_ORDER_COUNT("tenDayOrderCount"),//下单数(10日确认)
    TEN_DAY_ORDER_RATE("tenDayOrderRate"),//下单转化率(10日确认)
    TEN_DAY_SIGN_COUNT("tenDaySignCount"),//签收单量(10日确认)
    TEN_DAY_SIGN_RATE("tenDaySignRate"),//签收转化率(10日确认)
    TEN_DAY_SIGN_COST("tenDaySignCost"),//签收成本(10日确认)

    REGISTER_RATE_LAND("registerRateLand"),//注册转化率(落地页)
    REGISTER_RATE_CLICK("registerRateClick"),//注册转化率(点击数)
    REGISTER_COST("registerCost"),//注册成本
    ACTIVATE_RATE_LAND("activateRateLand"),//激活转化率(落地页)
    ACTIVATE_RATE_CLICK("activateRateClick"),//激活转化率(点击数)
    ACTIVATE_COST("activateCost"),//激活成本
    ;
    AppPackageRegularEnum(String name){
        this.name = name;
    }
    private String name;
    /**
     * This differs from Enum.name(): PV.name() is "PV", but PV.getName() is "landPagePv".
     */
    public String getName(){
        return this.name;
    }
}
