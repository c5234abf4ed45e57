/*
 * Serializable record of an advertiser account before its recharge channel changed. It keeps the
 * record id, the account id and company name, the date, and the old agent, old marketing purpose,
 * old account level and old level number. Fields prefixed "old" hold the values before the change.
 * The class has no logic: each field is set and read through a plain accessor, with no validation
 * or defaulting.
 */
package cn.com.talrevex.tuia.core.api.dto.account.rsp;

import java.io.Serializable;
import java.util.Date;

/**
 * 充值渠道变更橙子那
 *
 */
public class AccountChargeRecordDto implements Serializable {
	private static final long serialVersionUID = -1428423098500407725L;

	private Long id;

	/**
	 * 广告主id
	 */
	private Long accountId;

	/**
	 * 广告主名称
	 */
	private String companyName;

	/**
	 * 原充值渠道
	 */
	private Long oldAgentId;

	/**
	 * 当前日期
	 */
	private Date curDate;

    /**
     * 原营销目的
     */
    private Integer oldEffectiveMainType;
    
    /**
     * 账户等级
     */
    private Integer oldAccountLevel; 
    
    /**
     * 橙子号
     */
    private String oldAccountLevelNum; 
	
    public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public Long getOldAgentId() {
		return oldAgentId;
	}

	public void setOldAgentId(Long oldAgentId) {
		this.oldAgentId = oldAgentId;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that mutates it also changes this
	 * record.
	 */
	public Date getCurDate() {
		return curDate;
	}

	public void setCurDate(Date curDate) {
		this.curDate = curDate;
	}

	public Integer getOldEffectiveMainType() {
		return oldEffectiveMainType;
	}

	public void setOldEffectiveMainType(Integer oldEffectiveMainType) {
		this.oldEffectiveMainType = oldEffectiveMainType;
	}

	public Integer getOldAccountLevel() {
		return oldAccountLevel;
	}

	public void setOldAccountLevel(Integer oldAccountLevel) {
		this.oldAccountLevel = oldAccountLevel;
	}

	/**
	 * The level number is kept as a String, unlike the Integer level above, so it is compared and
	 * stored as text.
	 */
	public String getOldAccountLevelNum() {
		return oldAccountLevelNum;
	}

	public void setOldAccountLevelNum(String oldAccountLevelNum) {
		this.oldAccountLevelNum = oldAccountLevelNum;
	}
}
