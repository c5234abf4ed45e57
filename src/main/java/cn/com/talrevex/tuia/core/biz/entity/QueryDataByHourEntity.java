/*
 * Holds an advert id, a start and end date and an export type through plain getters and setters
 * with no checks.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import java.util.Date;

public class QueryDataByHourEntity {

    private Long advertId;

    /**
     * Stored as given; nothing here checks that endDate falls on or after startDate.
     */
    private Date endDate;

    /**
     * A raw code, stored as given.
     */
    private Integer exportType;

    private Date startDate;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Integer getExportType() {
        return exportType;
    }

    public void setExportType(Integer exportType) {
        this.exportType = exportType;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
