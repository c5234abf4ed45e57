/*
 * Serializable bean of per-slot settings: a scene id, a flow status and activity ratio, a split
 * type and ratio, and an algorithm flow status and split ratio. The public constants give the open
 * and closed values for the two status fields: an int pair for flowStatus and a byte pair for
 * algoFlowStatus.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

/**
 * 账户全流量附属dto
 */
public class SlotAttachDto implements Serializable{

    private static final long serialVersionUID = 3811102664513311741L;

    private Long slotId;

    private Long sceneId;

    private Integer flowStatus;

    private Integer actRatio;

    private Integer splitType;

    private Integer splitRatio;

    private Byte algoFlowStatus;

    /**
     * A Byte holds only -128 to 127, so a split ratio outside that range cannot be stored in this
     * field.
     */
    private Byte algoSplitRatio;

    /**
     * flowStatus and algoFlowStatus are boxed, so comparing either one with these primitive
     * constants unboxes it and throws NullPointerException when it is null.
     */
    public static final int CLOSE_FLOW = 0;
    public static final int OPEN_FLOW = 1;
    public static final byte CLOSE_ALGO_FLOW = 0;
    public static final byte OPEN_ALGO_FLOW = 1;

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

    public Integer getSplitType() {
        return splitType;
    }

    public void setSplitType(Integer splitType) {
        this.splitType = splitType;
    }

    public Integer getSplitRatio() {
        return splitRatio;
    }

    public void setSplitRatio(Integer splitRatio) {
        this.splitRatio = splitRatio;
    }

    public Byte getAlgoFlowStatus() {
        return algoFlowStatus;
    }

    public void setAlgoFlowStatus(Byte algoFlowStatus) {
        this.algoFlowStatus = algoFlowStatus;
    }

    public Byte getAlgoSplitRatio() {
        return algoSplitRatio;
    }

    public void setAlgoSplitRatio(Byte algoSplitRatio) {
        this.algoSplitRatio = algoSplitRatio;
    }
}
