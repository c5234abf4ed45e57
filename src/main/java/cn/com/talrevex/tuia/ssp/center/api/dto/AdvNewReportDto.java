/*
 * Report DTO that adds a tag code and an advertisement id to the BaseDto fields. Both are plain
 * nullable values with no checks.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

public class AdvNewReportDto extends BaseDto{
	
	private String tagCode;
	
	private Long advertisementId;

	public String getTagCode() {
		return tagCode;
	}

	public void setTagCode(String tagCode) {
		this.tagCode = tagCode;
	}

	public Long getAdvertisementId() {
		return advertisementId;
	}

	public void setAdvertisementId(Long advertisementId) {
		this.advertisementId = advertisementId;
	}

	
}
