/*
 * Holds one advert's stored fields, along with integer codes for platform, charge type, enable
 * status, check status, valid status, promotion type and coupon type. It extends BaseDO. Every
 * field is a nullable wrapper or reference with a plain get/set pair. No setter checks a value
 * against the constants, so any Integer, including null, can be stored.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.math.BigDecimal;
import java.util.Date;

public class AdvertDO extends BaseDO {

	private static final long serialVersionUID = -4140124221247023188L;

	/**
	 * Platform codes: 0 covers all platforms, 1 is Android and 2 is iOS, even though the iOS
	 * constant is declared first.
	 */
	public final static int ALL_PALTFORM = 0;
	public final static int IOS_PALTFORM = 2;
	public final static int ANDROID_PALTFORM = 1;
	public final static int CPC_CHARGE_TYPE = 1;
	/**
	 * ENABLE and SUSPEND reuse the values 1 and 0, which also appear among the check-status and
	 * valid-status codes, so a code means something only together with the field it is stored in.
	 */
	public final static int ENABLE = 1;
	public final static int SUSPEND = 0;
	/**
	 * Check-status codes run from 0 to 2: 0 is under review, 1 is passed and 2 is refused.
	 */
	public final static int CHECK_STATUS_ING = 0;//审核中
	public final static int CHECK_STATUS_PASS = 1;//审核通过
	public final static int CHECK_STATUS_REFUSE = 2;//审核拒绝
	/**
	 * Valid-status codes: 1 means the advert is in effect, and each value from 2 to 10 gives one
	 * reason it is not. For example, 5 is a low account balance, 7 is a short advert budget and 10
	 * is a generic invalid.
	 */
	public final static int VALID_STATUS = 1;//广告生效
	public final static int INVALID_SUSPEND = 2;//广告暂停
	public final static int INVALID_CHECK_IN = 3;//广告审核中
	public final static int INVALID_CHECK_REFUSE = 4;//审核拒绝
	public final static int INVALID_BALANCE_NOT_ENOUGH = 5;//账户余额不足
	public final static int INVALID_BALANCE_BUDGET_SHORTFALL = 6;//账户余额不足以支持当天预算
	public final static int INVALID_ADVERT_BUDGET_SHORTFALL = 7;//广告预算不足
	public final static int INVALID_INADEQUATE_INVENTORY = 8;//库存不足
	public final static int INVALID_NON_DELIVERY_DATE = 9;//广告非投放日期
	public final static int INVALID = 10;//广告无效

	/**
	 * 广告推广类型
	 */
	public static final int PROMOTION_WEB_SITE = 1; // 推广网站
	/**
	 * 优惠券类型
	 */
	public final static int REPEAT_USE_CODE = 2;//重复可使用券码 
	public final static int GENERAL_PREFERENCE_CODE = 3;//一般优惠券

	/**
	 * By default, each order may receive a coupon at most once.
	 */
	public final static int DEFAULT_RECEIVE_LIMIT = 1; //优惠券默认每个订单的领取最大次数

	private Long accountId;// 关联的广告主账户ID


	private Integer advertType;//tuia_advert_type
	private String name;
	/**
	 * Stored in fen, one hundredth of a yuan, so 10000 is a daily budget of 100 yuan.
	 */
	private Long budgetPerDay;// fen
	private Date startDate;
	private Date endDate;
	/**
	 * Bid price in fen, kept as a Long so an unset price stays null rather than 0.
	 */
	private Long level;// 价格（单位分）
	private Long levelUpdateTime;
	private Integer enableStatus;
	private Integer checkStatus;
	/**
	 * Expected to hold one of the codes VALID_STATUS through INVALID declared above.
	 */
	private Integer validStatus;// 广告有效状态
	private Integer isDeleted;
	private Long talrevexId;
	private Integer source;// 广告来源（1）
	private Integer isPut;// 是否投放广告（1是 0否）
	private Long assessCost;// 建议出价
	private Integer repeatExposure;// 是否可设置媒体重复曝光（0否，1是）
	private Integer ocpcFirst;// 是否达标优先 0否 1是 2更优先
	/**
	 * BigDecimal keeps the weight's exact decimal value and scale, with no floating-point
	 * rounding.
	 */
	private BigDecimal advertWeight;// 广告权重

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

	/**
	 * 获取建议出价
	 * @return assessCost-建议出价
	 */
	public Long getAssessCost() {
		return assessCost;
	}

	/**
	 * 设置建议出价
	 * @param assessCost-建议出价
	 */
	public void setAssessCost(Long assessCost) {
		this.assessCost = assessCost;
	}

	/**
	 * 获取String
	 * @return name-String
	 */
	public String getName() {
		return name;
	}

	/**
	 * 设置String
	 * @param name-String
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 获取Long
	 * @return budgetPerDay-Long
	 */
	public Long getBudgetPerDay() {
		return budgetPerDay;
	}

	/**
	 * 设置Long
	 * @param budgetPerDay-Long
	 */
	public void setBudgetPerDay(Long budgetPerDay) {
		this.budgetPerDay = budgetPerDay;
	}

	/**
	 * 获取Date
	 * @return startDate-Date
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * 设置Date
	 * @param startDate-Date
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * 获取Date
	 * @return endDate-Date
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * 设置Date
	 * @param endDate-Date
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * 获取Long
	 * @return level-Long
	 */
	public Long getLevel() {
		return level;
	}

	/**
	 * 设置Long
	 * @param level-Long
	 */
	public void setLevel(Long level) {
		this.level = level;
	}

	/**
	 * 获取Long
	 * @return levelUpdateTime-Long
	 */
	public Long getLevelUpdateTime() {
		return this.levelUpdateTime;
	}

	/**
	 * 设置Long
	 * @param levelUpdateTime-Long
	 */
	public void setLevelUpdateTime(Long levelUpdateTime) {
		this.levelUpdateTime = levelUpdateTime;
	}

	/**
	 * 获取Integer
	 * @return enableStatus-Integer
	 */
	public Integer getEnableStatus() {
		return enableStatus;
	}

	/**
	 * 设置Integer
	 * @param enableStatus-Integer
	 */
	public void setEnableStatus(Integer enableStatus) {
		this.enableStatus = enableStatus;
	}

	/**
	 * 获取Integer
	 * @return checkStatus-Integer
	 */
	public Integer getCheckStatus() {
		return checkStatus;
	}

	/**
	 * 设置Integer
	 * @param checkStatus-Integer
	 */
	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}

	/**
	 * 获取Integer
	 * @return validStatus-Integer
	 */
	public Integer getValidStatus() {
		return validStatus;
	}

	/**
	 * 设置Integer
	 * @param validStatus-Integer
	 */
	public void setValidStatus(Integer validStatus) {
		this.validStatus = validStatus;
	}

	/**
	 * 获取Integer
	 * @return isDeleted-Integer
	 */
	public Integer getIsDeleted() {
		return isDeleted;
	}

	/**
	 * 设置Integer
	 * @param isDeleted-Integer
	 */
	public void setIsDeleted(Integer isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getTalrevexId() {
		return talrevexId;
	}

	public void setTalrevexId(Long talrevexId) {
		this.talrevexId = talrevexId;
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

}
