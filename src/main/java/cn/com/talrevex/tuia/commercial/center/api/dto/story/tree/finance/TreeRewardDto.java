/*
 * Serializable holder for a tree reward's prize type, coin amount, lottery count and mission list.
 * Callers build it with the three-value constructor and attach missions afterwards through the
 * setter; every field is a boxed value that may stay null. The text form shows only prize type and
 * coin.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.tree.finance;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.common.MissionDto;

import java.io.Serializable;
import java.util.List;

public class TreeRewardDto implements Serializable {
    private static final long serialVersionUID = -5996181827292365183L;

    private Integer prizeType;

    private Integer coin;

    private Integer lotteryTimes;

    /**
     * Stays null until setMission is called, because the constructor does not take it.
     */
    private List<MissionDto> mission;

    public Integer getLotteryTimes() {
        return lotteryTimes;
    }

    public void setLotteryTimes(Integer lotteryTimes) {
        this.lotteryTimes = lotteryTimes;
    }

    public Integer getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public List<MissionDto> getMission() {
        return mission;
    }

    public void setMission(List<MissionDto> mission) {
        this.mission = mission;
    }

    /**
     * This is the only constructor declared, so Java provides no no-argument one.
     */
    public TreeRewardDto(Integer prizeType, Integer coin, Integer lotteryTimes) {
        this.prizeType = prizeType;
        this.coin = coin;
        this.lotteryTimes = lotteryTimes;
    }

    @Override
    public String toString() {
        return "TreeRewardDto{" +
                "prizeType=" + prizeType +
                ", coin=" + coin +
                '}';
    }
}
