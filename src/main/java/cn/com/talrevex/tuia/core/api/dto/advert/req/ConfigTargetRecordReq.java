/*
 * Holds query filters: a start and end date kept as unparsed strings, plus an advert id and a
 * config id, each nullable.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import lombok.Data;

/**
 * Lombok skips accessors written by hand below, so it adds only equals, hashCode and toString.
 */
@Data
public class ConfigTargetRecordReq {
    private String startDate;
    private String endDate;
    private Long advertId;
    private Long cfgId;



    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public Long getCfgId() {
        return cfgId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public void setCfgId(Long cfgId) {
        this.cfgId = cfgId;
    }

}
