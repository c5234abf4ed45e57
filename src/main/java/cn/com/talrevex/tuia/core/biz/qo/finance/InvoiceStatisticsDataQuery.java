/*
 * Limits invoice statistics to a list of account ids and a start and end Date. Each stays null
 * until set, and Lombok generates the accessors.
 */
package cn.com.talrevex.tuia.core.biz.qo.finance;

import java.util.Date;
import java.util.List;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of accounts' invoice statistics.
 */
@Data
public class InvoiceStatisticsDataQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> accountIds;

    private Date endDate;

    private Date startDate;
}
