/*
 * Overridable failure-result handler that only prints a message to standard output; nothing in the
 * WithdrawVo is read or restored here.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.result;

import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 自定义提现失败结果处理
 *
 */
@Component
public class CustomWithdrawFailNodeHandler extends AbstractWithdrawFailNodeHandler {

    @Override
    public void handle(WithdrawVo withdrawVo) {
        //todo 中间件不提供逻辑处理。  主要是把金币还回去
        System.out.println("提现失败了，把金币还给用户");
    }

}
