/*
 * Contract for a flow component as a Spring bean that hands itself to WorkFlowFactory once
 * initialized.
 */
package cn.com.talrevex.tuia.standardscene.framework;

import org.springframework.beans.factory.InitializingBean;

/**
 * 流程组件，依赖流程组件传递调用链路
 */
public interface WorkFlowComponent extends InitializingBean {

    /**
     * 流程组件名称（用于注册）
     * @return
     */
    String getName();

    /**
     * 执行流程
     * @param taskData
     */
    void excute(TaskData taskData);

    /**
     * 注册该组件
     */
    default void afterPropertiesSet() {
        // Spring calls this after injecting the bean's properties, so component beans register
        // without explicit wiring.
        WorkFlowFactory.registerWorkFlowComponent(this);
    }
}
