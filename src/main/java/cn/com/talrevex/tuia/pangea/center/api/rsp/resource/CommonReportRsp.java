/*
 * Carries one row of an operations report as a serializable response object: raw counts as Long,
 * precomputed ratios as Float, and the query date in both String and Date form. Lombok generates
 * toString and equals/hashCode from all instance fields, while the hand-written getters and
 * setters only read and write fields with no checks or conversion. Nothing in the class links
 * fields to each other, so callers must set each count, ratio and date form themselves and keep
 * them consistent.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.resource;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 
 * 运营报表返回
 */
@ToString
@EqualsAndHashCode
public class CommonReportRsp implements Serializable {

    /**
     * Fixed serial version so instances written by one build can still be read by another while
     * the fields stay compatible; changing this value makes previously serialized data fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 380988989939784133L;

    /**
     * 查询日期String
     */
    private String curDateString;
    
    /**
     * Boxed like every other field here, so an unset value stays null, prints as null in toString
     * and still takes part in equals.
     */
    private String resourceTypeString;
    
    private Integer groupTag;
    
    /**
     * Byte limits values to the range -128 to 127.
     */
    private Byte groupType;
    
    /**
     * 活动来源
     */
    private Long activitySource;
    
    /**
     * 广告请求次数
     */
    private Long advertRequestPv;
    
    /**
     * 广告请求人数
     */
    private Long advertRequestUv;
    
    /**
     * 计费广告请求次数
     */
    private Long advertRequestCountPv;
    
    /**
     * 计费广告请求人数
     */
    private Long advertRequestCountUv;
    
    /**
     * 计费广告展示次数
     */
    private Long advertShowCountPv;
    
    /**
     * 计费广告展示人数
     */
    private Long advertShowCountUv;
    
    /**
     * 计费广告点击次数
     */
    private Long advertClickCountPv;
    
    /**
     * 计费广告点击人数
     */
    private Long advertClickCountUv;
    
    /**
     * 广告消耗
     */
    private Long adConsume;
    
    /**
     * 表单成本(计费点击数)
     */
    private Long formFeeClick;
    
    /**
     * 表单落地页点击数
     */
    private Long formLandPv;
    
    /**
     * 表单落地页内部点击数
     */
    private Long formLandInnerPv;
    
    /**
     * 表单落地页换一换次数
     */
    private Long landChangePv;
    
    
    /**
     * 查询日期DATE
     */
    private Date curDate;
    
    /**
     * CTR广告点击率(计费点击数/计费广告请求次数)
     */
    private Float ctr;
    
    /**
     * CVR转化率(表单落地页内部点击数/表单落地页点击数)
     */
    private Float cvr;
    
    /**
     * 请求成功率(计费广告请求次数/广告请求次数)
     */
    private Float requestSuccessRate;
    
    /**
     * 广告成功率(计费广告请求次数/计费广告展示次数)
     */
    private Float advertSuccessRate;
    
    /**
     * 表单_广告_转化率(表单落地页点击数/广告点击数)
     */
    private Float formAdvertCvr;
    
    /**
     * 预估参与数(计费广告点击数/千次消耗)
     */
    private Float rptParticipateCount;
    
    /**
     * 每报名UV点击数(计费广告点击数/计费点击人数)
     */
    private Float perUvClickCount;
    
    /**
     * 每报名UV发起数(计费广告点击数/报名人数)
     */
    private Float perUvLaunchCount;
    
    /**
     * 每点击UV发起数(计费广告点击数/报名人数)
     */
    private Float perUvClickLaunchCount;
    
    /**
     * 每报名UV消耗(广告消耗/报名人数)
     */
    private Float PerUvConsume;
    
	/**
	 * Getters return the stored field as is, including null; none supplies a default or derives a
	 * value.
	 */
	public String getCurDateString() {
		return curDateString;
	}

	public String getResourceTypeString() {
		return resourceTypeString;
	}

	public Integer getGroupTag() {
		return groupTag;
	}

	public Byte getGroupType() {
		return groupType;
	}

	public Long getActivitySource() {
		return activitySource;
	}

	public Long getAdvertRequestPv() {
		return advertRequestPv;
	}

	public Long getAdvertRequestUv() {
		return advertRequestUv;
	}

	public Long getAdvertRequestCountPv() {
		return advertRequestCountPv;
	}

	public Long getAdvertRequestCountUv() {
		return advertRequestCountUv;
	}

	public Long getAdvertShowCountPv() {
		return advertShowCountPv;
	}

	public Long getAdvertShowCountUv() {
		return advertShowCountUv;
	}

	public Long getAdvertClickCountPv() {
		return advertClickCountPv;
	}

	public Long getAdvertClickCountUv() {
		return advertClickCountUv;
	}

	public Long getAdConsume() {
		return adConsume;
	}

	public Long getFormFeeClick() {
		return formFeeClick;
	}

	public Long getFormLandPv() {
		return formLandPv;
	}

	public Long getFormLandInnerPv() {
		return formLandInnerPv;
	}

