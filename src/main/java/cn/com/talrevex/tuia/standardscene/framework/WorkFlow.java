/*
 * A flow step working on TaskData; next returns another WorkFlow.
 */
package cn.com.talrevex.tuia.standardscene.framework;

/**
 * 标准1.0流程工作组件
 * 需要两个参数
 * req：外界请求参数
 * rsp：需要返回给媒体的广告
 */
public interface WorkFlow {

    WorkFlow next(TaskData taskData);

    void excute(TaskData taskData);

}
