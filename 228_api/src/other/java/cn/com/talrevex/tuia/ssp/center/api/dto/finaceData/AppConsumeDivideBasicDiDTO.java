/*
 * Holds one record of daily media-account consumption data, described by its annotation as a
 * per-app, per-account day of ad-slot, activity and coupon counts plus consumed amounts. Values
 * enter only through the setters and leave through the getters, with no derivation, validation or
 * cross-field checks anywhere. Every field is a nullable wrapper type, so an unset metric reads
 * back as null rather than zero. Implementing Serializable lets the object travel through Java
 * serialization, while the Swagger annotations document most fields for the API.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.finaceData;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 媒体账户级日消耗表
 */
public class AppConsumeDivideBasicDiDTO implements Serializable{
    /**
     * The id and the two timestamps are the only protected fields, so subclasses and classes in
     * the same package can read them directly without the getters.
     */
    @ApiModelProperty("主键")
    protected Long id;

    /**
     * Both timestamps are stored as given; nothing in this class fills them in or keeps
     * gmtModified at or after gmtCreate.
     */
    @ApiModelProperty("创建时间")
    protected Date gmtCreate;

    @ApiModelProperty("修改时间")
    protected Date gmtModified;

    /**
     * Stored as a full Date, so any time of day passed in is kept; nothing here truncates it to a
     * calendar day.
     */
    @ApiModelProperty("当前日期")
    private Date curDate;

    /**
     * The app id and account id are independent fields; nothing checks that the account belongs to
     * the app.
     */
    @ApiModelProperty("媒体id")
    private Long appId;

    @ApiModelProperty("媒体账号id")
    private Long mediaId;

    /**
     * Each pv/uv pair is set separately, so the class does not enforce uv ≤ pv; a caller can store
     * slotExposurePv = 5 with slotExposureUv = 8.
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
     * A separate count from slotVisitUv, not computed from it, so the two can disagree.
     */
    @ApiModelProperty("广告位访问rid滤重uv")
    private Long slotEffectVisitUv;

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
     * The interactive coupon counts sit beside the general ones and are never summed or compared,
     * so couponRequestPv does not have to be at least interactCouponRequestPv.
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

    @ApiModelProperty("券计费点击pv")
    private Long couponEffectClickPv;

    /**
     * The only unique-user coupon metric; the interactive and paid click counts below are pv only.
     */
    @ApiModelProperty("计费点击uv")
    private Long couponEffectClickUv;


    @ApiModelProperty("互动券计费点击pv")
    private Long interactCouponEffectClickPv;

    @ApiModelProperty("互动付费券计费点击pv")
    private Long interactCouponPayEffectClickPv;

    /**
     * The annotation gives this amount in fen as a whole number, so 12.34 yuan is stored as 1234.
     */
    @ApiModelProperty("互动券消耗金额(分)")
    private Long interactConsume;

    @ApiModelProperty("业务表券消耗金额(分)")
    private Long businessConsume;

    /**
     * Has no annotation, so the API docs give it no description. It is not derived from
     * businessConsume, and nothing sets its scale.
     */
    private BigDecimal platformBusinessConsume;

    @ApiModelProperty("业务表广告现金消耗 分")
    private Long cashConsume;

    /**
     * Like platformBusinessConsume, an independent decimal that nothing here fills in from
     * cashConsume.
     */
    private BigDecimal platformCashConsume;

    /**
     * The getters hand back the stored wrapper unchanged; unboxing a null result into a primitive
     * long throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference changes
     * this DTO's state.
     */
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

    public Long getMediaId() {
        return mediaId;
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

    /**
     * Returns the amount in fen as stored, with no conversion to yuan.
     */
    public Long getInteractConsume() {
        return interactConsume;
    }

    public Long getBusinessConsume() {
        return businessConsume;
    }

    /**
     * Returns the BigDecimal with whatever scale the setter received.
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

    /**
     * The setters assign the argument directly and accept null, negative values and values that
     * conflict with related fields.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object by the caller show up in
     * this DTO.
     */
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
     * Expects fen, matching the annotated unit; passing yuan would understate the amount by a
     * factor of 100.
     */
    public void setInteractConsume(Long interactConsume) {
        this.interactConsume = interactConsume;
    }

    public void setBusinessConsume(Long businessConsume) {
        this.businessConsume = businessConsume;
    }

    /**
     * Stores the decimal as given, with no rounding or scale change.
     */
    public void setPlatformBusinessConsume(BigDecimal platformBusinessConsume) {
        this.platformBusinessConsume = platformBusinessConsume;
    }

    public void setCashConsume(Long cashConsume) {
        this.cashConsume = cashConsume;
    }

    /**
     * Like the other setter for a decimal amount, assigns without rounding; nothing ties the value
     * to cashConsume.
     */
    public void setPlatformCashConsume(BigDecimal platformCashConsume) {
        this.platformCashConsume = platformCashConsume;
    }


}
