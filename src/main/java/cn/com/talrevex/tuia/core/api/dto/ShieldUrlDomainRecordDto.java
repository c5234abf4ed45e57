/*
 * Describes an advert whose URL or domain was blocked by WeChat, with Swagger annotations
 * documenting the class and each field for API docs; it inherits whatever BaseDto holds.
 */
package cn.com.talrevex.tuia.core.api.dto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

@Api
public class ShieldUrlDomainRecordDto extends BaseDto {

	private static final long serialVersionUID = 5262710667134636708L;
	
	@ApiModelProperty(value = "广告id")
	private Long advertId;

	@ApiModelProperty(value = "微信被封域名")
	private String urlDomain;
	
	@ApiModelProperty(value = "微信被封url")
	private String url;

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

	/**
	 * Domain and full URL are stored separately, and nothing checks that the domain matches the
	 * URL.
	 */
	public String getUrlDomain() {
		return urlDomain;
	}

	public void setUrlDomain(String urlDomain) {
		this.urlDomain = urlDomain;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	
}
