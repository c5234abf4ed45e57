/*
 * Template for custom pre-withdraw checks: handle calls the subclass's audit and stores its
 * verdict as auditResult, 1 for approved and -1 for rejected.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.withdraw;

import cn.com.talrevex.tuia.tuia.mammon.jar.handler.WithdrawNodeHandler;
import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

/**
 * 提现自定义前置处理
 */
public abstract class AbstractWithdrawPreNodeHandler implements WithdrawNodeHandler {

    @Override
    public void handle(WithdrawVo withdrawVo) {
        Boolean auditResult = audit(withdrawVo);
        // audit must return a non-null Boolean, because the value is unboxed here.
        if(auditResult){
            withdrawVo.getWithdrawConditionVo().setAuditResult(1);
        } else {
            withdrawVo.getWithdrawConditionVo().setAuditResult(-1);
        }
    }


    /**
     *
     * 需要开发者进行实现，返回 true 表示审批通过
     */
    protected abstract Boolean audit(WithdrawVo withdrawVo);

}
