/*
 * Carries one advertiser or agent account between layers as a mutable bean whose fields are set
 * and read through plain accessors with no checks or defaults, so any Integer status or code may
 * be null. The int constants give the codes that the status, type and source fields hold, though
 * no setter enforces them. getTheLevelNum combines accountLevel, accountLevelNum and the inherited
 * id into the account's dotted hierarchy path. toString prints the object by reflection, so its
 * output follows the field list.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.util.Date;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

/**
 * The id read by getTheLevelNum is not declared here; it comes from BaseDto.
 */
public class AccountDto extends BaseDto {
	
	/**
	 * Fixed so that serialized instances stay readable after fields are added; changing it makes
	 * data written under the old value fail to deserialize.
	 */
	private static final long	serialVersionUID	= 4476874317666316204L;
	// 未冻结
	public static final int UNFREEZED_STATUS = 0;
	// 已冻结
	public static final int FREEZED_STATUS = 1;
	// 等待注册验证邮件
	public static final int EMAIL_STATUS_UNCHECK = 0;
	// 已经验证了注册邮件
	public static final int EMAIL_STATUS_CHECKED = 1;

	// 待审核
	public static final int CHECK_STATUS_ING = 0;
	// 审核通过
	public static final int CHECK_STATUS_PASS = 1;
	// 审核拒绝
	public static final int CHECK_STATUS_REFUSE = 2;
	// 广告主
	public static final int USER_TYPE_OF_ADVERTISER = 0;
	// 代理商
	public static final int USER_TYPE_AGENT = 2;
	/**
	 * Declared as a boxed Long, the same type as agentId, so the two can be compared with equals.
	 */
	public static final Long NO_AGENT_ID = -1L;
	//  分隔符
	private static final String SPLITSYMBOL = ".";
	// 代理商最大级数
	public static final int MAX_AGENT_LEVEL = 3;
	// 广告商最大级数
	public static final int MAX_ADVERTISER_LEVEL = 4;
	/**
	 * -------------------------
	 * 系统来源的字端
	 * 默认：null  代理商：0  平台：1
	 */
	// 系统对接 - 代理商来源
	public static final int SYSTEM_SOURCE_AGENT = 0;
	// 系统对接 - 平台来源
	public static final int SYSTEM_SOURCE_ADVERTISER = 1;
	
	// 账户创建来源-平台
	public static final int CREATE_SOURCE_ADVERT_PLATFORM = 1;
	// 账户创建来源-一级代理商
	public static final int CREATE_SOURCE_AGENT_FIRST = 2;
	// 账户创建来源-二级代理商
	public static final int CREATE_SOURCE_AGENT_SECOND = 3;
	
	
	private String email;

	/**
	 * Kept in whatever form the caller sets; getPassword returns it unchanged even though toString
	 * hides it.
	 */
	private String password;

	// 企业全称
	private String companyName;
	// 冻结状态 1：表示冻结 0：已激活
	private Integer freezeStatus;
	// 邮箱验证状态
	private Integer emailStatus;
	// 审核状态
	private Integer checkStatus;

	// 企业营业执照注册号
	private String businessLicenseId;
	// 企业营业执照名称
	private String businessLicenseName;
	// 营业执照关系图谱URL
	private String businessLicenseUrl;

	// 企业注册地址
	private String companyAddress;
	// 企业联系人
	private String linkman;
	// 联系人手机号
	private String linkmanPhone;
	// 联系人QQ
	private String linkmanQQ;

	// 用户类型 0：广告主
	private Integer userType;
	// 代理商id
	private Long agentId;

	// 代理商名称
	private String agentCompanyName;

	private Long roleId;
	// 该用户所使用的谷歌两步验证的唯一识别码
	private String googleAuthKey;
	// 真实运营管理人员
	private String operatorName;
	// 账户来源 1 自拉 2商务拉 3代理新增 4 媒介拉 5线下订单 6转自拉 7转他拉 8同行拉
	private Integer accountSource;
	// 归属 1自己 2 他人（和转自拉的人不一样）
	private Integer companyOwner;
	// 历史归属 1自己 2 他人（和转自拉的人不一样）
	private Integer preCompanyOwner;

	// 主账号状态
	private Integer currentMainStatus; 
	// 是否属于多账户标识
	private Integer multipleMainStatus;

	// 广告商等级  Integer
	private Integer accountLevel;
	// 层级路径，例如：5.7.8.9
	private String accountLevelNum;

	// 审核人
	private String auditor;
	// 审核时间
	private Date auditTime;

	// 最新编辑时间
	private Date editTime;
	// 接收邮箱地址
	private String receivingMailbox;

	// 放量状态
	private Integer putStatus;
	// 账户备注
	private String remarks;

