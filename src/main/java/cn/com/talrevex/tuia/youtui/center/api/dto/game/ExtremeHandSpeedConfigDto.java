/*
 * Holds the reward configuration for the extreme hand speed game, on top of the rules in
 * RuleConfigDto: a cap on the reward amount, the amount gained per doubling, and a list of reward
 * settings. The cap and the doubling amount start as null. The list is pre-filled when the object
 * is built, so a caller that never sets it still gets a complete default table.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.game;

import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.RuleConfigDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel("极限手速游戏配置")
public class ExtremeHandSpeedConfigDto extends RuleConfigDto implements Serializable {
    private static final long serialVersionUID= 6134123055022270433L;

    @ApiModelProperty(value = "奖励金额上限",dataType = "Double")
    private Double rewardMax;

    @ApiModelProperty(value = "翻倍一次获得金额",dataType = "Double")
    private Double singleReward;

    @ApiModelProperty(value = "奖励设置",dataType = "List<ExtremeHandSpeedSetting>")
    private List<ExtremeHandSpeedSetting> rewardSettings = new ArrayList<>();

    /**
     * Seeds seven default settings numbered 1 through 7 into the list created at its declaration,
     * so every new instance starts with the same default table.
     */
    public ExtremeHandSpeedConfigDto(){
        rewardSettings.add(new ExtremeHandSpeedSetting(1,"3*3",0.5d,60,100));
        rewardSettings.add(new ExtremeHandSpeedSetting(2,"4*4",0.6d,60,100));
        rewardSettings.add(new ExtremeHandSpeedSetting(3,"5*5",0.8d,60,100));
        rewardSettings.add(new ExtremeHandSpeedSetting(4,"6*6",0.8d,60,100));
        rewardSettings.add(new ExtremeHandSpeedSetting(5,"7*7",0.8d,60,100));
        rewardSettings.add(new ExtremeHandSpeedSetting(6,"8*8",0.9d,60,100));
        rewardSettings.add(new ExtremeHandSpeedSetting(7,"9*9",0.9d,60,100));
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
     * The live list is returned, so adding or removing entries through it changes this
     * configuration directly.
     */
    public List<ExtremeHandSpeedSetting> getRewardSettings() {
        return rewardSettings;
    }

    /**
     * This replaces the whole list, default entries included; passing null leaves the field null
     * rather than empty.
     */
    public void setRewardSettings(List<ExtremeHandSpeedSetting> rewardSettings) {
        this.rewardSettings = rewardSettings;
    }
}
