/*
 * Runs the default pre-audit handler and then the custom one on the same WithdrawVo, so anything
 * the default handler writes is visible to the custom handler.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.audit;

import cn.com.talrevex.tuia.tuia.mammon.jar.handler.AbstractWithdrawNode;
import cn.com.talrevex.tuia.tuia.mammon.jar.handler.WithdrawNodeHandler;
import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 审批前置处理节点
 *
 * 该节点只负责两个审批处理节点的调用顺序约束。  先调用默认审批节点处理器，再调用自定义节点处理器。
 *
 * !!!!!!不处理具体的审批逻辑
 *
 */
@Component
public final class AuditPreNode extends AbstractWithdrawNode {

    @Override
    protected void doHandle(WithdrawVo withdrawVo) {

        WithdrawNodeHandler defaultPreNodeHandler = getDefaultWithdrawNodeHandler();
        // Each handler is optional: a null one is skipped and the other still runs, keeping the
        // default-before-custom order.
        if(defaultPreNodeHandler != null){
            defaultPreNodeHandler.handle(withdrawVo);
        }

        WithdrawNodeHandler customPreNodeHandler =  getCustomWithdrawNodeHandler();
        if(customPreNodeHandler != null){
            customPreNodeHandler.handle(withdrawVo);
        }

    }

}
