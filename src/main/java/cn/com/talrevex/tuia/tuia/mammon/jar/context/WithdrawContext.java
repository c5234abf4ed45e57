/*
 * Assembles the withdraw processing chains once at startup from every WithdrawNodeHandler bean
 * Spring injects. Beans are indexed by their own simple class name and by their direct
 * superclass's simple name. Fixed node beans are then looked up by class name, given a default
 * handler and, if some bean extends the matching abstract custom type, a custom handler, and
 * linked through setNextNode. Two entry points result: the after-audit chain WithdrawPreNode,
 * WithdrawNode, WithdrawResultNode, and the full chain that puts AuditPreNode and AuditNode in
 * front of it. Both chains share the same node instances.
 */
package cn.com.talrevex.tuia.tuia.mammon.jar.context;

import cn.com.talrevex.tuia.tuia.mammon.jar.handler.AbstractWithdrawNode;
import cn.com.talrevex.tuia.tuia.mammon.jar.handler.WithdrawNodeHandler;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WithdrawContext implements InitializingBean {

    /**
     * Holds every bean implementing WithdrawNodeHandler, both the chain nodes and their helper
     * handlers.
     */
    @Autowired
    private List<WithdrawNodeHandler> withdrawNodeHandlers;

    /**
     * Maps a simple class name such as "AuditNode" to its bean and is used to pick the nodes and
     * default handlers; a second bean with the same simple name replaces the first.
     */
    private Map<String,WithdrawNodeHandler> withdrawNodeHandlerNameMap;

    /**
     * Maps a direct superclass simple name to a bean and is used to find the optional custom
     * handlers; when several beans share a superclass, as all nodes extending AbstractWithdrawNode
     * do, only the last one put stays.
     */
    private Map<String,WithdrawNodeHandler> withdrawNodeHandlerTypeMap;

    /**
     * Head of the full chain starting at AuditPreNode; it stays null if no handlers were injected.
     */
    private WithdrawNodeHandler basicChainNodeHandler;

    /**
     * Head of the chain starting at WithdrawPreNode, which skips both audit steps.
     */
    private WithdrawNodeHandler afterAuditChainNodeHandler;

    @Override
    public void afterPropertiesSet() throws Exception {
        // With no handlers the maps and both chain heads stay null, so any later use of them fails
        // on null.
        if(CollectionUtils.isEmpty(withdrawNodeHandlers)){
            return ;
        }
        this.withdrawNodeHandlerNameMap = new HashedMap();
        this.withdrawNodeHandlerTypeMap = new HashedMap();
        withdrawNodeHandlers.stream().forEach(handler->{
            this.withdrawNodeHandlerNameMap.put(handler.getClass().getSimpleName(),handler);
            this.withdrawNodeHandlerTypeMap.put(handler.getClass().getSuperclass().getSimpleName(),handler);
        });
        // The after-audit chain is built first; the full-chain build calls the same method again
        // on the same map entries, so those links are set again identically and both heads share
        // one tail.
        this.afterAuditChainNodeHandler = this.initAfterAuditpipeline();
        this.basicChainNodeHandler = this.initWithdrawWholePipeline();

    }

    private WithdrawNodeHandler initAfterAuditpipeline(){
        AbstractWithdrawNode withdrawResultNode = this.initResultNode();
        AbstractWithdrawNode withdrawNode = initWithdrawNode(withdrawResultNode);
        AbstractWithdrawNode withdrawPreNode = initWithdrawPreNode(withdrawNode);
        return withdrawPreNode;
    }


    private WithdrawNodeHandler initWithdrawWholePipeline(){
        // The cast is needed because the callee returns the interface type; the node returned is
        // WithdrawPreNode, which becomes the successor of AuditNode.
        AbstractWithdrawNode withdrawPreNode = (AbstractWithdrawNode)this.initAfterAuditpipeline();
        AbstractWithdrawNode withdrawAuditNode = this.initWithdrawAuditNode(withdrawPreNode);
        AbstractWithdrawNode withdrawAuditPreNode = this.initWithdrawAuditPreHandler(withdrawAuditNode);
        return withdrawAuditPreNode;
    }


    /**
     * Each init method expects its node bean under that exact class name: a missing one gives null
     * and a NullPointerException at startup, and a bean that is not an AbstractWithdrawNode gives
     * a ClassCastException.
     */
    private  AbstractWithdrawNode initWithdrawAuditPreHandler(AbstractWithdrawNode withdrawAuditNode){
        AbstractWithdrawNode withdrawAuditPreNode = (AbstractWithdrawNode)withdrawNodeHandlerNameMap.get("AuditPreNode");
        withdrawAuditPreNode.setDefaultWithdrawNodeHandler(withdrawNodeHandlerNameMap.get("CommonPreAuditNodeHandler"));
        // A custom handler is set only if some bean's direct superclass is
        // AbstractCustomPreAuditNodeHandler; otherwise the node keeps just its default.
        WithdrawNodeHandler customNodeHandler = withdrawNodeHandlerTypeMap.get("AbstractCustomPreAuditNodeHandler");
        if(customNodeHandler != null){
            withdrawAuditPreNode.setCustomWithdrawNodeHandler(customNodeHandler);
        }
        withdrawAuditPreNode.setNextNode(withdrawAuditNode);
        return withdrawAuditPreNode;
    }

    private AbstractWithdrawNode initWithdrawAuditNode(AbstractWithdrawNode withdrawPreNode){
        AbstractWithdrawNode withdrawAuditNode = (AbstractWithdrawNode)withdrawNodeHandlerNameMap.get("AuditNode");
        withdrawAuditNode.setDefaultWithdrawNodeHandler(withdrawNodeHandlerNameMap.get("CommonAuditNodeHandler"));
        WithdrawNodeHandler customNodeHandler = withdrawNodeHandlerTypeMap.get("AbstractCustomAuditNodeHandler");
        if(customNodeHandler != null){
            withdrawAuditNode.setCustomWithdrawNodeHandler(customNodeHandler);
        }
        withdrawAuditNode.setNextNode(withdrawPreNode);
        return withdrawAuditNode;
    }

    private  AbstractWithdrawNode initWithdrawPreNode(AbstractWithdrawNode withdrawNode){
        AbstractWithdrawNode withdrawPreNode = (AbstractWithdrawNode)withdrawNodeHandlerNameMap.get("WithdrawPreNode");
        withdrawPreNode.setDefaultWithdrawNodeHandler(withdrawNodeHandlerNameMap.get("CommonWithdrawPreNodeHandler"));
        WithdrawNodeHandler customNodeHandler = withdrawNodeHandlerTypeMap.get("AbstractWithdrawPreNodeHandler");
        if(customNodeHandler != null){
            withdrawPreNode.setCustomWithdrawNodeHandler(customNodeHandler);
        }
        withdrawPreNode.setNextNode(withdrawNode);
        return withdrawPreNode;
    }

    private  AbstractWithdrawNode initWithdrawNode(AbstractWithdrawNode withdrawResultNode){
        // The withdraw node gets only its successor, with no default or custom handler.
        AbstractWithdrawNode WithdrawNode = (AbstractWithdrawNode)withdrawNodeHandlerNameMap.get("WithdrawNode");
        WithdrawNode.setNextNode(withdrawResultNode);
        return WithdrawNode;
    }

    private AbstractWithdrawNode initResultNode(){
        AbstractWithdrawNode withdrawResultNode = (AbstractWithdrawNode)withdrawNodeHandlerNameMap.get("WithdrawResultNode");
        withdrawResultNode.setDefaultWithdrawNodeHandler(withdrawNodeHandlerNameMap.get("WithdrawSuccessResultNodeHandler"));
        // The result node's custom slot takes a failure handler found by its
        // AbstractWithdrawFailNodeHandler superclass; no next node is set here, so this node ends
        // the chain.
        WithdrawNodeHandler failWithdrawNodeHandler = withdrawNodeHandlerTypeMap.get("AbstractWithdrawFailNodeHandler");
        if(failWithdrawNodeHandler != null){
            withdrawResultNode.setCustomWithdrawNodeHandler(failWithdrawNodeHandler);
        }
        return withdrawResultNode;
    }

    public WithdrawNodeHandler getBasicChainNodeHandler() {
        return basicChainNodeHandler;
    }

    public void setBasicChainNodeHandler(WithdrawNodeHandler basicChainNodeHandler) {
        this.basicChainNodeHandler = basicChainNodeHandler;
    }

    public WithdrawNodeHandler getAfterAuditChainNodeHandler() {
        return afterAuditChainNodeHandler;
    }

    public void setAfterAuditChainNodeHandler(WithdrawNodeHandler afterAuditChainNodeHandler) {
        this.afterAuditChainNodeHandler = afterAuditChainNodeHandler;
    }
}
