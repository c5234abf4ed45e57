/*
 * Shared pre-audit handler that only writes a progress line to standard output; it reads nothing
 * from the WithdrawVo and changes none of its fields.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.audit;

import cn.com.talrevex.tuia.tuia.mammon.jar.handler.WithdrawNodeHandler;
import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 通用审批前置处理
 *
 */
@Component
public final class CommonPreAuditNodeHandler implements WithdrawNodeHandler {

    @Override
    public void handle(WithdrawVo withdrawVo) {
        //todo 中间件提供通用逻辑
        System.out.println("正在进行通用审批节点前置处理");

    }

}
