/*
 * Default WorkFlow node: runs its single component on the task data and points to a fixed next
 * node, so a flow forms a singly linked list.
 */
package cn.com.talrevex.tuia.standardscene.framework.impl;

import cn.com.talrevex.tuia.standardscene.framework.TaskData;
import cn.com.talrevex.tuia.standardscene.framework.WorkFlow;
import cn.com.talrevex.tuia.standardscene.framework.WorkFlowComponent;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Builder
@Data
@EqualsAndHashCode
//workflow 的默认实现
public class WorkFlowImpl implements WorkFlow{

    //本节点实际执行的组件
    private WorkFlowComponent workFlowComponent;

    private WorkFlow nextWorkFlow;

    @Override
    public WorkFlow next(TaskData data) {
        // Ignores the data; a null next node ends the scene's loop.
        return nextWorkFlow;
    }

    @Override
    public void excute(TaskData data) {
        workFlowComponent.excute(data);
    }

}
