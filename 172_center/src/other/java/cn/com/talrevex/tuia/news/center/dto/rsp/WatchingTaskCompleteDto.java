/*
 * Extends the generic task-completion result with a flag for whether today's watching task is
 * done, alongside the inherited todayTaskDone.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import cn.com.talrevex.tuia.news.center.dto.RewardTaskCompleteDto;

public class WatchingTaskCompleteDto extends RewardTaskCompleteDto {
    private Boolean todayWatchingTaskDone;

    public Boolean getTodayWatchingTaskDone() {
        return todayWatchingTaskDone;
    }

    public void setTodayWatchingTaskDone(Boolean todayWatchingTaskDone) {
        this.todayWatchingTaskDone = todayWatchingTaskDone;
    }
}
