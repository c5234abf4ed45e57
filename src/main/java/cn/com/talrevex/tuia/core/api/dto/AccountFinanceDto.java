/*
 * Carries an account's balances, cash-back rates and daily budget on top of BaseDto's id and
 * timestamps. Equality includes the inherited fields because callSuper is true.
 */
package cn.com.talrevex.tuia.core.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountFinanceDto extends BaseDto {

    private static final long serialVersionUID = 1769194043276364751L;

    private Long accountId;

    private Long balance;

    private Long cashBackRate;

    private Long hoergosBalance;

    private Long hoergosCashBackRate;

    private Long budgetPerDay;
}
