/*
 * Serializable reward value built from a prize type, a coin count and a lottery count. A list of
 * MissionDto can be attached afterwards through its setter.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.tree.finance;

import cn.com.talrevex.tuia.adx.center.api.dto.commercial.common.MissionDto;

import java.io.Serializable;
import java.util.List;

public class TreeRewardDto implements Serializable {

    private static final long serialVersionUID = -5996181827292365183L;

    private Integer prizeType;

    private Integer coin;

    private Integer lotteryTimes;

    public Integer getLotteryTimes() {
        return lotteryTimes;
    }

    public void setLotteryTimes(Integer lotteryTimes) {
        this.lotteryTimes = lotteryTimes;
    }

    /**
     * mission is declared between methods but is an ordinary instance field. The constructor
     * leaves it null, so readers must handle a missing list.
     */
    private List<MissionDto> mission;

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

    public TreeRewardDto(Integer prizeType, Integer coin, Integer lotteryTimes) {
        this.prizeType = prizeType;
        this.coin = coin;
        this.lotteryTimes = lotteryTimes;
    }

    @Override
    public String toString() {
        // toString prints only prizeType and coin, so log lines built from it show neither
        // lotteryTimes nor mission.
        return "TreeRewardDto{" +
                "prizeType=" + prizeType +
                ", coin=" + coin +
                '}';
    }
}
