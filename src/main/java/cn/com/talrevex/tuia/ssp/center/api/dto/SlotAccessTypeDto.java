/*
 * Adds one nullable slotAccessType code to BaseDto; its values are those of SlotAccessTypeEnum.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

public class SlotAccessTypeDto extends BaseDto {
    /**
     * @see cn.com.talrevex.tuia.ssp.center.api.enums.SlotAccessTypeEnum
     */
    private Integer slotAccessType;

    public Integer getSlotAccessType() {
        return slotAccessType;
    }

    public void setSlotAccessType(Integer slotAccessType) {
        this.slotAccessType = slotAccessType;
    }
}
