/*
 * Serializable holder pairing an advert id with its inspection count; each setter stores its
 * argument as given, so either field may be null.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;

public class AdvertIdCount implements Serializable {

    private Long advertId;

    /**
     * Boxed Integer, so an advert with no recorded count can arrive as null rather than 0; check
     * before unboxing.
     */
    private Integer inspectCount;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getInspectCount() {
        return inspectCount;
    }

    public void setInspectCount(Integer inspectCount) {
        this.inspectCount = inspectCount;
    }
}
