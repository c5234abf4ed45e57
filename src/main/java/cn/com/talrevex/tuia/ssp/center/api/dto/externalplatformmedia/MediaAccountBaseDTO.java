/*
 * Holds one row of media account statistics as plain values: activity request, wake, load and join
 * counts; the request, delivery, exposure, click and spend figures of material coupon launches;
 * landing page figures; slot clicks and platform spend. Whole-number counters are Long and start
 * at 0L, and money-like totals are Double and start at 0.00. Rates, ratios and averages are
 * Strings that start as null and are only stored as given, never computed here. Callers fill the
 * object through setters and read it through getters. equals, hashCode and toString all read every
 * field through those getters, in declaration order.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.externalplatformmedia;

import java.io.Serializable;

/**
 * A mutable bean with a public no-argument constructor, made serializable so instances can be
 * written out and read back whole. No setter validates anything or checks one field against
 * another. A pay, free and risk split is not checked against its total, and a rate string is not
 * checked against the counts it describes. The object is not synchronized, so an instance shared
 * across threads needs outside coordination. Any field added here must also be added to equals,
 * hashCode and toString, because each of those lists fields by hand and would otherwise ignore the
 * new one.
 */
public class MediaAccountBaseDTO  implements Serializable{

	/**
	 * Fixed serialization version for this class. Java deserialization rejects a stream whose
	 * recorded version differs from this value. Changing the number therefore makes previously
	 * serialized instances unreadable, while leaving it fixed lets fields be added with the usual
	 * compatible-evolution rules.
	 */
	private static final long serialVersionUID = -6649692420441856076L;
	//广告主侧媒体指标
	//素材发券渠道需求方消耗总额
    private Double advertConsumerTotal = 0.00;

    //活动请求总次数
    private Long actRequestPV = 0L;

    //活动请求人数
    private Long actRequestUV = 0L;

    //活动请求成功率

    private String actRequestSuccessRate;

    //活动唤醒总次数
    private Long actWakePV =  0L;

    //活动唤醒人数
    private Long actWakeUV = 0L;

    //活动唤醒成功率
    private String actWakeSuccessRate;

    //活动加载总次数
    private Long actLoadPV = 0L;

    //活动加载人数
    private Long actLoadUV = 0L;

    //活动加载成功率
    private String actLoadSuccessRate;

    //参与活动总次数
    private Long actJoinPV = 0L;

    //参与活动总人数
    private Long actJoinUV = 0L;

    //参与活动总次数占比
    private String actJoinRatePV;

    //参与活动总人数占比
    private String actJoinRateUV;

    /**参与人次*/
    private String actJoinCount;
    //------------------------------------复合参数--------------------
    //保存复合参数
    private String complexParam;

    //素材发券请求总次数
    private Long launchRequestInteract = 0L;

    //素材发券请求成功率
    private String launchRequestSuccessRate;

    //素材发券请求总人数
    private Long launchRequestPV = 0L;

    //素材发券请求成功人数占比
    private String launchRequestPVSuccessRate;

    //素材发券下发总次数
    private Long launchInteract = 0L;

    //素材发券下发成功率
    private String launchInteractSuccessRate;

    //素材发券下发总次数-付费次数
    private Long payLaunchInteract = 0L;

    //素材发券下发总次数-付费占比
    private String payLaunchInteractProportion;

    //素材发券下发总次数-免费次数
    private Long freeLaunchInteract = 0L;

    //素材发券下发总次数-免费占比
    private String freeLaunchInteractProportion;

    //素材发券下发总次数-风险次数
    private Long riskLaunchInteract = 0L;

    //素材发券下发总次数-风险占比
    private String riskLaunchInteractProportion;

    //素材发券下发总人数
    private Long launchPV = 0L;

    //素材发券下发成功人数占比
    private String launchPVSuccessRate;

    //素材发券下发总人数-付费人数
    private Long payLaunchPV = 0L;

    //素材发券下发总人数-付费人数占比
    private String payLaunchPVProportion;

    //素材发券下发总人数-免费人数
    private Long freeLaunchPV = 0L;

    //素材发券下发总人数-免费人数占比
    private String freeLaunchPVProportion;

    //素材发券下发总人数-风险人数
    private Long riskLaunchPV = 0L;

    //素材发券下发总人数-风险人数占比
    private String riskLaunchPVProportion;

    //单人平均下发次数
    private String sendLaunchPerPV;

    //总单人平均下发次数
    private String sendLaunchTotalPerPV;

    //单次平均下发人数
    private String sendLaunchPerUV;

    //总单次平均下发人数
    private String sendLaunchTotalPerUV;

    //素材发券曝光总次数
    private Long launchExposureInteract = 0L ;

    //素材发券曝光总人数
    private Long launchExposurePV = 0L;

    //素材发券曝光总人数占比
    private String launchExposurePVRate;

    //素材发券点击总次数
    private Long launchClickInteract = 0L;

    //素材发券点击总人数
    private Long launchClickPV = 0L;

    //单次点击平均点击数
    private String couponPerPV;

    //总单次点击平均点击数
    private String totalCouponPerPV;

    //单人平均点击数
    private String couponPerUV;

    //总单人平均点击数
    private String totalCouponPerUV;

    //素材发券单人点击率
    private String launchClickRate;

    //素材发券总单人点击率
    private String totalLaunchClickRate;

    //素材发券总消耗次数
    private Double consumeInteract = 0.00;

    //素材发券总消耗总额
    private Double consumeTotal = 0.00;

    //素材发券单次平均点击价格
    private String clickPrice;

    //总素材发券单次平均点击价格
    private String totalClickPrice;

    //素材发券单人平均消耗
    private String consumePerPV;

    //总素材发券单人平均消耗
    private String totalConsumePerPV;

    //素材发券单次平均消耗
    private String consumePerUV;

    //总素材发券单次平均消耗
    private String totalConsumePerUV;

    //落地页曝光
    private Long landingPageExposurePV = 0L;

    //落地页到达率
    private String landingPageArriveRate;

    //落地页转化
    private Long landingPageConversionPV = 0L;

    //落地页转化率
    private String landingPageConversionRate;

    //点击统计
    private Long slotClickPV = 0L;

    //媒体方消耗
    private Double platformConsume = 0.00;


    /**
     * Returns the stored Double as is. It starts at 0.00, so a fresh object never returns null
     * here. It can return null only after setAdvertConsumerTotal(null), and a caller that unboxes
     * the result to double would then get a NullPointerException.
     */
    public Double getAdvertConsumerTotal() {
        return advertConsumerTotal;
    }

    /**
     * Returns the stored Long. All Long counters in this class start at 0L rather than null, so
     * arithmetic on a fresh object's counters works without null checks. The paired UV getter
     * below follows the same rule. Nothing ties this value to the UV count, so a UV larger than
     * the PV is accepted as is.
     */
    public Long getActRequestPV() {
        return actRequestPV;
    }

    public Long getActRequestUV() {
        return actRequestUV;
    }

    /**
     * Returns the rate text exactly as a caller stored it, or null if no setter has run. The class
     * never derives it from actRequestPV or actRequestUV, so changing a count does not refresh
     * this string. Code that updates the counts must also set the rate again, or the two will
     * disagree.
     */
    public String getActRequestSuccessRate() {
        return actRequestSuccessRate;
    }

    /**
     * Same pattern as the request counters: a Long that starts at 0L and is returned unchanged.
     * Its companion success-rate string is stored separately and is not recomputed from this
     * value.
     */
    public Long getActWakePV() {
        return actWakePV;
    }

    public Long getActWakeUV() {
        return actWakeUV;
    }

    /**
     * Returns the wake success-rate text, which is null until it is set. Because equality compares
     * this field as text, two objects whose rates mean the same number but are written
     * differently, for example "0.5" and "0.50", are not equal.
     */
    public String getActWakeSuccessRate() {
        return actWakeSuccessRate;
    }

    /**
     * Load counters work like the wake and request counters: they start at 0L, come back
     * unchanged, and are not checked against each other or against the load success-rate string.
     */
    public Long getActLoadPV() {
        return actLoadPV;
    }

    public Long getActLoadUV() {
        return actLoadUV;
    }

    public String getActLoadSuccessRate() {
        return actLoadSuccessRate;
    }