	public Long getLandChangePv() {
		return landChangePv;
	}

	/**
	 * Read independently of curDateString; setting one date form leaves the other unchanged, so
	 * the two can disagree.
	 */
	public Date getCurDate() {
		return curDate;
	}

	/**
	 * Returns only what setCtr stored; it is not computed from advertClickCountPv and
	 * advertRequestCountPv, so setting those counts, for example 5 clicks over 100 requests,
	 * leaves this null until 0.05 is set explicitly.
	 */
	public Float getCtr() {
		return ctr;
	}

	public Float getCvr() {
		return cvr;
	}

	public Float getRequestSuccessRate() {
		return requestSuccessRate;
	}

	public Float getAdvertSuccessRate() {
		return advertSuccessRate;
	}

	public Float getFormAdvertCvr() {
		return formAdvertCvr;
	}

	public Float getRptParticipateCount() {
		return rptParticipateCount;
	}

	public Float getPerUvClickCount() {
		return perUvClickCount;
	}

	public Float getPerUvLaunchCount() {
		return perUvLaunchCount;
	}

	public Float getPerUvClickLaunchCount() {
		return perUvClickLaunchCount;
	}

	/**
	 * Reads the field PerUvConsume, whose capital P differs from the property name; Java treats
	 * the two spellings as different identifiers.
	 */
	public Float getPerUvConsume() {
		return PerUvConsume;
	}

	/**
	 * Setters store the argument with no validation, so null, zero or negative values are
	 * accepted, and the Lombok-generated equals and hashCode change as soon as any field is set.
	 */
	public void setCurDateString(String curDateString) {
		this.curDateString = curDateString;
	}

	public void setResourceTypeString(String resourceTypeString) {
		this.resourceTypeString = resourceTypeString;
	}

	public void setGroupTag(Integer groupTag) {
		this.groupTag = groupTag;
	}

	public void setGroupType(Byte groupType) {
		this.groupType = groupType;
	}

	public void setActivitySource(Long activitySource) {
		this.activitySource = activitySource;
	}

	public void setAdvertRequestPv(Long advertRequestPv) {
		this.advertRequestPv = advertRequestPv;
	}

	public void setAdvertRequestUv(Long advertRequestUv) {
		this.advertRequestUv = advertRequestUv;
	}

	public void setAdvertRequestCountPv(Long advertRequestCountPv) {
		this.advertRequestCountPv = advertRequestCountPv;
	}

	public void setAdvertRequestCountUv(Long advertRequestCountUv) {
		this.advertRequestCountUv = advertRequestCountUv;
	}

	public void setAdvertShowCountPv(Long advertShowCountPv) {
		this.advertShowCountPv = advertShowCountPv;
	}

	public void setAdvertShowCountUv(Long advertShowCountUv) {
		this.advertShowCountUv = advertShowCountUv;
	}

	public void setAdvertClickCountPv(Long advertClickCountPv) {
		this.advertClickCountPv = advertClickCountPv;
	}

	public void setAdvertClickCountUv(Long advertClickCountUv) {
		this.advertClickCountUv = advertClickCountUv;
	}

	public void setAdConsume(Long adConsume) {
		this.adConsume = adConsume;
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

	public void setLandChangePv(Long landChangePv) {
		this.landChangePv = landChangePv;
	}

	/**
	 * Stores the Date reference it is given; since Date is mutable and part of equals/hashCode,
	 * changing it after the instance is placed in a hash-based collection changes its hash.
	 */
	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	/**
	 * Float keeps about seven significant digits, so ratios set here are approximate.
	 */
	public void setCtr(Float ctr) {
		this.ctr = ctr;
	}

	public void setCvr(Float cvr) {
		this.cvr = cvr;
	}

	public void setRequestSuccessRate(Float requestSuccessRate) {
		this.requestSuccessRate = requestSuccessRate;
	}

	public void setAdvertSuccessRate(Float advertSuccessRate) {
		this.advertSuccessRate = advertSuccessRate;
	}

	public void setFormAdvertCvr(Float formAdvertCvr) {
		this.formAdvertCvr = formAdvertCvr;
	}

	public void setRptParticipateCount(Float rptParticipateCount) {
		this.rptParticipateCount = rptParticipateCount;
	}

	public void setPerUvClickCount(Float perUvClickCount) {
		this.perUvClickCount = perUvClickCount;
	}

	public void setPerUvLaunchCount(Float perUvLaunchCount) {
		this.perUvLaunchCount = perUvLaunchCount;
	}

	public void setPerUvClickLaunchCount(Float perUvClickLaunchCount) {
		this.perUvClickLaunchCount = perUvClickLaunchCount;
	}

	/**
	 * The assignment needs no "this." because the parameter perUvConsume and the field
	 * PerUvConsume differ in case, so the parameter does not shadow the field.
	 */
	public void setPerUvConsume(Float perUvConsume) {
		PerUvConsume = perUvConsume;
	}
    
}
