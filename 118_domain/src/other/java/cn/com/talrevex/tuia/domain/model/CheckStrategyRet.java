/*
 * Carries the outcome of one strategy check: whether checking should continue, an untyped payload,
 * a list of shield URLs, whether the slot swap was handled, and a flow type. All state is set
 * through the five-argument constructor or the setters, and every field stays null until then.
 */
package cn.com.talrevex.tuia.domain.model;

import java.util.List;

public class CheckStrategyRet {

	private Boolean isNextCheck;
	private Object object;
	private List<String> shieldUrl;
	/*是否已经处理了slot的互换*/
	private Boolean isHandledSlot;
	/*机器后续流量去向, 委托策略不缓存*/
	private Integer flowType;

    /**
     * Arguments go into the fields in the order they are declared; no value is checked or copied,
     * so the caller's list is stored as given.
     */
    public CheckStrategyRet(Boolean isNextCheck, Object object, List<String> shieldUrl, Boolean isHandledSlot, Integer flowType) {
        this.isNextCheck = isNextCheck;
        this.object = object;
        this.shieldUrl = shieldUrl;
        this.isHandledSlot = isHandledSlot;
        this.flowType = flowType;
    }

	public Integer getFlowType() {
		return flowType;
	}

	public void setFlowType(Integer flowType) {
		this.flowType = flowType;
	}

	/**
	 * Unlike isNextCheck, this returns the boxed value, so callers must handle null before
	 * unboxing.
	 */
	public Boolean isHandledSlot() {
		return isHandledSlot;
	}

	public void setHandledSlot(Boolean handledSlot) {
		isHandledSlot = handledSlot;
	}

	/**
	 * Unboxes to a primitive and answers false when isNextCheck is null, for example
	 * after the no-arg constructor.
	 */
	public boolean isNextCheck() {
		return Boolean.TRUE.equals(isNextCheck);
	}

	public void setNextCheck(Boolean nextCheck) {
		isNextCheck = nextCheck;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public List<String> getShieldUrl() {
		return shieldUrl;
	}

	public void setShieldUrl(List<String> shieldUrl) {
		this.shieldUrl = shieldUrl;
	}

    /**
     * Leaves every field null, so isNextCheck() reports false and the other getters return null.
     */
    public CheckStrategyRet() {
        super();
    }
}
