/*
 * Serializable message carrying a single advertId, a list advertIds and a type code. It does not
 * extend BaseDO.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import java.io.Serializable;
import java.util.List;

/**
 * A message that one advert, or several, became invalid, and for what reason type.
 */
public class AdvertInvalidMsg implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    /**
     * Nothing here keeps advertId and advertIds in step, so a consumer must check both.
     */
    private List<Long> advertIds;

    private Integer type;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public List<Long> getAdvertIds() {
        return advertIds;
    }

    public void setAdvertIds(List<Long> advertIds) {
        this.advertIds = advertIds;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
