/*
 * Carries one account's data as a mutable bean. Its int constants give the codes for email,
 * freeze, check and user-type status, and the level limits for agents and advertisers. Apart from
 * the plain accessors, getTheLevelNum builds a dotted level path from accountLevel,
 * accountLevelNum and the inherited id. toString prints the fields by reflection, leaving out
 * password and googleAuthKey.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.util.Date;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * Account Dto
 */
public class AccountDto extends BaseDto {

    /**
     * Pins the serial version used by Java serialization, so adding a field does not by itself
     * make earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 4476874317666316204L;

    //是否未通过邮箱认证
    public static final int EMAIL_STATUS_UNCHECK = 0;
    //是否通过邮箱认证
    public static final int EMAIL_STATUS_CHECKED = 1;

    //未被冻结状态
    public static final int UNFREEZED_STATUS = 0;
    //冻结状态
    public static final int FREEZED_STATUS = 1;

    //待审核
    public static final int CHECK_STATUS_ING = 0;
    //通过
    public static final int CHECK_STATUS_PASS = 1;
    //拒绝
    public static final int CHECK_STATUS_REFUSE = 2;

    //外部用户
    public static final int USER_TYPE_OF_ADVERTISER = 0;
    //代理商
    public static final int USER_TYPE_AGENT = 2;

    /**
     * Separator that getTheLevelNum puts between accountLevelNum and the id; the field is private,
     * so that method is its only user.
     */
    private static final String SPLITSYMBOL = ".";

    //代理商最大层级
    public static final int MAX_AGENT_LEVEL = 3;
    //广告主最大层级
    public static final int MAX_ADVERTISER_LEVEL = 4;

    private String email;
    /**
     * toString excludes this field by its name as a string, together with googleAuthKey. If either
     * field is renamed, the exclude array in toString must be updated too, or its value will
     * appear in the output.
     */
    private String password;
    private String companyName;
    /**
     * Takes the codes UNFREEZED_STATUS (0) or FREEZED_STATUS (1) defined above, but nothing here
     * checks the value, and it stays null until set.
     */
    private Integer freezeStatus;
    /**
     * Compared against EMAIL_STATUS_UNCHECK (0) and EMAIL_STATUS_CHECKED (1); it is boxed, so
     * unboxing it while unset throws NullPointerException.
     */
    private Integer emailStatus;
    /**
     * Uses CHECK_STATUS_ING (0), CHECK_STATUS_PASS (1) and CHECK_STATUS_REFUSE (2), the same
     * numbers that QualificationAuditStatus gives to WAIT, PASS and REFUSE.
     */
    private Integer checkStatus;
    private String businessLicenseId;
    private String businessLicenseName;
    private String businessLicenseUrl;
    private String companyAddress;
    private String linkman;
    private String linkmanPhone;
    private String linkmanQQ;
    /**
     * USER_TYPE_OF_ADVERTISER is 0 and USER_TYPE_AGENT is 2; no constant in this class is defined
     * for 1.
     */
    private Integer userType;
    private Long agentId;
    private String agentCompanyName;
    private Long roleId;
    /**
     * Left out of toString along with password, though its getter still returns it as stored.
     */
    private String googleAuthKey;
    private String operatorName;
    private Integer accountSource;
    /**
     * preCompanyOwner keeps the earlier value only if a caller sets both fields; no code here
     * copies one into the other.
     */
    private Integer companyOwner;
    //拥有者改变前的值
    private Integer preCompanyOwner;
    //当前主账号的状态(默认是'正常',优先级:正常<资质冻结<失效主账号)
    private Integer currentMainStatus;
    //复主账号的状态(默认是'正常',只有'正常'和'失效主账号'俩种状态)
    private Integer multipleMainStatus;
    //当前账户的层级
    private Integer accountLevel;
    //当账户为代理商是当前的层级属于第几层
    private String  accountLevelNum;
    //审核人
    private String auditor;
    //审核时间
    private Date auditTime;
    //编辑时间
    private Date editTime;
    //领取邮箱
    private String receivingMailbox;
    //上架状态(1-上架 0-下架)
    private Integer putStatus;
    //备注
    private String remarks;
    //客户分类
    private Long advertiserType;

