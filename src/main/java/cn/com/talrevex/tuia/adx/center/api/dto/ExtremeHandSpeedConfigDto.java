/*
 * Configures a tap-speed game on top of RuleConfigDto's fields: a maximum reward, a single reward,
 * and a list of per-level reward settings that is pre-filled on construction.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtremeHandSpeedConfigDto extends RuleConfigDto implements Serializable {

    private static final long serialVersionUID = 2389274389030231020L;

    private Double rewardMax;
    private Double singleReward;
    /**
     * Initialized at declaration so the constructor can append defaults, and so the getter never
     * returns null unless a caller sets null.
     */
    private List<RewardSetting> rewardSettings = new ArrayList<>();

    //默认赋值
    public ExtremeHandSpeedConfigDto() {
        // Each new instance starts with seven levels, 1 to 7, labelled "3*3" to "9*9", all sharing
        // 2.88, 60 and 100; setRewardSettings replaces all of them at once.
        rewardSettings.add(new RewardSetting(1, "3*3", Double.valueOf(2.88), 60, 100));
        rewardSettings.add(new RewardSetting(2, "4*4", Double.valueOf(2.88), 60, 100));
        rewardSettings.add(new RewardSetting(3, "5*5", Double.valueOf(2.88), 60, 100));
        rewardSettings.add(new RewardSetting(4, "6*6", Double.valueOf(2.88), 60, 100));
        rewardSettings.add(new RewardSetting(5, "7*7", Double.valueOf(2.88), 60, 100));
        rewardSettings.add(new RewardSetting(6, "8*8", Double.valueOf(2.88), 60, 100));
        rewardSettings.add(new RewardSetting(7, "9*9", Double.valueOf(2.88), 60, 100));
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

    /**
     * Returns the live list, so adding or removing entries changes this object's settings
     * directly.
     */
    public List<RewardSetting> getRewardSettings() {
        return rewardSettings;
    }

    public void setRewardSettings(List<RewardSetting> rewardSettings) {
        this.rewardSettings = rewardSettings;
    }
}
