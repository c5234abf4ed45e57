/*
 * Budget history request by one advertId or a list of advertIds, with a startDate to endDate range
 * and a curDate, all Dates.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class ReqAdvertBudgetDayHourHistioryDto implements Serializable {

    private static final long serialVersionUID = 634552945754945916L;

    private Long advertId;

    private Date startDate;

    private Date endDate;

    private List<Long> advertIds;

    private Date curDate;
}
