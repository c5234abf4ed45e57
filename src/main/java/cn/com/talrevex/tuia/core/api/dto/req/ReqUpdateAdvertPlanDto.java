/*
 * Update request for an advert plan that pairs the advert, plan and advertiser ids with budget,
 * fee, charge and call settings, a platform list, regionIds, String start and end dates, and a
 * list of AdvertPlanPeriodDto periods.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqUpdateAdvertPlanDto implements Serializable {

    private static final long serialVersionUID = -40802632041279788L;

    private Long advertId;

    private Long advertPlanId;

    private Long advertiserId;

    private Long budgetPerDay;

    private Integer callType;

    private Integer chargeType;

    private String endDate;

    private Long fee;

    private String name;

    private List<AdvertPlanPeriodDto> periods;

    private List<String> platform;

    private String regionIds;

    private String startDate;
}
