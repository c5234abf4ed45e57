package cn.com.talrevex.tuia.media.dataobject;

/**
 * Row of the activity-slot relation: a slot id and the slot's direct mode.
 */
public class ActivitySlotDO extends BaseDO{

    private Long slotId;

    /** 引流模式: 1 仅媒体直投, 2 媒体直投与TUIA投放均可 */
    private Integer directMode;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Integer getDirectMode() {
        return directMode;
    }

    public void setDirectMode(Integer directMode) {
        this.directMode = directMode;
    }
}
