/*
 * Links a slot id to a region name and a list of region ids, adding plain accessors to whatever
 * BaseDto holds.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.util.List;

public class SlotRegionDto extends BaseDto {
    private Long slotId;

    private String regionName;

    private List<Long> validRegionIds;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public List<Long> getValidRegionIds() {
        return validRegionIds;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through the getter.
     */
    public void setValidRegionIds(List<Long> validRegionIds) {
        this.validRegionIds = validRegionIds;
    }
}
