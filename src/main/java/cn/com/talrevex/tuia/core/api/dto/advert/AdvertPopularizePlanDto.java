/*
 * Advert plan summary: id, name, owning account, valid status, a daily budget as a Long, and a
 * start and end Date bounding the plan.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class AdvertPopularizePlanDto implements Serializable {

    private static final long serialVersionUID = 580545022641455894L;

    private Long advertPlanId;

    private Integer validStatus;

    private Date startDate;

    private Date endDate;

    private String advertPlanName;

    private Long accountId;

    private Long budgetPerDay;
}
