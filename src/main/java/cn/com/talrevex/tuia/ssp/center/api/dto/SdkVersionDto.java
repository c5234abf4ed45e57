/*
 * Describes one SDK release: version string, package, doc and PDF links, type code, remark,
 * release flag and a related release id. Most string setters trim their input so stored values
 * carry no surrounding whitespace. The Integer and Long fields are stored exactly as given.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

public class SdkVersionDto extends BaseDto {

	private static final long serialVersionUID = -5919903494261607880L;

	private String sdkVersion;
	private String sdkPackageUrl;
	private String sdkDocUrl;
	private String sdkPdfUrl;
	private Integer sdkType;
	private String sdkRemark;
	private Integer isRelease;
	private Long currentReleaseId;

	public String getSdkVersion() {
		return sdkVersion;
	}

	public void setSdkVersion(String sdkVersion) {
		// Null stays null instead of throwing. For example, " 2.1.0 " is stored as "2.1.0", and an
		// all-space value becomes an empty string.
		this.sdkVersion = sdkVersion == null ? null : sdkVersion.trim();
	}

	public String getSdkPackageUrl() {
		return sdkPackageUrl;
	}

	public void setSdkPackageUrl(String sdkPackageUrl) {
		this.sdkPackageUrl = sdkPackageUrl == null ? null : sdkPackageUrl.trim();
	}

	public String getSdkDocUrl() {
		return sdkDocUrl;
	}

	public void setSdkDocUrl(String sdkDocUrl) {
		this.sdkDocUrl = sdkDocUrl == null ? null : sdkDocUrl.trim();
	}

	public Integer getSdkType() {
		return sdkType;
	}

	public void setSdkType(Integer sdkType) {
		this.sdkType = sdkType;
	}

	public String getSdkRemark() {
		return sdkRemark;
	}

	public void setSdkRemark(String sdkRemark) {
		this.sdkRemark = sdkRemark == null ? null : sdkRemark.trim();
	}

	public String getSdkPdfUrl() {
		return sdkPdfUrl;
	}

	/**
	 * This setter stores its value untrimmed, unlike the other link setters, so any whitespace in
	 * the argument reaches the field.
	 */
	public void setSdkPdfUrl(String sdkPdfUrl) {
		this.sdkPdfUrl = sdkPdfUrl;
	}

	public Integer getIsRelease() {
		return isRelease;
	}

	public void setIsRelease(Integer isRelease) {
		this.isRelease = isRelease;
	}

	public Long getCurrentReleaseId() {
		return currentReleaseId;
	}

	public void setCurrentReleaseId(Long currentReleaseId) {
		this.currentReleaseId = currentReleaseId;
	}
}
