/*
 * Serializable bean for one slot under an app: its id, name, slotMsId, and integer type and
 * access-type codes. They are read and written through plain accessors with no checks or defaults.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp;

import java.io.Serializable;

public class FinaceDataSlotDTO implements Serializable{
	private Long appId;
	private Long slotId;
	private String slotName;
	private Long slotMsId;
	/**
	 * Both codes are boxed Integers, so an unset value reads back as null rather than 0.
	 */
	private Integer slotType;
	private Integer slotAccessType;
	public Long getAppId() {
		return appId;
	}
	public Long getSlotId() {
		return slotId;
	}
	public String getSlotName() {
		return slotName;
	}
	public Long getSlotMsId() {
		return slotMsId;
	}
	public Integer getSlotType() {
		return slotType;
	}
	public Integer getSlotAccessType() {
		return slotAccessType;
	}
	public void setAppId(Long appId) {
		this.appId = appId;
	}
	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}
	public void setSlotName(String slotName) {
		this.slotName = slotName;
	}
	public void setSlotMsId(Long slotMsId) {
		this.slotMsId = slotMsId;
	}
	public void setSlotType(Integer slotType) {
		this.slotType = slotType;
	}
	public void setSlotAccessType(Integer slotAccessType) {
		this.slotAccessType = slotAccessType;
	}
}
