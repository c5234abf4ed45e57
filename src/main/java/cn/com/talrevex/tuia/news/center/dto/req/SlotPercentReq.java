/*
 * Request holding a list of SlotPercentDto configurations and an Integer advertInterval, both
 * stored as given.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import cn.com.talrevex.tuia.news.center.dto.SlotPercentDto;

import java.io.Serializable;
import java.util.List;

public class SlotPercentReq  implements Serializable {
    /**
     * A fixed value keeps previously written streams readable after compatible changes; editing it
     * breaks reading them.
     */
    private static final long serialVersionUID = 7830931190358324871L;
    /**
     * Kept by reference, so edits to the list after setSlotConfigs are visible through
     * getSlotConfigs.
     */
    private List<SlotPercentDto> slotConfigs;
    private Integer advertInterval;

    public List<SlotPercentDto> getSlotConfigs() {
        return slotConfigs;
    }

    public void setSlotConfigs(List<SlotPercentDto> slotConfigs) {
        this.slotConfigs = slotConfigs;
    }

    public Integer getAdvertInterval() {
        return advertInterval;
    }

    public void setAdvertInterval(Integer advertInterval) {
        this.advertInterval = advertInterval;
    }
}
