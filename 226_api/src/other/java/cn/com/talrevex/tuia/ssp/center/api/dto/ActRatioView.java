/*
 * Carries a slot's flow-allocation settings together with two lists of activity entries, one of
 * UvActRatioRsp and one of ActRatioRsp. Values are stored and returned exactly as given, and the
 * setters keep the caller's list references, so later changes to a list show through this object.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class ActRatioView implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances be read back after compatible field
     * changes.
     */
    private static final long serialVersionUID = -2044235318420941576L;

    /**
     * 流量分配开启状态
     * 0-关闭 1-开启
     */
    private int flowStatus;

    /**
     * 流量分配比例
     */
    private int flowRatio;
    /**
     * 定向模式
     */
    private int directMode;

    //0-均分 1-权重 2-随机
    private Integer splitType;

    //流量使用分配
    private Integer splitRatio;

    /**
     * Either list is null until set; the getters return null, not an empty list.
     */
    private List<UvActRatioRsp> actUvRatioList;

    private List<ActRatioRsp> actRatioList;

    /**
     * flowStatus, flowRatio and directMode are primitive int and read as 0 when unset (0 meaning
     * closed for flowStatus), while splitType and splitRatio are Integer and read as null.
     */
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

    public List<ActRatioRsp> getActRatioList() {
        return actRatioList;
    }

    public void setActRatioList(List<ActRatioRsp> actRatioList) {
        this.actRatioList = actRatioList;
    }
}
