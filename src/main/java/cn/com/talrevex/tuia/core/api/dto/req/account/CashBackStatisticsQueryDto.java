/*
 * Cash-back statistics query over accountIds and an effectiveMainType, with String start and end
 * dates, rowStart and pageSize paging, and an orderByClause string.
 */
package cn.com.talrevex.tuia.core.api.dto.req.account;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CashBackStatisticsQueryDto implements Serializable {

    private static final long serialVersionUID = 794921735898264593L;

    private List<Long> accountIds;

    private Integer effectiveMainType;

    private String endDate;

    private String orderByClause;

    private Integer pageSize;

    private Integer rowStart;

    private String startDate;
}
