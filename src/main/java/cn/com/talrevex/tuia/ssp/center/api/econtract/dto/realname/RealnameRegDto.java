/*
 * Holds one real-name registration record for a developer account. It covers the signing-platform
 * account, the company and its legal person, and the authorised agent's identity, phone, photo and
 * check type. It also holds the power-of-attorney link and the current verification and audit
 * state, with the last modification time. The audit fields mirror RealnameAuditDto, so an audit
 * decision can be applied to a record field by field.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.dto.realname;

import java.io.Serializable;
import java.util.Date;

public class RealnameRegDto implements Serializable {


    /**
     * Record id, distinct from mediaId; both are Long, so passing them positionally can mix them
     * up without any compile error.
     */
    private Long id;
    /**
     * 电子签约平台帐号
     */
    private String bestsignAccount;
    /**
     * 媒体主id
     */
    private Long mediaId;
    /**
     * 开发者公司全称
     */
    private String entName;
    /**
     * 公司法人
     */
    private String legalPerson;
    /**
     * 法人身份证号
     */
    private String legalIdentity;
    /**
     * 授权代理人
     */
    private String procurator;
    /**
     * 代理人身份证号
     */
    private String procuratorIdentity;
    /**
     * 代理人手机号
     */
    private String procuratorPhone;
    /**
     * 代理人证件照网址
     */
    private String procuratorImg;
    /**
     * 代理人验证类型
     */
    private Integer procuratorCheckType;

    /**
     * 授权委托书网址
     */
    private String powerAttoneyUrl;

    /**
     * 实名认证状态
     */
    private Integer realNameStatus;

    /**
     * 手机验证码key值
     */
    private String vcodeKey;

    /**
     * 审核状态
     */
    private Integer auditStatus;

    /**
     * 审核意见
     */
    private String auditMsg;

    /**
     * 修改时间
     */
    private Date gmtModified;

    /**
     * 审核拒绝类型
     */
    private Integer refuseType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Platform account as text, separate from the numeric mediaId that identifies the developer
     * here.
     */
    public String getBestsignAccount() {
        return bestsignAccount;
    }

    public void setBestsignAccount(String bestsignAccount) {
        this.bestsignAccount = bestsignAccount;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalIdentity() {
        return legalIdentity;
    }

    public void setLegalIdentity(String legalIdentity) {
        this.legalIdentity = legalIdentity;
    }

    public String getProcurator() {
        return procurator;
    }

    public void setProcurator(String procurator) {
        this.procurator = procurator;
    }

    public String getProcuratorIdentity() {
        return procuratorIdentity;
    }

    public void setProcuratorIdentity(String procuratorIdentity) {
        this.procuratorIdentity = procuratorIdentity;
    }

    public String getProcuratorPhone() {
        return procuratorPhone;
    }

    public void setProcuratorPhone(String procuratorPhone) {
        this.procuratorPhone = procuratorPhone;
    }

    public String getProcuratorImg() {
        return procuratorImg;
    }

    public void setProcuratorImg(String procuratorImg) {
        this.procuratorImg = procuratorImg;
    }

    /**
     * The check type is an Integer code whose values are not defined in this class; it stays null
     * until set.
     */
    public Integer getProcuratorCheckType() {
        return procuratorCheckType;
    }

    public void setProcuratorCheckType(Integer procuratorCheckType) {
        this.procuratorCheckType = procuratorCheckType;
    }

    public String getPowerAttoneyUrl() {
        return powerAttoneyUrl;
    }

    public void setPowerAttoneyUrl(String powerAttoneyUrl) {
        this.powerAttoneyUrl = powerAttoneyUrl;
    }

    /**
     * Its accessor is getRealNameStatus, while AutonomyUserReq and AutonomyUserRsp spell it
     * getRealnameStatus, so copying by property name does not pair these fields.
     */
    public Integer getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(Integer realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    /**
     * This class does no checking of a phone code; it only carries the key string as set.
     */
    public String getVcodeKey() {
        return vcodeKey;
    }

    public void setVcodeKey(String vcodeKey) {
        this.vcodeKey = vcodeKey;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditMsg() {
        return auditMsg;
    }

    public void setAuditMsg(String auditMsg) {
        this.auditMsg = auditMsg;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * record's modification time.
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * The refusal type, like auditStatus, is an Integer code that stays null until set.
     */
    public Integer getRefuseType() {
        return refuseType;
    }

    public void setRefuseType(Integer refuseType) {
        this.refuseType = refuseType;
    }
}