    /**
     * Returns the join count, which starts at 0L. The join ratio strings further down are separate
     * stored text, not values derived from this count on each call.
     */
    public Long getActJoinPV() {
        return actJoinPV;
    }

    public Long getActJoinUV() {
        return actJoinUV;
    }

    /**
     * Returns the PV join ratio string, null until set. No range or format is enforced, so any
     * text a caller stored, including an empty string, comes back unchanged.
     */
    public String getActJoinRatePV() {
        return actJoinRatePV;
    }

    public String getActJoinRateUV() {
        return actJoinRateUV;
    }

    /**
     * Returns actJoinCount, which unlike the other counts is held as a String and starts as null,
     * not as a zero number. A caller that parses it as a number must handle both null and whatever
     * text was stored.
     */
    public String getActJoinCount() {
        return actJoinCount;
    }

    /**
     * Returns the text kept in complexParam, which starts as null. This class never reads, splits
     * or validates it. It takes part in equals and hashCode like any other field, so two rows that
     * differ only in this text are unequal and usually hash differently.
     */
    public String getComplexParam() {
        return complexParam;
    }

    /**
     * Returns the launch request count, a Long starting at 0L. Its success-rate companion,
     * returned by the next getter, is stored text that is not derived from this count inside the
     * class.
     */
    public Long getLaunchRequestInteract() {
        return launchRequestInteract;
    }

    public String getLaunchRequestSuccessRate() {
        return launchRequestSuccessRate;
    }

    /**
     * Returns the launch request PV count, defaulting to 0L. Its success-rate string is a separate
     * field, so updating this count alone leaves the stored rate unchanged.
     */
    public Long getLaunchRequestPV() {
        return launchRequestPV;
    }

    public String getLaunchRequestPVSuccessRate() {
        return launchRequestPVSuccessRate;
    }

    /**
     * Returns the total launch delivery count, starting at 0L. The pay, free and risk counts below
     * are separate fields. Nothing here keeps their sum equal to this total, so a caller that
     * needs that must check it itself.
     */
    public Long getLaunchInteract() {
        return launchInteract;
    }

    public String getLaunchInteractSuccessRate() {
        return launchInteractSuccessRate;
    }

    /**
     * Returns the paid share of launch deliveries, a Long that starts at 0L. Together with the
     * free and risk getters it forms a three-way split of launchInteract that is stored, not
     * computed.
     */
    public Long getPayLaunchInteract() {
        return payLaunchInteract;
    }

    /**
     * Returns the paid-share proportion string, null until set. It is not recalculated when
     * payLaunchInteract or launchInteract change, so both must be updated together by the caller.
     */
    public String getPayLaunchInteractProportion() {
        return payLaunchInteractProportion;
    }

    public Long getFreeLaunchInteract() {
        return freeLaunchInteract;
    }

    public String getFreeLaunchInteractProportion() {
        return freeLaunchInteractProportion;
    }

    /**
     * Returns the risk part of the delivery count, defaulting to 0L. Like the pay and free parts,
     * it can be set to any Long, including a negative value or null, since the setter checks
     * nothing.
     */
    public Long getRiskLaunchInteract() {
        return riskLaunchInteract;
    }

    public String getRiskLaunchInteractProportion() {
        return riskLaunchInteractProportion;
    }

    /**
     * Returns the delivered PV count, which starts at 0L. The pay, free and risk PV fields split
     * it in the same stored, unchecked way that the interaction fields split launchInteract.
     */
    public Long getLaunchPV() {
        return launchPV;
    }

    public String getLaunchPVSuccessRate() {
        return launchPVSuccessRate;
    }

    public Long getPayLaunchPV() {
        return payLaunchPV;
    }

    public String getPayLaunchPVProportion() {
        return payLaunchPVProportion;
    }

    public Long getFreeLaunchPV() {
        return freeLaunchPV;
    }

    public String getFreeLaunchPVProportion() {
        return freeLaunchPVProportion;
    }

    /**
     * Returns the risk PV count, starting at 0L. Its proportion string, returned next, is kept
     * apart and has to be maintained by whoever sets this count.
     */
    public Long getRiskLaunchPV() {
        return riskLaunchPV;
    }

    public String getRiskLaunchPVProportion() {
        return riskLaunchPVProportion;
    }

    /**
     * Returns the per-PV send average as stored text, null until set. The class performs no
     * division, so there is no divide-by-zero case here. Whatever text the producer wrote,
     * including one meant to show a zero denominator, is returned unchanged.
     */
    public String getSendLaunchPerPV() {
        return sendLaunchPerPV;
    }

    /**
     * Returns the total variant of the per-PV send average. It is a separate String with no link
     * to sendLaunchPerPV, so the two can hold any values independently.
     */
    public String getSendLaunchTotalPerPV() {
        return sendLaunchTotalPerPV;
    }

    public String getSendLaunchPerUV() {
        return sendLaunchPerUV;
    }

    public String getSendLaunchTotalPerUV() {
        return sendLaunchTotalPerUV;
    }

    /**
     * Returns the exposure interaction count, starting at 0L. Exposure PV and its rate string
     * below follow the same stored-not-derived rule as the launch fields.
     */
    public Long getLaunchExposureInteract() {
        return launchExposureInteract;
    }

    public Long getLaunchExposurePV() {
        return launchExposurePV;
    }

    /**
     * Returns the exposure PV rate text, or null when unset. Because toString concatenates values
     * directly, an unset rate appears as the word null in the printed form.
     */
    public String getLaunchExposurePVRate() {
        return launchExposurePVRate;
    }

    /**
     * Returns the click interaction count, defaulting to 0L. The click PV count, the per-click
     * averages and the click rates that follow are all independent fields that this class never
     * recomputes from it.
     */
    public Long getLaunchClickInteract() {
        return launchClickInteract;
    }

    public Long getLaunchClickPV() {
        return launchClickPV;
    }

    /**
     * Returns the per-PV coupon average text, null until set. Its total counterpart is a separate
     * field. Equality treats each one as plain text, so any change in formatting counts as a
     * difference.
     */
    public String getCouponPerPV() {
        return couponPerPV;
    }

    public String getTotalCouponPerPV() {
        return totalCouponPerPV;
    }

    public String getCouponPerUV() {
        return couponPerUV;
    }

    public String getTotalCouponPerUV() {
        return totalCouponPerUV;
    }

    /**
     * Returns the click rate text, null by default. As with every rate here, it is compared and
     * hashed as a String, so the exact characters matter, not the number they express.
     */
    public String getLaunchClickRate() {
        return launchClickRate;
    }

    public String getTotalLaunchClickRate() {
        return totalLaunchClickRate;
    }

    /**
     * Returns consumeInteract, which is held as a Double starting at 0.00 rather than a Long.
     * equals therefore uses Double.equals on it, which compares exact bit patterns: 0.0 and -0.0
     * count as different, and NaN counts as equal to NaN.
     */
    public Double getConsumeInteract() {
        return consumeInteract;
    }

    /**
     * Returns the total spend as a Double, 0.00 by default. Double addition by callers may leave
     * small binary rounding residue. Because equals compares exact values, two totals that print
     * alike can still make objects unequal.
     */
    public Double getConsumeTotal() {
        return consumeTotal;
    }

    /**
     * Returns the per-click price text, null until set. No price is computed from consumeTotal and
     * launchClickInteract here, so the stored value reflects whatever the producer last wrote.
     */
    public String getClickPrice() {
        return clickPrice;
    }

    public String getTotalClickPrice() {
        return totalClickPrice;
    }

    /**
     * Returns per-PV spend text, null by default. This and the three related spend averages below
     * are four unrelated String fields as far as this class is concerned.
     */
    public String getConsumePerPV() {
        return consumePerPV;
    }

    public String getTotalConsumePerPV() {
        return totalConsumePerPV;
    }

    public String getConsumePerUV() {
        return consumePerUV;
    }

    public String getTotalConsumePerUV() {
        return totalConsumePerUV;
    }

    /**
     * Returns the landing page exposure count, starting at 0L. The arrival and conversion rate
     * strings that follow are not derived from it or from the conversion count.
     */
    public Long getLandingPageExposurePV() {
        return landingPageExposurePV;
    }

    public String getLandingPageArriveRate() {
        return landingPageArriveRate;
    }

