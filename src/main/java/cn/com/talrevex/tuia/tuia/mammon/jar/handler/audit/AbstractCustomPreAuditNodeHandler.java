package cn.com.talrevex.tuia.tuia.mammon.jar.handler.audit;

import cn.com.talrevex.tuia.tuia.mammon.jar.handler.WithdrawNodeHandler;

/**
 * 自定义审批前置处理
 */
public abstract class AbstractCustomPreAuditNodeHandler implements WithdrawNodeHandler {

}
