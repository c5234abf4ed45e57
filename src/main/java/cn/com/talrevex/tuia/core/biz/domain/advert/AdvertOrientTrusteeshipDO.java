/*
 * Plain Serializable bean, not a BaseDO, so orientId is its only identifier. It carries the put
 * target type, the subtype and a default flag for that package.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import java.io.Serializable;

/**
 * An orientation package under trusteeship: its put target, conversion subtype and whether it is the default one.
 */
public class AdvertOrientTrusteeshipDO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orientId;

    private Integer putTargetType;

    private Integer subtype;

    /**
     * This is an Integer flag rather than a boolean, so callers compare it with a value and must
     * allow for null.
     */
    private Integer defaultOrient;

    public Long getOrientId() {
        return orientId;
    }

    public void setOrientId(Long orientId) {
        this.orientId = orientId;
    }

    public Integer getPutTargetType() {
        return putTargetType;
    }

    public void setPutTargetType(Integer putTargetType) {
        this.putTargetType = putTargetType;
    }

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    public Integer getDefaultOrient() {
        return defaultOrient;
    }

    public void setDefaultOrient(Integer defaultOrient) {
        this.defaultOrient = defaultOrient;
    }
}
