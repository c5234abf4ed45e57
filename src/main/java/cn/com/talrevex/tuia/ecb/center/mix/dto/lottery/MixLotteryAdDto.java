/*
 * Reports the outcome of showing an ad in the free-draw lottery: a success flag, a callback
 * ticket, the trigger position and a unique display id.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.lottery;

import java.io.Serializable;

/**
 * 白拿活动-抽奖-广告展示
 */
public class MixLotteryAdDto implements Serializable {
    private static final long serialVersionUID = -645157666406260185L;
    /**
     * 标识     true:展示成功   false:展示失败
     */
    private Boolean success = false;
    /**
     * 广告回调ticket
     */
    private String ticket;
    /**
     * 触发位置
     *      1:固定位置
     *      2:浮动位置
     */
    private Integer adType;
    /**
     * 广告展示唯一标识
     */
    private String rewardId;

    /**
     * Returns false for a fresh object due to the initializer, but null after setSuccess(null).
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public Integer getAdType() {
        return adType;
    }

    /**
     * Accepts any Integer, not only 1 or 2.
     */
    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }
}
