/*
 * Holds one row of activity and advert statistics as plain boxed fields, read and written only
 * through the getter and setter pairs below. Every counter, rate, fee and consumption figure is a
 * Long and the data source marker is an Integer, so an unset figure stays null rather than zero.
 * The getters return the stored reference and the setters store whatever they receive, with no
 * checks, derivation or cross-field sums. toString renders all fields by reflection, so log output
 * stays in step with the field list as it changes.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BaseStatisticsDataDto extends BaseDto implements Serializable {

	/**
	 * A fixed serial version keeps instances written before a field is added or removed readable;
	 * fields missing from the older stream come back as null.
	 */
	private static final long serialVersionUID = -4535000652401398619L;

	// 请求量
	private Long actExposeCount;
	// 点击量
	private Long actClickCount;
	// 点击率
	private Long actClickRate;
	// 点击UV量
	private Long actClickUv;
	// 参与量
	private Long participateCount;
	// 参与uv
	private Long participateUv;
	// 参与率
	private Long actParticipateRate;
	// 兑换量
	private Long rptParticipateCount;
	// 激活CPC
	private Long actPerClickFee;

	// 发射量
	private Long launchCount;
	// 发射成功
	private Long launchSuccessRate;

	// 广告展示量
	private Long advertExposureCount;
	// 广告点击量
	private Long advertClickCount;

	// 广告点击率
	private Long advertClickRate;

	// 广告cpc
	private Long advertPerClickFee;

	// 广告arpu
	private Long arpu;

	// spm
	private Long spm;

	// ecpm
	private Long ecpm;

	// 广告消耗量
	private Long adConsume;
	// 逻辑消耗量
	private Long logicalConsume;
	// 媒体消耗量
	private Long exConsumeTotal;

	// 消耗量
	private Long consumeTotal;

	/**
	 * The only date field; the getter hands back the same mutable Date instance it holds, so a
	 * caller that changes that Date also changes this object.
	 */
	private Date curDate;

	// 活动曝光量
	private Long actShowCount;

	// 活动请求量
	private Long actRequestCount;
	
	// 活动请求UV量
	private Long actRequestUv;

	// 广告请求量
	private Long advertRequestCount;

	// 请求成功率
	private Long requestSuccessRate;
	//有效观测
	private Long validActClick;
	/**
	 * Paired with validActClick under the valid-observation comment above; the two are independent
	 * boxed counts and nothing here relates one to the other.
	 */
	private Long validActExpose;

	// 工单KPI数据来源
	private Integer resource;

	// 运营工具投放数据
	private Long liuliangPv;

	/**
	 * Sits beside liuliangPv as the other half of the operations-tool delivery pair; each of the
	 * two is set on its own and may be null while the other is filled.
	 */
	private Long liuliangUv;

	/**
	 * sdkPv and sdkUv form a pair separate from the liuliang fields, with no comment of their own;
	 * they too are set independently and may be null.
	 */
	private Long sdkPv;

	private Long sdkUv;

	// 活动请求成功量
	private Long actSucResponseCount;
	
	// 有效点击量
	private Long efClickCount;

	// 高风险发射量
	private Long highriskLaunch;

	/**
	 * Accessors apply no validation or defaulting: a null passed in is stored and returned as
	 * null, so code that adds or divides these values must check for null before unboxing.
	 */
	public Long getValidActClick() {
		return validActClick;
	}

	public void setValidActClick(Long validActClick) {
		this.validActClick = validActClick;
	}

	public Long getValidActExpose() {
		return validActExpose;
	}

	public void setValidActExpose(Long validActExpose) {
		this.validActExpose = validActExpose;
	}

	public Long getActRequestCount() {
		return actRequestCount;
	}

	public void setActRequestCount(Long actRequestCount) {
		this.actRequestCount = actRequestCount;
	}
	
	public Long getActRequestUv() {
		return actRequestUv;
	}

	public void setActRequestUv(Long actRequestUv) {
		this.actRequestUv = actRequestUv;
	}

	public Long getAdvertRequestCount() {
		return advertRequestCount;
	}

	public void setAdvertRequestCount(Long advertRequestCount) {
		this.advertRequestCount = advertRequestCount;
	}

	public Long getRequestSuccessRate() {
		return requestSuccessRate;
	}

	public void setRequestSuccessRate(Long requestSuccessRate) {
		this.requestSuccessRate = requestSuccessRate;
	}

	public Long getActExposeCount() {
		return actExposeCount;
	}

	public void setActExposeCount(Long actExposeCount) {
		this.actExposeCount = actExposeCount;
	}

	public Long getActClickCount() {
		return actClickCount;
	}

	public void setActClickCount(Long actClickCount) {
		this.actClickCount = actClickCount;
	}

	/**
	 * The rate accessors (click, participate, launch success, advert click, request success) carry
	 * a Long just like the counters, so a fractional rate has to be scaled to a whole number by
	 * whoever fills it and read back with that same scale; no scale is fixed in this class.
	 */
	public Long getActClickRate() {
		return actClickRate;
	}

	public void setActClickRate(Long actClickRate) {
		this.actClickRate = actClickRate;
	}

	public Long getActClickUv() {
		return actClickUv;
	}

	public void setActClickUv(Long actClickUv) {
		this.actClickUv = actClickUv;
	}

	public Long getParticipateCount() {
		return participateCount;
	}

	public void setParticipateCount(Long participateCount) {
		this.participateCount = participateCount;
	}

	public Long getParticipateUv() {
		return participateUv;
	}

	public void setParticipateUv(Long participateUv) {
		this.participateUv = participateUv;
	}

	public Long getActParticipateRate() {
		return actParticipateRate;
	}

	public void setActParticipateRate(Long actParticipateRate) {
		this.actParticipateRate = actParticipateRate;
	}

	public Long getRptParticipateCount() {
		return rptParticipateCount;
	}

	public void setRptParticipateCount(Long rptParticipateCount) {
		this.rptParticipateCount = rptParticipateCount;
	}

	public Long getActPerClickFee() {
		return actPerClickFee;
	}

	public void setActPerClickFee(Long actPerClickFee) {
		this.actPerClickFee = actPerClickFee;
	}

	public Long getLaunchCount() {
		return launchCount;
	}

	public void setLaunchCount(Long launchCount) {
		this.launchCount = launchCount;
	}

	public Long getLaunchSuccessRate() {
		return launchSuccessRate;
	}

	public void setLaunchSuccessRate(Long launchSuccessRate) {
		this.launchSuccessRate = launchSuccessRate;
	}

	public Long getAdvertExposureCount() {
		return advertExposureCount;
	}

	public void setAdvertExposureCount(Long advertExposureCount) {
		this.advertExposureCount = advertExposureCount;
	}

	public Long getAdvertClickCount() {
		return advertClickCount;
	}

	public void setAdvertClickCount(Long advertClickCount) {
		this.advertClickCount = advertClickCount;
	}

	public Long getAdvertClickRate() {
		return advertClickRate;
	}

	public void setAdvertClickRate(Long advertClickRate) {
		this.advertClickRate = advertClickRate;
	}

	public Long getAdvertPerClickFee() {
		return advertPerClickFee;
	}

	public void setAdvertPerClickFee(Long advertPerClickFee) {
		this.advertPerClickFee = advertPerClickFee;
	}

	public Long getArpu() {
		return arpu;
	}

	public void setArpu(Long arpu) {
		this.arpu = arpu;
	}

	public Long getSpm() {
		return spm;
	}

	public void setSpm(Long spm) {
		this.spm = spm;
	}

	/**
	 * ecpm, spm and arpu are stored as given and are not computed here from the consumption or
	 * exposure fields, so keeping them consistent with those figures is up to the code that sets
	 * them.
	 */
	public Long getEcpm() {
		return ecpm;
	}

	public void setEcpm(Long ecpm) {
		this.ecpm = ecpm;
	}

	public Long getAdConsume() {
		return adConsume;
	}

	public void setAdConsume(Long adConsume) {
		this.adConsume = adConsume;
	}

	public Long getLogicalConsume() {
		return logicalConsume;
	}

	public void setLogicalConsume(Long logicalConsume) {
		this.logicalConsume = logicalConsume;
	}

	public Long getExConsumeTotal() {
		return exConsumeTotal;
	}

	public void setExConsumeTotal(Long exConsumeTotal) {
		this.exConsumeTotal = exConsumeTotal;
	}

	/**
	 * consumeTotal sits beside adConsume, logicalConsume and exConsumeTotal but is not derived
	 * from them in this class; each of the four is set separately.
	 */
	public Long getConsumeTotal() {
		return consumeTotal;
	}

	public void setConsumeTotal(Long consumeTotal) {
		this.consumeTotal = consumeTotal;
	}

	public Date getCurDate() {
		return curDate;
	}

	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	public Long getActShowCount() {
		return actShowCount;
	}

	public void setActShowCount(Long actShowCount) {
		this.actShowCount = actShowCount;
	}

	/**
	 * resource is the one Integer among the figures; its allowed values are not listed in this
	 * class.
	 */
	public Integer getResource() {
		return resource;
	}

	public void setResource(Integer resource) {
		this.resource = resource;
	}

	public Long getLiuliangPv() {
		return liuliangPv;
	}

	public void setLiuliangPv(Long liuliangPv) {
		this.liuliangPv = liuliangPv;
	}

	public Long getLiuliangUv() {
		return liuliangUv;
	}

	public void setLiuliangUv(Long liuliangUv) {
		this.liuliangUv = liuliangUv;
	}

	public Long getSdkPv() {
		return sdkPv;
	}

	public void setSdkPv(Long sdkPv) {
		this.sdkPv = sdkPv;
	}

	public Long getSdkUv() {
		return sdkUv;
	}

	public void setSdkUv(Long sdkUv) {
		this.sdkUv = sdkUv;
	}

	public Long getActSucResponseCount() {
		return actSucResponseCount;
	}

	public void setActSucResponseCount(Long actSucResponseCount) {
		this.actSucResponseCount = actSucResponseCount;
	}

	public Long getEfClickCount() {
		return efClickCount;
	}

	public void setEfClickCount(Long efClickCount) {
		this.efClickCount = efClickCount;
	}

	public Long getHighriskLaunch() {
		return highriskLaunch;
	}

	public void setHighriskLaunch(Long highriskLaunch) {
		this.highriskLaunch = highriskLaunch;
	}

	@Override
	public String toString() {
		// reflectionToString lists every non-static field by reflection, superclass fields
		// included, so newly added fields show up in the output without editing this method.
		return ToStringBuilder.reflectionToString(this);
	}
}
