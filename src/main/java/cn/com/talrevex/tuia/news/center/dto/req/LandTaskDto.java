/*
 * Describes one land task with an Integer type code, two Long progress values named allPlan and
 * presentPlan, and a text string. FarmDto holds one instance through landTaskDto. No check ties
 * presentPlan to allPlan.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;

public class LandTaskDto implements Serializable {
    private Integer taskType;
    private Long allPlan;
    private Long presentPlan;
    private String taskInfo;

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public Long getAllPlan() {
        return allPlan;
    }

    public void setAllPlan(Long allPlan) {
        this.allPlan = allPlan;
    }

    public Long getPresentPlan() {
        return presentPlan;
    }

    public void setPresentPlan(Long presentPlan) {
        this.presentPlan = presentPlan;
    }

    public String getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(String taskInfo) {
        this.taskInfo = taskInfo;
    }
}
