package cn.com.talrevex.tuia.core.api.dto.finance;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FinanceReconciliationSearchConditionDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private String accountName;

    private Integer accountType;

    private Date effectDate;

    private Date expireDate;

    private Integer effectiveMainType;

    private Integer pageNum;
}
