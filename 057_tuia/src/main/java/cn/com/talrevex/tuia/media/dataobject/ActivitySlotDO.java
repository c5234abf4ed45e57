package cn.com.talrevex.tuia.media.dataobject;

/**
 * Row of the activity-slot relation; beyond the BaseDO fields it holds only a slot id.
 */
public class ActivitySlotDO extends BaseDO{

    private Long slotId;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }
}
