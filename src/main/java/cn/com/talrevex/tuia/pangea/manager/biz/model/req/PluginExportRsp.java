/*
 * Holds one exported statistics row as a mutable bean. The row carries a date label and a
 * resource-type label, plugin and activity identifiers, page-view and unique-visitor counts,
 * ratios and consumption figures. Callers fill it through the setters and read it back through the
 * getters, and nothing here computes or checks a value, so every rate arrives already worked out.
 * equals, hashCode and toString each read the same fields in declaration order through the
 * getters. A field added to the class must be added to all three, or equal rows could hash
 * differently or print incompletely.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import java.io.Serializable;

/**
 * 导出数据表格
 */
public class PluginExportRsp implements Serializable {
    /**
     * Fixed serialization version. While it stays the same, streams written before a compatible
     * field change still deserialize, and any new fields come back null. Changing it makes rows
     * serialized earlier fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = 380988989939784133L;

    /**
     * 日期
     */
    private String curDateString;

    /**
     * 广告位类型
     */
    private String resourceTypeString;

    /**
     * 应用id
     */
    private Long pluginId;

    /**
     * 活动时展示比例
     */
    private Integer activityPrecent;

    /**
     * 激励活动源
     */
    private Long activitySource;

    /**
     * 应用pv曝光
     */
    private Long pluginExposurePv;

    /**
     * 应用uv曝光
     */
    private Long pluginExposureUv;

    /**
     * 应用pv点击
     */
    private Long pluginClickPv;

    /**
     * 应用uv点击
     */
    private Long pluginClickUv;

    /**
     * 应用点击率pv
     */
    private Float pluginCtrPv;

    /**
     * 应用点击率uv
     */
    private Float pluginCtrUv;

    /**
     * 广告请求pv
     */
    private Long advertRequestPv;

    /**
     * 广告请求uv
     */
    private Long advertRequestUv;

    /**
     * 广告请求成功率
     */
    private String advertRequestSuccessRate;

    /**
     * 广告返回pv
     */
    private Long advertRequestCountPv;

    /**
     * 广告返回uv
     */
    private Long advertRequestCountUv;

    /**
     * 广告返回-请求成功率
     */
    private String advertSuccessRate;

    /**
     * 广告展示pv
     */
    private Long advertShowCountPv;

    /**
     * 广告展示uv
     */
    private Long advertShowCountUv;
    /**
     * 广告展示-请求成功率
     */
    private String requestSuccessRate;

    /**
     * 广告点击pv
     */
    private Long advertClickCountPv;

    /**
     * 广告点击uv
     */
    private Long advertClickCountUv;

    /**
     * 广告点击率
     */
    private Float ctr;

    /**
     * 广告消耗
     */
    private Float adConsume;

    /**
     * 人均广告请求数
     */
    private Float perUvLaunchCount;

    /**
     * 人均点击数
     */
    private Float perUvClickLaunchCount;

    /**
     * 人均消耗
     */
    private Float perUvConsume;

    /**
     * 表单发起点击
     */
    private Long formFeeClick;

    /**
     * 表单落地pv
     */
    private Long formLandPv;

    /**
     * 表单站内落地
     */
    private Long formLandInnerPv;

    /**
     * 表单广告转化率
     */
    private Float formAdvertCvr;

    /**
     * 参与次数
     */
    private Float rptParticipateCount;

    /**
     * 落地页数
     */
    private Long landChangePv;

    /**
     * Returns the date label exactly as stored. The class does no parsing or formatting, so its
     * shape is whatever text the setter last received, and it is null until set.
     */
    public String getCurDateString() {
        return this.curDateString;
    }

    public String getResourceTypeString() {
        return this.resourceTypeString;
    }

    /**
     * Boxed Long, so an unset row yields null. Unboxing it into a long in caller code would throw
     * a NullPointerException rather than give zero.
     */
    public Long getPluginId() {
        return this.pluginId;
    }

    /**
     * Integer rather than int, so absence is null, not 0. Nothing limits the value to a percentage
     * range, so callers must not assume it lies within 0 to 100.
     */
    public Integer getActivityPrecent() {
        return this.activityPrecent;
    }

