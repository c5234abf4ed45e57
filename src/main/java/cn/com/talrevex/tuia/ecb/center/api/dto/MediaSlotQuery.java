/*
 * Query parameters for one ad slot. It adds a slotId filter to the fields it inherits from
 * BaseQueryDto.
 */
package cn.com.talrevex.tuia.ecb.center.api.dto;

import java.io.Serializable;

public class MediaSlotQuery extends BaseQueryDto implements Serializable {

    /**
     * 广告位ID
     */
    private Long slotId;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }
}
