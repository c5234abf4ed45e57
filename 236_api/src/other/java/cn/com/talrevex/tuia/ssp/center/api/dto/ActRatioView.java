/*
 * Groups a slot's flow control status, flow ratio and direct mode with the list of ActRatioRsp
 * rows shown for it.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class ActRatioView implements Serializable {

	private static final long serialVersionUID = -2044235318420941576L;
	
	private int flowStatus; // 流量控制
	private int flowRatio; // 流量控制比例
	private int directMode; // 流量定向策略
	
	private List<ActRatioRsp> actRatioList;

	public int getFlowStatus() {
		return flowStatus;
	}

	public void setFlowStatus(int flowStatus) {
		this.flowStatus = flowStatus;
	}

	public int getDirectMode() {
		return directMode;
	}

	public void setDirectMode(int directMode) {
		this.directMode = directMode;
	}

	public int getFlowRatio() {
		return flowRatio;
	}

	public void setFlowRatio(int flowRatio) {
		this.flowRatio = flowRatio;
	}

	public List<ActRatioRsp> getActRatioList() {
		return actRatioList;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show through
	 * getActRatioList; null stays null.
	 */
	public void setActRatioList(List<ActRatioRsp> actRatioList) {
		this.actRatioList = actRatioList;
	}
	
}
