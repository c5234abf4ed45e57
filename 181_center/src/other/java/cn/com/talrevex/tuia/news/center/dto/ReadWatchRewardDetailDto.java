/*
 * Carries a user's daily read-task and watch-task state as four boxed Integers: an all-done flag
 * and a present progress value for each task, returned by
 * RemoteRewardTaskService.readWatchRewardDetail for a user id and date.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class ReadWatchRewardDetailDto implements Serializable {

    /**
     * 阅读任务
     */

    // 是否全部完成
    private Integer readAllPlan;

    // 用户当天阅读进度
    private Integer readPresentPlan;

    // 是否观看全部完成
    private Integer watchAllPlan;

    // 观看进度
    private Integer watchPresentPlan;

    /**
     * Each getter returns the stored Integer, which is null until set, so unboxing it without a
     * check throws NullPointerException.
     */
    public Integer getReadAllPlan() {
        return readAllPlan;
    }

    public void setReadAllPlan(Integer readAllPlan) {
        this.readAllPlan = readAllPlan;
    }

    public Integer getReadPresentPlan() {
        return readPresentPlan;
    }

    public void setReadPresentPlan(Integer readPresentPlan) {
        this.readPresentPlan = readPresentPlan;
    }

    public Integer getWatchAllPlan() {
        return watchAllPlan;
    }

    public void setWatchAllPlan(Integer watchAllPlan) {
        this.watchAllPlan = watchAllPlan;
    }

    public Integer getWatchPresentPlan() {
        return watchPresentPlan;
    }

    public void setWatchPresentPlan(Integer watchPresentPlan) {
        this.watchPresentPlan = watchPresentPlan;
    }
}
