/*
 * Holds a rule configuration for a level-based reward game and inherits JSON conversion from
 * RuleConfigDto, whose toJsonString writes these fields out and whose getSubClass reads JSON back
 * into this type. Each new instance starts with seven preset level settings, so a caller that
 * never sets a list still sees them.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtremeHandSpeedConfigDto extends RuleConfigDto implements Serializable {

    private static final long serialVersionUID = 2389274389030231020L;

    /**
     * 最高领取奖励的值，单位元
     */
    private Double rewardMax;

    /**
     * 单关奖励的值, 单位元
     */
    private Double singleReward;

    /**
     * 关卡信息列表
     */
    private List<RewardSetting> rewardSettings;

    /**
     * Fills a new mutable list with levels numbered 1 through 7. The entries differ only in their
     * number and label string and share the same three remaining values, while rewardMax and
     * singleReward stay null.
     */
    public ExtremeHandSpeedConfigDto() {
        rewardSettings = new ArrayList<>();

        rewardSettings.add(new RewardSetting(1, "3*3", 2.88D, 60, 100));
        rewardSettings.add(new RewardSetting(2, "4*4", 2.88D, 60, 100));
        rewardSettings.add(new RewardSetting(3, "5*5", 2.88D, 60, 100));
        rewardSettings.add(new RewardSetting(4, "6*6", 2.88D, 60, 100));
        rewardSettings.add(new RewardSetting(5, "7*7", 2.88D, 60, 100));
        rewardSettings.add(new RewardSetting(6, "8*8", 2.88D, 60, 100));
        rewardSettings.add(new RewardSetting(7, "9*9", 2.88D, 60, 100));

    }

    public Double getRewardMax() {
        return rewardMax;
    }

    public void setRewardMax(Double rewardMax) {
        this.rewardMax = rewardMax;
    }

    public Double getSingleReward() {
        return singleReward;
    }

    public void setSingleReward(Double singleReward) {
        this.singleReward = singleReward;
    }

    public List<RewardSetting> getRewardSettings() {
        return rewardSettings;
    }

    public void setRewardSettings(List<RewardSetting> rewardSettings) {
        this.rewardSettings = rewardSettings;
    }

}
