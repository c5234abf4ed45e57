/*
 * Groups three lists returned by an auto-reflow data query. Rows are
 * AutoReflowQueryAppDetailDataInfo, and plans and tasks are AutoReflowConfigDTO. Each list is null
 * until its setter is called.
 */
package cn.com.talrevex.tuia.core.api.dto.autoReflow;

import java.util.List;

public class AutoReflowQueryAppDataRsp {

    private  List<AutoReflowQueryAppDetailDataInfo> standardDataInfoList; // 满足回流条件的数据列表
    private List<AutoReflowConfigDTO> exceptionAutoReflowPlanList; // 异常状态的配置列表
    private List<AutoReflowConfigDTO> taskList; // 任务列表


    /**
     * Returns the stored reference, not a copy, so callers that modify it change this response.
     */
    public List<AutoReflowConfigDTO> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<AutoReflowConfigDTO> taskList) {
        this.taskList = taskList;
    }

    public List<AutoReflowQueryAppDetailDataInfo> getStandardDataInfoList() {
        return standardDataInfoList;
    }

    public void setStandardDataInfoList(List<AutoReflowQueryAppDetailDataInfo> standardDataInfoList) {
        this.standardDataInfoList = standardDataInfoList;
    }

    public List<AutoReflowConfigDTO> getExceptionAutoReflowPlanList() {
        return exceptionAutoReflowPlanList;
    }

    public void setExceptionAutoReflowPlanList(List<AutoReflowConfigDTO> exceptionAutoReflowPlanList) {
        this.exceptionAutoReflowPlanList = exceptionAutoReflowPlanList;
    }
}
