/*
 * Overridable custom pre-audit step that only prints to standard output, so the flow continues
 * with the WithdrawVo exactly as it arrived.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.audit;

import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 自定义审批前置处理
 *
 * 企业可以实现该类进行拓展
 *
 */
@Component
public class CustomPreAuditNodeHandler extends AbstractCustomPreAuditNodeHandler {

    @Override
    public void handle(WithdrawVo withdrawVo) {
        //todo 默认实现，具体审批流程由使用方实现

        System.out.println("正在进行自定义审批节点前置处理");
    }

}
