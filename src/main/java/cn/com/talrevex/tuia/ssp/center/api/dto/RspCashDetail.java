/*
 * Response row describing one settlement application for a media: its status, application date,
 * two Long amounts and the monthly bill it belongs to. It is a plain mutable bean, serializable
 * for transport, with no validation or derived values. Every field starts null and stays null
 * unless a setter is called.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * @description 结算申请详情
 **/
@ApiModel
public class RspCashDetail  implements Serializable{

    /**
     * Fixed so serialized copies stay readable across rebuilds; changing it makes older serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 6637772890560381018L;
    //媒体Id
    private Long mediaId;
    //结算状态
    private Integer checkStatus;
    //申请日期
    private String cashDate;
    //申请金额
    private Long cashOrder;
    //结算金额
    private Long cashAmount;

    //月账单ID
    private Long monthBillId;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCashDate() {
        return cashDate;
    }

    public void setCashDate(String cashDate) {
        this.cashDate = cashDate;
    }

    public Long getCashOrder() {
        return cashOrder;
    }

    public void setCashOrder(Long cashOrder) {
        this.cashOrder = cashOrder;
    }

    public Long getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(Long cashAmount) {
        this.cashAmount = cashAmount;
    }

    public Long getMonthBillId() {
        return monthBillId;
    }

    public void setMonthBillId(Long monthBillId) {
        this.monthBillId = monthBillId;
    }

    @Override
    public String toString() {
        // Prints every instance field by reflection; static fields such as serialVersionUID are
        // skipped.
        return ToStringBuilder.reflectionToString(this);
    }
}
