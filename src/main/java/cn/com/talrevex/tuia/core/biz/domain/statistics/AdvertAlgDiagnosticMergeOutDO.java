/*
 * Carries one merged diagnostic row per advert and date: the advert's name and owner, a start
 * date, the CTR and CVR results with their advice texts, and the rates, sample sizes and sample
 * ratios behind them. Every metric is kept as a String, so any parsing or formatting happens
 * outside this class. The accessors only store and return references.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import java.util.Date;

public class AdvertAlgDiagnosticMergeOutDO  extends BaseDO{

	/**
	 * Fixed serialization version. If instances are serialized, changing it makes copies written
	 * before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 3197796453189178528L;
	private Date curDate;//统计日期

	private Long advertId;//广告ID
	private String advertName;
	private String aeName;//广告负责人姓名
	/**
	 * startDate and curDate are mutable Date references, passed in and handed out as-is without
	 * copying.
	 */
	private Date startDate;
	private String diagnosticResultCtr;//广告压缩后的ctr诊断结果
	private String comDiagnosticContentCtr2;//广告压缩后的ctr诊断建议
	private String diagnosticResultCvr;//广告的cvr诊断结果
	private String comDiagnosticContentCvr2;//广告的cvr诊断建议
	/**
	 * ctr, cvr and the ratio fields are text, so comparing them as strings gives the wrong order:
	 * "10" sorts before "9". Parse them before any numeric comparison or arithmetic.
	 */
	private String ctr;//广告的ctr
	/**
	 * Sample counts are Strings as well, so adding them up means parsing each one and handling
	 * null or non-numeric text.
	 */
	private String ctrSamples;//广告的ctr样本量
	private String ratioCtrSampleCtr;//广告的ctr样本量占广告所有媒体投放样本量的比值
	private String cvr;//广告的cvr
	private String cvrSamples;//广告的cvr样本量
	private String ratioCvrSampleCvr;//广告的cvr样本量占广告所有媒体投放样本量的比值
	
	public Date getCurDate() {
		return curDate;
	}
	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}
	public Long getAdvertId() {
		return advertId;
	}
	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public String getAdvertName() {
		return advertName;
	}
	public void setAdvertName(String advertName) {
		this.advertName = advertName;
	}
	public String getAeName() {
		return aeName;
	}
	public void setAeName(String aeName) {
		this.aeName = aeName;
	}
	public String getDiagnosticResultCtr() {
		return diagnosticResultCtr;
	}
	public void setDiagnosticResultCtr(String diagnosticResultCtr) {
		this.diagnosticResultCtr = diagnosticResultCtr;
	}
	public String getComDiagnosticContentCtr2() {
		return comDiagnosticContentCtr2;
	}
	public void setComDiagnosticContentCtr2(String comDiagnosticContentCtr2) {
		this.comDiagnosticContentCtr2 = comDiagnosticContentCtr2;
	}
	public String getDiagnosticResultCvr() {
		return diagnosticResultCvr;
	}
	public void setDiagnosticResultCvr(String diagnosticResultCvr) {
		this.diagnosticResultCvr = diagnosticResultCvr;
	}
	public String getComDiagnosticContentCvr2() {
		return comDiagnosticContentCvr2;
	}
	public void setComDiagnosticContentCvr2(String comDiagnosticContentCvr2) {
		this.comDiagnosticContentCvr2 = comDiagnosticContentCvr2;
	}
	public String getCtr() {
		return ctr;
	}
	public void setCtr(String ctr) {
		this.ctr = ctr;
	}
	public String getCtrSamples() {
		return ctrSamples;
	}
	public void setCtrSamples(String ctrSamples) {
		this.ctrSamples = ctrSamples;
	}
	public String getRatioCtrSampleCtr() {
		return ratioCtrSampleCtr;
	}
	public void setRatioCtrSampleCtr(String ratioCtrSampleCtr) {
		this.ratioCtrSampleCtr = ratioCtrSampleCtr;
	}
	public String getCvr() {
		return cvr;
	}
	public void setCvr(String cvr) {
		this.cvr = cvr;
	}
	public String getCvrSamples() {
		return cvrSamples;
	}
	public void setCvrSamples(String cvrSamples) {
		this.cvrSamples = cvrSamples;
	}
	public String getRatioCvrSampleCvr() {
		return ratioCvrSampleCvr;
	}
	public void setRatioCvrSampleCvr(String ratioCvrSampleCvr) {
		this.ratioCvrSampleCvr = ratioCvrSampleCvr;
	}

}
