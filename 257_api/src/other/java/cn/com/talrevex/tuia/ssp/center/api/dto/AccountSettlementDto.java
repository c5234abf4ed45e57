/*
 * Data object for a media settlement record that extends BaseDto. It adds media and app ids, a
 * settlement date, amounts, remarks, status fields, and media divide amounts for the hz, hegs and
 * hcdj groups, all with plain getters and setters. The class constants give the int codes for
 * settlementStatus and auditStatus, plus a separate set of codes from 0 to 5 for divide kinds.
 * Every field is a boxed type, and nothing here checks that a stored status matches one of the
 * constants.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/*
结算及创建统一
 */
public class AccountSettlementDto extends BaseDto {

	/**
	 * Fixed serial version id for this class's serialized form. Keep it unchanged so existing
	 * serialized data can still be read.
	 */
	private static final long serialVersionUID = -2303068775573177460L;


	/**
	 * Settlement status codes run from 0 to 3: awaiting review, created, refused and passed. The
	 * awaiting constant uses the SETTLEMENTS_ prefix while the others use SETTLEMENT_, so search
	 * for both spellings.
	 */
	public static final int SETTLEMENTS_STATUS_AWAITING = 0; // 待审核
	
	public static final int SETTLEMENT_STATUS_DEFAULT = 1; // 创建
	
	public static final int SETTLEMENT_STATUS_REFUSED = 2; // 拒绝
	
	public static final int SETTLEMENT_STATUS_PASS = 3; // 通过
	
	/**
	 * Audit codes use 1 for pass and 0 for refused. This differs from settlementStatus, where 2 is
	 * refused and 3 is pass, so the two fields cannot share comparisons.
	 */
	public static final int AUDIT_STATUS_PASS = 1; // 审核通过
	
	public static final int AUDIT_STATUS_REFUSED = 0; // 审核不通过

	/**
	 * Codes 0 to 5 name divide kinds. Codes 0 to 2 are the recorded media divides for hz, hegs and
	 * hcdj, and codes 3 to 5 are the same three groups before division. No field in this class
	 * stores such a code.
	 */
	public static final int HZ_SETTLED_MEDIA_DIVIDE = 0; // 记录HZ媒体分成

	public static final int HEGS_SETTLED_MEDIA_DIVIDE = 1; // 记录HEGS媒体分成

	public static final int HCDJ_SETTLED_MEDIA_DIVIDE = 2; // 记录HCDJ媒体分成

	public static final int HZ_SETTLED_MEDIA_BEFORE = 3; // HZ分成前

	public static final int HEGS_SETTLED_MEDIA_BEFORE = 4; // HEGS分成前

	public static final int HCDJ_SETTLED_MEDIA_BEFORE = 5; // HCDJ分成前


	/** 媒体ID **/
	private Long mediaId;
	/** appid **/
	private Long appId;
	/** 结算日期 **/
	private Date settledDate;
	/** 媒体结算金额 **/
	private Long settledMediaDivide;
	/** 结算金额 **/
	private Long amount;
	/** 备注 **/
	private String remark;
	/** 结算状态 **/
	private Integer settlementStatus;
	/** 审核状态 **/
	private Integer auditStatus;
	/** 结算人姓名 **/
	private String settlementPersonName;

	/** 结算单的报表id */
	private Long reportId;

	/** 线下款金额(对媒体) */
	private Long offlineMoney;

	/** HZ媒体分成 */
	private Long hzSettledMediaDivide;

	/** HEGS媒体分成 */
	private Long hegsSettledMediaDivide;

	/** HCDJ媒体分成 */
	private Long hcdjSettledMediaDivide;

	/** 需要显示给媒体的备注  */
	private String showRemark;

	/** 本次结算单的属性json **/
	private String attrJson;

	/** 【结算相关】媒体结算单统计和审核的业务类型 */
	private Byte agentSettleType;

	/** 【结算相关】结算主体类型 */
	private Byte settleCompanyType;

	public String getShowRemark() {
		return showRemark;
	}

	public void setShowRemark(String showRemark) {
		this.showRemark = showRemark;
	}



	public String getAttrJson() {
		return attrJson;
	}

	public void setAttrJson(String attrJson) {
		this.attrJson = attrJson;
	}

	public Long getMediaId() {
		return mediaId;
	}

	public void setMediaId(Long mediaId) {
		this.mediaId = mediaId;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public Date getSettledDate() {
		return settledDate;
	}

	public void setSettledDate(Date settledDate) {
		this.settledDate = settledDate;
	}

	/**
	 * settledMediaDivide is kept apart from the three per-group divide fields, and nothing here
	 * derives one from the others.
	 */
	public Long getSettledMediaDivide() {
		return settledMediaDivide;
	}

	public void setSettledMediaDivide(Long settledMediaDivide) {
		this.settledMediaDivide = settledMediaDivide;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getSettlementStatus() {
		return settlementStatus;
	}

	public void setSettlementStatus(Integer settlementStatus) {
		this.settlementStatus = settlementStatus;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getSettlementPersonName() {
		return settlementPersonName;
	}

	public void setSettlementPersonName(String settlementPersonName) {
		this.settlementPersonName = settlementPersonName;
	}

	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public Long getReportId() {
		return reportId;
	}

	public void setReportId(Long reportId) {
		this.reportId = reportId;
	}

	/**
	 * offlineMoney is a separate Long and is not added into amount or any divide value by this
	 * class.
	 */
	public Long getOfflineMoney() {
		return offlineMoney;
	}

	public void setOfflineMoney(Long offlineMoney) {
		this.offlineMoney = offlineMoney;
	}

	public Long getHzSettledMediaDivide() {
		return hzSettledMediaDivide;
	}

	public void setHzSettledMediaDivide(Long hzSettledMediaDivide) {
		this.hzSettledMediaDivide = hzSettledMediaDivide;
	}

	public Long getHegsSettledMediaDivide() {
		return hegsSettledMediaDivide;
	}

	public void setHegsSettledMediaDivide(Long hegsSettledMediaDivide) {
		this.hegsSettledMediaDivide = hegsSettledMediaDivide;
	}

	public Long getHcdjSettledMediaDivide() {
		return hcdjSettledMediaDivide;
	}

	public void setHcdjSettledMediaDivide(Long hcdjSettledMediaDivide) {
		this.hcdjSettledMediaDivide = hcdjSettledMediaDivide;
	}

	public Byte getAgentSettleType() {
		return agentSettleType;
	}

	public void setAgentSettleType(Byte agentSettleType) {
		this.agentSettleType = agentSettleType;
	}

	public Byte getSettleCompanyType() {
		return settleCompanyType;
	}

	public void setSettleCompanyType(Byte settleCompanyType) {
		this.settleCompanyType = settleCompanyType;
	}

	/**
	 * Builds the text by reflection over the instance fields, including the attribute JSON string,
	 * so new fields appear without any edit here.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}



}
