/*
 * Extends RewardTaskCompleteDto with one Boolean flag telling whether today's watching task is
 * done.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import cn.com.talrevex.tuia.news.center.dto.RewardTaskCompleteDto;

public class WatchingTaskCompleteDto extends RewardTaskCompleteDto {

    /**
     * Fixed id so serialized instances stay readable across builds; changing it rejects data
     * written earlier.
     */
    private static final long serialVersionUID = -5598879519342321117L;

    // 今日围观任务完成情况
    private Boolean todayWatchingTaskDone;

    public Boolean getTodayWatchingTaskDone() {
        return todayWatchingTaskDone;
    }

    public void setTodayWatchingTaskDone(Boolean todayWatchingTaskDone) {
        this.todayWatchingTaskDone = todayWatchingTaskDone;
    }
}
