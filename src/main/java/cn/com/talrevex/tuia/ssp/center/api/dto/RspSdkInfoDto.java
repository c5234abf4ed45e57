/*
 * Response row giving the SDK type, source and version reported for one ad slot and its app. All
 * values are plain fields with no validation and no toString override.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class RspSdkInfoDto implements Serializable {

	private static final long serialVersionUID = 3111692842635686910L;
	
	/**
	 * The field and its accessors use the spelling soltId, so the bean property name is soltId as
	 * well.
	 */
	private Long soltId;
	
	private Long appId;
	
	private String appName;
	

	/**
	 * Type, source and version are Strings, so comparing versions is left to the caller.
	 */
	private String sdkType;

	private String sdkSource;

	private String sdkVersion;

	
	
	public Long getSoltId() {
		return soltId;
	}

	public void setSoltId(Long soltId) {
		this.soltId = soltId;
	}

	public Long getAppId() {
		return appId;
	}

	public void setAppId(Long appId) {
		this.appId = appId;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getSdkType() {
		return sdkType;
	}

	public void setSdkType(String sdkType) {
		this.sdkType = sdkType;
	}

	public String getSdkSource() {
		return sdkSource;
	}

	public void setSdkSource(String sdkSource) {
		this.sdkSource = sdkSource;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}
	
	
}
