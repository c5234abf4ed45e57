/*
 * Carries what a client needs to show the story-template lucky draw: the previous round's winner
 * entries, the coin cost of one draw, the currency name and whether the popup layer is being shown
 * for the first time. The class is a plain serializable holder with getters and setters, and
 * nothing in it checks or relates the values.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.lucky;

import java.io.Serializable;
import java.util.List;

/**
 * 故事模版抽奖DTO
 */
public class StoryLuckyDrawInfoDto implements Serializable {

    private static final long serialVersionUID = -3790425734568640199L;

    /**
     * 上轮抽奖中奖名单
     */
    private List<StoryUserLuckyDrawInfoDto> winningList;
    /**
     * 抽奖消耗金币
     */
    private Integer costCoin;
    /**
     * 货币名称
     */
    private String coinName;
    /**
     * 是否为首次展示弹层
     */
    private Boolean isFirstShowLayer;

    /**
     * The accessor pair drops the "is" prefix, so JavaBeans introspection exposes this field as
     * the property firstShowLayer rather than isFirstShowLayer.
     */
    public Boolean getFirstShowLayer() {
        return isFirstShowLayer;
    }

    public void setFirstShowLayer(Boolean firstShowLayer) {
        isFirstShowLayer = firstShowLayer;
    }

    public List<StoryUserLuckyDrawInfoDto> getWinningList() {
        return winningList;
    }

    public void setWinningList(List<StoryUserLuckyDrawInfoDto> winningList) {
        this.winningList = winningList;
    }

    public Integer getCostCoin() {
        return costCoin;
    }

    public void setCostCoin(Integer costCoin) {
        this.costCoin = costCoin;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    @Override
    public String toString() {
        // The list is printed with its own toString, which prints each winner through
        // StoryUserLuckyDrawInfoDto.toString.
        return "StoryLuckyDrawInfoDto{" +
                "winningList=" + winningList +
                ", costCoin=" + costCoin +
                ", coinName='" + coinName + '\'' +
                ", isFirstShowLayer=" + isFirstShowLayer +
                '}';
    }
}
