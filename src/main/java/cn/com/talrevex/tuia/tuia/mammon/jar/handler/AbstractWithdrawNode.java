/*
 * Base for the chain nodes: each node runs its own doHandle and then passes the same WithdrawVo to
 * its successor, so one call on the head walks the whole chain. It also stores a default and an
 * optional custom handler, which this class never calls itself.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler;

import cn.com.talrevex.tuia.tuia.mammon.jar.model.vo.WithdrawVo;

public abstract class AbstractWithdrawNode implements WithdrawNodeHandler, ChainNode {

    protected AbstractWithdrawNode nextNode;

    protected WithdrawNodeHandler defaultWithdrawNodeHandler;

    protected WithdrawNodeHandler customWithdrawNodeHandler;

    @Override
    public WithdrawNodeHandler getNext() {
        return this.nextNode;
    }

    @Override
    public void setNextNode(WithdrawNodeHandler node) {
        // A successor that is not an AbstractWithdrawNode, null included, is ignored and leaves
        // the old link in place.
        if(node instanceof AbstractWithdrawNode){
            this.nextNode = (AbstractWithdrawNode) node;
        }
    }

    @Override
    public void handle(WithdrawVo withdrawVo) {
        doHandle(withdrawVo);
        //链的最后一个节点没有nextNode，直接返回
        if(this.getNext() == null){
            return;
        }
        // Forwarding is recursive, so stack depth grows with chain length, and an exception from
        // any doHandle stops the remaining nodes.
        this.getNext().handle(withdrawVo);
    }

    protected abstract void doHandle(WithdrawVo withdrawVo);

    public WithdrawNodeHandler getDefaultWithdrawNodeHandler() {
        return defaultWithdrawNodeHandler;
    }

    public void setDefaultWithdrawNodeHandler(WithdrawNodeHandler defaultWithdrawNodeHandler) {
        this.defaultWithdrawNodeHandler = defaultWithdrawNodeHandler;
    }

    public WithdrawNodeHandler getCustomWithdrawNodeHandler() {
        return customWithdrawNodeHandler;
    }

    public void setCustomWithdrawNodeHandler(WithdrawNodeHandler customWithdrawNodeHandler) {
        this.customWithdrawNodeHandler = customWithdrawNodeHandler;
    }
}
