/*
 * Pairs a slot id with an integer rate value.
 */
package cn.com.talrevex.tuia.core.biz.domain.slot;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * Description: 媒体方向
 */
public class SlotDirectionDO extends BaseDO{
    private Long slotId;
    private Integer rate; //倾向性
    /**
     * The no-argument constructor leaves both fields null, while the two-argument one sets both in
     * one step.
     */
    public SlotDirectionDO(){}
    public SlotDirectionDO(Long slotId,Integer rate){
        this.slotId=slotId;
        this.rate=rate;
    }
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
