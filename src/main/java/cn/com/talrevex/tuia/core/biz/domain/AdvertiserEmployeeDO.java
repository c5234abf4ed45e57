/*
 * Links one advertiserId to one employeeId; each instance holds a single pairing, so several
 * owners for one advertiser need several instances.
 */
package cn.com.talrevex.tuia.core.biz.domain;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class AdvertiserEmployeeDO extends BaseDO {
    private static final long serialVersionUID = -3672596001333281378L;
    
    /**
     * 广告主id
     */
    private Long advertiserId;
    
    /**
     * 运营负责人id
     */
    private Long employeeId;

    public Long getAdvertiserId() {
        return advertiserId;
    }

    public void setAdvertiserId(Long advertiserId) {
        this.advertiserId = advertiserId;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

   

}
