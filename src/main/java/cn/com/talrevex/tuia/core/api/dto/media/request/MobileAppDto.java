/*
 * Pairs an advert and an orientation package with a list of app ids, as a mutable bean with no
 * validation.
 */
package cn.com.talrevex.tuia.core.api.dto.media.request;

import java.util.List;

/**
 * @Description 移动应用投放dto
 */
public class MobileAppDto {
    Long advertId;
    Long orientPkgId;
    /**
     * The list is stored and returned by reference, so later changes to it show through this DTO.
     */
    List<Long> appIds;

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

    public List<Long> getAppIds() {
        return appIds;
    }

    public void setAppIds(List<Long> appIds) {
        this.appIds = appIds;
    }
}
