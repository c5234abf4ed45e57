/*
 * Holds one reward step: a title, a time value and a reward amount, plus a claim status that the
 * object carries but never changes by itself; TryPlayDto keeps a list of these.
 */
package cn.com.talrevex.tuia.news.center.dto.downloadconfig;

import java.io.Serializable;

public class RewardSettingItemDto implements Serializable {

    private String itemTitle;

    private Integer rewardTime;

    private Integer reward;

    /**
     * Starts at 0, so an item built without calling the setter reports 0 instead of null.
     */
    private Integer receiveRewardStatus=0;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public Integer getRewardTime() {
        return rewardTime;
    }

    public void setRewardTime(Integer rewardTime) {
        this.rewardTime = rewardTime;
    }

    public Integer getReward() {
        return reward;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    public Integer getReceiveRewardStatus() {
        return receiveRewardStatus;
    }

    public void setReceiveRewardStatus(Integer receiveRewardStatus) {
        this.receiveRewardStatus = receiveRewardStatus;
    }
}
