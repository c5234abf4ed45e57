/*
 * Serializable result bean carrying an install id, a reward count, two display strings and a last
 * flag. Every field is set and read only through plain accessors, with no checks on the values.
 */
package cn.com.talrevex.tuia.news.center.dto.limitPacket;

import java.io.Serializable;

public class LimitPacketRewardDto implements Serializable {

	
	private static final long serialVersionUID = -8755476492504200408L;
	private Long installId;

	private Long rewardCount; 
	
	private String nextFlowStr;
	
	private String buttonStr; 
	
	/**
	 * Primitive boolean, so on an instance where setLast was never called, isLast returns false
	 * rather than null.
	 */
	private boolean last;
	
	
	public Long getInstallId() {
		return installId;
	}

	public void setInstallId(Long installId) {
		this.installId = installId;
	}

	public boolean isLast() {
		return last;
	}

	public void setLast(boolean last) {
		this.last = last;
	}

	public String getNextFlowStr() {
		return nextFlowStr;
	}

	public void setNextFlowStr(String nextFlowStr) {
		this.nextFlowStr = nextFlowStr;
	}

	public Long getRewardCount() {
		return rewardCount;
	}

	public void setRewardCount(Long rewardCount) {
		this.rewardCount = rewardCount;
	}

	public String getButtonStr() {
		return buttonStr;
	}

	public void setButtonStr(String buttonStr) {
		this.buttonStr = buttonStr;
	}
	
}