    public Long getActivitySource() {
        return this.activitySource;
    }

    public Long getPluginExposurePv() {
        return this.pluginExposurePv;
    }

    public Long getPluginExposureUv() {
        return this.pluginExposureUv;
    }

    public Long getPluginClickPv() {
        return this.pluginClickPv;
    }

    public Long getPluginClickUv() {
        return this.pluginClickUv;
    }

    /**
     * Float ratio held as delivered. Nothing here ties it to pluginClickPv divided by
     * pluginExposurePv, so a row can carry a rate that disagrees with its own counts.
     */
    public Float getPluginCtrPv() {
        return this.pluginCtrPv;
    }

    public Float getPluginCtrUv() {
        return this.pluginCtrUv;
    }

    public Long getAdvertRequestPv() {
        return this.advertRequestPv;
    }

    public Long getAdvertRequestUv() {
        return this.advertRequestUv;
    }

    /**
     * Unlike the Float ratios, this rate is kept as text. Any rounding or percent sign is decided
     * by whoever sets it, and sorting these values orders them as strings, not as numbers.
     */
    public String getAdvertRequestSuccessRate() {
        return this.advertRequestSuccessRate;
    }

    public Long getAdvertRequestCountPv() {
        return this.advertRequestCountPv;
    }

    public Long getAdvertRequestCountUv() {
        return this.advertRequestCountUv;
    }

    public String getAdvertSuccessRate() {
        return this.advertSuccessRate;
    }

    public Long getAdvertShowCountPv() {
        return this.advertShowCountPv;
    }

    public Long getAdvertShowCountUv() {
        return this.advertShowCountUv;
    }

    public String getRequestSuccessRate() {
        return this.requestSuccessRate;
    }

    public Long getAdvertClickCountPv() {
        return this.advertClickCountPv;
    }

    public Long getAdvertClickCountUv() {
        return this.advertClickCountUv;
    }

    /**
     * Returns the Float click ratio without recomputing it from advertClickCountPv and
     * advertShowCountPv or any other count in the row.
     */
    public Float getCtr() {
        return this.ctr;
    }

    /**
     * Consumption is a Float, which holds about seven significant decimal digits. For example,
     * 16777217 cannot be stored exactly and reads back as 16777216, so large totals may lose their
     * last units.
     */
    public Float getAdConsume() {
        return this.adConsume;
    }

    public Float getPerUvLaunchCount() {
        return this.perUvLaunchCount;
    }

    public Float getPerUvClickLaunchCount() {
        return this.perUvClickLaunchCount;
    }

    public Float getPerUvConsume() {
        return this.perUvConsume;
    }

    public Long getFormFeeClick() {
        return this.formFeeClick;
    }

    public Long getFormLandPv() {
        return this.formLandPv;
    }

    public Long getFormLandInnerPv() {
        return this.formLandInnerPv;
    }

    public Float getFormAdvertCvr() {
        return this.formAdvertCvr;
    }

    /**
     * Although the other counts are Long, this one is a Float. It can hold a fraction and is
     * compared with Float semantics in equals.
     */
    public Float getRptParticipateCount() {
        return this.rptParticipateCount;
    }

    /**
     * Last field in declaration order; equals, hashCode and toString all end with it.
     */
    public Long getLandChangePv() {
        return this.landChangePv;
    }

    /**
     * Stores the reference without any check. Null and empty strings are accepted, and a later
     * getter call returns the same object.
     */
    public void setCurDateString(String curDateString) {
        this.curDateString = curDateString;
    }

    public void setResourceTypeString(String resourceTypeString) {
        this.resourceTypeString = resourceTypeString;
    }

    /**
     * Accepts null or any Long, including negative values. No lookup or validation ties the id to
     * an existing plugin.
     */
    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    /**
     * Accepts any Integer, including null or values far outside a percentage range; nothing clamps
     * or rejects them.
     */
    public void setActivityPrecent(Integer activityPrecent) {
        this.activityPrecent = activityPrecent;
    }

