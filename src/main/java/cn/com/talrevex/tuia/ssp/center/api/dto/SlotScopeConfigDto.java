/*
 * Per-slot scope configuration with an enable status and two config rules, built on BaseDto. Each
 * rule pairs a type code with a low and a high price bound. The int constants name codes for these
 * Integer fields, and the same type codes appear in ReqSlotScopeConfig's comment for
 * firstConfigType.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

public class SlotScopeConfigDto extends BaseDto {
    /**
     * Codes for enableStatus. Comparing the boxed field to these int constants with == unboxes it,
     * so a null enableStatus throws NullPointerException.
     */
    public static final int ENABLE_STATUS = 1;
    public static final int CLOSE_STATUS = 0;

    /**
     * Codes 0 to 3 for firstConfigType and secondConfigType. The setters still accept any other
     * Integer.
     */
    public static final int CPM = 0;
    public static final int CPC = 1;
    public static final int UV = 2;
    public static final int CONSUME = 3;

    private static final long serialVersionUID = -8864501866351963L;

    private Long slotId;
    private Integer enableStatus;
    private Integer firstConfigType;
    private Integer secondConfigType;
    /**
     * Each rule has its own low and high bound. Nothing here checks low against high or requires
     * the bounds to be set when a type is set.
     */
    private Long firstLowPrice;
    private Long firstHighPrice;
    private Long secondLowPrice;
    private Long secondHighPrice;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Integer getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }

    public Integer getFirstConfigType() {
        return firstConfigType;
    }

    public void setFirstConfigType(Integer firstConfigType) {
        this.firstConfigType = firstConfigType;
    }

    public Integer getSecondConfigType() {
        return secondConfigType;
    }

    public void setSecondConfigType(Integer secondConfigType) {
        this.secondConfigType = secondConfigType;
    }

    public Long getFirstLowPrice() {
        return firstLowPrice;
    }

    public void setFirstLowPrice(Long firstLowPrice) {
        this.firstLowPrice = firstLowPrice;
    }

    public Long getFirstHighPrice() {
        return firstHighPrice;
    }

    public void setFirstHighPrice(Long firstHighPrice) {
        this.firstHighPrice = firstHighPrice;
    }

    public Long getSecondLowPrice() {
        return secondLowPrice;
    }

    public void setSecondLowPrice(Long secondLowPrice) {
        this.secondLowPrice = secondLowPrice;
    }

    public Long getSecondHighPrice() {
        return secondHighPrice;
    }

    public void setSecondHighPrice(Long secondHighPrice) {
        this.secondHighPrice = secondHighPrice;
    }
}
