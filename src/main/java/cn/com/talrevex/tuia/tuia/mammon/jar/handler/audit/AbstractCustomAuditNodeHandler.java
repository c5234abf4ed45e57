package cn.com.talrevex.tuia.tuia.mammon.jar.handler.audit;

import cn.com.talrevex.tuia.tuia.mammon.jar.handler.WithdrawNodeHandler;

/**
 * 自定义审批处理节点
 */
public abstract class AbstractCustomAuditNodeHandler implements WithdrawNodeHandler {

}
