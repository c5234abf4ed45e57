/*
 * Holds one promote-test record of an advert: its advert and orient package ids, link and name,
 * material and orient id strings, review status with reject reason, start and end dates as
 * Ymd-formatted strings, weight, shunt mode, check and audit times, and several tag and source
 * fields. It extends BaseDto and only adds private fields with getter and setter pairs; every
 * field is boxed or a reference, so anything unset reads as null.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.promotetest;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.util.Date;

public class AdvertPromoteTestDto extends BaseDto {

	/**
	 * Has effect only if BaseDto makes this class Serializable; changing it then stops earlier
	 * serialized copies from being read.
	 */
	private static final long serialVersionUID = 4495104563533960093L;
	
	/** 广告id **/
	private Long advertId;
	/**包Id**/
	private Long orientPackageId;
	/** 际频链接 **/
	private String promoteUrl;
	
	/** 际频名称 **/
	private String promoteName;
	
	/** 素材**/
	private String materialIds;
	/** 状态 -广告际频状态：0待审核 1通过  2拒绝 3暂不投放**/
	private Integer status;
	/** 拒绝原因**/
	private String rejectReason;
	/**落地页类型 **/
	private Integer urlType;
	/** 开始投放时间 Ymd格式**/
	private String startDateStr;
	/** 结束投放时间 Ymd格式**/
	private String endDateStr;
	/**权重**/
	private Double weight;
	
	/** 定向组合 **/
	private String orientIds;
	/** 分流模式 0 定向条件  1 定向包模式**/
	private Integer shuntMode;
	
	/*** 进入审核时间 **/
	private Date enterCheckTime;
		/** 用于记录多Orient广告审核人员 **/
	private String auditor;
		/** 用于记录多Orient广告审核时间 **/
	private Date auditTime;
	private String wordHitTag;
	/**
	 * 际频标签，用于预估
	 */
	private String promoteTag;
	
	private Long sourceId;
	
	private Integer sourceType;

	private Integer isCustom;

	private Integer splitFlow;

	private String icpName;

	public String getIcpName() {
		return icpName;
	}

	public void setIcpName(String icpName) {
		this.icpName = icpName;
	}

	public Integer getIsCustom() {
		return isCustom;
	}

	public void setIsCustom(Integer isCustom) {
		this.isCustom = isCustom;
	}

	public Integer getSplitFlow() {
		return splitFlow;
	}

	public void setSplitFlow(Integer splitFlow) {
		this.splitFlow = splitFlow;
	}

	public String getOrientIds() {
		return orientIds;
	}

	/**
	 * orientIds and materialIds are single Strings, not lists; any splitting into ids happens
	 * outside this class, and the setter keeps the text as given.
	 */
	public void setOrientIds(String orientIds) {
		this.orientIds = orientIds;
	}
	
	public Long getOrientPackageId() {
		return orientPackageId;
	}

	public void setOrientPackageId(Long orientPackageId) {
		this.orientPackageId = orientPackageId;
	}

	public String getPromoteName() {
		return promoteName;
	}

	public void setPromoteName(String promoteName) {
		this.promoteName = promoteName;
	}

	public Integer getUrlType() {
		return urlType;
	}

	public void setUrlType(Integer urlType) {
		this.urlType = urlType;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	public String getPromoteUrl() {
		return promoteUrl;
	}

	public void setPromoteUrl(String promoteUrl) {
		this.promoteUrl = promoteUrl;
	}

	public String getMaterialIds() {
		return materialIds;
	}

	public void setMaterialIds(String materialIds) {
		this.materialIds = materialIds;
	}

	public Integer getStatus() {
		return status;
	}

	/**
	 * Accepts any Integer; the 0 to 3 meanings in the field comment are not enforced, so
	 * out-of-range or null values are stored unchanged.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	public String getStartDateStr() {
		return startDateStr;
	}

	/**
	 * Takes the date as text; nothing here parses it or checks it against the Ymd format, and no
	 * order between start and end is enforced.
	 */
	public void setStartDateStr(String startDateStr) {
		this.startDateStr = startDateStr;
	}

	public String getEndDateStr() {
		return endDateStr;
	}

	public void setEndDateStr(String endDateStr) {
		this.endDateStr = endDateStr;
	}

	public Double getWeight() {
		return weight;
	}

	/**
	 * Boxed Double, so an unset weight is null, and unboxing it in arithmetic without a check
	 * throws NullPointerException.
	 */
	public void setWeight(Double weight) {
		this.weight = weight;
	}

	public Integer getShuntMode() {
		return shuntMode;
	}

	public void setShuntMode(Integer shuntMode) {
		this.shuntMode = shuntMode;
	}


	public Date getEnterCheckTime() {
		return enterCheckTime;
	}

	/**
	 * Stores the Date reference itself, so later changes to the caller's Date object also change
	 * this field.
	 */
	public void setEnterCheckTime(Date enterCheckTime) {
		this.enterCheckTime = enterCheckTime;
	}

	public String getAuditor() {
		return auditor;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public Date getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}

	public String getWordHitTag() {
		return wordHitTag;
	}

	public void setWordHitTag(String wordHitTag) {
		this.wordHitTag = wordHitTag;
	}

	public String getPromoteTag() {
		return promoteTag;
	}

	public void setPromoteTag(String promoteTag) {
		this.promoteTag = promoteTag;
	}

	public Long getSourceId() {
		return sourceId;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	public Integer getSourceType() {
		return sourceType;
	}

	public void setSourceType(Integer sourceType) {
		this.sourceType = sourceType;
	}
}
