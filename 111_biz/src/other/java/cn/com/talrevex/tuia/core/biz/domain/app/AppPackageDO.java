/*
 * Data object for an app package: a name, a description, the app ids kept together in one String,
 * an account id and an integer all-slot flag, each with a plain getter and setter on top of
 * BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.app;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AppPackageDO extends BaseDO {


	private String name;
	private String description;
	private String appIds;
	private Long ssoAccountId;
	private Integer isAllSlot;



	/**
	 * These two accessors override BaseDO's, so the account id is read from and written to this
	 * class's own field.
	 */
	@Override
	public Long getSsoAccountId() {
		return ssoAccountId;
	}


	@Override
	public void setSsoAccountId(Long ssoAccountId) {
		this.ssoAccountId = ssoAccountId;
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	public String getAppIds() {
		return appIds;
	}


	public void setAppIds(String appIds) {
		this.appIds = appIds;
	}


    public Integer getIsAllSlot() {
        return isAllSlot;
    }


    public void setIsAllSlot(Integer isAllSlot) {
        this.isAllSlot = isAllSlot;
    }
	
	
}
