/*
 * Carries the invoicing totals for one prepaid top-up order, exposed through plain getters and
 * setters: billed amounts for three business lines plus an overall billed amount. Every amount is
 * a boxed Long and may be null. The overall amount is stored as its own field and is never
 * computed from the three parts here.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.prePayInvoiceRecord;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
* 预付费充值订单的开票信息
**/
public class PrePayInvoiceRecordOrderDTO implements Serializable {
    private static final long serialVersionUID = 6461357708897100518L;

    /**
     * 预付费充值流水ID
     */
    private Long prePayOrderId;

    /**
     * 图文已开票金额
     */
    private Long hzBilledAmountOrder;

    /**
     * 黑产已开票金额
     */
    private Long hegsBilledAmountOrder;

    /**
     * 专属活动已开票金额
     */
    private Long hcdjBilledAmountOrder;

    /**
     * 所有已开票金额
     */
    private Long billedAmountOrder;

    public Long getPrePayOrderId() {
        return prePayOrderId;
    }

    public void setPrePayOrderId(Long prePayOrderId) {
        this.prePayOrderId = prePayOrderId;
    }

    public Long getHzBilledAmountOrder() {
        return hzBilledAmountOrder;
    }

    public void setHzBilledAmountOrder(Long hzBilledAmountOrder) {
        this.hzBilledAmountOrder = hzBilledAmountOrder;
    }

    public Long getHegsBilledAmountOrder() {
        return hegsBilledAmountOrder;
    }

    public void setHegsBilledAmountOrder(Long hegsBilledAmountOrder) {
        this.hegsBilledAmountOrder = hegsBilledAmountOrder;
    }

    public Long getHcdjBilledAmountOrder() {
        return hcdjBilledAmountOrder;
    }

    public void setHcdjBilledAmountOrder(Long hcdjBilledAmountOrder) {
        this.hcdjBilledAmountOrder = hcdjBilledAmountOrder;
    }

    public Long getBilledAmountOrder() {
        return billedAmountOrder;
    }

    public void setBilledAmountOrder(Long billedAmountOrder) {
        this.billedAmountOrder = billedAmountOrder;
    }

    @Override
    public String toString() {
        // Commons Lang reflection prints each instance field by name, so a newly added field shows
        // up without editing this method; static fields such as serialVersionUID are left out by
        // default.
        return ToStringBuilder.reflectionToString(this);
    }
}
