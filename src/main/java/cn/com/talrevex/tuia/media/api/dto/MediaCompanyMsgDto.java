/*
 * Holds a media account's company record, keyed by mediaId: the finance company name, the business
 * license number and the license image address, with plain getters and setters over BaseDto.
 */
package cn.com.talrevex.tuia.media.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class MediaCompanyMsgDto extends BaseDto {
    private static final long serialVersionUID = 8232801315522607805L;
    private Long mediaId;
    private String financeCompanyName;
    private String businessLicenseId;
    private String businessLicenseUrl;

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

    /**
     * ToStringBuilder.reflectionToString reads this class and its superclasses by reflection and
     * prints every non-static, non-transient field. A field added later shows up without editing
     * this method, while serialVersionUID is static and left out.
     */
    @Override
    public String toString(){
        return  ToStringBuilder.reflectionToString(this);
    }
}
