/*
 * Shared pre-withdraw handler that prints one progress line and returns, leaving the WithdrawVo
 * and its audit result exactly as they were.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.withdraw;

import cn.com.talrevex.tuia.tuia.mammon.jar.handler.WithdrawNodeHandler;
import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 提现的通用前置处理逻辑
 *
 */
@Component
public final class CommonWithdrawPreNodeHandler implements WithdrawNodeHandler {

    @Override
    public void handle(WithdrawVo withdrawVo) {
        //todo 中间件暂不提供通用的实现
        System.out.println("正在进行提现前置通用处理");
    }

}
