/*
 * Serializable bag of statistics for activities, ads, apps and developer income, extending
 * BaseDto. Each metric is a boxed Long, except resource (an Integer) and curDate (a Date), so an
 * unset metric reads as null. Every value is plain storage: no getter computes anything, and
 * setting one field never updates a related one. The hz and hegs groups mirror adConsume,
 * exConsumeTotal and consumeTotal, and toString prints the instance fields by reflection.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 通用数据统计
 */
public class BaseStatisticsDataDto extends BaseDto implements Serializable {

	/**
	 * A fixed serial id lets this class read streams written while the id matched, even after
	 * compatible field additions; changing the number makes those streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -4535000652401398619L;

	/*  活动维度统计，决策数据  */
	/**
	 * 活动实际曝光量
	 */
	private Long actExposeCount;

	/**
	 * 活动实际点击量
	 */
	private Long actClickCount;

	/**
	 * 活动实际点击率
	 */
	private Long actClickRate;

	/**
	 * 活动点击UV
	 */
	private Long actClickUv;

	/**
	 * 活动参与量
	 */
	private Long participateCount;

	/**
	 * 活动参与UV
	 */
	private Long participateUv;

	/**
	 * 活动参与率
	 */
	private Long actParticipateRate;

	/**
	 * 活动二跳用户量
	 */
	private Long rptParticipateCount;

	/**
	 * 活动实际点击均价
	 */
	private Long actPerClickFee;

	/**
	 * 广告投放数
	 */
	private Long launchCount;

	/**
	 * 每日投放成功率
	 */
	private Long launchSuccessRate;

	/*  活动维度统计，决策数据  */

	/**
	 * 广告展示量
	 */
	private Long advertExposureCount;

	/**
	 * 广告点击量
	 */
	private Long advertClickCount;

	/**
	 * 广告点击率
	 */
	private Long advertClickRate;

	/**
	 * CPC均价 -是CPC广告的均价 CPC消耗总额/点击数
	 */
	private Long advertPerClickFee;

	/**
	 * 广告arpu值数据
	 */
	private Long arpu;

	/**
	 * 广告spm值数据
	 */
	private Long spm;

	/**
	 * 广告ecpm值数据
	 */
	private Long ecpm;

	/**
	 * 广告活动消耗金额数据
	 */
	private Long adConsume;

	//逻辑消耗金额
	private Long logicalConsume;
	//额外活动消耗金额数据
	private Long exConsumeTotal;

	/**
	 * 合并 广告活动消耗金额数据+额外活动消耗金额数据
	 */
	private Long consumeTotal;

	/**
	 * 当前日期
	 */
	private Date curDate;

	/**
	 * 活动实际展示量
	 */
	private Long actShowCount;

	/**
	 * 活动请求次数
	 */
	private Long actRequestCount;

	/**
	 * 活动请求UV
	 */
	private Long actRequestUv;

	/**
	 * 活动广告请求数
	 */
	private Long advertRequestCount;

	/**
	 * 广告获取成功率
	 */
	private Long requestSuccessRate;

	/**
	 * 有效点击量
	 */
	private Long validActClick;

	/**
	 * 有效曝光
	 */
	private Long validActExpose;


	/** 应用维度统计 **/

	/** 开发者收益统计 **/
	/**
	 * 流量类别
	 */
	private Integer resource;
	/** 开发者收益统计 **/

	/**
	 * 流量PV
	 */
	private Long liuliangPv;
	/**
	 * 流量UV
	 */
	private Long liuliangUv;
	/**
	 * SDKPV
	 */
	private Long sdkPv;
	/**
	 * SDKUV
	 */
	private Long sdkUv;
	/**
	 * 有效响应数
	 */
	private Long actSucResponseCount;

	/**
	 * This count has no documentation of its own; it is stored and returned like the other counts,
	 * with no link to actClickCount or validActClick.
	 */
	private Long efClickCount;

	/**
	 * 高风险链接投放数
	 */
	private Long highriskLaunch;

