/*
 * Request naming one source orient id and the orient ids to sync from it, with plain accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import java.util.List;

public class SyncRegionReq {
    /**原始定向包orientId*/
    private Long srcOrinetId;
    /**需要同步的定向包orientid列表*/
    private List<Long> dstOrientIds;

    public Long getSrcOrinetId() {
        return srcOrinetId;
    }

    public void setSrcOrinetId(Long srcOrinetId) {
        this.srcOrinetId = srcOrinetId;
    }

    public List<Long> getDstOrientIds() {
        return dstOrientIds;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getDstOrientIds.
     */
    public void setDstOrientIds(List<Long> dstOrientIds) {
        this.dstOrientIds = dstOrientIds;
    }
}
