/*
 * Holds one device's game state: its coin balance, total picks, picks available now, the coin name
 * and the remaining lottery draws. It declares no constructor, so Java supplies a no-argument one,
 * and every field stays null until set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.tree;

import java.io.Serializable;

public class TreeUserDto implements Serializable {
    private static final long serialVersionUID = 3185490361689897072L;
    private String deviceId;
    /**
     * 游戏币
     */
    private Long coin;
    /**
     * 累计摘取次数
     */
    private Integer pickTimes;
    /**
     * 当前可摘取次数
     */
    private Integer curPickTimes;
    /**
     * 代币名称
     */
    private String coinName;
    /**
     * 剩余抽奖次数
     */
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

    /**
     * coin is a Long while the counters are Integer, so copying a balance into one of the Integer
     * fields can overflow once it passes 2147483647.
     */
    public Long getCoin() {
        return coin;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }

    /**
     * pickTimes and curPickTimes are set separately; nothing here updates one when the other
     * changes.
     */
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