	//杭州消耗
	private Long hzAdConsume;
	/**
	 * The hz trio mirrors adConsume, exConsumeTotal and consumeTotal; each field is set on its
	 * own, so nothing keeps hzConsumeTotal equal to hzAdConsume plus hzExConsumeTotal.
	 */
	private Long hzExConsumeTotal;
	private Long hzConsumeTotal;

	//和光消耗
	private Long hegsAdConsume;
	/**
	 * The hegs group has the same layout as the hz group, and its values are not added into
	 * consumeTotal or any other field here.
	 */
	private Long hegsExConsumeTotal;
	private Long hegsConsumeTotal;


	/**
	 * Returns null until set; unboxing it to long, for example in a sum, throws
	 * NullPointerException, so callers should test for null first.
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

	/**
	 * Rates such as this one are held as Long, so a fraction like 0.85 cannot be stored directly;
	 * whatever scale the producer applies is not recorded in this class.
	 */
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
	 * Stored independently of actClickCount and actExposeCount; nothing recomputes it when those
	 * counts change.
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

	/**
	 * Like actClickRate, this rate is taken as given by the setter rather than derived from
	 * participateCount or participateUv.
	 */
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

	/**
	 * Per the field comment this is CPC spend over clicks, but the setter stores whatever it gets;
	 * a caller computing the value must handle zero clicks before dividing.
	 */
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

	/**
	 * No other field or method refers to logicalConsume, so it neither feeds nor is fed by
	 * consumeTotal.
	 */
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

	public Long getConsumeTotal() {
		return consumeTotal;
	}

	/**
	 * adConsume, exConsumeTotal and consumeTotal are three independent fields. The field comment
	 * describes consumeTotal as the sum of the first two, for example 1200 plus 300 giving 1500,
	 * but only the caller can keep that true.
	 */
	public void setConsumeTotal(Long consumeTotal) {
		this.consumeTotal = consumeTotal;
	}

	/**
	 * Returns the stored Date reference itself, so a caller that mutates the returned Date also
	 * changes this object's date.
	 */
	public Date getCurDate() {
		return curDate;
	}

	/**
	 * Stores the caller's Date reference without copying it.
	 */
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
	 * This field is an Integer rather than a Long, unlike the surrounding metrics, and it is
	 * returned exactly as set, or null when absent.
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

	/**
	 * Stored separately from actRequestCount and advertRequestCount; no ratio between them is
	 * computed here.
	 */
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

	public Long getHzAdConsume() {
		return hzAdConsume;
	}

	public void setHzAdConsume(Long hzAdConsume) {
		this.hzAdConsume = hzAdConsume;
	}

	public Long getHzExConsumeTotal() {
		return hzExConsumeTotal;
	}

	public void setHzExConsumeTotal(Long hzExConsumeTotal) {
		this.hzExConsumeTotal = hzExConsumeTotal;
	}

	public Long getHzConsumeTotal() {
		return hzConsumeTotal;
	}

	public void setHzConsumeTotal(Long hzConsumeTotal) {
		this.hzConsumeTotal = hzConsumeTotal;
	}

	public Long getHegsAdConsume() {
		return hegsAdConsume;
	}

	public void setHegsAdConsume(Long hegsAdConsume) {
		this.hegsAdConsume = hegsAdConsume;
	}

	public Long getHegsExConsumeTotal() {
		return hegsExConsumeTotal;
	}

	public void setHegsExConsumeTotal(Long hegsExConsumeTotal) {
		this.hegsExConsumeTotal = hegsExConsumeTotal;
	}

	public Long getHegsConsumeTotal() {
		return hegsConsumeTotal;
	}

	public void setHegsConsumeTotal(Long hegsConsumeTotal) {
		this.hegsConsumeTotal = hegsConsumeTotal;
	}

	@Override
	public String toString() {
		// reflectionToString walks this class and its superclasses, listing each non-static,
		// non-transient field with its value, so BaseDto fields appear too and new fields show up
		// without edits here.
		return ToStringBuilder.reflectionToString(this);
	}
}
