/*
 * Holds per-date, per-slot BigDecimal sums of media revenue estimates, estimated share and manual
 * estimated share, with Lombok-generated accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class SlotEstimatedShareStatisticsDto {

    private Date curDate;

    private Long slotId;

    private BigDecimal sumMediaEstimatesOfRevenue;

    private BigDecimal sumEstimatedShare;

    private BigDecimal sumManualEstimatedShare;

}
