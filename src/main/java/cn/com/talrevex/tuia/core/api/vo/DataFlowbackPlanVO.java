/*
 * Extends the flowback plan DTO with two extra string fields, advert name and advertiser name,
 * read and written through plain getters and setters; all other data is inherited.
 */
package cn.com.talrevex.tuia.core.api.vo;

import cn.com.talrevex.tuia.core.api.dto.flowback.DataFlowbackPlanDTO;

public class DataFlowbackPlanVO extends DataFlowbackPlanDTO {

    private String advertName;

    private String advertiserName;

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }
}
