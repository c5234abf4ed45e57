package cn.com.talrevex.tuia.tuia.mammon.jar.handler.result;

import cn.com.talrevex.tuia.tuia.mammon.jar.handler.WithdrawNodeHandler;

/**
 * 自定义提现失败结果节点处理器
 */
public abstract class AbstractWithdrawFailNodeHandler implements WithdrawNodeHandler {

}
