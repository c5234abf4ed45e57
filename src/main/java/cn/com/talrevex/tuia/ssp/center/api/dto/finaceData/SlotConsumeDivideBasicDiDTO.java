/*
 * Carries one row of per-day, per-slot traffic and consumption figures between layers: counts of
 * slot exposures, clicks and visits, activity requests and joins, coupon launches, exposures and
 * clicks, landing-page events, money amounts and a few ratios. Each field is written by its own
 * setter and read by its own getter, with no computation, validation or link between fields, so no
 * call order is needed and any field stays null until set. Counts and cent amounts are boxed Long,
 * while ratios and some amounts are BigDecimal; alongside Date, these types keep the object
 * Serializable, and new fields need serializable types too. The ApiModelProperty annotations only
 * describe fields in the generated API model and enforce nothing at runtime.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.finaceData;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 分流基础数据dto
 */
public class SlotConsumeDivideBasicDiDTO  implements Serializable {

    /**
     * id and gmtCreate are protected rather than private, so subclasses and any class in this
     * package can read and write them directly, bypassing the accessors.
     */
    @ApiModelProperty("主键")
    protected Long id;

    @ApiModelProperty("创建时间")
    protected Date gmtCreate;

    /**
     * The Date is kept exactly as passed in; nothing here truncates it to midnight, so any
     * time-of-day part the caller supplies is carried along.
     */
    @ApiModelProperty("当天日期")
    private Date curDate;

    @ApiModelProperty("媒体id")
    private Long appId;

    @ApiModelProperty("广告位id")
    private Long slotId;

    /**
     * Each pv/uv pair is two independent fields, and nothing checks that the uv does not exceed
     * its pv, so a row with slotExposurePv 10 and slotExposureUv 12 is accepted unchanged.
     */
    @ApiModelProperty("广告位曝光pv")
    private Long slotExposurePv;

    @ApiModelProperty("广告位曝光uv")
    private Long slotExposureUv;

    @ApiModelProperty("广告位点击pv")
    private Long slotClickPv;

    @ApiModelProperty("广告位点击uv")
    private Long slotClickUv;

    @ApiModelProperty("广告位访问pv")
    private Long slotVisitPv;

    @ApiModelProperty("广告位访问uv")
    private Long slotVisitUv;

    @ApiModelProperty("广告位访问rid滤重uv")
    private Long slotEffectVisitUv;

    @ApiModelProperty("广告位访问uv-ip")
    private Long slotIpVisitUv;

    @ApiModelProperty("广告位访问uv-新用户")
    private Long slotNewVisitUv;

    @ApiModelProperty("活动访问pv--不含兑吧")
    private Long activityRequestPv;

    @ApiModelProperty("活动访问uv--不含兑吧")
    private Long activityRequestUv;

    @ApiModelProperty("活动参与pv--不含兑吧")
    private Long activityJoinPv;

    @ApiModelProperty("活动参与uv--不含兑吧")
    private Long activityJoinUv;

    @ApiModelProperty("券请求pv")
    private Long couponRequestPv;

    @ApiModelProperty("发券pv")
    private Long launchCouponPv;

    @ApiModelProperty("互动发券pv")
    private Long interactLaunchCouponPv;

    @ApiModelProperty("付费券发券pv")
    private Long launchPayCouponPv;

    @ApiModelProperty("免费券发券pv")
    private Long launchFreeCouponPv;

    @ApiModelProperty("互动付费券发券pv")
    private Long interactLaunchPayCouponPv;

    @ApiModelProperty("券曝光pv")
    private Long couponExposurePv;

    @ApiModelProperty("互动券曝光pv")
    private Long interactCouponExposurePv;

    @ApiModelProperty("互动付费券曝光pv")
    private Long interactCouponPayExposurePv;

    @ApiModelProperty("券普通点击pv")
    private Long couponClickPv;

    @ApiModelProperty("互动券普通点击pv")
    private Long interactCouponClickPv;

    @ApiModelProperty("券计费点击pv")
    private Long couponEffectClickPv;

    @ApiModelProperty("互动券计费点击pv")
    private Long interactCouponEffectClickPv;

    @ApiModelProperty("互动付费券计费点击pv")
    private Long interactCouponPayEffectClickPv;

    @ApiModelProperty("表单类券计费点击pv")
    private Long formCouponEffectClickPv;

