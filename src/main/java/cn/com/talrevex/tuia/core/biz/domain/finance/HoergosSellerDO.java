/*
 * Carries a seller's type code, id and name as plain fields with accessors, on top of BaseDO's
 * columns.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * No serialVersionUID here, so the JVM computes one from the class shape and adding a field
 * changes it.
 */
public class HoergosSellerDO extends BaseDO {

    private Integer sellerType;

    private Long sellerId;

    private String sellerName;

    public Integer getSellerType() {
        return sellerType;
    }

    public void setSellerType(Integer sellerType) {
        this.sellerType = sellerType;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }
}
