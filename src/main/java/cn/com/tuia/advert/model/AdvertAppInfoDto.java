/*
 * Serializable pair of an advert id and its expand-target flag, carried as the app info of
 * AdxDirectAdvertDto.
 */
package cn.com.tuia.advert.model;

import java.io.Serializable;

/**
 * App of an advert, sent with an ADX direct advert.
 */
public class AdvertAppInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields are boxed and start as null, and a null expandTarget is not the same as any flag
     * value.
     */
    private Long advertId;

    /**
     * 1 when the app info is shown with the advert
     */
    private Integer expandTarget;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Integer getExpandTarget() {
        return expandTarget;
    }

    public void setExpandTarget(Integer expandTarget) {
        this.expandTarget = expandTarget;
    }
}
