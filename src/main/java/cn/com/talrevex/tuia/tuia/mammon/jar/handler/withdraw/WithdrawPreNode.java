/*
 * Gates the withdrawal on the audit result already stored in the condition: pending or rejected
 * records stop with an exception, and anything else runs the default and then the custom
 * pre-withdraw handler.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.withdraw;

import cn.com.talrevex.tuia.tuia.mammon.jar.enums.MammonExceptionEnum;
import cn.com.talrevex.tuia.tuia.mammon.jar.exceptions.MammonException;
import cn.com.talrevex.tuia.tuia.mammon.jar.handler.AbstractWithdrawNode;
import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 提现前的节点处理
 *
 * 判断提现记录的状态  是否是审核成功的
 *
 * 不能把自定义的审批前置与业务中的审核混淆。
 *
 */
@Component
public final class WithdrawPreNode extends AbstractWithdrawNode{

    @Override
    protected void doHandle(WithdrawVo withdrawVo) {

        // Null and 0 both mean pending and raise AUDIT_RESULT_IS_NULL, while -1 raises
        // AUDIT_RESULT_REJECT.
        if(withdrawVo.getWithdrawConditionVo().getAuditResult() == null || withdrawVo.getWithdrawConditionVo().getAuditResult() == 0){
            System.out.println("当前提现记录处于待审批状态");
            throw new MammonException(MammonExceptionEnum.AUDIT_RESULT_IS_NULL);
        } else if(withdrawVo.getWithdrawConditionVo().getAuditResult() != null && (withdrawVo.getWithdrawConditionVo().getAuditResult() == -1)){
            System.out.println("当前提现记录审批被驳回");
            throw new MammonException(MammonExceptionEnum.AUDIT_RESULT_REJECT);
        } else {
            // Any other value passes, not just 1; for example, 2 also reaches the handlers, and
            // each handler is skipped if it is null.
            if(this.getDefaultWithdrawNodeHandler() != null){
                getDefaultWithdrawNodeHandler().handle(withdrawVo);
            }
            if(this.getCustomWithdrawNodeHandler() != null){
                getCustomWithdrawNodeHandler().handle(withdrawVo);
            }
        }

    }

}
