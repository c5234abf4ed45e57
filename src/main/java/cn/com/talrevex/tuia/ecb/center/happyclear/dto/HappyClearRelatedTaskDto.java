/*
 * Describes one task setting with a String type, an Integer count and an enable flag that starts
 * false, all read and written by plain accessors.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.dto;

import java.io.Serializable;

public class HappyClearRelatedTaskDto   implements Serializable {
    private static final long serialVersionUID = 2_226_713_368_380_645_200L;

    /**
     * 任务类别
     */
    private String taskType;
    /**
     * 任务通关数
     */
    private Integer passNum;
    /**
     * 是否启用
     */
    private Boolean enable = false;

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    /**
     * Returns null until set, and no minimum is enforced on the count, so zero or negative values
     * pass through.
     */
    public Integer getPassNum() {
        return passNum;
    }

    public void setPassNum(Integer passNum) {
        this.passNum = passNum;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
