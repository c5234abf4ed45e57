/*
 * Finance statistics query over accountIds with accountType, effectiveMainType, a single
 * recordType or a recordTypeList, String start and end dates, rowStart and pageSize paging, and an
 * orderByClause string.
 */
package cn.com.talrevex.tuia.core.api.dto.req.account;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AccountFinanceStatisticsQueryDto implements Serializable {

    private static final long serialVersionUID = -915428069021002946L;

    private List<Long> accountIds;

    private Integer accountType;

    private Integer effectiveMainType;

    private String endDate;

    private String orderByClause;

    private Integer pageSize;

    private Integer recordType;

    private List<Integer> recordTypeList;

    private Integer rowStart;

    private String startDate;
}
