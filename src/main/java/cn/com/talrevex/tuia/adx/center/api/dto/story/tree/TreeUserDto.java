/*
 * Serializable bean of per-device state: a String device id, a Long coin balance with its display
 * name, two pick counters and a lottery count, all null until set.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.tree;

import java.io.Serializable;

public class TreeUserDto implements Serializable {

    private static final long serialVersionUID = 3185490361689897072L;

    private String deviceId;

    /**
     * The balance is a Long while TreeRewardDto carries coin as an Integer, so adding a reward
     * amount to a balance widens the value rather than narrowing it.
     */
    private Long coin;

    private Integer pickTimes;

    /**
     * pickTimes and curPickTimes are independent fields, and no check here keeps one within the
     * bounds of the other.
     */
    private Integer curPickTimes;

    private String coinName;

    //抽奖次数
    private Integer lotteryTimes;

    public Integer getLotteryTimes() {
        return lotteryTimes;
    }

    public void setLotteryTimes(Integer lotteryTimes) {
        this.lotteryTimes = lotteryTimes;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Long getCoin() {
        return coin;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }

    public Integer getPickTimes() {
        return pickTimes;
    }

    public void setPickTimes(Integer pickTimes) {
        this.pickTimes = pickTimes;
    }

    public Integer getCurPickTimes() {
        return curPickTimes;
    }

    public void setCurPickTimes(Integer curPickTimes) {
        this.curPickTimes = curPickTimes;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }
}
