/*
 * Serializable bundle of an advert, its tag record and its coupon balance, handed around together
 * as one unit. It is built either empty and filled by setters, or all at once through the
 * three-argument constructor. No field is checked for null.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.model.CouponBase;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AdvertFilterPkgVO implements Serializable {

    private static final long serialVersionUID = 1561906988958835442L;
    private AdvertDO advertDO;
    /**
     * 广告标签
     */
    private AdvertTagDO advertTagDO;
    /**
     * 优惠券账户余量
     */
    private CouponBase couponBase;

    /**
     * reflectionToString skips static fields, so serialVersionUID is omitted, and each nested
     * object is rendered through its own toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public AdvertFilterPkgVO(){}

    /**
     * Stores the three references as given, without copying or null checks.
     */
    public AdvertFilterPkgVO(AdvertDO advertDO, AdvertTagDO advertTagDO, CouponBase couponBase) {
        this.advertDO = advertDO;
        this.advertTagDO = advertTagDO;
        this.couponBase = couponBase;
    }

    public AdvertDO getAdvertDO() {
        return advertDO;
    }

    public void setAdvertDO(AdvertDO advertDO) {
        this.advertDO = advertDO;
    }

    public CouponBase getCouponBase() {
        return couponBase;
    }

    public void setCouponBase(CouponBase couponBase) {
        this.couponBase = couponBase;
    }

    public AdvertTagDO getAdvertTagDO() {
        return advertTagDO;
    }

    public void setAdvertTagDO(AdvertTagDO advertTagDO) {
        this.advertTagDO = advertTagDO;
    }
}
