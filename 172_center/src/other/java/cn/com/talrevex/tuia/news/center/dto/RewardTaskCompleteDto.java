/*
 * Carries the result of completing one reward task: which task, its description, the reward
 * granted as an amount plus a RewardUnit, and whether today's task is done.
 * ReadingTaskCompleteDto, WatchingTaskCompleteDto and BeInvitedTaskCompleteDto extend it, so a
 * field added here appears in all three.
 */
package cn.com.talrevex.tuia.news.center.dto;

import cn.com.talrevex.tuia.news.center.enums.RewardUnit;

import java.io.Serializable;

public class RewardTaskCompleteDto implements Serializable {
    private static final long serialVersionUID = 2509091280718029832L;

    private Long taskId;

    private String taskDescription;

    /**
     * Only meaningful together with rewardUnit, since the same number can be coins or change
     * depending on it.
     */
    private Long rewardFee;

    private RewardUnit rewardUnit;

    private Boolean todayTaskDone;

    public Boolean getTodayTaskDone() {
        return todayTaskDone;
    }

    public void setTodayTaskDone(Boolean todayTaskDone) {
        this.todayTaskDone = todayTaskDone;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getRewardFee() {
        return rewardFee;
    }

    public void setRewardFee(Long rewardFee) {
        this.rewardFee = rewardFee;
    }

    public RewardUnit getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(RewardUnit rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }
}
