/*
 * Reports lottery draw counts, the total allowed and the number left, together with a reward
 * count. All three are boxed Longs and null until set, and nothing here keeps presentTimes at or
 * below allTimes.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class LuckShareTimeDto implements Serializable {

    /**
     * 总共可抽奖次数
     */
    private Long allTimes;

    /**
     * 当前剩余抽奖次数
     */
    private Long presentTimes;
    /**
     * 琉璃球数量
     */
    private Long rewardCount;

    public Long getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(Long rewardCount) {
        this.rewardCount = rewardCount;
    }

    public Long getAllTimes() {
        return allTimes;
    }

    public void setAllTimes(Long allTimes) {
        this.allTimes = allTimes;
    }

    public Long getPresentTimes() {
        return presentTimes;
    }

    public void setPresentTimes(Long presentTimes) {
        this.presentTimes = presentTimes;
    }
}
