/*
 * Carries one withdrawal request: the serial number of the red packet to claim, whether a withdraw
 * ticket is used, the rewradType code and an expected video count. If the caller never sets them,
 * rewradType stays at -1 and rewardCount stays at 0.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class ApplyWithdrawDto implements Serializable {

    /**
     * 当前需要领取的红包对应的序列号
     */
    private Long serialNumber;

    /**
     * 是否使用提现券
     */
    private boolean useTicket;

    /**
     * 领取宝箱类型：
     * -1 默认
     * 0:满视频标准宝箱
     * 1:满视频豪华宝箱
     * 2:视频广告播不满 && 视频开关打开了提现券开关 && 视频开关打开了观看视频就可以提现开关
     * 3:视频广告播不满 && 视频开关关闭 && 视频开关打开了观看视频就可以提现开关
     * 4:视频广告播不满 && 视频开关打开了提现券开关 && 视频开关关闭
     */
    private Integer rewradType = -1;
    /**
     * 预计播放的视频次数
     */
    private Long rewardCount = 0L;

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
     * Accepts null, which replaces the -1 default. Nothing here checks the value against the
     * listed codes.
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
}
