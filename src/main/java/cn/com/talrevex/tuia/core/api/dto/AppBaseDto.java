/*
 * A serializable summary of one app: its ID, name, trade tag, status text and a list of its slots
 * as SlotBaseDto.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 应用基础信息
 */
public class AppBaseDto implements Serializable{

	private static final long serialVersionUID = -1620128208425037024L;
	
	/**
	 * 应用ID
	 */
	private Long appId;
	/**
	 * 应用名称
	 */
	private String appName;
	/**
	 * 应用出售标签
	 */
	private String appTradeTag;
	/**
	 * 应用状态
	 */
	private String appStatusDesc;
	/**
	 * 广告位列表
	 */
	private List<SlotBaseDto> appSlotList;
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
	public String getAppTradeTag() {
		return appTradeTag;
	}
	public void setAppTradeTag(String appTradeTag) {
		this.appTradeTag = appTradeTag;
	}
	public String getAppStatusDesc() {
		return appStatusDesc;
	}
	public void setAppStatusDesc(String appStatusDesc) {
		this.appStatusDesc = appStatusDesc;
	}
	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this object.
	 */
	public List<SlotBaseDto> getAppSlotList() {
		return appSlotList;
	}
	public void setAppSlotList(List<SlotBaseDto> appSlotList) {
		this.appSlotList = appSlotList;
	}
	
	 
}
