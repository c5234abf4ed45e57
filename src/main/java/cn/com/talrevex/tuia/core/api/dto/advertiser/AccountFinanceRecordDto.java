/*
 * One finance movement for an account: balance in and out, a balance, a record type code, a remark
 * and a finance id.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccountFinanceRecordDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Long financeId;

    private Long balance;

    private Long balanceIn;

    private Long balanceOut;

    private Integer recordType;

    private String remark;
}