    public void setActivitySource(Long activitySource) {
        this.activitySource = activitySource;
    }

    public void setPluginExposurePv(Long pluginExposurePv) {
        this.pluginExposurePv = pluginExposurePv;
    }

    public void setPluginExposureUv(Long pluginExposureUv) {
        this.pluginExposureUv = pluginExposureUv;
    }

    public void setPluginClickPv(Long pluginClickPv) {
        this.pluginClickPv = pluginClickPv;
    }

    public void setPluginClickUv(Long pluginClickUv) {
        this.pluginClickUv = pluginClickUv;
    }

    /**
     * Setting a rate does not touch the related click or exposure counts, and setting those counts
     * does not recompute this rate. The caller must keep them consistent.
     */
    public void setPluginCtrPv(Float pluginCtrPv) {
        this.pluginCtrPv = pluginCtrPv;
    }

    public void setPluginCtrUv(Float pluginCtrUv) {
        this.pluginCtrUv = pluginCtrUv;
    }

    public void setAdvertRequestPv(Long advertRequestPv) {
        this.advertRequestPv = advertRequestPv;
    }

    public void setAdvertRequestUv(Long advertRequestUv) {
        this.advertRequestUv = advertRequestUv;
    }

    /**
     * Takes preformatted text, so a numeric rate must be converted to a string by the caller
     * before this call. Two callers that format the same number differently produce rows that
     * equals treats as different.
     */
    public void setAdvertRequestSuccessRate(String advertRequestSuccessRate) {
        this.advertRequestSuccessRate = advertRequestSuccessRate;
    }

    public void setAdvertRequestCountPv(Long advertRequestCountPv) {
        this.advertRequestCountPv = advertRequestCountPv;
    }

    public void setAdvertRequestCountUv(Long advertRequestCountUv) {
        this.advertRequestCountUv = advertRequestCountUv;
    }

    public void setAdvertSuccessRate(String advertSuccessRate) {
        this.advertSuccessRate = advertSuccessRate;
    }

    public void setAdvertShowCountPv(Long advertShowCountPv) {
        this.advertShowCountPv = advertShowCountPv;
    }

    public void setAdvertShowCountUv(Long advertShowCountUv) {
        this.advertShowCountUv = advertShowCountUv;
    }

    public void setRequestSuccessRate(String requestSuccessRate) {
        this.requestSuccessRate = requestSuccessRate;
    }

    public void setAdvertClickCountPv(Long advertClickCountPv) {
        this.advertClickCountPv = advertClickCountPv;
    }

    public void setAdvertClickCountUv(Long advertClickCountUv) {
        this.advertClickCountUv = advertClickCountUv;
    }

    /**
     * Stores the click ratio as given. NaN and infinite Float values are accepted because there is
     * no range check.
     */
    public void setCtr(Float ctr) {
        this.ctr = ctr;
    }

    /**
     * Any precision lost in turning a larger numeric type into this Float happens in the caller
     * before the value arrives here.
     */
    public void setAdConsume(Float adConsume) {
        this.adConsume = adConsume;
    }

    public void setPerUvLaunchCount(Float perUvLaunchCount) {
        this.perUvLaunchCount = perUvLaunchCount;
    }

    public void setPerUvClickLaunchCount(Float perUvClickLaunchCount) {
        this.perUvClickLaunchCount = perUvClickLaunchCount;
    }

    public void setPerUvConsume(Float perUvConsume) {
        this.perUvConsume = perUvConsume;
    }

    public void setFormFeeClick(Long formFeeClick) {
        this.formFeeClick = formFeeClick;
    }

    public void setFormLandPv(Long formLandPv) {
        this.formLandPv = formLandPv;
    }

    public void setFormLandInnerPv(Long formLandInnerPv) {
        this.formLandInnerPv = formLandInnerPv;
    }

    public void setFormAdvertCvr(Float formAdvertCvr) {
        this.formAdvertCvr = formAdvertCvr;
    }

    /**
     * Accepts fractional values because the field is a Float, even though the other
     * participation-style counts are whole Long numbers.
     */
    public void setRptParticipateCount(Float rptParticipateCount) {
        this.rptParticipateCount = rptParticipateCount;
    }

