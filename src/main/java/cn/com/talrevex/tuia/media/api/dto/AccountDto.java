/*
 * Mutable serializable holder for a media account's details: login email and password, company and
 * contact data, licence and identity numbers, plus a media id and three integer status fields.
 * Each field has a plain getter and setter with no validation, conversion or default, so every
 * field starts as null.
 */
package cn.com.talrevex.tuia.media.api.dto;

import java.io.Serializable;

/**
 * Object's equals, hashCode and toString are not overridden, so two instances with the same values
 * are not equal.
 */
public class AccountDto implements Serializable {

    /**
     * Fixed at 1L; changing it makes instances serialized before the change fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /** 邮箱 */
    private String email;

    /** 密码(BCrypt) */
    private String password;

    /** 公司名称 */
    private String companyName;

    /** 联系人 */
    private String linkman;

    /** 联系人手机号 */
    private String linkPhone;

    /** 财务公司名称 */
    private String financeCompanyName;

    /** 营业执照号 */
    private String businessLicenseId;

    /** 营业执照图片 */
    private String businessLicenseUrl;

    /** 真实姓名 */
    private String realName;

    /** 身份证号 */
    private String idCardNo;

    /**
     * Boxed Long, so an account with no media id set reads as null rather than zero.
     */
    private Long mediaId;

    /**
     * The three status fields are boxed Integer, so an unset status stays null and unboxing it to
     * int would throw.
     */
    private Integer emailStatus;

    private Integer checkStatus;

    private Integer freezeStatus;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stores the string exactly as given; no hashing or format check happens here.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getFinanceCompanyName() {
        return financeCompanyName;
    }

    public void setFinanceCompanyName(String financeCompanyName) {
        this.financeCompanyName = financeCompanyName;
    }

    public String getBusinessLicenseId() {
        return businessLicenseId;
    }

    public void setBusinessLicenseId(String businessLicenseId) {
        this.businessLicenseId = businessLicenseId;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    /**
     * Like every other setter here, stores the value unchecked, so null or blank values are kept
     * as they are.
     */
    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
