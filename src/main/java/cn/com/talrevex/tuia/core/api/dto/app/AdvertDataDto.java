/*
 * Flat view of an advert with company names, budget, date range, delivery and operate codes, a
 * reason and arpu.
 */
package cn.com.talrevex.tuia.core.api.dto.app;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertDataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private String advertName;

    private Integer advertType;

    private String companyName;

    private String agentCompanyName;

    private Long budget;

    /**
     * Start and end dates are plain strings, so no format or ordering is enforced here.
     */
    private String startDate;

    private String endDate;

    private Integer canDelivery;

    private Integer operateStatus;

    private String reason;

    private Double arpu;
}
