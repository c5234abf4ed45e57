/*
 * Paged invoice history filter by one account or a list of accounts, status and date range, with
 * an ordering string.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class InvoiceHistoryReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    /**
     * accountId and accountIds can both be set; this class does not say which one wins.
     */
    private List<Long> accountIds;

    private Integer invoiceStatus;

    private String startDate;

    private String endDate;

    private String orderByClause;

    private Integer rowStart;

    private Integer pageSize;
}
