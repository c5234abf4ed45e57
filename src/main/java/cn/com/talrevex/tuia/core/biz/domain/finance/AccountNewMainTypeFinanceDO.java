/*
 * Holds an account's balance, new effective main type code and cash-back rate as Longs and an
 * Integer; Lombok adds accessors and an equals that folds in BaseDO's.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An account's finance by main type (tb_account_new_main_type_finance).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountNewMainTypeFinanceDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Long balance;

    private Integer newEffectiveMainType;

    private Long cashBackRate;
}
