/*
 * Daily finance totals per account and record type: balance in and out, and cash-back in and out,
 * tagged with company name and effective main type.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class AccountFinanceStatisticsDayDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date curDate;

    private Long accountId;

    private String companyName;

    private Integer effectiveMainType;

    private Integer recordType;

    private Long balanceIn;

    private Long balanceOut;

    private Long cashBackIn;

    private Long cashBackOut;
}
