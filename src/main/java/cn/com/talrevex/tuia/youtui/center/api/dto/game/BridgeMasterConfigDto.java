/*
 * Extends the shared rule configuration with one reward table, so the game's rules and its rank
 * rewards are serialized and documented together as one object.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.game;

import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.RuleConfigDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("过桥高手游戏配置")
public class BridgeMasterConfigDto extends RuleConfigDto implements Serializable {
    private static final long serialVersionUID = 6134123055022270433L;
    /**
     * A new instance starts with id 1 and coin rewards 800, 500, 300, 100, 80 and 50, so a config
     * built without calling the setter still has a full reward table.
     */
    @ApiModelProperty(value = "奖励设置",dataType = "BridgeMasterSetting")
    private BridgeMasterSetting rewardSettings =new BridgeMasterSetting(1,800l,500l,300l,100l,80l,50l);

    public BridgeMasterSetting getRewardSettings() {
        return rewardSettings;
    }

    public void setRewardSettings(BridgeMasterSetting rewardSettings) {
        this.rewardSettings = rewardSettings;
    }

}
