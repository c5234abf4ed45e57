/*
 * Response body for a completed watching task, adding reward text and a nullable flag for today's
 * watching task being done on top of RewardTaskCompleteDto.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import cn.com.talrevex.tuia.news.center.dto.RewardTaskCompleteDto;

/**
 * @Description 观看任务完成返回体
 */
public class WatchingTaskCompleteDto extends RewardTaskCompleteDto {
    /**
     * Fixed version id that keeps serialized copies compatible.
     */
    private static final long serialVersionUID = -5598879519342321117L;

    private String rewardContent;

    private Boolean todayWatchingTaskDone;

    public String getRewardContent() {
        return rewardContent;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public Boolean getTodayWatchingTaskDone() {
        return todayWatchingTaskDone;
    }

    public void setTodayWatchingTaskDone(Boolean todayWatchingTaskDone) {
        this.todayWatchingTaskDone = todayWatchingTaskDone;
    }
}
