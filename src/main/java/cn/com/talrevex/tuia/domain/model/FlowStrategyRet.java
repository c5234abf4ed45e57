/*
 * Result of a flow strategy decision: whether a lucky bag may be sent, and the strategy id. There
 * are no setters; the no-argument constructor yields false and a null id.
 */
package cn.com.talrevex.tuia.domain.model;

/**
 * 
 * @功能描述  流量策略分发出口
 */
public class FlowStrategyRet {
	
	/**
	 * 小黑成员 明确悬赏APP是否能发红包
	 */
	private boolean isSendLuckybag;
	
	/**
	 * 流量策略id，成功发放时才有值
	 */
	private Long appFlowStrategyId;
	
	public FlowStrategyRet(){}
	
	public FlowStrategyRet(boolean isSendLuckybag, Long appFlowStrategyId){
		this.isSendLuckybag = isSendLuckybag;
		this.appFlowStrategyId = appFlowStrategyId;
	}
	
	public boolean isSendLuckybag(){
		return isSendLuckybag;
	}
	
	public Long getAppFlowStrategyId(){
		return appFlowStrategyId;
	}
}
