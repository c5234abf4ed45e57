/*
 * Bundles a count with a list of AdvertApplyAppCouponInfoDto entries; it can be built empty and
 * filled through setters, or built in one step.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.util.List;

public class AdvertApplyAppAuditDto {
    private List<AdvertApplyAppCouponInfoDto> preAuditCouponList;
    private Integer preAuditNum;

    public AdvertApplyAppAuditDto(){}

    /**
     * Takes the count first and the list second, and stores the list reference as passed; nothing
     * checks that the count equals the list size.
     */
    public AdvertApplyAppAuditDto(Integer preAuditNum,List<AdvertApplyAppCouponInfoDto> preAuditCouponList){
        this.preAuditNum = preAuditNum;
        this.preAuditCouponList = preAuditCouponList;
    }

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
