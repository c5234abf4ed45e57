/*
 * Serializable holder pairing an app with its media id, name and platform text. It has
 * hand-written getters and setters, no validation, and every field starts null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp;

import java.io.Serializable;

public class FinaceDataMediaAppDTO implements Serializable{
	private Long appId;
	private Long mediaId;
	private String appName;
	/**
	 * The platform here is free text, unlike the Integer platform codes in the report request
	 * classes.
	 */
	private String platform;
	public Long getAppId() {
		return appId;
	}
	public Long getMediaId() {
		return mediaId;
	}
	public String getAppName() {
		return appName;
	}
	public String getPlatform() {
		return platform;
	}
	public void setAppId(Long appId) {
		this.appId = appId;
	}
	public void setMediaId(Long mediaId) {
		this.mediaId = mediaId;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
}
