/*
 * Response body for a completed reading task. It extends RewardTaskCompleteDto with the reward
 * text, whether this article can still pay a reward, and a first-reading reward payload. It also
 * adds nullable flags for first reading and for today's reading task being done.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import cn.com.talrevex.tuia.news.center.dto.RewardTaskCompleteDto;

/**
 * @Description 阅读任务完成返回体
 */
public class ReadingTaskCompleteDto extends RewardTaskCompleteDto {

    private String rewardContent;

    /**
     * Primitive boolean defaulting to false, so unlike the Boolean fields it is never null; a
     * response that never sets it reports no reward for this article.
     */
    private boolean canReceiveRewardByThisNews = false;

    private FristReadingRewardDto fristReadingRewardDto;

    /**
     * Nullable Boolean, so callers must treat null separately from false.
     */
    private Boolean firstReading;

    //今日阅读任务完成，只在累计任务达成时才有用
    private Boolean todayReadingTaskDone;

    public String getRewardContent() {
        return rewardContent;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public boolean isCanReceiveRewardByThisNews() {
        return canReceiveRewardByThisNews;
    }

    public void setCanReceiveRewardByThisNews(boolean canReceiveRewardByThisNews) {
        this.canReceiveRewardByThisNews = canReceiveRewardByThisNews;
    }

    public FristReadingRewardDto getFristReadingRewardDto() {
        return fristReadingRewardDto;
    }

    public void setFristReadingRewardDto(FristReadingRewardDto fristReadingRewardDto) {
        this.fristReadingRewardDto = fristReadingRewardDto;
    }

    public Boolean getFirstReading() {
        return firstReading;
    }

    public void setFirstReading(Boolean firstReading) {
        this.firstReading = firstReading;
    }

    public Boolean getTodayReadingTaskDone() {
        return todayReadingTaskDone;
    }

    public void setTodayReadingTaskDone(Boolean todayReadingTaskDone) {
        this.todayReadingTaskDone = todayReadingTaskDone;
    }
}
