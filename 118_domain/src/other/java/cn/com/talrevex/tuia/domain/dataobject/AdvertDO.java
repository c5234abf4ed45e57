/*
 * Holds one advert's settings and states as a mutable bean extending BaseDO, with public int
 * constants giving the codes its Integer fields are compared against. No method reads or checks
 * those codes: each accessor only stores or returns a boxed field. Any field may therefore be
 * null, and any value, in range or not, can be set. Callers compare fields such as enableStatus,
 * checkStatus or validStatus against the constants themselves.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The constants are the only place the codes are named. Platform uses 0 for all, 1 for Android and
 * 2 for iOS, so the values do not follow declaration order. enableStatus uses 1 for enabled and 0
 * for suspended, checkStatus uses 0, 1 and 2 for pending, passed and refused, and validStatus uses
 * 1 for valid and 2 to 10 for one invalid reason each.
 */
public class AdvertDO extends BaseDO {

    /**
     * Fixed version for Java serialization; if instances are serialized, changing this value makes
     * data written under the old one fail to deserialize.
     */
    private static final long serialVersionUID = -4140124221247023188L;
    /** 所有平台广告*/
    public static final int ALL_PALTFORM = 0;

    /** 该广告指定ios*/
    public static final int IOS_PALTFORM = 2;

    /** 该广告指定android*/
    public static final int ANDROID_PALTFORM = 1;

    /**
     * 计费策略计费方式 CPC广告
     */
    public static final int CPC_CHARGE_TYPE = 1;


    /**广告启用状态*/
    public static final int ENABLE = 1;
    /**广告暂停状态*/
    public static final int SUSPEND = 0;

    /**审核中*/
    public static final int CHECK_STATUS_ING = 0;
    /**审核通过*/
    public static final int CHECK_STATUS_PASS = 1;
    /**审核不通过*/
    public static final int CHECK_STATUS_REFUSE = 2;


    /** 有效状态 */
    public static final int VALID_STATUS = 1;
    /** 无效状态  广告暂停 */
    public static final int INVALID_SUSPEND = 2;
    /** 无效状态   待审核 */
    public static final int INVALID_CHECK_IN = 3;
    /** 无效状态   审核未通过*/
    public static final int INVALID_CHECK_REFUSE = 4;
    /** 无效状态   账户余额<=0 */
    public static final int INVALID_BALANCE_NOT_ENOUGH = 5;
    /** 无效状态 账户日消耗超过账户日预算*/
    public static final int INVALID_BALANCE_BUDGET_SHORTFALL = 6;
    /** 无效状态 广告日消耗超过广告日预算*/
    public static final int INVALID_ADVERT_BUDGET_SHORTFALL = 7;
    /** 无效状态 广告可投放媒体小于设定最小值*/
    public static final int INVALID_INADEQUATE_INVENTORY = 8;
    /** 无效状态 广告非投放日期 */
    public static final int INVALID_NON_DELIVERY_DATE = 9;
    /** 无效 */
    public static final int INVALID = 10;

    /** 广告类型*/
    public static final int PROMOTION_WEB_SITE = 1;
    /** 广告类型*/
    public static final int REPEAT_USE_CODE = 2;

    /** 广告类型*/
    public static final int GENERAL_PREFERENCE_CODE = 3;

    /**默认单广告素材领取限制*/
    public static final int DEFAULT_RECEIVE_LIMIT = 1;

    /** 用户id*/
    private Long accountId;

    /** 广告计划id */
    private Long advertPlanId;

    /**
     * 广告类型: 1 网赚广告;2 兑换码
     */
    private Integer advertType;

    /** 广告名称 */
    private String name;

    /** 每日预算 */
    private Long budgetPerDay;

    /** 投放开始日期 */
    private Date startDate;

    /** 投放结束日期 */
    private Date endDate;

    /** 广告等级 */
    private Long level;

    /** 广告等级修改时间 */
    private Long levelUpdateTime;

    /** 启用状态 */
    private Integer enableStatus;

    /** 审核状态*/
    private Integer checkStatus;

    /** 广告有效状态*/
    private Integer validStatus;

    /** 流量变现策略类型*/
    private Integer flowBiddingType;

    /** 是否删除 */
    private Integer isDeleted;

    /** 河马 1    广告联盟 0 */
    private Integer source;

    /**是否是投放，放量阶段*/
    private Integer  isPut;

    /** 评估成本 */
    private Long assessCost;

    /**是否开启重复素材曝光*/
    private Integer repeatExposure;

    /**是否优先匹配ocpc*/
    private Integer ocpcFirst;

    /**广告优质权重0.0~1.0*/
    private BigDecimal advertWeight;

    /**广告后向屏蔽用户*/
    private String promoteBackUserUrl;

    /**评估类型 1:转一转，2：转化，3:互动性 4:一万点击投放OCPM*/
    private Integer assessType;

    /** 投放落地agent */
    private String promoteDeepLink;

    /**广告agent*/
    private String appDownloadUrl;



    /**
     * Returns the raw assessment code unchanged; the field comment lists 1 to 4, but nothing here
     * maps or checks it, and an unset field comes back as null.
     */
    public Integer getAssessType() {
        return assessType;
    }

    public void setAssessType(Integer assessType) {
        this.assessType = assessType;
    }

    public Long getAdvertPlanId() {
        return advertPlanId;
    }

    public void setAdvertPlanId(Long advertPlanId) {
        this.advertPlanId = advertPlanId;
    }

    public String getPromoteBackUserUrl() {
        return promoteBackUserUrl;
    }

    public void setPromoteBackUserUrl(String promoteBackUserUrl) {
        this.promoteBackUserUrl = promoteBackUserUrl;
    }

    /**
     * Returns the stored BigDecimal as set; setAdvertWeight does not check the 0.0 to 1.0 range
     * named on the field, so a reader that relies on that range must check it.
     */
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



    /**
     * The value is returned as stored; the class names 1, 2 and 3 as PROMOTION_WEB_SITE,
     * REPEAT_USE_CODE and GENERAL_PREFERENCE_CODE, but setAdvertType accepts any Integer or null.
     */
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

    /**
     * Boxed, so null (never set) is distinct from a zero budget; unboxing a null result in
     * arithmetic throws NullPointerException.
     */
    public Long getBudgetPerDay() {
        return budgetPerDay;
    }

    public void setBudgetPerDay(Long budgetPerDay) {
        this.budgetPerDay = budgetPerDay;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Returns the stored Date object itself; Date is mutable, so changing the returned object also
     * changes this advert's end date.
     */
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

    /**
     * Compare against VALID_STATUS (1) and the INVALID_ constants (2 to 10); the class does not
     * derive this value from enableStatus, checkStatus or the budget fields.
     */
    public Integer getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(Integer validStatus) {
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

    /**
     * No named constants exist for source, so callers use the raw values given in the field
     * comment.
     */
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

    public String getPromoteDeepLink() {
        return promoteDeepLink;
    }

    public void setPromoteDeepLink(String promoteDeepLink) {
        this.promoteDeepLink = promoteDeepLink;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }
}
