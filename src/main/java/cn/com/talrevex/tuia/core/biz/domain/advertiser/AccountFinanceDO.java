/*
 * Lombok @Data BaseDO bean holding an account's balance, daily budget and cash-back rate plus the
 * hoergos balance and rate. Its equals and hashCode cover BaseDO's fields too.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An account's balances (tb_account_finance).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountFinanceDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Long balance;

    private Long budgetPerDay;

    private Long cashBackRate;

    private Long hoergosBalance;

    private Long hoergosCashBackRate;
}
