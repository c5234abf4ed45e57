/*
 * Shared audit handler that only prints a progress line to standard output and leaves the
 * WithdrawVo untouched, so this step changes no withdrawal state.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.audit;

import cn.com.talrevex.tuia.tuia.mammon.jar.handler.WithdrawNodeHandler;
import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 通用审批节点处理器
 *
 */
@Component
public final class CommonAuditNodeHandler implements WithdrawNodeHandler {

    @Override
    public void handle(WithdrawVo withdrawVo) {
        //todo 审批节点的通用逻辑处理
        System.out.println("正在进行审批节点通用处理");
    }

}