    /**
     * Returns the landing page conversion count, defaulting to 0L. A conversion count above the
     * exposure count is accepted as is, since neither setter compares the two.
     */
    public Long getLandingPageConversionPV() {
        return landingPageConversionPV;
    }

    public String getLandingPageConversionRate() {
        return landingPageConversionRate;
    }

    /**
     * Returns the slot click count, a Long starting at 0L and returned unchanged.
     */
    public Long getSlotClickPV() {
        return slotClickPV;
    }

    /**
     * Returns the platform spend as a Double starting at 0.00. As with the other Double fields, a
     * value set to null makes unboxing at the caller throw, and equality compares exact Double
     * values.
     */
    public Double getPlatformConsume() {
        return platformConsume;
    }

    /**
     * Stores the given value as is, including null. Passing null replaces the 0.00 default, so
     * later unboxing of the getter result fails, and toString prints null for this field.
     */
    public void setAdvertConsumerTotal(Double advertConsumerTotal) {
        this.advertConsumerTotal = advertConsumerTotal;
    }

    /**
     * Plain assignment with no range check, so negative counts or null are stored unchanged. The
     * matching success-rate string is not touched, so callers setting both must call both setters.
     */
    public void setActRequestPV(Long actRequestPV) {
        this.actRequestPV = actRequestPV;
    }

    public void setActRequestUV(Long actRequestUV) {
        this.actRequestUV = actRequestUV;
    }

    /**
     * Stores the text as is. Nothing trims or normalizes it, so equality with another object
     * depends on both producers using the same exact formatting.
     */
    public void setActRequestSuccessRate(String actRequestSuccessRate) {
        this.actRequestSuccessRate = actRequestSuccessRate;
    }

    public void setActWakePV(Long actWakePV) {
        this.actWakePV = actWakePV;
    }

    public void setActWakeUV(Long actWakeUV) {
        this.actWakeUV = actWakeUV;
    }

    public void setActWakeSuccessRate(String actWakeSuccessRate) {
        this.actWakeSuccessRate = actWakeSuccessRate;
    }

    public void setActLoadPV(Long actLoadPV) {
        this.actLoadPV = actLoadPV;
    }

    public void setActLoadUV(Long actLoadUV) {
        this.actLoadUV = actLoadUV;
    }

    public void setActLoadSuccessRate(String actLoadSuccessRate) {
        this.actLoadSuccessRate = actLoadSuccessRate;
    }

    public void setActJoinPV(Long actJoinPV) {
        this.actJoinPV = actJoinPV;
    }

    public void setActJoinUV(Long actJoinUV) {
        this.actJoinUV = actJoinUV;
    }

    public void setActJoinRatePV(String actJoinRatePV) {
        this.actJoinRatePV = actJoinRatePV;
    }

    public void setActJoinRateUV(String actJoinRateUV) {
        this.actJoinRateUV = actJoinRateUV;
    }

    public void setActJoinCount(String actJoinCount) {
        this.actJoinCount = actJoinCount;
    }

    /**
     * Stores the complexParam text without parsing or checking it. Any format rules for its
     * contents live outside this class.
     */
    public void setComplexParam(String complexParam) {
        this.complexParam = complexParam;
    }

    public void setLaunchRequestInteract(Long launchRequestInteract) {
        this.launchRequestInteract = launchRequestInteract;
    }

    public void setLaunchRequestSuccessRate(String launchRequestSuccessRate) {
        this.launchRequestSuccessRate = launchRequestSuccessRate;
    }

    public void setLaunchRequestPV(Long launchRequestPV) {
        this.launchRequestPV = launchRequestPV;
    }

    public void setLaunchRequestPVSuccessRate(String launchRequestPVSuccessRate) {
        this.launchRequestPVSuccessRate = launchRequestPVSuccessRate;
    }

    public void setLaunchInteract(Long launchInteract) {
        this.launchInteract = launchInteract;
    }

    public void setLaunchInteractSuccessRate(String launchInteractSuccessRate) {
        this.launchInteractSuccessRate = launchInteractSuccessRate;
    }

    /**
     * Sets only the paid part of the delivery split. launchInteract, freeLaunchInteract,
     * riskLaunchInteract and the proportion strings stay as they were, so the caller keeps them
     * consistent.
     */
    public void setPayLaunchInteract(Long payLaunchInteract) {
        this.payLaunchInteract = payLaunchInteract;
    }

    public void setPayLaunchInteractProportion(String payLaunchInteractProportion) {
        this.payLaunchInteractProportion = payLaunchInteractProportion;
    }

    public void setFreeLaunchInteract(Long freeLaunchInteract) {
        this.freeLaunchInteract = freeLaunchInteract;
    }

    public void setFreeLaunchInteractProportion(String freeLaunchInteractProportion) {
        this.freeLaunchInteractProportion = freeLaunchInteractProportion;
    }

    public void setRiskLaunchInteract(Long riskLaunchInteract) {
        this.riskLaunchInteract = riskLaunchInteract;
    }

    public void setRiskLaunchInteractProportion(String riskLaunchInteractProportion) {
        this.riskLaunchInteractProportion = riskLaunchInteractProportion;
    }

    public void setLaunchPV(Long launchPV) {
        this.launchPV = launchPV;
    }

    public void setLaunchPVSuccessRate(String launchPVSuccessRate) {
        this.launchPVSuccessRate = launchPVSuccessRate;
    }

    public void setPayLaunchPV(Long payLaunchPV) {
        this.payLaunchPV = payLaunchPV;
    }

    public void setPayLaunchPVProportion(String payLaunchPVProportion) {
        this.payLaunchPVProportion = payLaunchPVProportion;
    }

    public void setFreeLaunchPV(Long freeLaunchPV) {
        this.freeLaunchPV = freeLaunchPV;
    }

    public void setFreeLaunchPVProportion(String freeLaunchPVProportion) {
        this.freeLaunchPVProportion = freeLaunchPVProportion;
    }

    public void setRiskLaunchPV(Long riskLaunchPV) {
        this.riskLaunchPV = riskLaunchPV;
    }

    public void setRiskLaunchPVProportion(String riskLaunchPVProportion) {
        this.riskLaunchPVProportion = riskLaunchPVProportion;
    }

    /**
     * Stores the per-PV send average text. It is not derived from launchInteract and launchPV at
     * this point, so the value must be computed by the caller before it is set.
     */
    public void setSendLaunchPerPV(String sendLaunchPerPV) {
        this.sendLaunchPerPV = sendLaunchPerPV;
    }

    public void setSendLaunchTotalPerPV(String sendLaunchTotalPerPV) {
        this.sendLaunchTotalPerPV = sendLaunchTotalPerPV;
    }

    public void setSendLaunchPerUV(String sendLaunchPerUV) {
        this.sendLaunchPerUV = sendLaunchPerUV;
    }

    public void setSendLaunchTotalPerUV(String sendLaunchTotalPerUV) {
        this.sendLaunchTotalPerUV = sendLaunchTotalPerUV;
    }

    public void setLaunchExposureInteract(Long launchExposureInteract) {
        this.launchExposureInteract = launchExposureInteract;
    }

    public void setLaunchExposurePV(Long launchExposurePV) {
        this.launchExposurePV = launchExposurePV;
    }

    public void setLaunchExposurePVRate(String launchExposurePVRate) {
        this.launchExposurePVRate = launchExposurePVRate;
    }

    public void setLaunchClickInteract(Long launchClickInteract) {
        this.launchClickInteract = launchClickInteract;
    }

    public void setLaunchClickPV(Long launchClickPV) {
        this.launchClickPV = launchClickPV;
    }

    public void setCouponPerPV(String couponPerPV) {
        this.couponPerPV = couponPerPV;
    }

    public void setTotalCouponPerPV(String totalCouponPerPV) {
        this.totalCouponPerPV = totalCouponPerPV;
    }

    public void setCouponPerUV(String couponPerUV) {
        this.couponPerUV = couponPerUV;
    }

    public void setTotalCouponPerUV(String totalCouponPerUV) {
        this.totalCouponPerUV = totalCouponPerUV;
    }

    public void setLaunchClickRate(String launchClickRate) {
        this.launchClickRate = launchClickRate;
    }

    public void setTotalLaunchClickRate(String totalLaunchClickRate) {
        this.totalLaunchClickRate = totalLaunchClickRate;
    }

