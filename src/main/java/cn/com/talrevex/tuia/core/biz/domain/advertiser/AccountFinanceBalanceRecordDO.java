/*
 * Lombok @Data BaseDO bean for an account's balance figures on a curDate: backBalance,
 * totalBalance, an effective main type code and the agent id. Its equals and hashCode include
 * BaseDO's fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import java.util.Date;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One change of an account's finance balance.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountFinanceBalanceRecordDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Long backBalance;

    private Long totalBalance;

    private Date curDate;

    private Integer effectiveMainType;

    private Long agentId;
}
