/*
 * Filters recharges by accounts, main type, recharge type and a Date range, and pages them with
 * rowStart and pageSize. All fields are nullable wrappers that start null.
 */
package cn.com.talrevex.tuia.core.biz.qo.earnestMoney;

import java.util.Date;
import java.util.List;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of earnest money recharges.
 */
@Data
public class EarnestMoneyRechargeRecordQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> accountIds;

    private Integer effectiveMainType;

    private Date endDate;

    private Integer pageSize;

    private Integer rechargeType;

    private Integer rowStart;

    private Date startDate;
}
