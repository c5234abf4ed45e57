/*
 * Describes where an app flow package may be delivered for one advert: the advert id, the
 * orientation package id, an isDefault marker, and a list of AdvertLimitDto entries. Fields are
 * package-private and reached through plain accessors.
 */
package cn.com.talrevex.tuia.core.api.dto.media.request;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;

import java.io.Serializable;
import java.util.List;

/**
 * App流量包投放范围实体
 */
public class MobileLimitAppDto implements Serializable {

    private static final long serialVersionUID = 4117541379355738056L;

    Long                      advertId;
    Long                      orientPkgId;
    /**
     * A boxed Integer, so it can be null when unset, separately from any numeric value. Callers
     * comparing it should handle null before unboxing.
     */
    Integer                   isDefault;

    /**
     * The list is stored by reference with no copy and no null check.
     */
    List<AdvertLimitDto>      advertLimit;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getOrientPkgId() {
        return orientPkgId;
    }

    public void setOrientPkgId(Long orientPkgId) {
        this.orientPkgId = orientPkgId;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public List<AdvertLimitDto> getAdvertLimit() {
        return advertLimit;
    }

    public void setAdvertLimit(List<AdvertLimitDto> advertLimit) {
        this.advertLimit = advertLimit;
    }
}
