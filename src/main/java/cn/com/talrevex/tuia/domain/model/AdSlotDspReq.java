/*
 * Serializable holder for one ad slot's id, order position, type and floor bid, with plain getters
 * and setters and a floor bid that starts at 2000.
 */
package cn.com.talrevex.tuia.domain.model;

import java.io.Serializable;

public class AdSlotDspReq implements Serializable {

    /**
     * Fixed version id, so serialized instances stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /** 访问Slot的id */
    private Long slotId;

    /** 广告位次序 */
    private Integer sequence;

    /** 广告位类型 */
    private Integer adType;

    /*广告位定向底价, 默认值为2000*/
    private Long bidFloor = 2000L;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Integer getAdType() {
        return adType;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public Long getBidFloor() {
        return bidFloor;
    }

    /**
     * Replaces the 2000 default outright; passing null leaves the floor null rather than restoring
     * 2000.
     */
    public void setBidFloor(Long bidFloor) {
        this.bidFloor = bidFloor;
    }
}