    /**
     * Amounts labelled in fen are whole hundredths of the currency unit held as Long, so 1234
     * means 12.34; there is no fractional part, and any rounding must happen before the setter is
     * called.
     */
    @ApiModelProperty("互动券消耗金额(分)")
    private Long interactConsume;

    @ApiModelProperty("落地页曝光pv/js落地页曝光")
    private Long landpageExposurePv;

    @ApiModelProperty("表单类落地页曝光pv")
    private Long formLandpageExposurePv;

    @ApiModelProperty("落地页转化pv/js落地页转化")
    private Long landpageClickPv;

    @ApiModelProperty("付费券券曝光pv")
    private Long couponPayExposurePv;

    @ApiModelProperty("付费券计费点击pv")
    private Long couponPayEffectClickPv;

    @ApiModelProperty("业务表券消耗金额(分)")
    private Long businessConsume;

    /**
     * This BigDecimal amount has no annotation and no stated unit, and nothing in this class
     * derives it from businessConsume, so the two values can disagree.
     */
    private BigDecimal platformBusinessConsume;

    @ApiModelProperty("业务表广告现金消耗 分")
    private Long cashConsume;

    private BigDecimal platformCashConsume;

    /**
     * Ratios are stored as given with no range check, so 1.5 or a negative value is kept.
     * BigDecimal.equals also compares scale, so 0.5 and 0.50 are unequal under equals; use
     * compareTo to compare a ratio's value.
     */
    @ApiModelProperty("霍尔果斯消耗比例")
    private BigDecimal hegsRate;

    @ApiModelProperty("霍城兑捷消耗比例")
    private BigDecimal hcdjRate;

    /**
     * Like the two ratios above, duituiRate is a plain BigDecimal with no range check; it has no
     * annotation, so it shows up in the API model without a description.
     */
    private BigDecimal duituiRate;

    /**
     * Stored separately from couponEffectClickPv and never computed from it; it also has no
     * annotation, so its meaning is not described in the API model.
     */
    private Long couponEffectClickUv;


    /**
     * Kept apart from couponRequestPv with no relation enforced, so nothing makes couponRequestPv
     * include or exceed this count.
     */
    private Long interactCouponRequestPv;

    /**
     * Each getter returns the boxed value, which is null for a field never set; unboxing that null
     * into a long, for example in arithmetic such as getSlotClickPv() + 1, throws
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    /**
     * Returns the stored Date itself rather than a copy, so a caller that mutates the returned
     * object changes this DTO's gmtCreate as well.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * As with gmtCreate, the same Date reference is handed out, so calling setTime on the result
     * alters curDate inside this object.
     */
    public Date getCurDate() {
        return curDate;
    }