    /**
     * Final setter. Like the others it returns nothing, so calls cannot be chained and each field
     * is set in its own statement.
     */
    public void setLandChangePv(Long landChangePv) {
        this.landChangePv = landChangePv;
    }

    /**
     * Returns true only when o is a PluginExportRsp whose canEqual accepts this object and every
     * field pair matches. Fields are compared through the getters in declaration order, and the
     * method stops at the first mismatch.
     */
    public boolean equals(Object o) {
        // Identity short-circuit: comparing an instance with itself skips every field check.
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof PluginExportRsp))
            return false;
        PluginExportRsp other = (PluginExportRsp) o;
        // Asks the other object rather than this one. A subclass that overrides canEqual to demand
        // its own type can then refuse a base instance, keeping a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual(this))
            return false;
        Object this$curDateString = getCurDateString(), other$curDateString = other.getCurDateString();
        // Null-safe pattern used for every field: two nulls count as equal, null against non-null
        // as unequal, and otherwise String.equals compares contents case-sensitively, so "A" and
        // "a" differ.
        if ((this$curDateString == null) ? (other$curDateString != null) : !this$curDateString.equals(other$curDateString))
            return false;
        Object this$resourceTypeString = getResourceTypeString(), other$resourceTypeString = other.getResourceTypeString();
        if ((this$resourceTypeString == null) ? (other$resourceTypeString != null) : !this$resourceTypeString.equals(other$resourceTypeString))
            return false;
        Object this$pluginId = getPluginId(), other$pluginId = other.getPluginId();
        // Long.equals compares values, not references, so two distinct Long objects both holding
        // 1000 are equal here. The == operator could report them unequal outside the small cached
        // range from -128 to 127.
        if ((this$pluginId == null) ? (other$pluginId != null) : !this$pluginId.equals(other$pluginId))
            return false;
        Object this$activityPrecent = getActivityPrecent(), other$activityPrecent = other.getActivityPrecent();
        // Integer.equals also requires the other value to be an Integer. Both sides come from the
        // same typed getter, so a value match is the only deciding factor.
        if ((this$activityPrecent == null) ? (other$activityPrecent != null) : !this$activityPrecent.equals(other$activityPrecent))
            return false;
        Object this$activitySource = getActivitySource(), other$activitySource = other.getActivitySource();
        if ((this$activitySource == null) ? (other$activitySource != null) : !this$activitySource.equals(other$activitySource))
            return false;
        Object this$pluginExposurePv = getPluginExposurePv(), other$pluginExposurePv = other.getPluginExposurePv();
        if ((this$pluginExposurePv == null) ? (other$pluginExposurePv != null) : !this$pluginExposurePv.equals(other$pluginExposurePv))
            return false;
        Object this$pluginExposureUv = getPluginExposureUv(), other$pluginExposureUv = other.getPluginExposureUv();
        if ((this$pluginExposureUv == null) ? (other$pluginExposureUv != null) : !this$pluginExposureUv.equals(other$pluginExposureUv))
            return false;
        Object this$pluginClickPv = getPluginClickPv(), other$pluginClickPv = other.getPluginClickPv();
        if ((this$pluginClickPv == null) ? (other$pluginClickPv != null) : !this$pluginClickPv.equals(other$pluginClickPv))
            return false;
        Object this$pluginClickUv = getPluginClickUv(), other$pluginClickUv = other.getPluginClickUv();
        if ((this$pluginClickUv == null) ? (other$pluginClickUv != null) : !this$pluginClickUv.equals(other$pluginClickUv))
            return false;
        Object this$pluginCtrPv = getPluginCtrPv(), other$pluginCtrPv = other.getPluginCtrPv();
        // Float.equals compares bit patterns. Two NaN values therefore count as equal, while 0.0f
        // and -0.0f count as different, the reverse of what the == operator gives for both cases.
        if ((this$pluginCtrPv == null) ? (other$pluginCtrPv != null) : !this$pluginCtrPv.equals(other$pluginCtrPv))
            return false;
        Object this$pluginCtrUv = getPluginCtrUv(), other$pluginCtrUv = other.getPluginCtrUv();
        if ((this$pluginCtrUv == null) ? (other$pluginCtrUv != null) : !this$pluginCtrUv.equals(other$pluginCtrUv))
            return false;
        Object this$advertRequestPv = getAdvertRequestPv(), other$advertRequestPv = other.getAdvertRequestPv();
        if ((this$advertRequestPv == null) ? (other$advertRequestPv != null) : !this$advertRequestPv.equals(other$advertRequestPv))
            return false;
        Object this$advertRequestUv = getAdvertRequestUv(), other$advertRequestUv = other.getAdvertRequestUv();
        if ((this$advertRequestUv == null) ? (other$advertRequestUv != null) : !this$advertRequestUv.equals(other$advertRequestUv))
            return false;
        Object this$advertRequestSuccessRate = getAdvertRequestSuccessRate(), other$advertRequestSuccessRate = other.getAdvertRequestSuccessRate();
        // String rates compare as text, so "0.5" and "0.50" are unequal even though they denote
        // the same number.
        if ((this$advertRequestSuccessRate == null) ? (other$advertRequestSuccessRate != null) : !this$advertRequestSuccessRate.equals(other$advertRequestSuccessRate))
            return false;
        Object this$advertRequestCountPv = getAdvertRequestCountPv(), other$advertRequestCountPv = other.getAdvertRequestCountPv();
        if ((this$advertRequestCountPv == null) ? (other$advertRequestCountPv != null) : !this$advertRequestCountPv.equals(other$advertRequestCountPv))
            return false;
        Object this$advertRequestCountUv = getAdvertRequestCountUv(), other$advertRequestCountUv = other.getAdvertRequestCountUv();
        if ((this$advertRequestCountUv == null) ? (other$advertRequestCountUv != null) : !this$advertRequestCountUv.equals(other$advertRequestCountUv))
            return false;
        Object this$advertSuccessRate = getAdvertSuccessRate(), other$advertSuccessRate = other.getAdvertSuccessRate();
        if ((this$advertSuccessRate == null) ? (other$advertSuccessRate != null) : !this$advertSuccessRate.equals(other$advertSuccessRate))
            return false;
        Object this$advertShowCountPv = getAdvertShowCountPv(), other$advertShowCountPv = other.getAdvertShowCountPv();
        if ((this$advertShowCountPv == null) ? (other$advertShowCountPv != null) : !this$advertShowCountPv.equals(other$advertShowCountPv))
            return false;
        Object this$advertShowCountUv = getAdvertShowCountUv(), other$advertShowCountUv = other.getAdvertShowCountUv();
        if ((this$advertShowCountUv == null) ? (other$advertShowCountUv != null) : !this$advertShowCountUv.equals(other$advertShowCountUv))
            return false;
        Object this$requestSuccessRate = getRequestSuccessRate(), other$requestSuccessRate = other.getRequestSuccessRate();
        if ((this$requestSuccessRate == null) ? (other$requestSuccessRate != null) : !this$requestSuccessRate.equals(other$requestSuccessRate))
            return false;
        Object this$advertClickCountPv = getAdvertClickCountPv(), other$advertClickCountPv = other.getAdvertClickCountPv();
        if ((this$advertClickCountPv == null) ? (other$advertClickCountPv != null) : !this$advertClickCountPv.equals(other$advertClickCountPv))
            return false;
        Object this$advertClickCountUv = getAdvertClickCountUv(), other$advertClickCountUv = other.getAdvertClickCountUv();
        if ((this$advertClickCountUv == null) ? (other$advertClickCountUv != null) : !this$advertClickCountUv.equals(other$advertClickCountUv))
            return false;
        Object this$ctr = getCtr(), other$ctr = other.getCtr();
        if ((this$ctr == null) ? (other$ctr != null) : !this$ctr.equals(other$ctr))
            return false;
        Object this$adConsume = getAdConsume(), other$adConsume = other.getAdConsume();
        // Consumption is compared exactly. Two rows whose totals differ only in the last
        // representable Float step are not equal.
        if ((this$adConsume == null) ? (other$adConsume != null) : !this$adConsume.equals(other$adConsume))
            return false;
        Object this$perUvLaunchCount = getPerUvLaunchCount(), other$perUvLaunchCount = other.getPerUvLaunchCount();
        if ((this$perUvLaunchCount == null) ? (other$perUvLaunchCount != null) : !this$perUvLaunchCount.equals(other$perUvLaunchCount))
            return false;
        Object this$perUvClickLaunchCount = getPerUvClickLaunchCount(), other$perUvClickLaunchCount = other.getPerUvClickLaunchCount();
        if ((this$perUvClickLaunchCount == null) ? (other$perUvClickLaunchCount != null) : !this$perUvClickLaunchCount.equals(other$perUvClickLaunchCount))
            return false;
        Object this$perUvConsume = getPerUvConsume(), other$perUvConsume = other.getPerUvConsume();
        if ((this$perUvConsume == null) ? (other$perUvConsume != null) : !this$perUvConsume.equals(other$perUvConsume))
            return false;
        Object this$formFeeClick = getFormFeeClick(), other$formFeeClick = other.getFormFeeClick();
        if ((this$formFeeClick == null) ? (other$formFeeClick != null) : !this$formFeeClick.equals(other$formFeeClick))
            return false;
        Object this$formLandPv = getFormLandPv(), other$formLandPv = other.getFormLandPv();
        if ((this$formLandPv == null) ? (other$formLandPv != null) : !this$formLandPv.equals(other$formLandPv))
            return false;
        Object this$formLandInnerPv = getFormLandInnerPv(), other$formLandInnerPv = other.getFormLandInnerPv();
        if ((this$formLandInnerPv == null) ? (other$formLandInnerPv != null) : !this$formLandInnerPv.equals(other$formLandInnerPv))
            return false;
        Object this$formAdvertCvr = getFormAdvertCvr(), other$formAdvertCvr = other.getFormAdvertCvr();
        if ((this$formAdvertCvr == null) ? (other$formAdvertCvr != null) : !this$formAdvertCvr.equals(other$formAdvertCvr))
            return false;
        Object this$rptParticipateCount = getRptParticipateCount(), other$rptParticipateCount = other.getRptParticipateCount();
        if ((this$rptParticipateCount == null) ? (other$rptParticipateCount != null) : !this$rptParticipateCount.equals(other$rptParticipateCount))
            return false;
        Object this$landChangePv = getLandChangePv(), other$landChangePv = other.getLandChangePv();
        // The last field folds into the return. The negated mismatch test yields true only when
        // this final pair also matches, after all earlier pairs have passed.
        return !((this$landChangePv == null) ? (other$landChangePv != null) : !this$landChangePv.equals(other$landChangePv));
    }

    /**
     * Accepts any PluginExportRsp, subclasses included. A subclass that adds fields would need to
     * override both this and equals so that base rows are not treated as equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PluginExportRsp;
    }

    /**
     * Combines the same fields equals uses, so rows that are equal always get the same hash.
     * Changing a field through a setter after the object is used as a HashMap key or HashSet
     * element changes its hash, and the entry can then no longer be found.
     */
    public int hashCode() {
        // Multiplying the running result by 59 before adding each field makes field position
        // matter, so moving a value from one field to another usually changes the hash.
        int PRIME = 59;
        // Starting value. With every field null, the first step gives 1*59+43=102 and the second
        // gives 102*59+43=6061.
        int result = 1;
        Object $curDateString = getCurDateString();
        // A null field contributes the constant 43 instead of calling hashCode, so unset fields
        // cannot throw. The int multiplication overflows and wraps silently, which Java defines
        // and which does no harm to hashing.
        result = result * PRIME + (($curDateString == null) ? 43 : $curDateString.hashCode());
        Object $resourceTypeString = getResourceTypeString();
        result = result * PRIME + (($resourceTypeString == null) ? 43 : $resourceTypeString.hashCode());
        Object $pluginId = getPluginId();
        // Long.hashCode XORs the high and low 32 bits of the value, so a pluginId of 5 contributes
        // 5, while ids that differ only in their high bits may collide.
        result = result * PRIME + (($pluginId == null) ? 43 : $pluginId.hashCode());
        Object $activityPrecent = getActivityPrecent();
        result = result * PRIME + (($activityPrecent == null) ? 43 : $activityPrecent.hashCode());
        Object $activitySource = getActivitySource();
        result = result * PRIME + (($activitySource == null) ? 43 : $activitySource.hashCode());
        Object $pluginExposurePv = getPluginExposurePv();
        result = result * PRIME + (($pluginExposurePv == null) ? 43 : $pluginExposurePv.hashCode());
        Object $pluginExposureUv = getPluginExposureUv();
        result = result * PRIME + (($pluginExposureUv == null) ? 43 : $pluginExposureUv.hashCode());
        Object $pluginClickPv = getPluginClickPv();
        result = result * PRIME + (($pluginClickPv == null) ? 43 : $pluginClickPv.hashCode());
        Object $pluginClickUv = getPluginClickUv();
        result = result * PRIME + (($pluginClickUv == null) ? 43 : $pluginClickUv.hashCode());
        Object $pluginCtrPv = getPluginCtrPv();
        // Float.hashCode is derived from the same bit pattern Float.equals compares. NaN values
        // therefore hash alike, while 0.0f and -0.0f usually hash apart, matching equals.
        result = result * PRIME + (($pluginCtrPv == null) ? 43 : $pluginCtrPv.hashCode());
        Object $pluginCtrUv = getPluginCtrUv();
        result = result * PRIME + (($pluginCtrUv == null) ? 43 : $pluginCtrUv.hashCode());
        Object $advertRequestPv = getAdvertRequestPv();
        result = result * PRIME + (($advertRequestPv == null) ? 43 : $advertRequestPv.hashCode());
        Object $advertRequestUv = getAdvertRequestUv();
        result = result * PRIME + (($advertRequestUv == null) ? 43 : $advertRequestUv.hashCode());
        Object $advertRequestSuccessRate = getAdvertRequestSuccessRate();
        // A String hash depends on every character, in line with the textual comparison in equals,
        // so "0.5" and "0.50" usually hash differently.
        result = result * PRIME + (($advertRequestSuccessRate == null) ? 43 : $advertRequestSuccessRate.hashCode());
        Object $advertRequestCountPv = getAdvertRequestCountPv();
        result = result * PRIME + (($advertRequestCountPv == null) ? 43 : $advertRequestCountPv.hashCode());
        Object $advertRequestCountUv = getAdvertRequestCountUv();
        result = result * PRIME + (($advertRequestCountUv == null) ? 43 : $advertRequestCountUv.hashCode());
        Object $advertSuccessRate = getAdvertSuccessRate();
        result = result * PRIME + (($advertSuccessRate == null) ? 43 : $advertSuccessRate.hashCode());
        Object $advertShowCountPv = getAdvertShowCountPv();
        result = result * PRIME + (($advertShowCountPv == null) ? 43 : $advertShowCountPv.hashCode());
        Object $advertShowCountUv = getAdvertShowCountUv();
        result = result * PRIME + (($advertShowCountUv == null) ? 43 : $advertShowCountUv.hashCode());
        Object $requestSuccessRate = getRequestSuccessRate();
        result = result * PRIME + (($requestSuccessRate == null) ? 43 : $requestSuccessRate.hashCode());
        Object $advertClickCountPv = getAdvertClickCountPv();
        result = result * PRIME + (($advertClickCountPv == null) ? 43 : $advertClickCountPv.hashCode());
        Object $advertClickCountUv = getAdvertClickCountUv();
        result = result * PRIME + (($advertClickCountUv == null) ? 43 : $advertClickCountUv.hashCode());
        Object $ctr = getCtr();
        // The click ratio contributes through its bit pattern, so even the smallest change in the
        // stored Float usually changes the combined result.
        result = result * PRIME + (($ctr == null) ? 43 : $ctr.hashCode());
        Object $adConsume = getAdConsume();
        result = result * PRIME + (($adConsume == null) ? 43 : $adConsume.hashCode());
        Object $perUvLaunchCount = getPerUvLaunchCount();
        result = result * PRIME + (($perUvLaunchCount == null) ? 43 : $perUvLaunchCount.hashCode());
        Object $perUvClickLaunchCount = getPerUvClickLaunchCount();
        result = result * PRIME + (($perUvClickLaunchCount == null) ? 43 : $perUvClickLaunchCount.hashCode());
        Object $perUvConsume = getPerUvConsume();
        result = result * PRIME + (($perUvConsume == null) ? 43 : $perUvConsume.hashCode());
        Object $formFeeClick = getFormFeeClick();
        result = result * PRIME + (($formFeeClick == null) ? 43 : $formFeeClick.hashCode());
        Object $formLandPv = getFormLandPv();
        result = result * PRIME + (($formLandPv == null) ? 43 : $formLandPv.hashCode());
        Object $formLandInnerPv = getFormLandInnerPv();
        result = result * PRIME + (($formLandInnerPv == null) ? 43 : $formLandInnerPv.hashCode());
        Object $formAdvertCvr = getFormAdvertCvr();
        result = result * PRIME + (($formAdvertCvr == null) ? 43 : $formAdvertCvr.hashCode());
        Object $rptParticipateCount = getRptParticipateCount();
        result = result * PRIME + (($rptParticipateCount == null) ? 43 : $rptParticipateCount.hashCode());
        Object $landChangePv = getLandChangePv();
        // Folds in the last field and returns the result directly instead of storing it. The hash
        // is recomputed on every call and is never cached.
        return result * PRIME + (($landChangePv == null) ? 43 : $landChangePv.hashCode());
    }

    /**
     * Builds one line listing each field name and value through the getters in declaration order.
     * Nulls print as the word null and Floats use Float.toString, so 0.5f prints as 0.5. Values
     * are not quoted or escaped, so a label containing a comma makes the output ambiguous to split
     * back into fields.
     */
    public String toString() {
        return "PluginExportRsp(curDateString=" + getCurDateString() + ", resourceTypeString=" + getResourceTypeString() + ", pluginId=" + getPluginId() + ", activityPrecent=" + getActivityPrecent() + ", activitySource=" + getActivitySource() + ", pluginExposurePv=" + getPluginExposurePv() + ", pluginExposureUv=" + getPluginExposureUv() + ", pluginClickPv=" + getPluginClickPv() + ", pluginClickUv=" + getPluginClickUv() + ", pluginCtrPv=" + getPluginCtrPv() + ", pluginCtrUv=" + getPluginCtrUv() + ", advertRequestPv=" + getAdvertRequestPv() + ", advertRequestUv=" + getAdvertRequestUv() + ", advertRequestSuccessRate=" + getAdvertRequestSuccessRate() + ", advertRequestCountPv=" + getAdvertRequestCountPv() + ", advertRequestCountUv=" + getAdvertRequestCountUv() + ", advertSuccessRate=" + getAdvertSuccessRate() + ", advertShowCountPv=" + getAdvertShowCountPv() + ", advertShowCountUv=" + getAdvertShowCountUv() + ", requestSuccessRate=" + getRequestSuccessRate() + ", advertClickCountPv=" + getAdvertClickCountPv() + ", advertClickCountUv=" + getAdvertClickCountUv() + ", ctr=" + getCtr() + ", adConsume=" + getAdConsume() + ", perUvLaunchCount=" + getPerUvLaunchCount() + ", perUvClickLaunchCount=" + getPerUvClickLaunchCount() + ", perUvConsume=" + getPerUvConsume() + ", formFeeClick=" + getFormFeeClick() + ", formLandPv=" + getFormLandPv() + ", formLandInnerPv=" + getFormLandInnerPv() + ", formAdvertCvr=" + getFormAdvertCvr() + ", rptParticipateCount=" + getRptParticipateCount() + ", landChangePv=" + getLandChangePv() + ")";
    }
}
