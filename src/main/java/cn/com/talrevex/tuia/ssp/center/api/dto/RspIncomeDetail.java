/*
 * Response bean for one media income bill entry: a text explanation, the media id, an income
 * amount as a Long, an application status code and the monthly bill id. It has no logic beyond
 * accessors, and the same class is reused as the element type of the bill list in
 * RspPresentationDetails.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * @description 媒体收益账单详细信息
 **/
public class RspIncomeDetail implements Serializable{

    private static final long serialVersionUID = 2847722356370870119L;

    //账单信息
    private String billExplain;

    //媒体id
    private Long mediaId;

    //收益金额
    private Long incomeAmount;

    //申请日结状态
    private Integer checkStatus;

    //月账单id
    private Long monthBillId;



    public String getBillExplain() {
        return billExplain;
    }

    public void setBillExplain(String billExplain) {
        this.billExplain = billExplain;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(Long incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    /**
     * The status is a raw Integer code with no enum or range check, and it may be null.
     */
    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Long getMonthBillId() {
        return monthBillId;
    }

    public void setMonthBillId(Long monthBillId) {
        this.monthBillId = monthBillId;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
