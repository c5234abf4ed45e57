/*
 * Request naming the app ids to add as special apps, packed into one string.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

public class AddSpecialAppRequest {
	
	private String appIds;
	
	
	public String getAppIds() {
		return appIds;
	}

	public void setAppIds(String appIds) {
		this.appIds = appIds;
	}
}
