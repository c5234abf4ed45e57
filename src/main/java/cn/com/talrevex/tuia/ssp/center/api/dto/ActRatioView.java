/*
 * Bundles a slot's traffic settings with two activity lists, one of UvActRatioRsp and one of
 * ActRatioRsp, with splitType documented as choosing uv (1) or pv (2). Primitive settings read 0
 * when never set, while the wrapper ones read null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class ActRatioView  implements Serializable {

    private static final long serialVersionUID = -2044235318420941576L;
    
    /**
     * 流量屏蔽状态 0-开启 1-关闭
     */
    private int flowStatus;
    /**
     * 广告投放比例
     */
    private int flowRatio;

    /**
     * 算法切量开关 0-开启 1-关闭
     */
    private Byte algoFlowStatus;
    /**
     * 算法广告投放比例
     */
    private Byte algoSplitRatio;

    /**
     * 流量直投模式 1 仅投直投广告 2 优先直投广告 0 不支持
     */
    private int directMode;
    /**
     * 活动投放比例开启状态
     */
    private Integer slotStatus;
    /**
     * 分流比例方式 1 uv 2 pv
     */
    private Integer splitType;
    /**
     * 满足比例
     */
    private Integer splitRatio;
    /**
     * 活动uv比例列表
     */
    private List<UvActRatioRsp> actUvRatioList;
    /**
     * 活动pv比例列表
     */
    private List<ActRatioRsp> actRatioList;

    /**
     * flowStatus is an int, so a view never given one reports 0, which the field comment lists as
     * enabled.
     */
    public int getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }

    /**
     * Unset, directMode reads 0, the value the field comment gives for no direct mode support.
     */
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

    public List<UvActRatioRsp> getActUvRatioList() {
        return actUvRatioList;
    }

    public void setActUvRatioList(List<UvActRatioRsp> actUvRatioList) {
        this.actUvRatioList = actUvRatioList;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this view.
     */
    public List<ActRatioRsp> getActRatioList() {
        return actRatioList;
    }

    public void setActRatioList(List<ActRatioRsp> actRatioList) {
        this.actRatioList = actRatioList;
    }

    public Integer getSlotStatus() {
        return slotStatus;
    }

    public void setSlotStatus(Integer slotStatus) {
        this.slotStatus = slotStatus;
    }

    /**
     * Byte, so unset is null rather than 0; unboxing it without a check throws
     * NullPointerException.
     */
    public Byte getAlgoFlowStatus() {
        return algoFlowStatus;
    }

    public void setAlgoFlowStatus(Byte algoFlowStatus) {
        this.algoFlowStatus = algoFlowStatus;
    }

    public Byte getAlgoSplitRatio() {
        return algoSplitRatio;
    }

    /**
     * A Byte holds -128 to 127, so a ratio narrowed with a (byte) cast wraps, e.g. 200 becomes
     * -56.
     */
    public void setAlgoSplitRatio(Byte algoSplitRatio) {
        this.algoSplitRatio = algoSplitRatio;
    }
}
