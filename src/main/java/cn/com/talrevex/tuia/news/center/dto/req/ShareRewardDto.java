/*
 * Holds a reward count and a date for share rewards.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;
import java.util.Date;

public class ShareRewardDto implements Serializable {

    /**
     * Starts at 0L rather than null, so a new instance reads 0 until it is set;
     * setRewardTimes(null) still makes it null.
     */
    private Long rewardTimes = 0L;
    private Date curDate;

    public Long getRewardTimes() {
        return rewardTimes;
    }

    public void setRewardTimes(Long rewardTimes) {
        this.rewardTimes = rewardTimes;
    }

    public Date getCurDate() {
        return curDate;
    }

    public void setCurDate(Date curDate) {
        this.curDate = curDate;
    }
}
