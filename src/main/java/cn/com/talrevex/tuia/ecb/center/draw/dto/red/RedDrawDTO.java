/*
 * Extends the user-and-configuration pair with a list of prize configurations, a mini-game stage
 * code and a reward id held as a String.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.red;

import java.util.List;

/**
 * @desc RedDrawDTO
 **/
public class RedDrawDTO extends RedDrawBaseUserActivityDTO {

    private static final long serialVersionUID = 7620786821826752408L;
    /**
     * 根据权重计算的奖品列表
     * 用于计算随机奖品
     */
    protected List<RedDrawPrizeConfigDTO> redDrawPrizeConfigDTOS;

    /**
     * 小游戏状态
     */
    private Integer stage;

    /**
     * 中奖id
     */
    private String rewardId;

    public List<RedDrawPrizeConfigDTO> getRedDrawPrizeConfigDTOS() {
        return redDrawPrizeConfigDTOS;
    }

    /**
     * Stores the list reference as given; the field is protected, so subclasses and classes in
     * this package can also set it directly.
     */
    public void setRedDrawPrizeConfigDTOS(List<RedDrawPrizeConfigDTO> redDrawPrizeConfigDTOS) {
        this.redDrawPrizeConfigDTOS = redDrawPrizeConfigDTOS;
    }

    public Integer getStage() {
        return stage;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }
}
