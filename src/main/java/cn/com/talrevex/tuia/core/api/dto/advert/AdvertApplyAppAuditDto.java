/*
 * Serializable result holder that pairs a count with a list of coupon info entries. The
 * two-argument constructor fills both fields at once. The no-argument constructor plus the setters
 * serve code that builds the object field by field.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.List;

/**
 * app身份审核时推荐广告&优惠券信息列表DTO
 */
public class AdvertApplyAppAuditDto implements Serializable {
    private static final long serialVersionUID = 5668912326991256628L;

    public AdvertApplyAppAuditDto() {
    }

    /**
     * Stores the count and the list reference exactly as passed. Nothing here ties the count to
     * the list size, and null is accepted for either.
     */
    public AdvertApplyAppAuditDto(Integer preAuditNum, List<AdvertApplyAppCouponInfoDto> preAuditCouponList) {
        this.preAuditNum = preAuditNum;
        this.preAuditCouponList = preAuditCouponList;
    }

    private List<AdvertApplyAppCouponInfoDto> preAuditCouponList;
    private Integer preAuditNum;

    public List<AdvertApplyAppCouponInfoDto> getPreAuditCouponList() {
        return preAuditCouponList;
    }

    public void setPreAuditCouponList(List<AdvertApplyAppCouponInfoDto> preAuditCouponList) {
        this.preAuditCouponList = preAuditCouponList;
    }

    public Integer getPreAuditNum() {
        return preAuditNum;
    }

    public void setPreAuditNum(Integer preAuditNum) {
        this.preAuditNum = preAuditNum;
    }
}
