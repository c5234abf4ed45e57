/*
 * Carries a farm withdrawal: the media-side user id, the app id, the income as an Integer and an
 * order number kept as a String.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import java.io.Serializable;

public class MixFarmWithdrawReq implements Serializable  {
    private static final long serialVersionUID = 2472241204012632851L;


    /**
     * All four fields are nullable and unchecked here; income has no sign or range limit in this
     * class.
     */
    private String mediaUserId;

    private Long appId;
    //收益
    private Integer income;
    //订单号
    private String orderId;

    public String getMediaUserId() {
        return mediaUserId;
    }

    public void setMediaUserId(String mediaUserId) {
        this.mediaUserId = mediaUserId;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public Integer getIncome() {
        return income;
    }

    public void setIncome(Integer income) {
        this.income = income;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
