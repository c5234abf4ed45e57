package cn.com.talrevex.tuia.news.center.dto.rsp;

import cn.com.talrevex.tuia.news.center.dto.RewardTaskCompleteDto;

/**
 * @Description 阅读任务完成情况输出对象
 */
public class ReadingTaskCompleteDto extends RewardTaskCompleteDto {

    // 今日阅读任务完成情况
    private Boolean todayReadingTaskDone;

    // 是否为第一次阅读
    private Boolean firstReading;

    /**
     * Both flags are boxed Booleans left null until set, so unboxing them in a condition throws on
     * null.
     */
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
