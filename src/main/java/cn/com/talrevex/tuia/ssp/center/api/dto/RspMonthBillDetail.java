/*
 * Response bean returning a media's bill summary: an id, an accumulated total and the list of bill
 * entries. The total is stored as given, not computed from billList here, so callers must keep the
 * two consistent.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * @description 媒体查询收益账单
 **/
public class RspMonthBillDetail implements Serializable{

    private static final long serialVersionUID = 6965062088106519355L;

    //未完全申请的一条账单Id
    private Long lastBillId;

    //账单累计金额
    private Long billAmount;

    private List<RspBaseBill> billList;

    public Long getLastBillId() {
        return lastBillId;
    }

    public void setLastBillId(Long lastBillId) {
        this.lastBillId = lastBillId;
    }

    public Long getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(Long billAmount) {
        this.billAmount = billAmount;
    }


    /**
     * Returns the stored list itself, so changes to it show in this object.
     */
    public List<RspBaseBill> getBillList() {
        return billList;
    }

    public void setBillList(List<RspBaseBill> billList) {
        this.billList = billList;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
