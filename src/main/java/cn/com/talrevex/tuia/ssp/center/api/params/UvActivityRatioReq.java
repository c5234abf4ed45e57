/*
 * Request object for adding activities to a slot by traffic split, passed to
 * RemoteActRatioService.addUvAct. It holds the split type and ratio, the slot id, the activities
 * as one string and the activity source, with a plain getter and setter for each and no checks on
 * any value.
 */
package cn.com.talrevex.tuia.ssp.center.api.params;

import java.io.Serializable;

public class UvActivityRatioReq implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized requests readable after fields are added, as long
     * as the remaining fields keep their types.
     */
    private static final long serialVersionUID = 758899481444923537L;
    /**
     * 流量分组类型
     */
    private Integer splitType;

    /**
     * 流量分组占比
     */
    private Integer splitRatio;

    /**
     * 广告位ID
     */
    private Long slotId;

    /**
     * Holds every activity id in one String rather than a list, so the caller and the receiving
     * side must agree on how it is split.
     */
    private String actIds;

    private Integer actSource;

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

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getActIds() {
        return actIds;
    }

    public void setActIds(String actIds) {
        this.actIds = actIds;
    }

    public Integer getActSource() {
        return actSource;
    }

    public void setActSource(Integer actSource) {
        this.actSource = actSource;
    }
}
