/*
 * Lombok @Data BaseDO bean for one account's finance figures on a curDate. It holds balance in and
 * out, cash back in, out and rate, the balance, type codes, a remark, and the finance and
 * consumer-correction ids. Its equals and hashCode include BaseDO's fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.advertiser;

import java.util.Date;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An account's finance figures of one day.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountFinanceStatisticsDayDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private Long balanceIn;

    private Long balanceOut;

    private Long cashBackIn;

    private Long cashBackOut;

    private Long cashBackRate;

    private Date curDate;

    private Integer effectiveMainType;

    private Integer recordType;

    private String remark;

    private Integer type;

    private Long balance;

    private Long financeId;

    private Long consumerCorrectionId;
}
