/*
 * Carries an edit of an account's company details as a serializable bean. financeCompanyName,
 * businessLicenseId and businessLicenseUrl all have @NotBlank, so a validated request has
 * non-blank text in each, while mediaId is unconstrained and may be null.
 */
package cn.com.talrevex.tuia.media.model.req;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 修改公司信息请求
 */
public class ReqUpdateCompanyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 财务公司名称 */
    @NotBlank(message = "财务公司名称不能为空")
    private String financeCompanyName;

    /** 营业执照号 */
    @NotBlank(message = "营业执照号不能为空")
    private String businessLicenseId;

    /** 营业执照图片 */
    @NotBlank(message = "营业执照图片不能为空")
    private String businessLicenseUrl;

    /** 账户id */
    private Long mediaId;

    /**
     * This is the only field without a constraint, so a null account id passes validation.
     */
    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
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
}
