/*
 * Carries one day's statistics for one media: counts for slot exposure, click and visit, activity
 * request and join, and coupon request, launch, exposure and click, plus consumption amounts in
 * fen. The class has no logic: fields are plain nullable wrappers set and read through
 * hand-written accessors, so an unset figure stays null rather than zero. Swagger's
 * ApiModelProperty only labels each field in generated API docs. Since no serialVersionUID is
 * declared, the runtime derives one from the class structure, so adding, removing or retyping a
 * field changes it.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.finaceData;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable so instances can cross process boundaries; every field type here is a wrapper or
 * Date, both serializable, so the whole object graph serializes.
 */
public class AppConsumeDivideBasicDiDTO implements Serializable {
    /**
     * The id and the two timestamps are protected, unlike the other private fields, so subclasses
     * and same-package classes can read and write them directly without the setters.
     */
    @ApiModelProperty("主键")
    protected Long id;

    @ApiModelProperty("创建时间")
    protected Date gmtCreate;

    @ApiModelProperty("修改时间")
    protected Date gmtModified;

    /**
     * Stored as a mutable java.util.Date, so the day it names depends on how the caller built the
     * Date and which time zone it used.
     */
    @ApiModelProperty("当前日期")
    private Date curDate;

    /**
     * 媒体id
     */
    @ApiModelProperty("媒体id")
    private Long appId;

    /**
     * 媒体账号id
     */
    @ApiModelProperty("媒体账号id")
    private Long mediaId;

    /**
     * 广告位曝光pv
     */
    @ApiModelProperty("广告位曝光pv")
    private Long slotExposurePv;

    /**
     * 广告位曝光uv
     */
    @ApiModelProperty("广告位曝光uv")
    private Long slotExposureUv;

    /**
     * 广告位点击pv
     */
    @ApiModelProperty("广告位点击pv")
    private Long slotClickPv;

    /**
     * 广告位点击uv
     */
    @ApiModelProperty("广告位点击uv")
    private Long slotClickUv;

    /**
     * 广告位访问pv
     */
    @ApiModelProperty("广告位访问pv")
    private Long slotVisitPv;

    /**
     * 广告位访问uv
     */
    @ApiModelProperty("广告位访问uv")
    private Long slotVisitUv;

    /**
     * 广告位访问rid滤重uv
     */
    @ApiModelProperty("广告位访问rid滤重uv")
    private Long slotEffectVisitUv;

    /**
     * 广告位访问uv-ip
     */
    @ApiModelProperty("广告位访问uv-ip")
    private Long slotIpVisitUv;

    /**
     * 广告位访问uv-新用户
     */
    @ApiModelProperty("广告位访问uv-新用户")
    private Long slotNewVisitUv;

    /**
     * 活动访问pv
     */
    @ApiModelProperty("活动访问pv")
    private Long activityRequestPv;

    /**
     * 活动访问uv
     */
    @ApiModelProperty("活动访问uv")
    private Long activityRequestUv;

    /**
     * 活动参与pv
     */
    @ApiModelProperty("活动参与pv")
    private Long activityJoinPv;

    /**
     * 活动参与uv
     */
    @ApiModelProperty("活动参与uv")
    private Long activityJoinUv;

    /**
     * 券请求pv
     */
    @ApiModelProperty("券请求pv")
    private Long couponRequestPv;

    /**
     * 互动券请求pv
     */
    @ApiModelProperty("互动券请求pv")
    private Long interactCouponRequestPv;

    /**
     * 发券pv
     */
    @ApiModelProperty("发券pv")
    private Long launchCouponPv;

    /**
     * 互动发券pv
     */
    @ApiModelProperty("互动发券pv")
    private Long interactLaunchCouponPv;

    /**
     * 互动付费券发券pv
     */
    @ApiModelProperty("互动付费券发券pv")
    private Long interactLaunchPayCouponPv;

    /**
     * 券曝光pv
     */
    @ApiModelProperty("券曝光pv")
    private Long couponExposurePv;

    /**
     * 互动券曝光pv
     */
    @ApiModelProperty("互动券曝光pv")
    private Long interactCouponExposurePv;

    /**
     * 互动付费券曝光pv
     */
    @ApiModelProperty("互动付费券曝光pv")
    private Long interactCouponPayExposurePv;

    /**
     * 券普通点击pv
     */
    @ApiModelProperty("券普通点击pv")
    private Long couponClickPv;

    /**
     * 券计费点击pv
     */
    @ApiModelProperty("券计费点击pv")
    private Long couponEffectClickPv;

    /**
     * 券计费点击uv
     */
    @ApiModelProperty("计费点击uv")
    private Long couponEffectClickUv;

    /**
     * 互动券计费点击pv
     */
    @ApiModelProperty("互动券计费点击pv")
    private Long interactCouponEffectClickPv;

    /**
     * 互动付费券计费点击pv
     */
    @ApiModelProperty("互动付费券计费点击pv")
    private Long interactCouponPayEffectClickPv;

    /**
     * 互动券消耗金额(分)
     */
    @ApiModelProperty("互动券消耗金额(分)")
    private Long interactConsume;

    /**
     * 业务表券消耗金额(分)
     */
    @ApiModelProperty("业务表券消耗金额(分)")
    private Long businessConsume;

    /**
     * 业务表广告现金消耗 分
     */
    @ApiModelProperty("业务表广告现金消耗 分")
    private Long cashConsume;

    /**
     * Each getter returns its field unchanged, with no defaulting, so any unset field comes back
     * as null and callers that unbox to long must check first.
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

    /**
     * Returns the stored Date object itself, not a copy, so changing it through the returned
     * reference also changes this DTO.
     */
    public Date getCurDate() {
        return curDate;
    }

    public Long getAppId() {
        return appId;
    }

    public Long getMediaId() {
        return mediaId;
    }

    /**
     * Each metric has separate pv and uv fields, and nothing here relates them, so the class does
     * not reject a uv value larger than its pv.
     */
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

    /**
     * Read back exactly as set; any deduplication of visits by rid is done by whoever fills this
     * field, not by this class.
     */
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

    /**
     * Only the billed click count has both pv and uv fields; the plain coupon click figure has pv
     * alone.
     */
    public Long getCouponEffectClickUv() {
        return couponEffectClickUv;
    }

    public Long getInteractCouponEffectClickPv() {
        return interactCouponEffectClickPv;
    }

    public Long getInteractCouponPayEffectClickPv() {
        return interactCouponPayEffectClickPv;
    }

    /**
     * Consumption amounts are whole fen, so 1234 here means 12.34 yuan; divide by 100 for yuan
     * display and keep summing in long to avoid rounding.
     */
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
     * Setters store the argument as given, with no validation or null check, so negative counts or
     * a null id are accepted and kept.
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

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that object show
     * through getCurDate.
     */
    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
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

    /**
     * Takes the amount in fen; passing yuan here would make every total a hundred times too small.
     */
    public void setInteractConsume(Long interactConsume) {
        this.interactConsume = interactConsume;
    }

    public void setBusinessConsume(Long businessConsume) {
        this.businessConsume = businessConsume;
    }

    /**
     * Like the other amount setters, this expects whole fen and stores null when given null,
     * leaving the cash figure unset.
     */
    public void setCashConsume(Long cashConsume) {
        this.cashConsume = cashConsume;
    }
}
