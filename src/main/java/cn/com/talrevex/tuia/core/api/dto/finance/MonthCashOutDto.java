/*
 * Groups the cash-outs of one month as a serializable value: a month number and a list of
 * AgentCashOutDto entries, both stored and returned as given.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import java.io.Serializable;
import java.util.List;

public class MonthCashOutDto implements Serializable {

    private static final long serialVersionUID = -7621590831334285456L;

    /** 月份信息 */
    private Integer month;

    /**
     * No list is created by default, so this field is null until the setter runs.
     */
    private List<AgentCashOutDto> cashOutList;

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    /**
     * Returns the list object the setter received, not a copy, so adding or removing entries
     * through either reference changes this DTO.
     */
    public List<AgentCashOutDto> getCashOutList() {
        return cashOutList;
    }

    public void setCashOutList(List<AgentCashOutDto> cashOutList) {
        this.cashOutList = cashOutList;
    }

}
