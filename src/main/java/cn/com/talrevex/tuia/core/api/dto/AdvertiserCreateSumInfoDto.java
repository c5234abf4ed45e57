/*
 * Flat, serializable summary row for one created account: its id, contact, agent, statuses, level
 * path and creation source, all filled and read through plain accessors with no logic. Creation
 * time is held as text, so whoever fills it chooses the format.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

/**
 * Implements Serializable directly, rather than extending BaseDto as AccountDto does, so it
 * declares its own id.
 */
public class AdvertiserCreateSumInfoDto implements Serializable {

    /**
     * Fixed so that serialized rows stay readable after fields are added.
     */
    private static final long serialVersionUID = -7921405644909443914L;

    private Long id;

    private String email;
    // 代理商名称
    private String agentCompanyName;

    private String companyName;
    // 冻结状态 1：表示冻结 0：已激活
    private Integer freezeStatus;
    // 审核状态
    private Integer checkStatus;

    private String remarks;

    /**
     * A String, not a Date, so nothing here parses it or checks its format.
     */
    private String gmtCreate;

    /**
     * The field name is capitalised, but its accessors use the usual getAccountLevelNum and
     * setAccountLevelNum names; tools that go by accessors see accountLevelNum.
     */
    private String AccountLevelNum;

    private Integer AccountLevel;
    // 销售id
    private Long sellId;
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

    public Integer getCreateSource() {
        return createSource;
    }

    public Long getCreateAgentId() {
        return createAgentId;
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

    public void setAccountLevelNum(String accountLevelNum) {
        // No "this." is needed because the lowercase parameter differs from the capitalised field
        // name.
        AccountLevelNum = accountLevelNum;
    }

    public void setAccountLevel(Integer accountLevel) {
        // Assigns the capitalised field directly for the same reason as setAccountLevelNum.
        AccountLevel = accountLevel;
    }

    public void setSellId(Long sellId) {
        this.sellId = sellId;
    }

    public void setCreateSource(Integer createSource) {
        this.createSource = createSource;
    }

    public void setCreateAgentId(Long createAgentId) {
        this.createAgentId = createAgentId;
    }


}
