/*
 * Carries one app's daily slot, activity and coupon counters plus consumption amounts as a mutable
 * bean, with Swagger annotations describing each field for API documentation. Every numeric field
 * is a boxed Long, so an unset value reads back as null rather than zero. Getters and setters only
 * read and write their own field, with no validation, defaulting or cross-field checks, so any
 * consistency between related counters is up to whoever fills the object. No call order is
 * required beyond setting a value before reading it.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.finaceData;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

public class AppConsumeDivideBasicDiMergeDTO {
    /**
     * The id and the two timestamps are protected, so subclasses and classes in the same package
     * can touch them directly, while every metric field below is private and reachable only
     * through its accessors.
     */
    @ApiModelProperty("主键")
    protected Long id;

    @ApiModelProperty("创建时间")
    protected Date gmtCreate;

    @ApiModelProperty("修改时间")
    protected Date gmtModified;

    /**
     * The statistic day is stored as a full Date; nothing here strips the time of day, so two
     * values for the same calendar day can differ if callers set different times.
     */
    @ApiModelProperty("当前日期")
    private Date curDate;

    /**
     * The app id keys the row; it is boxed, so an unset id stays null and nothing here rejects
     * that.
     */
    @ApiModelProperty("媒体id")
    private Long appId;

    /**
     * Per the annotations, each pv field counts every event and each uv field counts distinct
     * visitors for the same action.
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

    /**
     * Unlike slotVisitUv, this visitor count is de-duplicated by rid according to its annotation,
     * so the two fields are separate figures and neither is computed from the other here.
     */
    @ApiModelProperty("广告位访问rid滤重uv")
    private Long slotEffectVisitUv;

    /**
     * The ip-based and new-user visitor counts are also held independently; nothing in this class
     * derives them from slotVisitUv.
     */
    @ApiModelProperty("广告位访问uv-ip")
    private Long slotIpVisitUv;

    @ApiModelProperty("广告位访问uv-新用户")
    private Long slotNewVisitUv;

    @ApiModelProperty("活动访问pv")
    private Long activityRequestPv;

    @ApiModelProperty("活动访问uv")
    private Long activityRequestUv;

    @ApiModelProperty("活动参与pv")
    private Long activityJoinPv;

    @ApiModelProperty("活动参与uv")
    private Long activityJoinUv;

    /**
     * The coupon counters follow request, launch, exposure and click stages, with interact and
     * interact-pay variants stored as their own fields; no total is computed from its parts inside
     * this class.
     */
    @ApiModelProperty("券请求pv")
    private Long couponRequestPv;

    @ApiModelProperty("互动券请求pv")
    private Long interactCouponRequestPv;

    @ApiModelProperty("发券pv")
    private Long launchCouponPv;

    @ApiModelProperty("互动发券pv")
    private Long interactLaunchCouponPv;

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

    /**
     * Billed clicks are kept apart from the ordinary click count in couponClickPv, and the billed
     * click uv is the only uv among the coupon fields.
     */
    @ApiModelProperty("券计费点击pv")
    private Long couponEffectClickPv;

    @ApiModelProperty("计费点击uv")
    private Long couponEffectClickUv;

    @ApiModelProperty("互动券计费点击pv")
    private Long interactCouponEffectClickPv;

    @ApiModelProperty("互动付费券计费点击pv")
    private Long interactCouponPayEffectClickPv;

    /**
     * The amounts are whole fen, per the annotations, so a stored 1234 stands for 12.34 yuan;
     * callers must divide by 100 when showing yuan.
     */
    @ApiModelProperty("互动券消耗金额(分)")
    private Long interactConsume;

    @ApiModelProperty("业务表券消耗金额(分)")
    private Long businessConsume;

    /**
     * The cash amount sits next to the coupon amount from the same business table but is set on
     * its own, so the class keeps no rule relating the two.
     */
    @ApiModelProperty("业务表广告现金消耗 分")
    private Long cashConsume;

    /**
     * Each getter returns the stored reference unchanged, so a field that was never set comes back
     * as null, and for Date fields the caller gets the same object the DTO holds, so changing it
     * changes this DTO too.
     */
    public Long getId() {
        return id;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public Date getCurDate() {
        return curDate;
    }

    public Long getAppId() {
        return appId;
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

    public Long getInteractCouponRequestPv() {
        return interactCouponRequestPv;
    }

    public Long getLaunchCouponPv() {
        return launchCouponPv;
    }

    public Long getInteractLaunchCouponPv() {
        return interactLaunchCouponPv;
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

    public Long getCouponEffectClickPv() {
        return couponEffectClickPv;
    }

    public Long getCouponEffectClickUv() {
        return couponEffectClickUv;
    }

    public Long getInteractCouponEffectClickPv() {
        return interactCouponEffectClickPv;
    }

    public Long getInteractCouponPayEffectClickPv() {
        return interactCouponPayEffectClickPv;
    }

    public Long getInteractConsume() {
        return interactConsume;
    }

    public Long getBusinessConsume() {
        return businessConsume;
    }

    public Long getCashConsume() {
        return cashConsume;
    }

    /**
     * Each setter assigns its argument as is, so null, negative or out-of-order values are
     * accepted and kept without any check.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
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

    public void setInteractCouponRequestPv(Long interactCouponRequestPv) {
        this.interactCouponRequestPv = interactCouponRequestPv;
    }

    public void setLaunchCouponPv(Long launchCouponPv) {
        this.launchCouponPv = launchCouponPv;
    }

    public void setInteractLaunchCouponPv(Long interactLaunchCouponPv) {
        this.interactLaunchCouponPv = interactLaunchCouponPv;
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

    public void setCouponEffectClickPv(Long couponEffectClickPv) {
        this.couponEffectClickPv = couponEffectClickPv;
    }

    public void setCouponEffectClickUv(Long couponEffectClickUv) {
        this.couponEffectClickUv = couponEffectClickUv;
    }

    public void setInteractCouponEffectClickPv(Long interactCouponEffectClickPv) {
        this.interactCouponEffectClickPv = interactCouponEffectClickPv;
    }

    public void setInteractCouponPayEffectClickPv(Long interactCouponPayEffectClickPv) {
        this.interactCouponPayEffectClickPv = interactCouponPayEffectClickPv;
    }

    public void setInteractConsume(Long interactConsume) {
        this.interactConsume = interactConsume;
    }

    public void setBusinessConsume(Long businessConsume) {
        this.businessConsume = businessConsume;
    }

    /**
     * Setting cashConsume leaves businessConsume and interactConsume untouched, since every setter
     * writes only its own field.
     */
    public void setCashConsume(Long cashConsume) {
        this.cashConsume = cashConsume;
    }
}
