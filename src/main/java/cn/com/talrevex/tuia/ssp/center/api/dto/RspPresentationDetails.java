/*
 * Response bean that gathers what is shown for one settlement: the chosen monthly bills, a
 * settlement sheet, invoice details, an invoice count and two amounts used to split invoice face
 * values. It only stores what the caller sets. Nothing here checks that the amounts add up to the
 * bills or that invoiceNum matches any count.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * @description: 媒体承兑汇票展示详情
 */
public class RspPresentationDetails implements Serializable{
    private static final long serialVersionUID = -7443315504970787120L;
    //申请结算单Id
    private Long cashOrder;

    //选择的月账单集合
    private List<RspIncomeDetail> monthBillList;
    //结算单详情
    private RspSettlementSheet settlementSheet;

    //发票信息
    private RspInvoiceDetail invoiceDetail;

    //几联发票
    private Integer invoiceNum;

    //第一栏最大可填写金额
    private Integer fillInAmount;

    //最后一栏已填写金额， 剩下的为最后一张票面金额
    private Integer filledAmount;

    public Long getCashOrder() {
        return cashOrder;
    }

    public void setCashOrder(Long cashOrder) {
        this.cashOrder = cashOrder;
    }

    /**
     * Returns the stored list reference, not a copy, and a list that was never set comes back as
     * null.
     */
    public List<RspIncomeDetail> getMonthBillList() {
        return monthBillList;
    }

    public void setMonthBillList(List<RspIncomeDetail> monthBillList) {
        this.monthBillList = monthBillList;
    }

    public RspSettlementSheet getSettlementSheet() {
        return settlementSheet;
    }

    public void setSettlementSheet(RspSettlementSheet settlementSheet) {
        this.settlementSheet = settlementSheet;
    }

    public RspInvoiceDetail getInvoiceDetail() {
        return invoiceDetail;
    }

    public void setInvoiceDetail(RspInvoiceDetail invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    public Integer getInvoiceNum() {
        return invoiceNum;
    }

    public void setInvoiceNum(Integer invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    /**
     * This amount is an Integer, unlike the Long amounts elsewhere in these beans, so values past
     * Integer.MAX_VALUE cannot be held.
     */
    public Integer getFillInAmount() {
        return fillInAmount;
    }

    public void setFillInAmount(Integer fillInAmount) {
        this.fillInAmount = fillInAmount;
    }

    public Integer getFilledAmount() {
        return filledAmount;
    }

    public void setFilledAmount(Integer filledAmount) {
        this.filledAmount = filledAmount;
    }

    /**
     * Nested beans and list elements are printed through their own toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
