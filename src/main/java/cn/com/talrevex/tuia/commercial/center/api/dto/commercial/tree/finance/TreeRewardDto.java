/*
 * Carries the reward of one tree-planting step: a prize type, a coin count, a number of lottery
 * times and a list of rewarded missions. The only constructor sets the first three, so mission
 * stays null until setMission is called, and there is no no-argument constructor.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.tree.finance;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.common.MissionDto;

import java.io.Serializable;
import java.util.List;

/**
 * 种树活动奖励
 */
public class TreeRewardDto implements Serializable {

    private static final long serialVersionUID = -5996181827292365183L;

    /**
     * prize type
     */
    private Integer prizeType;

    /**
     * coin reward 金币奖励数量
     */
    private Integer coin;
    /**
     * lottery times
     */
    private Integer lotteryTimes;
    /**
     * 奖励的任务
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
     * Arguments go in the order prize type, coin, lottery times; all three are Integer, so a wrong
     * order still compiles but swaps the values.
     */
    public TreeRewardDto(Integer prizeType, Integer coin, Integer lotteryTimes) {
        this.prizeType = prizeType;
        this.coin = coin;
        this.lotteryTimes = lotteryTimes;
    }

    @Override
    public String toString() {
        // Only prizeType and coin appear in this text; lotteryTimes and mission are left out.
        return "TreeRewardDto{" +
                "prizeType=" + prizeType +
                ", coin=" + coin +
                '}';
    }
}
