/*
 * Groups an advert id, an orientation package id, a default flag and a list of AdvertLimitDto
 * entries for one package update or insert, with plain accessors and no checks.
 */
package cn.com.talrevex.tuia.core.api.dto.media.request;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;

import java.util.List;

/**
 * @Description 限定媒体的包更新/新增传入dto
 */
public class MobileLimitAppDto {
    /**
     * These fields have package access, so other classes in this package can read and set them
     * directly without the accessors.
     */
    Long advertId;
    Long orientPkgId;
    Integer isDefault;
    List<AdvertLimitDto> advertLimit;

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
