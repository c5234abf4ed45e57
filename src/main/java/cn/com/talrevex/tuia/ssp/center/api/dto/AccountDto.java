/*
 * Carries one media account's data: login and identity fields, company and license details,
 * contact data, tax and billing settings, and many Integer status and flag fields whose values are
 * named by the public constants. Every field is read and written through plain accessors that do
 * no validation and set no defaults. Any field may therefore be null until a caller sets it, and
 * any Integer value is accepted. The reflective toString prints the whole object without the
 * password.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.Date;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * 媒体账号
 */
public class AccountDto extends BaseDto {

    /** 企业认证 **/
    public final static Integer ROLE_TYPE_COMPANY = 0;

    /** 个人实名 **/
    public final static Integer ROLE_TYPE_PERSONAL = 1;

    /** 未认证 **/
    public final static Integer ROLE_TYPE_DEFAULT = 99;

    /**
     * 是否编辑过
     */
    public static final boolean EDITED_TRUE = true;

    public static final boolean EDITED_FALSE = false;


    /**
     * 未验证
     */
    public static final int EMAIL_STATUS_UNCHECK = 0;
    /**
     * 已验证
     */
    public static final int EMAIL_STATUS_CHECKED = 1;
    /**
     * 未冻结
     */
    public static final int UNFREEZED_STATUS = 0;
    /**
     * 已冻结
     */
    public static final int FREEZED_STATUS = 1;

    /**
     * These are the values for checkStatus: 0 is CHECK_STATUS_ING, 1 passed, 2 refused. This
     * constant and the other int constants here are compared against boxed Integer fields.
     * Comparing a null field to one of them with == throws NullPointerException on unboxing.
     */
    public static final int CHECK_STATUS_ING = 0;
    public static final int CHECK_STATUS_PASS = 1;
    public static final int CHECK_STATUS_REFUSE = 2;
    /**
     * These are the values for accountType. The field's own comment stops at 2, but 3 marks an
     * agent's sub-account.
     */
    public static final int NO_ACCOUNT_TYPE = 0;//未定账号类型
    public static final int STRAIGHT_ACCOUNT_TYPE = 1;//直客账号类型
    public static final int AGENT_ACCOUNT_TYPE = 2;//代理商账号
    public static final int SUB_ACCOUNT_TYPE = 3;//代理商子账号
    /**
     * These are the values for unlockStatus, where 1 means unlocked. In freezeStatus, 1 means
     * frozen, so the two flags read in opposite senses.
     */
    public static final int IS_UNLOCK_STATUS = 1;//已解禁
    public static final int NO_UNLOCK_STATUS = 0;//未解禁
    /**
     * These are the values for accessDataStatus: 1 means data is connected and 0 means it is not.
     */
    public static final int IS_ACCESS_DATA_STATUS = 1;//接入数据
    public static final int NO_ACCESS_DATA_STATUS = 0;//不接入数据

    /**
     * 预付费账户
     */
    public static final int PRE_PAY_ACCOUNT = 1;
    /**
     * 非预付费账户
     */
    public static final int NOT_PRE_PAY_ACCOUNT = 0;

    /**
     * 未定义客户端类型
     */
    public final static int CLIENT_TYPE_UNSELECTED = 0;

    /**
     * Keeps serialized instances compatible. Changing this value makes previously serialized
     * AccountDto data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4476874317666316204L;

    /**
     * 媒体id
     */
    private Long mediaId;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 密码
     */
    private String password;

    /**
     * 企业名称
     */
    private String companyName;

    /**
     * 邮箱状态
     */
    private Integer emailStatus;

    /**
     * 过审状态
     */
    private Integer checkStatus;

    /**
     * 媒体账号冻结状态
     */
    private Integer freezeStatus;
    //营业执照编号
    private String businessLicenseId;
    //营业执照主体名称
    private String businessLicenseName;
    //营业执照路径
    private String businessLicenseUrl;
    //联系人
    private String linkman;
    //手机号
    private String linkPhone;
    //用户认证类型
    private Integer roleType;
    //是否线下用户
    private Integer isOffline;
    //解禁状态
    private Integer unlockStatus;
    //账号类型 0未定义,1 直客账号,2 代理商账号
    private Integer accountType;
    //数据接入状态
    private Integer accessDataStatus;

    /**
     * 从多少日期开始计算余额
     */
    private Date startDate;

    /**
     * 发票税率
     */
    private Integer taxRate;

    /**
     * 媒体纳税人类型
     */
    private Integer taxpayerType;

    /**
     * 母账号id
     */
    private Long parentMediaId;

    /**
     * 媒体账号类型 0 - 未预付费 1 - 预付费
     */
    private Integer prePayStatus;

    /**
     * 签署游戏禁止承诺书 0-未签署  1-已签署
     */
    private Integer termsStatus;

    /**
     * 是否享受开屏奖励
     */
    private Integer hasReward;

    /**
     * 是否打开了推啊的指导价功能
     */
    private Integer hasGuidance;

    /**
     * 客户类型
     */
    private Integer clientType;

    /**
     * 是否支持展示广告
     */
    private Integer supportDisplayAd;

    /**
     * 是否需要开启自主调价
     */
    private Integer autonomyStatus;

