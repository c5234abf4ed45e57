/*
 * Serializable holder that links a slot id to a scene id, with a flow status and actRatio. All
 * fields are boxed, so values never set stay null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class SlotAttachDto implements Serializable {
	private static final long serialVersionUID = 3811102664513311741L;
	private Long slotId;
	private Long sceneId;
	private Integer flowStatus;
	private Integer actRatio;

	/**
	 * Integer codes 0 and 1 declared next to flowStatus. Nothing in this class checks flowStatus
	 * against them, so the setter stores any Integer or null.
	 */
	public static final int CLOSE_FLOW = 0;
	public static final int OPEN_FLOW = 1;

	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public Long getSceneId() {
		return sceneId;
	}

	public void setSceneId(Long sceneId) {
		this.sceneId = sceneId;
	}

	public Integer getFlowStatus() {
		return flowStatus;
	}

	public void setFlowStatus(Integer flowStatus) {
		this.flowStatus = flowStatus;
	}

	public Integer getActRatio() {
		return actRatio;
	}

	public void setActRatio(Integer actRatio) {
		this.actRatio = actRatio;
	}
}
