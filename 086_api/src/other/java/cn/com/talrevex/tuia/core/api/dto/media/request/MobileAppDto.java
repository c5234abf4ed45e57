/*
 * Carries one advertising request: an advert id, an orientation package id and a list of app ids,
 * held in package-private fields with plain getters and setters and no checks.
 */
package cn.com.talrevex.tuia.core.api.dto.media.request;

import java.io.Serializable;
import java.util.List;

public class MobileAppDto implements Serializable {

    private static final long serialVersionUID = -7856838834773011148L;

    Long       advertId;
    Long       orientPkgId;
    /**
     * The list reference is stored and returned as given, so callers share it and may get null.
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
