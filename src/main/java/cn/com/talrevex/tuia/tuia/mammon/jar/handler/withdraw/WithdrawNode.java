/*
 * Withdrawal step that only prints a progress line; it makes no payout call and sets no result
 * code on the WithdrawVo.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.withdraw;

import cn.com.talrevex.tuia.tuia.mammon.jar.handler.AbstractWithdrawNode;
import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 提现实现节点
 *
 */
@Component
public final class WithdrawNode extends AbstractWithdrawNode{

    @Override
    protected void doHandle(WithdrawVo withdrawVo) {
        //todo 这里只进行提示输出
        System.out.println("正在进行提现处理");
    }

}
