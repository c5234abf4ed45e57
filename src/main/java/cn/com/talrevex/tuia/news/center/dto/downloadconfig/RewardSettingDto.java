/*
 * Wraps a list of RewardSettingGroupDto so the whole reward configuration travels as one
 * Serializable object.
 */
package cn.com.talrevex.tuia.news.center.dto.downloadconfig;

import java.io.Serializable;
import java.util.List;

public class RewardSettingDto implements Serializable {


    private static final long serialVersionUID = 4807104201760191368L;
    private List<RewardSettingGroupDto> rewardSettingGroupDtos;

    /**
     * Returns the stored list itself, so edits made through it show up here; it is null until set.
     */
    public List<RewardSettingGroupDto> getRewardSettingGroupDtos() {
        return rewardSettingGroupDtos;
    }

    public void setRewardSettingGroupDtos(List<RewardSettingGroupDto> rewardSettingGroupDtos) {
        this.rewardSettingGroupDtos = rewardSettingGroupDtos;
    }
}
