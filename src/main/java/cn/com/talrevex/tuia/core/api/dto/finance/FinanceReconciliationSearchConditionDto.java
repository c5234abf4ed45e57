/*
 * Search filter by account id, name and type, effect and expire dates, main type and page number.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import lombok.Data;

import java.io.Serializable;

@Data
public class FinanceReconciliationSearchConditionDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private String accountName;

    private Integer accountType;

    private String effectDate;

    private String expireDate;

    private Integer effectiveMainType;

    /**
     * Only a page number is carried; this filter has no page size field.
     */
    private Integer pageNum;
}
