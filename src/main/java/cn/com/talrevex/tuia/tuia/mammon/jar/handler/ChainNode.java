/*
 * Lets a node read and set its successor in a handler chain.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.handler;

public interface ChainNode {

    WithdrawNodeHandler getNext();

    void setNextNode(WithdrawNodeHandler node);

}
