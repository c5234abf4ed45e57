/*
 * Query object that adds an optional slot id to the paging fields inherited from BaseQueryDto.
 */
package cn.com.talrevex.tuia.ecb.center.video.dto;

import java.io.Serializable;

public class MediaSlotQuery extends BaseQueryDto implements Serializable {

    private Long slotId;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }
}
