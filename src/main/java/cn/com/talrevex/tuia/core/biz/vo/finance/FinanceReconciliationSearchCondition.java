/*
 * Holds reconciliation filters with Lombok accessors and value equality. specialAccountIds is one
 * string, accountId a single number, and pageNum with pageSize describe paging.
 */
package cn.com.talrevex.tuia.core.biz.vo.finance;

import java.util.Date;

import lombok.Data;
import java.io.Serializable;

/**
 * A search of finance reconciliation.
 */
@Data
public class FinanceReconciliationSearchCondition implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date effectDate;

    private Integer effectiveMainType;

    private Date expireDate;

    private String specialAccountIds;

    private Long accountId;

    private String accountName;

    private Integer accountType;

    private Integer pageNum;

    private Integer pageSize;
}