    /**
     * Accepts a Double for this count-like field. Passing a non-whole value such as 2.5 is
     * allowed, since the setter performs no check.
     */
    public void setConsumeInteract(Double consumeInteract) {
        this.consumeInteract = consumeInteract;
    }

    /**
     * Stores the spend total unchanged. Rounding, currency scale and non-negativity are not
     * enforced here.
     */
    public void setConsumeTotal(Double consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public void setClickPrice(String clickPrice) {
        this.clickPrice = clickPrice;
    }

    public void setTotalClickPrice(String totalClickPrice) {
        this.totalClickPrice = totalClickPrice;
    }

    public void setConsumePerPV(String consumePerPV) {
        this.consumePerPV = consumePerPV;
    }

    public void setTotalConsumePerPV(String totalConsumePerPV) {
        this.totalConsumePerPV = totalConsumePerPV;
    }

    public void setConsumePerUV(String consumePerUV) {
        this.consumePerUV = consumePerUV;
    }

    public void setTotalConsumePerUV(String totalConsumePerUV) {
        this.totalConsumePerUV = totalConsumePerUV;
    }

    public void setLandingPageExposurePV(Long landingPageExposurePV) {
        this.landingPageExposurePV = landingPageExposurePV;
    }

    public void setLandingPageArriveRate(String landingPageArriveRate) {
        this.landingPageArriveRate = landingPageArriveRate;
    }

    public void setLandingPageConversionPV(Long landingPageConversionPV) {
        this.landingPageConversionPV = landingPageConversionPV;
    }

    public void setLandingPageConversionRate(String landingPageConversionRate) {
        this.landingPageConversionRate = landingPageConversionRate;
    }

    public void setSlotClickPV(Long slotClickPV) {
        this.slotClickPV = slotClickPV;
    }

    /**
     * Stores the platform spend value as is, null included. It is the last field that equals,
     * hashCode and toString read.
     */
    public void setPlatformConsume(Double platformConsume) {
        this.platformConsume = platformConsume;
    }

    /**
     * Field-by-field equality over every instance field, in declaration order, reading each
     * through its getter. Two fresh instances are equal because all counters are 0L or 0.00 and
     * all strings are null on both. The method returns false at the first field that differs, so
     * field order affects only how much work is done, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: comparing an object with itself returns true without reading any
        // field.
        if (o == this) return true;
        // The instanceof test is false for null, so equals(null) returns false here instead of
        // throwing. It also rejects objects of unrelated classes.
        if (!(o instanceof MediaAccountBaseDTO)) return false;
        final MediaAccountBaseDTO other = (MediaAccountBaseDTO) o;
        // Asks the other object whether it accepts this one as a peer. A subclass that overrides
        // canEqual to require its own type makes both base.equals(sub) and sub.equals(base) return
        // false, which keeps equality symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // Each field comparison reads both values through the getters, so a subclass that
        // overrides a getter changes what equals compares.
        final Object this$advertConsumerTotal = this.getAdvertConsumerTotal();
        final Object other$advertConsumerTotal = other.getAdvertConsumerTotal();
        // Null-safe comparison: when this side is null the other side must also be null, and
        // otherwise the values are compared with equals. For example, null against 0.00 is
        // unequal, and null against null passes on to the next field.
        if (this$advertConsumerTotal == null ? other$advertConsumerTotal != null : !this$advertConsumerTotal.equals(other$advertConsumerTotal))
            return false;
        final Object this$actRequestPV = this.getActRequestPV();
        final Object other$actRequestPV = other.getActRequestPV();
        // Long.equals compares numeric value. If one side has actRequestPV 5L and the other 6L,
        // equals returns false at this step and never reaches the later fields.
        if (this$actRequestPV == null ? other$actRequestPV != null : !this$actRequestPV.equals(other$actRequestPV))
            return false;
        final Object this$actRequestUV = this.getActRequestUV();
        final Object other$actRequestUV = other.getActRequestUV();
        if (this$actRequestUV == null ? other$actRequestUV != null : !this$actRequestUV.equals(other$actRequestUV))
            return false;
        final Object this$actRequestSuccessRate = this.getActRequestSuccessRate();
        final Object other$actRequestSuccessRate = other.getActRequestSuccessRate();
        // Rates are compared as text with String.equals, which is case-sensitive and
        // whitespace-sensitive, so "50%" and " 50%" make the objects unequal.
        if (this$actRequestSuccessRate == null ? other$actRequestSuccessRate != null : !this$actRequestSuccessRate.equals(other$actRequestSuccessRate))
            return false;
        final Object this$actWakePV = this.getActWakePV();
        final Object other$actWakePV = other.getActWakePV();
        if (this$actWakePV == null ? other$actWakePV != null : !this$actWakePV.equals(other$actWakePV)) return false;
        final Object this$actWakeUV = this.getActWakeUV();
        final Object other$actWakeUV = other.getActWakeUV();
        if (this$actWakeUV == null ? other$actWakeUV != null : !this$actWakeUV.equals(other$actWakeUV)) return false;
        final Object this$actWakeSuccessRate = this.getActWakeSuccessRate();
        final Object other$actWakeSuccessRate = other.getActWakeSuccessRate();
        if (this$actWakeSuccessRate == null ? other$actWakeSuccessRate != null : !this$actWakeSuccessRate.equals(other$actWakeSuccessRate))
            return false;
        final Object this$actLoadPV = this.getActLoadPV();
        final Object other$actLoadPV = other.getActLoadPV();
        if (this$actLoadPV == null ? other$actLoadPV != null : !this$actLoadPV.equals(other$actLoadPV)) return false;
        final Object this$actLoadUV = this.getActLoadUV();
        final Object other$actLoadUV = other.getActLoadUV();
        if (this$actLoadUV == null ? other$actLoadUV != null : !this$actLoadUV.equals(other$actLoadUV)) return false;
        final Object this$actLoadSuccessRate = this.getActLoadSuccessRate();
        final Object other$actLoadSuccessRate = other.getActLoadSuccessRate();
        if (this$actLoadSuccessRate == null ? other$actLoadSuccessRate != null : !this$actLoadSuccessRate.equals(other$actLoadSuccessRate))
            return false;
        final Object this$actJoinPV = this.getActJoinPV();
        final Object other$actJoinPV = other.getActJoinPV();
        if (this$actJoinPV == null ? other$actJoinPV != null : !this$actJoinPV.equals(other$actJoinPV)) return false;
        final Object this$actJoinUV = this.getActJoinUV();
        final Object other$actJoinUV = other.getActJoinUV();
        if (this$actJoinUV == null ? other$actJoinUV != null : !this$actJoinUV.equals(other$actJoinUV)) return false;
        final Object this$actJoinRatePV = this.getActJoinRatePV();
        final Object other$actJoinRatePV = other.getActJoinRatePV();
        if (this$actJoinRatePV == null ? other$actJoinRatePV != null : !this$actJoinRatePV.equals(other$actJoinRatePV))
            return false;
        final Object this$actJoinRateUV = this.getActJoinRateUV();
        final Object other$actJoinRateUV = other.getActJoinRateUV();
        if (this$actJoinRateUV == null ? other$actJoinRateUV != null : !this$actJoinRateUV.equals(other$actJoinRateUV))
            return false;
        final Object this$actJoinCount = this.getActJoinCount();
        final Object other$actJoinCount = other.getActJoinCount();
        if (this$actJoinCount == null ? other$actJoinCount != null : !this$actJoinCount.equals(other$actJoinCount))
            return false;
        final Object this$complexParam = this.getComplexParam();
        final Object other$complexParam = other.getComplexParam();
        // complexParam takes part in equality in the same null-safe way, so its whole text must
        // match exactly.
        if (this$complexParam == null ? other$complexParam != null : !this$complexParam.equals(other$complexParam))
            return false;
        final Object this$launchRequestInteract = this.getLaunchRequestInteract();
        final Object other$launchRequestInteract = other.getLaunchRequestInteract();
        if (this$launchRequestInteract == null ? other$launchRequestInteract != null : !this$launchRequestInteract.equals(other$launchRequestInteract))
            return false;
        final Object this$launchRequestSuccessRate = this.getLaunchRequestSuccessRate();
        final Object other$launchRequestSuccessRate = other.getLaunchRequestSuccessRate();
        if (this$launchRequestSuccessRate == null ? other$launchRequestSuccessRate != null : !this$launchRequestSuccessRate.equals(other$launchRequestSuccessRate))
            return false;
        final Object this$launchRequestPV = this.getLaunchRequestPV();
        final Object other$launchRequestPV = other.getLaunchRequestPV();
        if (this$launchRequestPV == null ? other$launchRequestPV != null : !this$launchRequestPV.equals(other$launchRequestPV))
            return false;
        final Object this$launchRequestPVSuccessRate = this.getLaunchRequestPVSuccessRate();
        final Object other$launchRequestPVSuccessRate = other.getLaunchRequestPVSuccessRate();
        if (this$launchRequestPVSuccessRate == null ? other$launchRequestPVSuccessRate != null : !this$launchRequestPVSuccessRate.equals(other$launchRequestPVSuccessRate))
            return false;
        final Object this$launchInteract = this.getLaunchInteract();
        final Object other$launchInteract = other.getLaunchInteract();
        if (this$launchInteract == null ? other$launchInteract != null : !this$launchInteract.equals(other$launchInteract))
            return false;
        final Object this$launchInteractSuccessRate = this.getLaunchInteractSuccessRate();
        final Object other$launchInteractSuccessRate = other.getLaunchInteractSuccessRate();
        if (this$launchInteractSuccessRate == null ? other$launchInteractSuccessRate != null : !this$launchInteractSuccessRate.equals(other$launchInteractSuccessRate))
            return false;
        final Object this$payLaunchInteract = this.getPayLaunchInteract();
        final Object other$payLaunchInteract = other.getPayLaunchInteract();
        if (this$payLaunchInteract == null ? other$payLaunchInteract != null : !this$payLaunchInteract.equals(other$payLaunchInteract))
            return false;
        final Object this$payLaunchInteractProportion = this.getPayLaunchInteractProportion();
        final Object other$payLaunchInteractProportion = other.getPayLaunchInteractProportion();
        if (this$payLaunchInteractProportion == null ? other$payLaunchInteractProportion != null : !this$payLaunchInteractProportion.equals(other$payLaunchInteractProportion))
            return false;
        final Object this$freeLaunchInteract = this.getFreeLaunchInteract();
        final Object other$freeLaunchInteract = other.getFreeLaunchInteract();
        if (this$freeLaunchInteract == null ? other$freeLaunchInteract != null : !this$freeLaunchInteract.equals(other$freeLaunchInteract))
            return false;
        final Object this$freeLaunchInteractProportion = this.getFreeLaunchInteractProportion();
        final Object other$freeLaunchInteractProportion = other.getFreeLaunchInteractProportion();
        if (this$freeLaunchInteractProportion == null ? other$freeLaunchInteractProportion != null : !this$freeLaunchInteractProportion.equals(other$freeLaunchInteractProportion))
            return false;
        final Object this$riskLaunchInteract = this.getRiskLaunchInteract();
        final Object other$riskLaunchInteract = other.getRiskLaunchInteract();
        if (this$riskLaunchInteract == null ? other$riskLaunchInteract != null : !this$riskLaunchInteract.equals(other$riskLaunchInteract))
            return false;
        final Object this$riskLaunchInteractProportion = this.getRiskLaunchInteractProportion();
        final Object other$riskLaunchInteractProportion = other.getRiskLaunchInteractProportion();
        if (this$riskLaunchInteractProportion == null ? other$riskLaunchInteractProportion != null : !this$riskLaunchInteractProportion.equals(other$riskLaunchInteractProportion))
            return false;
        final Object this$launchPV = this.getLaunchPV();
        final Object other$launchPV = other.getLaunchPV();
        if (this$launchPV == null ? other$launchPV != null : !this$launchPV.equals(other$launchPV)) return false;
        final Object this$launchPVSuccessRate = this.getLaunchPVSuccessRate();
        final Object other$launchPVSuccessRate = other.getLaunchPVSuccessRate();
        if (this$launchPVSuccessRate == null ? other$launchPVSuccessRate != null : !this$launchPVSuccessRate.equals(other$launchPVSuccessRate))
            return false;
        final Object this$payLaunchPV = this.getPayLaunchPV();
        final Object other$payLaunchPV = other.getPayLaunchPV();
        if (this$payLaunchPV == null ? other$payLaunchPV != null : !this$payLaunchPV.equals(other$payLaunchPV))
            return false;
        final Object this$payLaunchPVProportion = this.getPayLaunchPVProportion();
        final Object other$payLaunchPVProportion = other.getPayLaunchPVProportion();
        if (this$payLaunchPVProportion == null ? other$payLaunchPVProportion != null : !this$payLaunchPVProportion.equals(other$payLaunchPVProportion))
            return false;
        final Object this$freeLaunchPV = this.getFreeLaunchPV();
        final Object other$freeLaunchPV = other.getFreeLaunchPV();
        if (this$freeLaunchPV == null ? other$freeLaunchPV != null : !this$freeLaunchPV.equals(other$freeLaunchPV))
            return false;
        final Object this$freeLaunchPVProportion = this.getFreeLaunchPVProportion();
        final Object other$freeLaunchPVProportion = other.getFreeLaunchPVProportion();
        if (this$freeLaunchPVProportion == null ? other$freeLaunchPVProportion != null : !this$freeLaunchPVProportion.equals(other$freeLaunchPVProportion))
            return false;
        final Object this$riskLaunchPV = this.getRiskLaunchPV();
        final Object other$riskLaunchPV = other.getRiskLaunchPV();
        if (this$riskLaunchPV == null ? other$riskLaunchPV != null : !this$riskLaunchPV.equals(other$riskLaunchPV))
            return false;
        final Object this$riskLaunchPVProportion = this.getRiskLaunchPVProportion();
        final Object other$riskLaunchPVProportion = other.getRiskLaunchPVProportion();
        if (this$riskLaunchPVProportion == null ? other$riskLaunchPVProportion != null : !this$riskLaunchPVProportion.equals(other$riskLaunchPVProportion))
            return false;
        final Object this$sendLaunchPerPV = this.getSendLaunchPerPV();
        final Object other$sendLaunchPerPV = other.getSendLaunchPerPV();
        if (this$sendLaunchPerPV == null ? other$sendLaunchPerPV != null : !this$sendLaunchPerPV.equals(other$sendLaunchPerPV))
            return false;
        final Object this$sendLaunchTotalPerPV = this.getSendLaunchTotalPerPV();
        final Object other$sendLaunchTotalPerPV = other.getSendLaunchTotalPerPV();
        if (this$sendLaunchTotalPerPV == null ? other$sendLaunchTotalPerPV != null : !this$sendLaunchTotalPerPV.equals(other$sendLaunchTotalPerPV))
            return false;
        final Object this$sendLaunchPerUV = this.getSendLaunchPerUV();
        final Object other$sendLaunchPerUV = other.getSendLaunchPerUV();
        if (this$sendLaunchPerUV == null ? other$sendLaunchPerUV != null : !this$sendLaunchPerUV.equals(other$sendLaunchPerUV))
            return false;
        final Object this$sendLaunchTotalPerUV = this.getSendLaunchTotalPerUV();
        final Object other$sendLaunchTotalPerUV = other.getSendLaunchTotalPerUV();
        if (this$sendLaunchTotalPerUV == null ? other$sendLaunchTotalPerUV != null : !this$sendLaunchTotalPerUV.equals(other$sendLaunchTotalPerUV))
            return false;
        final Object this$launchExposureInteract = this.getLaunchExposureInteract();
        final Object other$launchExposureInteract = other.getLaunchExposureInteract();
        if (this$launchExposureInteract == null ? other$launchExposureInteract != null : !this$launchExposureInteract.equals(other$launchExposureInteract))
            return false;
        final Object this$launchExposurePV = this.getLaunchExposurePV();
        final Object other$launchExposurePV = other.getLaunchExposurePV();
        if (this$launchExposurePV == null ? other$launchExposurePV != null : !this$launchExposurePV.equals(other$launchExposurePV))
            return false;
        final Object this$launchExposurePVRate = this.getLaunchExposurePVRate();
        final Object other$launchExposurePVRate = other.getLaunchExposurePVRate();
        if (this$launchExposurePVRate == null ? other$launchExposurePVRate != null : !this$launchExposurePVRate.equals(other$launchExposurePVRate))
            return false;
        final Object this$launchClickInteract = this.getLaunchClickInteract();
        final Object other$launchClickInteract = other.getLaunchClickInteract();
        if (this$launchClickInteract == null ? other$launchClickInteract != null : !this$launchClickInteract.equals(other$launchClickInteract))
            return false;
        final Object this$launchClickPV = this.getLaunchClickPV();
        final Object other$launchClickPV = other.getLaunchClickPV();
        if (this$launchClickPV == null ? other$launchClickPV != null : !this$launchClickPV.equals(other$launchClickPV))
            return false;
        final Object this$couponPerPV = this.getCouponPerPV();
        final Object other$couponPerPV = other.getCouponPerPV();
        if (this$couponPerPV == null ? other$couponPerPV != null : !this$couponPerPV.equals(other$couponPerPV))
            return false;
        final Object this$totalCouponPerPV = this.getTotalCouponPerPV();
        final Object other$totalCouponPerPV = other.getTotalCouponPerPV();
        if (this$totalCouponPerPV == null ? other$totalCouponPerPV != null : !this$totalCouponPerPV.equals(other$totalCouponPerPV))
            return false;
        final Object this$couponPerUV = this.getCouponPerUV();
        final Object other$couponPerUV = other.getCouponPerUV();
        if (this$couponPerUV == null ? other$couponPerUV != null : !this$couponPerUV.equals(other$couponPerUV))
            return false;
        final Object this$totalCouponPerUV = this.getTotalCouponPerUV();
        final Object other$totalCouponPerUV = other.getTotalCouponPerUV();
        if (this$totalCouponPerUV == null ? other$totalCouponPerUV != null : !this$totalCouponPerUV.equals(other$totalCouponPerUV))
            return false;
        final Object this$launchClickRate = this.getLaunchClickRate();
        final Object other$launchClickRate = other.getLaunchClickRate();
        if (this$launchClickRate == null ? other$launchClickRate != null : !this$launchClickRate.equals(other$launchClickRate))
            return false;
        final Object this$totalLaunchClickRate = this.getTotalLaunchClickRate();
        final Object other$totalLaunchClickRate = other.getTotalLaunchClickRate();
        if (this$totalLaunchClickRate == null ? other$totalLaunchClickRate != null : !this$totalLaunchClickRate.equals(other$totalLaunchClickRate))
            return false;
        final Object this$consumeInteract = this.getConsumeInteract();
        final Object other$consumeInteract = other.getConsumeInteract();
        // consumeInteract is a Double, so this step uses Double.equals. It treats 0.0 and -0.0 as
        // different and NaN as equal to itself, unlike the primitive == operator.
        if (this$consumeInteract == null ? other$consumeInteract != null : !this$consumeInteract.equals(other$consumeInteract))
            return false;
        final Object this$consumeTotal = this.getConsumeTotal();
        final Object other$consumeTotal = other.getConsumeTotal();
        // Spend totals are compared exactly. Values produced by different sequences of Double
        // additions may differ in their last bits and then make the objects unequal.
        if (this$consumeTotal == null ? other$consumeTotal != null : !this$consumeTotal.equals(other$consumeTotal))
            return false;
        final Object this$clickPrice = this.getClickPrice();
        final Object other$clickPrice = other.getClickPrice();
        if (this$clickPrice == null ? other$clickPrice != null : !this$clickPrice.equals(other$clickPrice))
            return false;
        final Object this$totalClickPrice = this.getTotalClickPrice();
        final Object other$totalClickPrice = other.getTotalClickPrice();
        if (this$totalClickPrice == null ? other$totalClickPrice != null : !this$totalClickPrice.equals(other$totalClickPrice))
            return false;
        final Object this$consumePerPV = this.getConsumePerPV();
        final Object other$consumePerPV = other.getConsumePerPV();
        if (this$consumePerPV == null ? other$consumePerPV != null : !this$consumePerPV.equals(other$consumePerPV))
            return false;
        final Object this$totalConsumePerPV = this.getTotalConsumePerPV();
        final Object other$totalConsumePerPV = other.getTotalConsumePerPV();
        if (this$totalConsumePerPV == null ? other$totalConsumePerPV != null : !this$totalConsumePerPV.equals(other$totalConsumePerPV))
            return false;
        final Object this$consumePerUV = this.getConsumePerUV();
        final Object other$consumePerUV = other.getConsumePerUV();
        if (this$consumePerUV == null ? other$consumePerUV != null : !this$consumePerUV.equals(other$consumePerUV))
            return false;
        final Object this$totalConsumePerUV = this.getTotalConsumePerUV();
        final Object other$totalConsumePerUV = other.getTotalConsumePerUV();
        if (this$totalConsumePerUV == null ? other$totalConsumePerUV != null : !this$totalConsumePerUV.equals(other$totalConsumePerUV))
            return false;
        final Object this$landingPageExposurePV = this.getLandingPageExposurePV();
        final Object other$landingPageExposurePV = other.getLandingPageExposurePV();
        if (this$landingPageExposurePV == null ? other$landingPageExposurePV != null : !this$landingPageExposurePV.equals(other$landingPageExposurePV))
            return false;
        final Object this$landingPageArriveRate = this.getLandingPageArriveRate();
        final Object other$landingPageArriveRate = other.getLandingPageArriveRate();
        if (this$landingPageArriveRate == null ? other$landingPageArriveRate != null : !this$landingPageArriveRate.equals(other$landingPageArriveRate))
            return false;
        final Object this$landingPageConversionPV = this.getLandingPageConversionPV();
        final Object other$landingPageConversionPV = other.getLandingPageConversionPV();
        if (this$landingPageConversionPV == null ? other$landingPageConversionPV != null : !this$landingPageConversionPV.equals(other$landingPageConversionPV))
            return false;
        final Object this$landingPageConversionRate = this.getLandingPageConversionRate();
        final Object other$landingPageConversionRate = other.getLandingPageConversionRate();
        if (this$landingPageConversionRate == null ? other$landingPageConversionRate != null : !this$landingPageConversionRate.equals(other$landingPageConversionRate))
            return false;
        final Object this$slotClickPV = this.getSlotClickPV();
        final Object other$slotClickPV = other.getSlotClickPV();
        if (this$slotClickPV == null ? other$slotClickPV != null : !this$slotClickPV.equals(other$slotClickPV))
            return false;
        final Object this$platformConsume = this.getPlatformConsume();
        final Object other$platformConsume = other.getPlatformConsume();
        // The last field checked. Reaching the return below means every field matched.
        if (this$platformConsume == null ? other$platformConsume != null : !this$platformConsume.equals(other$platformConsume))
            return false;
        // All fields were null on both sides or equal by their own equals, so the two objects are
        // considered equal.
        return true;
    }

    /**
     * Returns true for any instance of this class or of a subclass. Subclasses that add fields to
     * equality are expected to override it so that a plain instance of this class is not treated
     * as equal to them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MediaAccountBaseDTO;
    }

    /**
     * Combines every field used by equals, in the same order, so equal objects always produce the
     * same hash. Each step multiplies the running result by 59 and adds the next field's hash, or
     * 43 when the field is null. Changing the field order changes the hash values but not
     * equality.
     */
    @Override
    public int hashCode() {

        // A fixed odd prime multiplier, so each field's position affects the result. Swapping two
        // field values between positions generally gives a different hash.
        final int PRIME = 59;
        // Starting at 1 rather than 0 makes leading zero-hash fields still shift the result when
        // multiplied. With the defaults, the first step gives 1*59 plus the field's hash.
        int result = 1;
        final Object $advertConsumerTotal = this.getAdvertConsumerTotal();
        // A Double of 0.00 hashes to 0, so a fresh object gives result 1*59+0 = 59. If
        // advertConsumerTotal had been set to null, 43 would be added instead, giving 102.
        result = result * PRIME + ($advertConsumerTotal == null ? 43 : $advertConsumerTotal.hashCode());
        final Object $actRequestPV = this.getActRequestPV();
        // Long 0L hashes to 0, so a fresh object continues to 59*59+0 = 3481. The following
        // actRequestUV step gives 3481*59 = 205379.
        result = result * PRIME + ($actRequestPV == null ? 43 : $actRequestPV.hashCode());
        final Object $actRequestUV = this.getActRequestUV();
        result = result * PRIME + ($actRequestUV == null ? 43 : $actRequestUV.hashCode());
        final Object $actRequestSuccessRate = this.getActRequestSuccessRate();
        // actRequestSuccessRate is null on a fresh object, so 43 is added: 205379*59+43 =
        // 12117404. Later steps go past the int range and wrap silently, which is expected for a
        // hash value.
        result = result * PRIME + ($actRequestSuccessRate == null ? 43 : $actRequestSuccessRate.hashCode());
        final Object $actWakePV = this.getActWakePV();
        result = result * PRIME + ($actWakePV == null ? 43 : $actWakePV.hashCode());
        final Object $actWakeUV = this.getActWakeUV();
        result = result * PRIME + ($actWakeUV == null ? 43 : $actWakeUV.hashCode());
        final Object $actWakeSuccessRate = this.getActWakeSuccessRate();
        result = result * PRIME + ($actWakeSuccessRate == null ? 43 : $actWakeSuccessRate.hashCode());
        final Object $actLoadPV = this.getActLoadPV();
        result = result * PRIME + ($actLoadPV == null ? 43 : $actLoadPV.hashCode());
        final Object $actLoadUV = this.getActLoadUV();
        result = result * PRIME + ($actLoadUV == null ? 43 : $actLoadUV.hashCode());
        final Object $actLoadSuccessRate = this.getActLoadSuccessRate();
        result = result * PRIME + ($actLoadSuccessRate == null ? 43 : $actLoadSuccessRate.hashCode());
        final Object $actJoinPV = this.getActJoinPV();
        result = result * PRIME + ($actJoinPV == null ? 43 : $actJoinPV.hashCode());
        final Object $actJoinUV = this.getActJoinUV();
        result = result * PRIME + ($actJoinUV == null ? 43 : $actJoinUV.hashCode());
        final Object $actJoinRatePV = this.getActJoinRatePV();
        result = result * PRIME + ($actJoinRatePV == null ? 43 : $actJoinRatePV.hashCode());
        final Object $actJoinRateUV = this.getActJoinRateUV();
        result = result * PRIME + ($actJoinRateUV == null ? 43 : $actJoinRateUV.hashCode());
        final Object $actJoinCount = this.getActJoinCount();
        result = result * PRIME + ($actJoinCount == null ? 43 : $actJoinCount.hashCode());
        final Object $complexParam = this.getComplexParam();
        result = result * PRIME + ($complexParam == null ? 43 : $complexParam.hashCode());
        final Object $launchRequestInteract = this.getLaunchRequestInteract();
        result = result * PRIME + ($launchRequestInteract == null ? 43 : $launchRequestInteract.hashCode());
        final Object $launchRequestSuccessRate = this.getLaunchRequestSuccessRate();
        result = result * PRIME + ($launchRequestSuccessRate == null ? 43 : $launchRequestSuccessRate.hashCode());
        final Object $launchRequestPV = this.getLaunchRequestPV();
        result = result * PRIME + ($launchRequestPV == null ? 43 : $launchRequestPV.hashCode());
        final Object $launchRequestPVSuccessRate = this.getLaunchRequestPVSuccessRate();
        result = result * PRIME + ($launchRequestPVSuccessRate == null ? 43 : $launchRequestPVSuccessRate.hashCode());
        final Object $launchInteract = this.getLaunchInteract();
        result = result * PRIME + ($launchInteract == null ? 43 : $launchInteract.hashCode());
        final Object $launchInteractSuccessRate = this.getLaunchInteractSuccessRate();
        result = result * PRIME + ($launchInteractSuccessRate == null ? 43 : $launchInteractSuccessRate.hashCode());
        final Object $payLaunchInteract = this.getPayLaunchInteract();
        result = result * PRIME + ($payLaunchInteract == null ? 43 : $payLaunchInteract.hashCode());
        final Object $payLaunchInteractProportion = this.getPayLaunchInteractProportion();
        result = result * PRIME + ($payLaunchInteractProportion == null ? 43 : $payLaunchInteractProportion.hashCode());
        final Object $freeLaunchInteract = this.getFreeLaunchInteract();
        result = result * PRIME + ($freeLaunchInteract == null ? 43 : $freeLaunchInteract.hashCode());
        final Object $freeLaunchInteractProportion = this.getFreeLaunchInteractProportion();
        result = result * PRIME + ($freeLaunchInteractProportion == null ? 43 : $freeLaunchInteractProportion.hashCode());
        final Object $riskLaunchInteract = this.getRiskLaunchInteract();
        result = result * PRIME + ($riskLaunchInteract == null ? 43 : $riskLaunchInteract.hashCode());
        final Object $riskLaunchInteractProportion = this.getRiskLaunchInteractProportion();
        result = result * PRIME + ($riskLaunchInteractProportion == null ? 43 : $riskLaunchInteractProportion.hashCode());
        final Object $launchPV = this.getLaunchPV();
        result = result * PRIME + ($launchPV == null ? 43 : $launchPV.hashCode());
        final Object $launchPVSuccessRate = this.getLaunchPVSuccessRate();
        result = result * PRIME + ($launchPVSuccessRate == null ? 43 : $launchPVSuccessRate.hashCode());
        final Object $payLaunchPV = this.getPayLaunchPV();
        result = result * PRIME + ($payLaunchPV == null ? 43 : $payLaunchPV.hashCode());
        final Object $payLaunchPVProportion = this.getPayLaunchPVProportion();
        result = result * PRIME + ($payLaunchPVProportion == null ? 43 : $payLaunchPVProportion.hashCode());
        final Object $freeLaunchPV = this.getFreeLaunchPV();
        result = result * PRIME + ($freeLaunchPV == null ? 43 : $freeLaunchPV.hashCode());
        final Object $freeLaunchPVProportion = this.getFreeLaunchPVProportion();
        result = result * PRIME + ($freeLaunchPVProportion == null ? 43 : $freeLaunchPVProportion.hashCode());
        final Object $riskLaunchPV = this.getRiskLaunchPV();
        result = result * PRIME + ($riskLaunchPV == null ? 43 : $riskLaunchPV.hashCode());
        final Object $riskLaunchPVProportion = this.getRiskLaunchPVProportion();
        result = result * PRIME + ($riskLaunchPVProportion == null ? 43 : $riskLaunchPVProportion.hashCode());
        final Object $sendLaunchPerPV = this.getSendLaunchPerPV();
        result = result * PRIME + ($sendLaunchPerPV == null ? 43 : $sendLaunchPerPV.hashCode());
        final Object $sendLaunchTotalPerPV = this.getSendLaunchTotalPerPV();
        result = result * PRIME + ($sendLaunchTotalPerPV == null ? 43 : $sendLaunchTotalPerPV.hashCode());
        final Object $sendLaunchPerUV = this.getSendLaunchPerUV();
        result = result * PRIME + ($sendLaunchPerUV == null ? 43 : $sendLaunchPerUV.hashCode());
        final Object $sendLaunchTotalPerUV = this.getSendLaunchTotalPerUV();
        result = result * PRIME + ($sendLaunchTotalPerUV == null ? 43 : $sendLaunchTotalPerUV.hashCode());
        final Object $launchExposureInteract = this.getLaunchExposureInteract();
        result = result * PRIME + ($launchExposureInteract == null ? 43 : $launchExposureInteract.hashCode());
        final Object $launchExposurePV = this.getLaunchExposurePV();
        result = result * PRIME + ($launchExposurePV == null ? 43 : $launchExposurePV.hashCode());
        final Object $launchExposurePVRate = this.getLaunchExposurePVRate();
        result = result * PRIME + ($launchExposurePVRate == null ? 43 : $launchExposurePVRate.hashCode());
        final Object $launchClickInteract = this.getLaunchClickInteract();
        result = result * PRIME + ($launchClickInteract == null ? 43 : $launchClickInteract.hashCode());
        final Object $launchClickPV = this.getLaunchClickPV();
        result = result * PRIME + ($launchClickPV == null ? 43 : $launchClickPV.hashCode());
        final Object $couponPerPV = this.getCouponPerPV();
        result = result * PRIME + ($couponPerPV == null ? 43 : $couponPerPV.hashCode());
        final Object $totalCouponPerPV = this.getTotalCouponPerPV();
        result = result * PRIME + ($totalCouponPerPV == null ? 43 : $totalCouponPerPV.hashCode());
        final Object $couponPerUV = this.getCouponPerUV();
        result = result * PRIME + ($couponPerUV == null ? 43 : $couponPerUV.hashCode());
        final Object $totalCouponPerUV = this.getTotalCouponPerUV();
        result = result * PRIME + ($totalCouponPerUV == null ? 43 : $totalCouponPerUV.hashCode());
        final Object $launchClickRate = this.getLaunchClickRate();
        result = result * PRIME + ($launchClickRate == null ? 43 : $launchClickRate.hashCode());
        final Object $totalLaunchClickRate = this.getTotalLaunchClickRate();
        result = result * PRIME + ($totalLaunchClickRate == null ? 43 : $totalLaunchClickRate.hashCode());
        final Object $consumeInteract = this.getConsumeInteract();
        result = result * PRIME + ($consumeInteract == null ? 43 : $consumeInteract.hashCode());
        final Object $consumeTotal = this.getConsumeTotal();
        result = result * PRIME + ($consumeTotal == null ? 43 : $consumeTotal.hashCode());
        final Object $clickPrice = this.getClickPrice();
        result = result * PRIME + ($clickPrice == null ? 43 : $clickPrice.hashCode());
        final Object $totalClickPrice = this.getTotalClickPrice();
        result = result * PRIME + ($totalClickPrice == null ? 43 : $totalClickPrice.hashCode());
        final Object $consumePerPV = this.getConsumePerPV();
        result = result * PRIME + ($consumePerPV == null ? 43 : $consumePerPV.hashCode());
        final Object $totalConsumePerPV = this.getTotalConsumePerPV();
        result = result * PRIME + ($totalConsumePerPV == null ? 43 : $totalConsumePerPV.hashCode());
        final Object $consumePerUV = this.getConsumePerUV();
        result = result * PRIME + ($consumePerUV == null ? 43 : $consumePerUV.hashCode());
        final Object $totalConsumePerUV = this.getTotalConsumePerUV();
        result = result * PRIME + ($totalConsumePerUV == null ? 43 : $totalConsumePerUV.hashCode());
        final Object $landingPageExposurePV = this.getLandingPageExposurePV();
        result = result * PRIME + ($landingPageExposurePV == null ? 43 : $landingPageExposurePV.hashCode());
        final Object $landingPageArriveRate = this.getLandingPageArriveRate();
        result = result * PRIME + ($landingPageArriveRate == null ? 43 : $landingPageArriveRate.hashCode());
        final Object $landingPageConversionPV = this.getLandingPageConversionPV();
        result = result * PRIME + ($landingPageConversionPV == null ? 43 : $landingPageConversionPV.hashCode());
        final Object $landingPageConversionRate = this.getLandingPageConversionRate();
        result = result * PRIME + ($landingPageConversionRate == null ? 43 : $landingPageConversionRate.hashCode());
        final Object $slotClickPV = this.getSlotClickPV();
        result = result * PRIME + ($slotClickPV == null ? 43 : $slotClickPV.hashCode());
        final Object $platformConsume = this.getPlatformConsume();
        // Final step over platformConsume. Doubles use Double.hashCode, so 0.0 and -0.0 hash
        // differently, matching their inequality in equals.
        result = result * PRIME + ($platformConsume == null ? 43 : $platformConsume.hashCode());
        // The wrapped int can be negative. Hash-based collections handle that, but code that uses
        // the value as an array index has to reduce it first.
        return result;
    }

    /**
     * Builds a readable one-line dump of every field in declaration order, reading each value
     * through its getter.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the word null and numbers through their own
        // toString. A fresh object therefore shows actRequestPV=0, advertConsumerTotal=0.0 and
        // actRequestSuccessRate=null. complexParam and every rate string are printed in full, with
        // no truncation or escaping.
        return "MediaAccountBaseDTO(advertConsumerTotal=" + this.getAdvertConsumerTotal() + ", actRequestPV=" + this.getActRequestPV() + ", actRequestUV=" + this.getActRequestUV() + ", actRequestSuccessRate=" + this.getActRequestSuccessRate() + ", actWakePV=" + this.getActWakePV() + ", actWakeUV=" + this.getActWakeUV() + ", actWakeSuccessRate=" + this.getActWakeSuccessRate() + ", actLoadPV=" + this.getActLoadPV() + ", actLoadUV=" + this.getActLoadUV() + ", actLoadSuccessRate=" + this.getActLoadSuccessRate() + ", actJoinPV=" + this.getActJoinPV() + ", actJoinUV=" + this.getActJoinUV() + ", actJoinRatePV=" + this.getActJoinRatePV() + ", actJoinRateUV=" + this.getActJoinRateUV() + ", actJoinCount=" + this.getActJoinCount() + ", complexParam=" + this.getComplexParam() + ", launchRequestInteract=" + this.getLaunchRequestInteract() + ", launchRequestSuccessRate=" + this.getLaunchRequestSuccessRate() + ", launchRequestPV=" + this.getLaunchRequestPV() + ", launchRequestPVSuccessRate=" + this.getLaunchRequestPVSuccessRate() + ", launchInteract=" + this.getLaunchInteract() + ", launchInteractSuccessRate=" + this.getLaunchInteractSuccessRate() + ", payLaunchInteract=" + this.getPayLaunchInteract() + ", payLaunchInteractProportion=" + this.getPayLaunchInteractProportion() + ", freeLaunchInteract=" + this.getFreeLaunchInteract() + ", freeLaunchInteractProportion=" + this.getFreeLaunchInteractProportion() + ", riskLaunchInteract=" + this.getRiskLaunchInteract() + ", riskLaunchInteractProportion=" + this.getRiskLaunchInteractProportion() + ", launchPV=" + this.getLaunchPV() + ", launchPVSuccessRate=" + this.getLaunchPVSuccessRate() + ", payLaunchPV=" + this.getPayLaunchPV() + ", payLaunchPVProportion=" + this.getPayLaunchPVProportion() + ", freeLaunchPV=" + this.getFreeLaunchPV() + ", freeLaunchPVProportion=" + this.getFreeLaunchPVProportion() + ", riskLaunchPV=" + this.getRiskLaunchPV() + ", riskLaunchPVProportion=" + this.getRiskLaunchPVProportion() + ", sendLaunchPerPV=" + this.getSendLaunchPerPV() + ", sendLaunchTotalPerPV=" + this.getSendLaunchTotalPerPV() + ", sendLaunchPerUV=" + this.getSendLaunchPerUV() + ", sendLaunchTotalPerUV=" + this.getSendLaunchTotalPerUV() + ", launchExposureInteract=" + this.getLaunchExposureInteract() + ", launchExposurePV=" + this.getLaunchExposurePV() + ", launchExposurePVRate=" + this.getLaunchExposurePVRate() + ", launchClickInteract=" + this.getLaunchClickInteract() + ", launchClickPV=" + this.getLaunchClickPV() + ", couponPerPV=" + this.getCouponPerPV() + ", totalCouponPerPV=" + this.getTotalCouponPerPV() + ", couponPerUV=" + this.getCouponPerUV() + ", totalCouponPerUV=" + this.getTotalCouponPerUV() + ", launchClickRate=" + this.getLaunchClickRate() + ", totalLaunchClickRate=" + this.getTotalLaunchClickRate() + ", consumeInteract=" + this.getConsumeInteract() + ", consumeTotal=" + this.getConsumeTotal() + ", clickPrice=" + this.getClickPrice() + ", totalClickPrice=" + this.getTotalClickPrice() + ", consumePerPV=" + this.getConsumePerPV() + ", totalConsumePerPV=" + this.getTotalConsumePerPV() + ", consumePerUV=" + this.getConsumePerUV() + ", totalConsumePerUV=" + this.getTotalConsumePerUV() + ", landingPageExposurePV=" + this.getLandingPageExposurePV() + ", landingPageArriveRate=" + this.getLandingPageArriveRate() + ", landingPageConversionPV=" + this.getLandingPageConversionPV() + ", landingPageConversionRate=" + this.getLandingPageConversionRate() + ", slotClickPV=" + this.getSlotClickPV() + ", platformConsume=" + this.getPlatformConsume() + ")";
    }

}
