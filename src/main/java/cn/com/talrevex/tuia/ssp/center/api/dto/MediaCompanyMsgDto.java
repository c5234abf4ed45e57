/*
 * Holds a media's company details for finance: company name, business registration number, licence
 * image address, contact address, account holder name and account-opening licence image address.
 * Callers set and read each value through its accessor pair, and the class validates nothing, so
 * any field may be null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>
 * 媒体公司信息表
 * </p>
 */
public class MediaCompanyMsgDto extends BaseDto {
    private static final long serialVersionUID = 8232801315522607805L;

    /**
     * 媒体ID
     */
    private Long mediaId;
    /**
     * 公司名称
     */
    private String financeCompanyName;
    /**
     * 工商注册号
     */
    private String businessLicenseId;
    /**
     * 营业执照URL
     */
    private String businessLicenseUrl;
    /**
     * 联系人地址
     */
    private String linkmanAddr;
    /**
     * 开户名
     */
    private String accountOpenman;
    /**
     * 开户许可证URL
     */
    private String accountOpenbookUrl;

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

    /**
     * The registration number is a String, so leading zeros and letters survive as given.
     */
    public String getBusinessLicenseId() {
        return businessLicenseId;
    }

    public void setBusinessLicenseId(String businessLicenseId) {
        this.businessLicenseId = businessLicenseId;
    }

    /**
     * Both URL fields hold plain strings, and nothing here checks that they are well-formed
     * addresses.
     */
    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getLinkmanAddr() {
        return linkmanAddr;
    }

    public void setLinkmanAddr(String linkmanAddr) {
        this.linkmanAddr = linkmanAddr;
    }

    /**
     * The account holder name is kept apart from financeCompanyName, and the class does not
     * require the two to match.
     */
    public String getAccountOpenman() {
        return accountOpenman;
    }

    public void setAccountOpenman(String accountOpenman) {
        this.accountOpenman = accountOpenman;
    }

    public String getAccountOpenbookUrl() {
        return accountOpenbookUrl;
    }

    public void setAccountOpenbookUrl(String accountOpenbookUrl) {
        this.accountOpenbookUrl = accountOpenbookUrl;
    }

    @Override
    public String toString() {
        // Reflection prints all instance fields, including those inherited from BaseDto, and shows
        // nulls as <null>.
        return ToStringBuilder.reflectionToString(this);
    }
}
