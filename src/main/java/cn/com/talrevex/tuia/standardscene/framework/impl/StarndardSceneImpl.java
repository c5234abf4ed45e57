/*
 * Runs one scene by walking a linked chain of WorkFlow nodes over one shared TaskData, starting
 * from the head node given to the builder, and returns whatever response the nodes left in it.
 */
package cn.com.talrevex.tuia.standardscene.framework.impl;

import cn.com.talrevex.tuia.standardscene.framework.StarndardScene;
import cn.com.talrevex.tuia.standardscene.framework.TaskData;
import cn.com.talrevex.tuia.standardscene.framework.WorkFlow;
import cn.com.talrevex.tuia.standardscene.framework.dto.ScenePropertyDto;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.model.ObtainAdvertRsp;
import lombok.Builder;

@Builder
public class StarndardSceneImpl implements StarndardScene {
    //跟scene性质有关的创建时候就加载好
    private ScenePropertyDto scenePropertyDto;

    //进行排序的topSchedule，
    private WorkFlow workFlow;


    /**
     * Accepts every request; the scene properties are not consulted here.
     */
    @Override
    public boolean neededFlow(ObtainAdvertReq req) {
        //当前场景 是否适用于当前请求
        return true;
    }

    @Override
    public ObtainAdvertRsp excute(ObtainAdvertReq req) {
        TaskData taskData = buildTaskData(req);
        WorkFlow workFlowInstance = workFlow;
        //按拓扑序依次执行各节点，直到结束
        while (null != workFlowInstance &&  !taskData.getFinished()){
            // A node can end the loop early by marking the task finished; otherwise it ends when
            // next returns null, and a null head runs nothing.
            workFlowInstance.excute(taskData);
            workFlowInstance = workFlowInstance.next(taskData);
        }
        //本场景不需要输出就是 null
        ObtainAdvertRsp rsp = taskData.getRsp();


        return rsp;

    }

    //dateBuilder
    private TaskData buildTaskData(ObtainAdvertReq req) {
        // Finished starts false so that the head node, if set, always runs.
        return TaskData.builder().req(req).finished(false).build();
    }


}
