/*
 * Serializable view of one advert that bundles the advertiser's name and a flag about the
 * advertiser with the advert plan, its tag record, its coupon and its delivery status. Apart from
 * accessors, the only logic is that the status getter supplies 1 when no status is set.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.model.AdvertPlan;
import cn.com.talrevex.tuia.domain.model.CouponBase;

import java.io.Serializable;

public class AdvertVO implements Serializable {
    /**
     * A fixed id, so serialized instances stay readable across builds as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -8527472942085939996L;

    private String advertiserName;

    private boolean talrevexAdvertiser;

    private Integer currentMainStatus; // 投放状态

    private AdvertPlan advertPlan;

    private AdvertTagDO advertTagDO;

    private CouponBase couponBase;

    /**
     * Reads the field directly, so an unset status prints as null rather than the 1 the getter
     * reports; talrevexAdvertiser is left out.
     */
    @Override
    public String toString() {
        return "AdvertVO{" +
                "advertiserName='" + advertiserName + '\'' +
                ", advertPlan=" + advertPlan +
                ", advertTagDO=" + advertTagDO +
                ", couponBase=" + couponBase +
                ", currentMainStatus=" + currentMainStatus +
                '}';
    }

    /**
     * Never returns null: an unset or null-assigned status reads as 1, so callers cannot tell it
     * apart from a stored 1.
     */
    public Integer getCurrentMainStatus() {
        if(currentMainStatus==null){
            return 1;
        }
        return currentMainStatus;
    }

    public void setCurrentMainStatus(Integer currentMainStatus) {
        this.currentMainStatus = currentMainStatus;
    }

    public CouponBase getCouponBase() {
        return couponBase;
    }

    public void setCouponBase(CouponBase couponBase) {
        this.couponBase = couponBase;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public AdvertPlan getAdvertPlan() {
        return advertPlan;
    }

    public void setAdvertPlan(AdvertPlan advertPlan) {
        this.advertPlan = advertPlan;
    }

    public AdvertTagDO getAdvertTagDO() {
        return advertTagDO;
    }

    public void setAdvertTagDO(AdvertTagDO advertTagDO) {
        this.advertTagDO = advertTagDO;
    }

    public boolean isTalrevexAdvertiser() {
        return talrevexAdvertiser;
    }

    public void setTalrevexAdvertiser(boolean talrevexAdvertiser) {
        this.talrevexAdvertiser = talrevexAdvertiser;
    }
}
