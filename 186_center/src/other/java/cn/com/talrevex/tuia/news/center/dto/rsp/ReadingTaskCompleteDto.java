/*
 * Extends RewardTaskCompleteDto with reading-task results: a flag for whether today's reading task
 * is done, a first-reading flag, and a FristReadingRewardDto carrying the first-reading reward
 * numbers.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import cn.com.talrevex.tuia.news.center.dto.RewardTaskCompleteDto;

public class ReadingTaskCompleteDto extends RewardTaskCompleteDto {
    /**
     * Boolean wrappers let each flag be null, distinct from false, when a caller leaves it unset.
     */
    private Boolean todayReadingTaskDone;
    private Boolean firstReading;
    /**
     * The field's type sits in this same package, so it needs no import.
     */
    private FristReadingRewardDto fristReadingRewardDto;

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
