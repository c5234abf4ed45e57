/*
 * Holds a game's ranking-reward configuration on top of the inherited rule settings, with six
 * default reward tiers that the setter can replace.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.game;

import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.RuleConfigDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "造桥高手游戏配置")
public class BridgeMasterConfigDto extends RuleConfigDto implements Serializable {
    private static final long serialVersionUID = 6134123055022270433L;

    @ApiModelProperty(value = "奖励设置", dataType = "List<BridgeMasterSetting>")
    private List<BridgeMasterSetting> rewardSettings = new ArrayList<>();

    {

        // Runs on every construction: tier ids 1 to 6 follow list order and amounts fall from 800
        // for first place to 50 for ranks 51-100.
        rewardSettings.add(new BridgeMasterSetting(1, "第1名", 800L));
        rewardSettings.add(new BridgeMasterSetting(2, "第2名", 500L));
        rewardSettings.add(new BridgeMasterSetting(3, "第3名", 300L));
        rewardSettings.add(new BridgeMasterSetting(4, "第4-10名", 100L));
        rewardSettings.add(new BridgeMasterSetting(5, "第11-50名", 80L));
        rewardSettings.add(new BridgeMasterSetting(6, "第51-100名", 50L));

    }

    public List<BridgeMasterSetting> getRewardSettings() {
        return rewardSettings;
    }

    /**
     * Replaces the default tiers with the given list, stored by reference.
     */
    public void setRewardSettings(List<BridgeMasterSetting> rewardSettings) {
        this.rewardSettings = rewardSettings;
    }

}
