/*
 * Holds one slot's attached flow settings: scene id, flow on or off, allocation ratio and split
 * choice. Every field is a wrapper type that stays null until set, and none of the documented
 * ranges is checked here.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class SlotAttachDto implements Serializable {

    private static final long serialVersionUID = 3811102664513311741L;
    /**
     * 广告位id
     */
    private Long slotId;
    /**
     * 场景id
     */
    private Long sceneId;
    /**
     * 是否开启流量分配，0-关闭 1-开启
     */
    private Integer flowStatus;
    /**
     * 流量分配比例 0-100的整数
     */
    private Integer actRatio;
    /**
     * 0-均分 1-权重 2-随机
     */
    private Integer splitType;
    /**
     * 流量使用分配
     */
    private Integer splitRatio;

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

    /**
     * Compare against CLOSE_FLOW (0) and OPEN_FLOW (1); a null result means the status was never
     * set and matches neither.
     */
    public Integer getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(Integer flowStatus) {
        this.flowStatus = flowStatus;
    }

    /**
     * Returned as stored; the 0 to 100 range is not enforced by the setter, so 150 passes through
     * unchanged.
     */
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

    /**
     * 关闭流量功能
     */
    public static final int CLOSE_FLOW = 0 ;
    /**
     * 开启流量功能
     */
    public static final int OPEN_FLOW = 1 ;
}
