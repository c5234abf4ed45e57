/*
 * The default audit approves only a WithdrawVo whose auditResult is already 1; null, 0 or -1 yield
 * false, which the base handle turns into -1.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.withdraw;

import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 流程的自定义前置处理
 *
 */
@Component
public class CustomWithdrawPreNodeHandler extends AbstractWithdrawPreNodeHandler{



    @Override
    protected Boolean audit(WithdrawVo withdrawVo) {
        //默认走的是审批
        return withdrawVo.getWithdrawConditionVo().getAuditResult() != null && withdrawVo.getWithdrawConditionVo().getAuditResult() == 1;
    }

}
