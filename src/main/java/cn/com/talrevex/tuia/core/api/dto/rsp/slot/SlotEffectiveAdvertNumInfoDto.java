/*
 * Carries, for one slot, the total number of adverts with valid orientation packages and the
 * number of adverts that can be targeted.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.slot;

import java.io.Serializable;

public class SlotEffectiveAdvertNumInfoDto implements Serializable {

    /**
     * Serialization version id; changing it breaks reading instances serialized under the old id.
     */
    private static final long serialVersionUID = 4500706728126768374L;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 总有效定向包广告个数
     */
    private Integer totalAdvertsNum;

    /**
     * 可定向广告个数
     */
    private Integer effectiveAdvertsNum;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    /**
     * Both counts are Integer wrappers, null until set, and the class doesn't check that the
     * effective count stays at or below the total.
     */
    public Integer getTotalAdvertsNum() {
        return totalAdvertsNum;
    }

    public void setTotalAdvertsNum(Integer totalAdvertsNum) {
        this.totalAdvertsNum = totalAdvertsNum;
    }

    public Integer getEffectiveAdvertsNum() {
        return effectiveAdvertsNum;
    }

    public void setEffectiveAdvertsNum(Integer effectiveAdvertsNum) {
        this.effectiveAdvertsNum = effectiveAdvertsNum;
    }
}