    /**
     * 是否打开了推啊的卡槽联动功能
     */
    private Integer hasGuidSlotLink;

    /**
     * 媒体端手机号
     */
    private String mediumPhone;

    /**
     * 注册类型
     */
    private Integer registerType;

    /**
     * 业务线 0:其他类型 1:游戏类 2:工具类 3:新闻类
     */
    private Integer businessLine;

    /**
     * Returns the boxed id as stored. It is null until setMediaId runs, and unboxing it to long
     * before then throws NullPointerException.
     */
    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getEmailStatus() {
        return emailStatus;
    }

    public void setEmailStatus(Integer emailStatus) {
        this.emailStatus = emailStatus;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Integer getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(Integer freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public String getBusinessLicenseId() {
        return businessLicenseId;
    }

    public void setBusinessLicenseId(String businessLicenseId) {
        this.businessLicenseId = businessLicenseId;
    }

    public String getBusinessLicenseName() {
        return businessLicenseName;
    }

    public void setBusinessLicenseName(String businessLicenseName) {
        this.businessLicenseName = businessLicenseName;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores the value exactly as passed, with no hashing or checking here. toString leaves this
     * field out, but this getter's counterpart still returns it to any caller.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    /**
     * The ROLE_TYPE constants for this field are Integer objects, not ints. Comparing them with ==
     * tests reference identity rather than value, so equals gives the value comparison.
     */
    public Integer getRoleType() {
        return roleType;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public Integer getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(Integer isOffline) {
        this.isOffline = isOffline;
    }

    public Integer getUnlockStatus() {
        return unlockStatus;
    }

    public void setUnlockStatus(Integer unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public Integer getAccountType() {
        return accountType;
    }

    /**
     * Accepts any Integer, including null or values outside 0 to 3. Nothing here enforces the
     * account type constants.
     */
    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public Integer getAccessDataStatus() {
        return accessDataStatus;
    }

    public void setAccessDataStatus(Integer accessDataStatus) {
        this.accessDataStatus = accessDataStatus;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference changes
     * this DTO's start date too. setStartDate likewise keeps the caller's object rather than a
     * copy.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Integer getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Integer taxRate) {
        this.taxRate = taxRate;
    }

    public Integer getTaxpayerType() {
        return taxpayerType;
    }

    public void setTaxpayerType(Integer taxpayerType) {
        this.taxpayerType = taxpayerType;
    }

    public Long getParentMediaId() {
        return parentMediaId;
    }

    public void setParentMediaId(Long parentMediaId) {
        this.parentMediaId = parentMediaId;
    }

    public Integer getPrePayStatus() {
        return prePayStatus;
    }

    /**
     * The expected values are PRE_PAY_ACCOUNT (1) and NOT_PRE_PAY_ACCOUNT (0), but any Integer,
     * including null, is stored unchanged.
     */
    public void setPrePayStatus(Integer prePayStatus) {
        this.prePayStatus = prePayStatus;
    }

    public Integer getTermsStatus() {
        return termsStatus;
    }

    public void setTermsStatus(Integer termsStatus) {
        this.termsStatus = termsStatus;
    }

    public Integer getHasReward() {
        return hasReward;
    }

    public void setHasReward(Integer hasReward) {
        this.hasReward = hasReward;
    }

    @Override
    public String toString() {
        // The output is built by reflection, so fields added later appear without editing this
        // method. Fields inherited from BaseDto are included; static and transient fields and the
        // password are left out.
        return ReflectionToStringBuilder.toStringExclude(this, new String[] {"password"});
    }

    public Integer getHasGuidance() {
        return hasGuidance;
    }

    public void setHasGuidance(Integer hasGuidance) {
        this.hasGuidance = hasGuidance;
    }

    public Integer getClientType() {
        return clientType;
    }

    /**
     * The only named value for this field is CLIENT_TYPE_UNSELECTED (0). Other client type values
     * come from callers and are stored unchecked.
     */
    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public Integer getSupportDisplayAd() {
        return supportDisplayAd;
    }

    public void setSupportDisplayAd(Integer supportDisplayAd) {
        this.supportDisplayAd = supportDisplayAd;
    }

    public Integer getAutonomyStatus() {
        return autonomyStatus;
    }

    public void setAutonomyStatus(Integer autonomyStatus) {
        this.autonomyStatus = autonomyStatus;
    }

    public Integer getHasGuidSlotLink() {
        return hasGuidSlotLink;
    }

    public void setHasGuidSlotLink(Integer hasGuidSlotLink) {
        this.hasGuidSlotLink = hasGuidSlotLink;
    }

    public String getMediumPhone() {
        return mediumPhone;
    }

    public void setMediumPhone(String mediumPhone) {
        this.mediumPhone = mediumPhone;
    }

    public Integer getRegisterType() {
        return registerType;
    }

    public void setRegisterType(Integer registerType) {
        this.registerType = registerType;
    }

    public Integer getBusinessLine() {
        return businessLine;
    }

    /**
     * The field comment gives 0 other, 1 games, 2 tools and 3 news. Values outside that range are
     * still stored as given.
     */
    public void setBusinessLine(Integer businessLine) {
        this.businessLine = businessLine;
    }
}
