/*
 * Result of a successful share invite: three Long reward values, rewardCount, nextRewardCount and
 * inviteReward, plus an Integer type code, all nullable.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;

public class ShareInviteSuccessDto implements Serializable{
    private Long rewardCount;
    private Long nextRewardCount;
    private Long inviteReward;
    /**
     * A raw Integer with no enum or range check in this class, so any code or null passes through.
     */
    private Integer type;

    public Long getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(Long rewardCount) {
        this.rewardCount = rewardCount;
    }

    public Long getNextRewardCount() {
        return nextRewardCount;
    }

    public void setNextRewardCount(Long nextRewardCount) {
        this.nextRewardCount = nextRewardCount;
    }

    public Long getInviteReward() {
        return inviteReward;
    }

    public void setInviteReward(Long inviteReward) {
        this.inviteReward = inviteReward;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
