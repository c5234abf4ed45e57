/*
 * Pairs a slot id with an Integer rate.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

/**
 * 版位反点率
 */
public class SlotRateRsp  {

    /**
     * The empty constructor lets reflection-based mappers build the object and then fill it
     * through the setters.
     */
    public SlotRateRsp() {

    }

    public SlotRateRsp(Long slotId, Integer rate) {
        this.slotId = slotId;
        this.rate = rate;
    }

    private Long slotId;

    private Integer rate;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }
}
