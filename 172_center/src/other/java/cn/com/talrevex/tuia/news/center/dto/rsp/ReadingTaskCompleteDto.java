/*
 * Extends the generic task-completion result with a flag for whether today's reading task is done,
 * alongside the inherited todayTaskDone.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import cn.com.talrevex.tuia.news.center.dto.RewardTaskCompleteDto;

public class ReadingTaskCompleteDto extends RewardTaskCompleteDto {
    private Boolean todayReadingTaskDone;

    public Boolean getTodayReadingTaskDone() {
        return todayReadingTaskDone;
    }

    public void setTodayReadingTaskDone(Boolean todayReadingTaskDone) {
        this.todayReadingTaskDone = todayReadingTaskDone;
    }
}
