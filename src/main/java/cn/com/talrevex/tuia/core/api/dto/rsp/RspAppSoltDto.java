/*
 * Mutable response object holding one slot's values, each read and written through a matching
 * getter and setter that store values as given with no checks.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

public class RspAppSoltDto {
	/**
	 * Wrapper-typed fields stay null until set, so callers that unbox them must handle null.
	 */
	private Long		slotId;
	private String			slotName;
	private Integer			slotStatus;
	private Long			yesterLaunch;
	private String			shieldContent;//屏蔽内容
	private Double			yesterCVR;//落地页点击率
	/**
	 * Being primitive, this flag defaults to false rather than null when never set.
	 */
	private boolean ifCheck;//是否选中

	public Long getSlotId() { return slotId; }

	public String getSlotName() { return slotName; }

	public Integer getSlotStatus() { return slotStatus; }

	public Long getYesterLaunch() { return yesterLaunch; }

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public void setSlotName(String slotName) {
		this.slotName = slotName;
	}

	public void setSlotStatus(Integer slotStatus) {
		this.slotStatus = slotStatus;
	}

	public void setYesterLaunch(Long yesterLaunch) { this.yesterLaunch = yesterLaunch; }

	public String getShieldContent() {
		return shieldContent;
	}

	public void setShieldContent(String shieldContent) {
		this.shieldContent = shieldContent;
	}

	public Double getYesterCVR() { return yesterCVR; }

	public void setYesterCVR(Double yesterCVR) { this.yesterCVR = yesterCVR; }

	/**
	 * Boolean getters take the is prefix, so bean tools map this method to the property ifCheck.
	 */
	public boolean isIfCheck() {
		return ifCheck;
	}

	public void setIfCheck(boolean ifCheck) {
		this.ifCheck = ifCheck;
	}
}
