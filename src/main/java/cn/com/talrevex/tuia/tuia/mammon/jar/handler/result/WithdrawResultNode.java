/*
 * Routes on the withdrawal result code: -1 only prints an alert message, 0 prints a message and
 * calls the custom handler, and 1 calls the default handler.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.result;

import cn.com.talrevex.tuia.tuia.mammon.jar.handler.AbstractWithdrawNode;
import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 提现结果节点
 *
 * 该节点只负责两个提现结果处理类的调用  失败时调用自定义的处理类，成功时调用默认的处理类
 *
 * 结果的区分只依赖 于提现时的返回结果码
 *
 */
@Component
public class WithdrawResultNode extends AbstractWithdrawNode {

    @Override
    protected void doHandle(WithdrawVo withdrawVo) {

        // The three checks are independent ifs on distinct values, so at most one branch runs; any
        // other code, such as 2, passes through silently.
        if(withdrawVo.getWithdrawResultVo().getResultCode() == -1){
            System.out.println("提现的时候出了异常，不能做其他处理，打印日志或报警");
        }

        if(withdrawVo.getWithdrawResultVo().getResultCode() == 0){
            System.out.println("提现失败，打印日志");
            if(getCustomWithdrawNodeHandler() != null){
                getCustomWithdrawNodeHandler().handle(withdrawVo);
            }
        }

        if(withdrawVo.getWithdrawResultVo().getResultCode() == 1){
            if(getDefaultWithdrawNodeHandler() != null){
                getDefaultWithdrawNodeHandler().handle(withdrawVo);
            }
        }
    }

}
