/*
 * Describes one reward step in a download task's settings: a title, a time in hours, an amount in
 * cents, a received flag and a reward type.
 */
package cn.com.talrevex.tuia.news.center.dto.downloadconfig;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and any field change
 * alters it for previously serialized copies.
 */
public class RewardSettingItemDto implements Serializable {

    private String itemTitle;//标题（试玩，留存。。。）

    private Integer rewardTime;//时间(小时)

    private Integer reward;//钱（分）

    /**
     * Starts at 0 rather than null, so a freshly built item reads as not yet received.
     */
    private Integer receiveRewardStatus =0;//是否完成领取，默认 0

    private Integer rewardType;

    public Integer getRewardType() {
        return rewardType;
    }

    public void setRewardType(Integer rewardType) {
        this.rewardType = rewardType;
    }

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
