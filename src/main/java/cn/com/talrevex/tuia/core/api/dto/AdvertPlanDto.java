/*
 * An advert plan: owning account, daily budget, start and end dates, check status and pass flag,
 * name, charge type and fee. It also holds region ids joined into one string, a platform list, and
 * its delivery periods as AdvertPlanPeriodDto entries.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
public class AdvertPlanDto implements Serializable {

    private static final long serialVersionUID = 471155000099313553L;

    private Long id;

    private Long accountId;

    private Long budgetPerDay;

    private Integer checkStatus;

    private Date startDate;

    private Date endDate;

    private Boolean checkPass;

    private String name;

    private List<AdvertPlanPeriodDto> periods;

    private Long talrevexId;

    private Long advertPlanId;

    private Integer advertType;

    private Integer chargeType;

    private Long fee;

    private String regionIds;

    private List<String> platform;
}
