/*
 * Request to copy the slot whitelist from one source slot to a list of target slots, all given as
 * plain ids.
 */
package cn.com.talrevex.tuia.core.api.dto.media.request;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class MediaCopySlotWhiteReq implements Serializable {

    private static final long serialVersionUID = 1795314387378724396L;

    private Long origionSlotId;

    /**
     * A list, so duplicates and an empty list are kept as given; nothing in this class checks
     * them.
     */
    private List<Long> targetSlotIds;

    public Long getOrigionSlotId() {
        return origionSlotId;
    }

    public void setOrigionSlotId(Long origionSlotId) {
        this.origionSlotId = origionSlotId;
    }

    public List<Long> getTargetSlotIds() {
        return targetSlotIds;
    }

    public void setTargetSlotIds(List<Long> targetSlotIds) {
        this.targetSlotIds = targetSlotIds;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