    public Long getAppId() {
        return appId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public Long getSlotExposurePv() {
        return slotExposurePv;
    }

    public Long getSlotExposureUv() {
        return slotExposureUv;
    }

    public Long getSlotClickPv() {
        return slotClickPv;
    }

    public Long getSlotClickUv() {
        return slotClickUv;
    }

    public Long getSlotVisitPv() {
        return slotVisitPv;
    }

    public Long getSlotVisitUv() {
        return slotVisitUv;
    }

    public Long getSlotEffectVisitUv() {
        return slotEffectVisitUv;
    }

    public Long getSlotIpVisitUv() {
        return slotIpVisitUv;
    }

    public Long getSlotNewVisitUv() {
        return slotNewVisitUv;
    }

    public Long getActivityRequestPv() {
        return activityRequestPv;
    }

    public Long getActivityRequestUv() {
        return activityRequestUv;
    }

    public Long getActivityJoinPv() {
        return activityJoinPv;
    }

    public Long getActivityJoinUv() {
        return activityJoinUv;
    }

    public Long getCouponRequestPv() {
        return couponRequestPv;
    }

    public Long getLaunchCouponPv() {
        return launchCouponPv;
    }

    public Long getInteractLaunchCouponPv() {
        return interactLaunchCouponPv;
    }

    public Long getLaunchPayCouponPv() {
        return launchPayCouponPv;
    }

    public Long getLaunchFreeCouponPv() {
        return launchFreeCouponPv;
    }

    public Long getInteractLaunchPayCouponPv() {
        return interactLaunchPayCouponPv;
    }

    public Long getCouponExposurePv() {
        return couponExposurePv;
    }

    public Long getInteractCouponExposurePv() {
        return interactCouponExposurePv;
    }

    public Long getInteractCouponPayExposurePv() {
        return interactCouponPayExposurePv;
    }

    public Long getCouponClickPv() {
        return couponClickPv;
    }

    public Long getInteractCouponClickPv() {
        return interactCouponClickPv;
    }

    public Long getCouponEffectClickPv() {
        return couponEffectClickPv;
    }

    public Long getInteractCouponEffectClickPv() {
        return interactCouponEffectClickPv;
    }

    public Long getInteractCouponPayEffectClickPv() {
        return interactCouponPayEffectClickPv;
    }

    public Long getFormCouponEffectClickPv() {
        return formCouponEffectClickPv;
    }

    /**
     * Returns a cent amount as Long; a caller adding it to other fen fields must check each for
     * null first, since any unset one unboxes to a NullPointerException.
     */
    public Long getInteractConsume() {
        return interactConsume;
    }

    public Long getLandpageExposurePv() {
        return landpageExposurePv;
    }

    public Long getFormLandpageExposurePv() {
        return formLandpageExposurePv;
    }

    public Long getLandpageClickPv() {
        return landpageClickPv;
    }

    public Long getCouponPayExposurePv() {
        return couponPayExposurePv;
    }

    public Long getCouponPayEffectClickPv() {
        return couponPayEffectClickPv;
    }

    public Long getBusinessConsume() {
        return businessConsume;
    }

    /**
     * May return null when never set; calling add or multiply on that null throws
     * NullPointerException, so callers combining it with other amounts need a null check.
     */
    public BigDecimal getPlatformBusinessConsume() {
        return platformBusinessConsume;
    }

    public Long getCashConsume() {
        return cashConsume;
    }

    public BigDecimal getPlatformCashConsume() {
        return platformCashConsume;
    }

    public BigDecimal getHegsRate() {
        return hegsRate;
    }

    public BigDecimal getHcdjRate() {
        return hcdjRate;
    }

    public BigDecimal getDuituiRate() {
        return duituiRate;
    }

    public Long getCouponEffectClickUv() {
        return couponEffectClickUv;
    }

    public Long getInteractCouponRequestPv() {
        return interactCouponRequestPv;
    }

    /**
     * Setters accept null and overwrite without checks; setting a field back to null is allowed,
     * and its getter then returns null again.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stores the caller's Date reference, not a copy, so later changes the caller makes to that
     * Date show through getGmtCreate.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Same sharing as setGmtCreate: the passed Date is kept by reference, so the caller should not
     * reuse and mutate it after handing it over.
     */
    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public void setSlotExposurePv(Long slotExposurePv) {
        this.slotExposurePv = slotExposurePv;
    }

    public void setSlotExposureUv(Long slotExposureUv) {
        this.slotExposureUv = slotExposureUv;
    }

    public void setSlotClickPv(Long slotClickPv) {
        this.slotClickPv = slotClickPv;
    }

    public void setSlotClickUv(Long slotClickUv) {
        this.slotClickUv = slotClickUv;
    }

    public void setSlotVisitPv(Long slotVisitPv) {
        this.slotVisitPv = slotVisitPv;
    }

    public void setSlotVisitUv(Long slotVisitUv) {
        this.slotVisitUv = slotVisitUv;
    }

    public void setSlotEffectVisitUv(Long slotEffectVisitUv) {
        this.slotEffectVisitUv = slotEffectVisitUv;
    }

    public void setSlotIpVisitUv(Long slotIpVisitUv) {
        this.slotIpVisitUv = slotIpVisitUv;
    }

    public void setSlotNewVisitUv(Long slotNewVisitUv) {
        this.slotNewVisitUv = slotNewVisitUv;
    }

    public void setActivityRequestPv(Long activityRequestPv) {
        this.activityRequestPv = activityRequestPv;
    }

    public void setActivityRequestUv(Long activityRequestUv) {
        this.activityRequestUv = activityRequestUv;
    }

    public void setActivityJoinPv(Long activityJoinPv) {
        this.activityJoinPv = activityJoinPv;
    }

    public void setActivityJoinUv(Long activityJoinUv) {
        this.activityJoinUv = activityJoinUv;
    }

    public void setCouponRequestPv(Long couponRequestPv) {
        this.couponRequestPv = couponRequestPv;
    }

    public void setLaunchCouponPv(Long launchCouponPv) {
        this.launchCouponPv = launchCouponPv;
    }

    public void setInteractLaunchCouponPv(Long interactLaunchCouponPv) {
        this.interactLaunchCouponPv = interactLaunchCouponPv;
    }

    public void setLaunchPayCouponPv(Long launchPayCouponPv) {
        this.launchPayCouponPv = launchPayCouponPv;
    }

    public void setLaunchFreeCouponPv(Long launchFreeCouponPv) {
        this.launchFreeCouponPv = launchFreeCouponPv;
    }

    public void setInteractLaunchPayCouponPv(Long interactLaunchPayCouponPv) {
        this.interactLaunchPayCouponPv = interactLaunchPayCouponPv;
    }

    public void setCouponExposurePv(Long couponExposurePv) {
        this.couponExposurePv = couponExposurePv;
    }

    public void setInteractCouponExposurePv(Long interactCouponExposurePv) {
        this.interactCouponExposurePv = interactCouponExposurePv;
    }

    public void setInteractCouponPayExposurePv(Long interactCouponPayExposurePv) {
        this.interactCouponPayExposurePv = interactCouponPayExposurePv;
    }

    public void setCouponClickPv(Long couponClickPv) {
        this.couponClickPv = couponClickPv;
    }

    public void setInteractCouponClickPv(Long interactCouponClickPv) {
        this.interactCouponClickPv = interactCouponClickPv;
    }

    public void setCouponEffectClickPv(Long couponEffectClickPv) {
        this.couponEffectClickPv = couponEffectClickPv;
    }

    public void setInteractCouponEffectClickPv(Long interactCouponEffectClickPv) {
        this.interactCouponEffectClickPv = interactCouponEffectClickPv;
    }

    public void setInteractCouponPayEffectClickPv(Long interactCouponPayEffectClickPv) {
        this.interactCouponPayEffectClickPv = interactCouponPayEffectClickPv;
    }

    public void setFormCouponEffectClickPv(Long formCouponEffectClickPv) {
        this.formCouponEffectClickPv = formCouponEffectClickPv;
    }

    public void setInteractConsume(Long interactConsume) {
        this.interactConsume = interactConsume;
    }

    public void setLandpageExposurePv(Long landpageExposurePv) {
        this.landpageExposurePv = landpageExposurePv;
    }

    public void setFormLandpageExposurePv(Long formLandpageExposurePv) {
        this.formLandpageExposurePv = formLandpageExposurePv;
    }

    public void setLandpageClickPv(Long landpageClickPv) {
        this.landpageClickPv = landpageClickPv;
    }

    public void setCouponPayExposurePv(Long couponPayExposurePv) {
        this.couponPayExposurePv = couponPayExposurePv;
    }

    public void setCouponPayEffectClickPv(Long couponPayEffectClickPv) {
        this.couponPayEffectClickPv = couponPayEffectClickPv;
    }

    /**
     * Takes fen as a Long; passing 12.34 expressed in the currency unit would need conversion to
     * 1234 first, since no scaling happens here.
     */
    public void setBusinessConsume(Long businessConsume) {
        this.businessConsume = businessConsume;
    }

    public void setPlatformBusinessConsume(BigDecimal platformBusinessConsume) {
        this.platformBusinessConsume = platformBusinessConsume;
    }

    public void setCashConsume(Long cashConsume) {
        this.cashConsume = cashConsume;
    }

    public void setPlatformCashConsume(BigDecimal platformCashConsume) {
        this.platformCashConsume = platformCashConsume;
    }

    /**
     * Stores the BigDecimal reference; because BigDecimal is immutable, sharing it with the caller
     * cannot change the stored ratio later.
     */
    public void setHegsRate(BigDecimal hegsRate) {
        this.hegsRate = hegsRate;
    }

    public void setHcdjRate(BigDecimal hcdjRate) {
        this.hcdjRate = hcdjRate;
    }

    public void setDuituiRate(BigDecimal duituiRate) {
        this.duituiRate = duituiRate;
    }

    public void setCouponEffectClickUv(Long couponEffectClickUv) {
        this.couponEffectClickUv = couponEffectClickUv;
    }

    /**
     * No annotation in this class generates accessors, so a newly added field needs its own getter
     * and setter written out alongside these, or it will be absent from the object's bean
     * properties.
     */
    public void setInteractCouponRequestPv(Long interactCouponRequestPv) {
        this.interactCouponRequestPv = interactCouponRequestPv;
    }
}
