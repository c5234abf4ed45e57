/*
 * Mutable record for an advert, built on BaseDO, holding owning account, name, daily budget, start
 * and end dates, status codes, bidding data and tracking URLs. The public int constants give names
 * to code values for platform, on/off switch, review state, validity, advert type and pool codes.
 * No code in this class reads those constants, and the Integer setters accept any value. Accessors
 * just pass values through, except getAssessType, which turns a stored null into 0. equals and
 * hashCode are not overridden here, so they come from the superclass.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Optional;

public class AdvertDO extends BaseDO {
	/**
	 * Fixed serialization id. Changing it makes streams written earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -4140124221247023188L;
	/**
	 * 广告平台控制
	 */
	public static final int ALL_PALTFORM = 0;
	/**
	 * Platform codes are not in name order: 0 is all platforms, 1 is Android, 2 is iOS.
	 */
	public static final int IOS_PALTFORM = 2;
	public static final int ANDROID_PALTFORM = 1;
	/**
	 * Same value that the flowBiddingType field comment documents for CPC.
	 */
	public static final int CPC_CHARGE_TYPE = 1;
	/**
	 * 广告开关状态
	 */
	public static final int ENABLE = 1;
	/**
	 * Values for enableStatus: 1 is on, 0 is suspended.
	 */
	public static final int SUSPEND = 0;
	/**
	 * 广告审核状态
	 */
	public static final int CHECK_STATUS_ING = 0;
	/**
	 * Values for checkStatus: 0 is under review, 1 is passed, 2 is refused.
	 */
	public static final int CHECK_STATUS_PASS = 1;
	public static final int CHECK_STATUS_REFUSE = 2;
	/**
	 * 广告状态
	 */
	public static final int VALID_STATUS = 1;
	/**
	 * Values for validStatus: 1 is valid, 2 to 9 each name a specific reason for being invalid,
	 * and 10 is the general invalid code.
	 */
	public static final int INVALID_SUSPEND = 2;
	public static final int INVALID_CHECK_IN = 3;
	public static final int INVALID_CHECK_REFUSE = 4;
	public static final int INVALID_BALANCE_NOT_ENOUGH = 5;
	public static final int INVALID_BALANCE_BUDGET_SHORTFALL = 6;
	public static final int INVALID_ADVERT_BUDGET_SHORTFALL = 7;
	public static final int INVALID_INADEQUATE_INVENTORY = 8;
	public static final int INVALID_NON_DELIVERY_DATE = 9;
	public static final int INVALID = 10;
	/**
	 * 广告类型
	 */
	public static final int PROMOTION_WEB_SITE = 1;
	/**
	 * 控制池码
	 */
	public static final int REPEAT_USE_CODE = 2;
	/**
	 * Pool codes start at 2. No constant for 1 is defined here.
	 */
	public static final int GENERAL_PREFERENCE_CODE = 3;
	/**
	 * 默认同一广告领奖次数为1次
	 */
	public static final int DEFAULT_RECEIVE_LIMIT = 1;

	/**
	 * 所属账户
	 */
	private Long accountId;
	/**
	 * 广告类型
	 */
	private Integer advertType;
	/**
	 * 广告名称
	 */
	private String name;
	/**
	 * 广告日预算
	 */
	private Long budgetPerDay;
	/**
	 * 广告开始日
	 */
	private Date startDate;
	/**
	 * 广告结束日
	 */
	private Date endDate;
	/**
	 * 自动化控制-等级
	 */
	private Long level;
	/**
	 * 自动化控制-等级更新时间
	 */
	private Long levelUpdateTime;
	/**
	 * 控制平台 开关状态
	 */
	private Integer enableStatus;
	/**
	 * 控制平台 审核状态
	 */
	private Integer checkStatus;
	/**
	 * 控制平台 广告状态
	 */
	private Integer validStatus;
	/**
	 * 流量出价类型 1：CPC 2：oCPC
	 */
	private Integer flowBiddingType;
	/**
	 * 是否已删除
	 */
	private Integer isDeleted;
	/**
	 * 广告源
	 */
	private Integer source;

	/**
	 * 是否投放  0：否  1：是
	 */
	private Integer isPut;
	/**
	 * 评估费用
	 */
	private Long assessCost;

	/**
	 * 复投 0允许 1不允许
	 */
	private Integer repeatExposure;
	/**
	 * ocpc优先级
	 */
	private Integer ocpcFirst;
	/**
	 * 实际权重
	 */
	private BigDecimal advertWeight;
	/**
	 * 广告底牌价格回传
	 */
	private String promoteBackUserUrl;
	/**
	 * 广告曝光监测回传
	 */
	private String promoteExposureMonitorUrl;
	/**
	 * 广告计划id
	 */
	private Long advertPlanId;

	/**
	 *         应用宝(apk)：10021（SUBTYPE_SCORE）
	 *         头条联盟上报流量类型(AssessTypeEnum)：100（SCORE）
	 *
	 */
	private Integer assessType;

	/**
	 * Plain string with no format check. Null is allowed.
	 */
	private String promoteDeepLink;

	private String appDownloadUrl;

	public String getAppDownloadUrl() {
		return appDownloadUrl;
	}

	public void setAppDownloadUrl(String appDownloadUrl) {
		this.appDownloadUrl = appDownloadUrl;
	}

	public Integer getAssessType() {
		// Callers never see null here. After setAssessType(null) this returns 0, while the field
		// itself stays null, so code that reads the field directly can still meet null.
		return Optional.ofNullable(assessType).orElse(0);
	}

	public void setAssessType(Integer assessType) {
		this.assessType = assessType;
	}

	public String getPromoteBackUserUrl() {
		return promoteBackUserUrl;
	}

	public void setPromoteBackUserUrl(String promoteBackUserUrl) {
		this.promoteBackUserUrl = promoteBackUserUrl;
	}

	public String getPromoteExposureMonitorUrl() {
		return promoteExposureMonitorUrl;
	}

	public void setPromoteExposureMonitorUrl(String promoteExposureMonitorUrl) {
		this.promoteExposureMonitorUrl = promoteExposureMonitorUrl;
	}

	public BigDecimal getAdvertWeight() {
		return advertWeight;
	}

	public void setAdvertWeight(BigDecimal advertWeight) {
		this.advertWeight = advertWeight;
	}

	public Integer getOcpcFirst() {
		return ocpcFirst;
	}

	public void setOcpcFirst(Integer ocpcFirst) {
		this.ocpcFirst = ocpcFirst;
	}

	public Integer getIsPut() {
		return isPut;
	}

	public void setIsPut(Integer isPut) {
		this.isPut = isPut;
	}

	public Integer getAdvertType() {
		return advertType;
	}

	public void setAdvertType(Integer advertType) {
		this.advertType = advertType;
	}

	public Long getAssessCost() {
		return assessCost;
	}

	public void setAssessCost(Long assessCost) {
		this.assessCost = assessCost;
	}

	public Integer getFlowBiddingType() {
		return flowBiddingType;
	}

	public void setFlowBiddingType(Integer flowBiddingType) {
		this.flowBiddingType = flowBiddingType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getBudgetPerDay() {
		return budgetPerDay;
	}

	public void setBudgetPerDay(Long budgetPerDay) {
		this.budgetPerDay = budgetPerDay;
	}

	public Date getStartDate() {
		// Returns the stored Date itself, not a copy. Mutating the result changes this advert's
		// start date, and the same holds for endDate.
		return startDate;
	}

	/**
	 * Nothing checks that startDate comes before endDate or that either is set.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Long getLevel() {
		return level;
	}

	public void setLevel(Long level) {
		this.level = level;
	}

	public Long getLevelUpdateTime() {
		return levelUpdateTime;
	}

	public void setLevelUpdateTime(Long levelUpdateTime) {
		this.levelUpdateTime = levelUpdateTime;
	}

	public Integer getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(Integer enableStatus) {
		this.enableStatus = enableStatus;
	}

	public Integer getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}

	public Integer getValidStatus() {
		return validStatus;
	}

	public void setValidStatus(Integer validStatus) {
		// Stored as given, with no check against the validity constants above.
		this.validStatus = validStatus;
	}

	public Integer getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Integer getSource() {
		return source;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public Integer getRepeatExposure() {
		return repeatExposure;
	}

	public void setRepeatExposure(Integer repeatExposure) {
		this.repeatExposure = repeatExposure;
	}

	public Long getAdvertPlanId() {
		return advertPlanId;
	}

	public void setAdvertPlanId(Long advertPlanId) {
		this.advertPlanId = advertPlanId;
	}

	public String getPromoteDeepLink() {
		return promoteDeepLink;
	}

	public void setPromoteDeepLink(String promoteDeepLink) {
		this.promoteDeepLink = promoteDeepLink;
	}
}
