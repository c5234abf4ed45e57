/*
 * Keeps its start and end dates as strings rather than Date objects, so no parsing or range check
 * happens here.
 */
package cn.com.talrevex.tuia.core.biz.qo.finance;

import lombok.Data;
import java.io.Serializable;

/**
 * A query of recharge applications.
 */
@Data
public class RechargeApplicationQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String endDate;

    private String startDate;
}
