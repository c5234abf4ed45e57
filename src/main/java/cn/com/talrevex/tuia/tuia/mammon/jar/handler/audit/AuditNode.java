/*
 * Dispatches the audit step to at most one handler chosen by the withdrawal condition's needAudit
 * flag: 1 selects the default handler, 2 the custom one, and any other value runs neither.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler.audit;

import cn.com.talrevex.tuia.tuia.mammon.jar.enums.MammonExceptionEnum;
import cn.com.talrevex.tuia.tuia.mammon.jar.exceptions.MammonException;
import cn.com.talrevex.tuia.tuia.mammon.jar.handler.AbstractWithdrawNode;
import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

import org.springframework.stereotype.Component;

/**
 * 审批节点
 */
@Component
public final class AuditNode extends AbstractWithdrawNode {

    @Override
    protected void doHandle(WithdrawVo withdrawVo) {

        Integer needAudit = withdrawVo.getWithdrawConditionVo().getNeedAudit();
        // A missing flag is an error rather than a skip, so the withdrawal stops here with
        // NEED_AUDIT_IS_NULL.
        if(needAudit == null){
            throw new MammonException(MammonExceptionEnum.NEED_AUDIT_IS_NULL);
        }
        if(needAudit == 1){
            getDefaultWithdrawNodeHandler().handle(withdrawVo);
        } else if(needAudit == 2){
            getCustomWithdrawNodeHandler().handle(withdrawVo);
        }

    }

}
