/*
 * Serializable holder that bundles an advert record, its tag record and a coupon base so the three
 * travel together as one value. They are filled either all at once through the three-argument
 * constructor or one by one through the setters, with no checks, so any of them may be null.
 * Serializing succeeds only if each object it holds is itself Serializable or null.
 */
package cn.com.talrevex.tuia.domain.vo;

import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.model.CouponBase;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AdvertFilterPkgVO implements Serializable {

    /**
     * Fixed explicitly so the serialized form does not depend on a computed default; changing this
     * value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1561906988958835442L;
    private AdvertDO advertDO;

    private AdvertTagDO advertTagDO;

    private CouponBase couponBase;



    @Override
    public String toString() {
        // Reflection walks every field of this object, nulls included, and prints each nested
        // object through its own toString.
        return ToStringBuilder.reflectionToString(this);
    }
    /**
     * Leaves all three fields null until the setters fill them.
     */
    public AdvertFilterPkgVO(){
    }
    public AdvertFilterPkgVO(AdvertDO advertDO, AdvertTagDO advertTagDO, CouponBase couponBase){
        this.advertDO=advertDO;
        this.advertTagDO=advertTagDO;
        this.couponBase=couponBase;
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
