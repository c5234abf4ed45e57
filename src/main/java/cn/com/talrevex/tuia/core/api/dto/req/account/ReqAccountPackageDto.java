/*
 * Request holding account and package ids both singly and as lists, a lowestPrice kept as a
 * String, and a list of AdvertPlanPeriodDto periods.
 */
package cn.com.talrevex.tuia.core.api.dto.req.account;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqAccountPackageDto implements Serializable {

    private static final long serialVersionUID = 280670733865294252L;

    private Long accountId;

    private List<Long> accountIds;

    private String lowestPrice;

    private Long packageId;

    private List<Long> packageIds;

    private List<AdvertPlanPeriodDto> periodList;
}