	/**
	 * 广告主渠道id
	 */
	private Long advertiserType;
	
	private String bindPhone;
	/**
	 * 代理商入驻审核时间
	 */
	private String enterCheckTime;
	
	private Long advertPlatformCreateUserId;
	
	/**
	 * -------------------------
	 * 系统来源的字端
	 * 默认：null     代理商：0     平台：1
	 */
	private Integer systemSource;
	/**
	 * 账户创建的来源
	 * 默认：null 平台：1
	 * 一级代理商2 二级代理商3
	 */
	private Integer createSource;
	/**
	 * 账户创建的二级代理商id 二级代理商id
	 */
	private Long createAgentId;
	/**
	 * 账户创建的一级代理商id 一级代理商id
	 */
	private Long createTopAgentId;
	
	// 担保协议链接
	private String guaranteeUrl;
	
	// 担保协议名称
	private String guaranteeName;
	
	public String getTheLevelNum() {
		// Checked first, so accountLevelNum is never read when the level is unset.
		if (accountLevel == null) {
			return "";
		}
		// Level 0 ignores accountLevelNum even when it is set.
		if (accountLevel.intValue() == 0) {
			return id + "";
		} else {
			// A non-zero level with no stored path also yields "", so callers cannot tell this
			// case from a missing level.
			if (accountLevelNum == null) {
				return "";
			} else {
				// accountLevelNum must hold only the parent path: if it already ends in a dot or
				// in this id, the result repeats them.
				return new StringBuilder(accountLevelNum).append(SPLITSYMBOL)
						.append(id).toString();
			}
		}

	}

	/**
	 * Built by reflection, so every field appears in the output without editing this method. That
	 * includes fields added later; the password and googleAuthKey fields are left out.
	 */
	@Override
	public String toString(){
		// Static constants are skipped by default, while fields inherited from BaseDto, such as
		// id, are included.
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

	/**
	 * Returns the raw key; within this class only toString leaves it out.
	 */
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

	public Integer getAccountLevel() {
		return accountLevel;
	}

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

	public String getBindPhone() {
		return bindPhone;
	}

	public String getEnterCheckTime() {
		return enterCheckTime;
	}

	public Long getAdvertPlatformCreateUserId() {
		return advertPlatformCreateUserId;
	}

	public Integer getSystemSource() {
		return systemSource;
	}

	public Integer getCreateSource() {
		return createSource;
	}

	public Long getCreateAgentId() {
		return createAgentId;
	}

	public Long getCreateTopAgentId() {
		return createTopAgentId;
	}

	public String getGuaranteeUrl() {
		return guaranteeUrl;
	}

	public String getGuaranteeName() {
		return guaranteeName;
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

	/**
	 * Any Integer is accepted; nothing compares it with UNFREEZED_STATUS or FREEZED_STATUS.
	 */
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

	/**
	 * Changes which branch getTheLevelNum takes; setting 0 makes it ignore accountLevelNum.
	 */
	public void setAccountLevel(Integer accountLevel) {
		this.accountLevel = accountLevel;
	}

	/**
	 * getTheLevelNum appends the id to this value, so the value should be the parent path without
	 * this account's id.
	 */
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

	public void setBindPhone(String bindPhone) {
		this.bindPhone = bindPhone;
	}

	public void setEnterCheckTime(String enterCheckTime) {
		this.enterCheckTime = enterCheckTime;
	}

	public void setAdvertPlatformCreateUserId(Long advertPlatformCreateUserId) {
		this.advertPlatformCreateUserId = advertPlatformCreateUserId;
	}

	/**
	 * Not checked against SYSTEM_SOURCE_AGENT or SYSTEM_SOURCE_ADVERTISER, and null stays a
	 * possible value.
	 */
	public void setSystemSource(Integer systemSource) {
		this.systemSource = systemSource;
	}

	/**
	 * Not checked against the CREATE_SOURCE_* constants, and nothing here keeps it consistent with
	 * createAgentId or createTopAgentId.
	 */
	public void setCreateSource(Integer createSource) {
		this.createSource = createSource;
	}

	public void setCreateAgentId(Long createAgentId) {
		this.createAgentId = createAgentId;
	}

	/**
	 * Set independently of createSource, so a value can be present while createSource says the
	 * account came from the platform.
	 */
	public void setCreateTopAgentId(Long createTopAgentId) {
		this.createTopAgentId = createTopAgentId;
	}

	public void setGuaranteeUrl(String guaranteeUrl) {
		this.guaranteeUrl = guaranteeUrl;
	}

	public void setGuaranteeName(String guaranteeName) {
		this.guaranteeName = guaranteeName;
	}
	
}
