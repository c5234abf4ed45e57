/*
 * Describes one cash-out as a serializable value holding a time, a successful amount, a total
 * successful amount and a cash-back amount, each null until set and returned exactly as stored.
 */
package cn.com.talrevex.tuia.core.api.dto.finance;

import java.io.Serializable;
import java.util.Date;

public class AgentCashOutDto implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it stops previously written instances from
     * reading back.
     */
    private static final long serialVersionUID = -3995800156532664148L;

    /** 提现时间 */
    private Date date;

    /** 成功提现金额 */
    private Long cashOutAmount;

    /**
     * 总成功提现金额
     */
    private Long totalCashOut;

    /**
     * 查看是否还有有余额可提现
     */
    private Long cashBackAmount;

    public Long getTotalCashOut() {
        return totalCashOut;
    }

    public void setTotalCashOut(Long totalCashOut) {
        this.totalCashOut = totalCashOut;
    }

    public Long getCashBackAmount() {
        return cashBackAmount;
    }

    public void setCashBackAmount(Long cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    /**
     * Returns the stored Date object itself, so changes made to it by a caller are seen through
     * this DTO as well.
     */
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Long getCashOutAmount() {
        return cashOutAmount;
    }

    public void setCashOutAmount(Long cashOutAmount) {
        this.cashOutAmount = cashOutAmount;
    }

}
