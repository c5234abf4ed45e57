/*
 * Flat record of one advertiser summary row, with ids, email, company names, status codes,
 * remarks, star level and seller, each nullable and with no logic beyond get and set. The creation
 * date is kept as a String rather than a date type, so whoever fills it decides its format.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

/**
 * Implements Serializable directly, so every field must stay serializable; all current fields are
 * boxed numbers or strings.
 */
public class AdvertiserCreateSumInfoDto implements Serializable{
	
	private static final long serialVersionUID = -7921405644909443914L;
	private Long id;           //id
	private String email;      //邮箱
	private String agentCompanyName; //代理商
	private String companyName;      //公司名称
	private Integer freezeStatus;     //冻结
	private Integer checkStatus;        //廣告主狀態
    private String remarks;         //广告主客户备注
    private String gmtCreate;        //创建日期
    /**
     * The field starts with an upper-case letter while its accessors use the property name
     * accountLevelNum, so code that reads fields by name must use the upper-case spelling.
     */
    private String AccountLevelNum;            //星级编号(数字)
    private Integer AccountLevel;              //星级
    private Long sellId;                      //销售
    
    
    
	public Long getId() {
		return id;
	}
	public String getEmail() {
		return email;
	}
	public String getAgentCompanyName() {
		return agentCompanyName;
	}
	public String getCompanyName() {
		return companyName;
	}
	public Integer getFreezeStatus() {
		return freezeStatus;
	}
	public Integer getCheckStatus() {
		return checkStatus;
	}
	public String getRemarks() {
		return remarks;
	}
	public String getGmtCreate() {
		return gmtCreate;
	}
	public String getAccountLevelNum() {
		return AccountLevelNum;
	}
	public Integer getAccountLevel() {
		return AccountLevel;
	}
	public Long getSellId() {
		return sellId;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setAgentCompanyName(String agentCompanyName) {
		this.agentCompanyName = agentCompanyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setFreezeStatus(Integer freezeStatus) {
		this.freezeStatus = freezeStatus;
	}
	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	/**
	 * The parameter and the field differ only in the case of the first letter, so the assignment
	 * needs no this prefix.
	 */
	public void setAccountLevelNum(String accountLevelNum) {
		AccountLevelNum = accountLevelNum;
	}
	public void setAccountLevel(Integer accountLevel) {
		AccountLevel = accountLevel;
	}
	public void setSellId(Long sellId) {
		this.sellId = sellId;
	}
	
 

	
	
}
