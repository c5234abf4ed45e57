/*
 * Selects advert statistics by advert ids and a Date range, and adds an export type. The fields
 * start null and get Lombok accessors.
 */
package cn.com.talrevex.tuia.core.biz.qo.advert;

import java.util.Date;
import java.util.List;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of advert statistics.
 */
@Data
public class AdvertStatisticsQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date endDate;

    private Date startDate;

    private List<Long> advertIds;

    private Integer exportType;

    public AdvertStatisticsQuery() {
    }

    /**
     * Takes advertIds, then startDate, then endDate, which is not the field order. exportType
     * stays null.
     */
    public AdvertStatisticsQuery(List<Long> advertIds, Date startDate, Date endDate) {
        this.advertIds = advertIds;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
