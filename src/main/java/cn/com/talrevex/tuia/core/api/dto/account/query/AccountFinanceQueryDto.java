/*
 * Paged finance query keyed by date range, effective main type, account type, account name or id;
 * dates stay unparsed strings and any field may be null.
 */
package cn.com.talrevex.tuia.core.api.dto.account.query;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccountFinanceQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDate;

    private String endDate;

    private Integer effectiveMainType;

    private Integer accountType;

    private String accountName;

    private Long accountId;

    private Integer currentPage;

    private Integer pageSize;
}
