/*
 * Holds the values of one withdrawal request as a serializable bean, where each field is read and
 * written only through its own getter and setter, with no checks or derived values.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class ApplyWithdrawDto implements Serializable {

    //流水号
    private Long serialNumber;

    /**
     * Starts as null, unlike the channel and amount fields, which carry defaults.
     */
    private Long  changeSerialNumber;

    //提现渠道 -1为未指定
    private Integer rewradType = -1;

    //提现金额
    private Long rewardCount = 0L;

    /**
     * Primitive, so an unset flag reads false.
     */
    private boolean useTicket;

    public boolean isUseTicket() {
        return useTicket;
    }

    public void setUseTicket(boolean useTicket) {
        this.useTicket = useTicket;
    }

    public Long getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Long serialNumber) {
        this.serialNumber = serialNumber;
    }

    public Integer getRewradType() {
        return rewradType;
    }

    /**
     * Null is accepted and overwrites the -1 default.
     */
    public void setRewradType(Integer rewradType) {
        this.rewradType = rewradType;
    }

    public Long getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(Long rewardCount) {
        this.rewardCount = rewardCount;
    }

    public Long getChangeSerialNumber() {
        return changeSerialNumber;
    }

    public void setChangeSerialNumber(Long changeSerialNumber) {
        this.changeSerialNumber = changeSerialNumber;
    }

}