    /**
     * Builds a dotted level path. A null accountLevel gives "", level 0 gives just the id, and any
     * other level joins accountLevelNum, "." and the id; for example, level 2 with accountLevelNum
     * "3.15" and id 42 gives "3.15.42".
     */
    public String getTheLevelNum(){
        // This check comes first because the == 0 test below unboxes accountLevel and would throw
        // NullPointerException on null.
        if(accountLevel==null){
            return "";
        }
        if(accountLevel==0){
            // Level 0 ignores accountLevelNum entirely; an id of 42 gives "42".
            return id+"";
        }
        // accountLevelNum is used exactly as given, so its format decides every segment that comes
        // before the id.
        return accountLevelNum+SPLITSYMBOL+id;
    }
    /**
     * toStringExclude lists every field of this class except password and googleAuthKey, so
     * the output does not carry their values.
     */
    @Override
    public String toString() {
        // Reflection reads the fields when called, so any new field appears in the output without
        // a change here unless its name is added to the exclude array.
        return ReflectionToStringBuilder.toStringExclude(this, new String[] {"password", "googleAuthKey"});
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getFreezeStatus() {
        return freezeStatus;
    }

    public Integer getEmailStatus() {
        return emailStatus;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public String getBusinessLicenseId() {
        return businessLicenseId;
    }

    public String getBusinessLicenseName() {
        return businessLicenseName;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinkmanPhone() {
        return linkmanPhone;
    }

    public String getLinkmanQQ() {
        return linkmanQQ;
    }

    public Integer getUserType() {
        return userType;
    }

    public Long getAgentId() {
        return agentId;
    }

    public String getAgentCompanyName() {
        return agentCompanyName;
    }

    public Long getRoleId() {
        return roleId;
    }

    public String getGoogleAuthKey() {
        return googleAuthKey;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Integer getAccountSource() {
        return accountSource;
    }

    public Integer getCompanyOwner() {
        return companyOwner;
    }

    public Integer getPreCompanyOwner() {
        return preCompanyOwner;
    }

    public Integer getCurrentMainStatus() {
        return currentMainStatus;
    }

    public Integer getMultipleMainStatus() {
        return multipleMainStatus;
    }

    /**
     * A null value here makes getTheLevelNum return an empty string.
     */
    public Integer getAccountLevel() {
        return accountLevel;
    }

    /**
     * getTheLevelNum uses this as its prefix for every level except 0.
     */
    public String getAccountLevelNum() {
        return accountLevelNum;
    }

    public String getAuditor() {
        return auditor;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public Date getEditTime() {
        return editTime;
    }

    public String getReceivingMailbox() {
        return receivingMailbox;
    }

    public Integer getPutStatus() {
        return putStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public Long getAdvertiserType() {
        return advertiserType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFreezeStatus(Integer freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public void setEmailStatus(Integer emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setBusinessLicenseId(String businessLicenseId) {
        this.businessLicenseId = businessLicenseId;
    }

    public void setBusinessLicenseName(String businessLicenseName) {
        this.businessLicenseName = businessLicenseName;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinkmanPhone(String linkmanPhone) {
        this.linkmanPhone = linkmanPhone;
    }

    public void setLinkmanQQ(String linkmanQQ) {
        this.linkmanQQ = linkmanQQ;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public void setAgentCompanyName(String agentCompanyName) {
        this.agentCompanyName = agentCompanyName;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setGoogleAuthKey(String googleAuthKey) {
        this.googleAuthKey = googleAuthKey;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setAccountSource(Integer accountSource) {
        this.accountSource = accountSource;
    }

    public void setCompanyOwner(Integer companyOwner) {
        this.companyOwner = companyOwner;
    }

    public void setPreCompanyOwner(Integer preCompanyOwner) {
        this.preCompanyOwner = preCompanyOwner;
    }

    public void setCurrentMainStatus(Integer currentMainStatus) {
        this.currentMainStatus = currentMainStatus;
    }

    public void setMultipleMainStatus(Integer multipleMainStatus) {
        this.multipleMainStatus = multipleMainStatus;
    }

    public void setAccountLevel(Integer accountLevel) {
        this.accountLevel = accountLevel;
    }

    public void setAccountLevelNum(String accountLevelNum) {
        this.accountLevelNum = accountLevelNum;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    public void setReceivingMailbox(String receivingMailbox) {
        this.receivingMailbox = receivingMailbox;
    }

    public void setPutStatus(Integer putStatus) {
        this.putStatus = putStatus;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setAdvertiserType(Long advertiserType) {
        this.advertiserType = advertiserType;
    }
}
