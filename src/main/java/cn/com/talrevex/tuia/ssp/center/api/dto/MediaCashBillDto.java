/*
 * Links an invoice to a media's withdrawal order and holds the invoice amount, number and image
 * address; a plain bean with a reflective toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class MediaCashBillDto extends BaseDto {
    private static final long serialVersionUID = 6124460890750716525L;

    /**
     * 媒体ID
     */
    private Long mediaId;
    /**
     * 提现订单ID
     */
    private Long cashOrderId;
    /**
     * 发票金额
     */
    private Long billAmount;
    /**
     * 发票编号
     */
    private String billNumber;
    /**
     * 发票图片地址
     */
    private String billImgUrl;

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public Long getCashOrderId() {
        return cashOrderId;
    }

    public void setCashOrderId(Long cashOrderId) {
        this.cashOrderId = cashOrderId;
    }

    /**
     * Invoice amount as a Long integer; its unit is not fixed here, and nothing compares it with
     * the withdrawal amount.
     */
    public Long getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(Long billAmount) {
        this.billAmount = billAmount;
    }

    /**
     * The invoice number is a String, so leading zeros and letters are kept as given.
     */
    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getBillImgUrl() {
        return billImgUrl;
    }

    public void setBillImgUrl(String billImgUrl) {
        this.billImgUrl = billImgUrl;
    }

    @Override
    public String toString() {
        // Reflection prints the inherited BaseDto fields as well.
        return ToStringBuilder.reflectionToString(this);
    }
}
