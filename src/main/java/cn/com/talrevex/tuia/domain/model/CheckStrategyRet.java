/*
 * Carries the outcome of one check step: whether the next check should run, a result object, a
 * list of shield URLs, whether the ad slot was already handled and a flow type. Either constructor
 * can be used, and setters change any field afterwards.
 */
package cn.com.talrevex.tuia.domain.model;

import java.util.List;

public class CheckStrategyRet {

    //是否继续下一项检查
    private Boolean isNextCheck;

    private Object object;

    private List<String> shieldUrl;
    //是否已处理广告位
    private Boolean isHandledSlot;
    //流量类型
    private Integer flowType;

    /**
     * Stores the list reference as given, without copying it.
     */
    public CheckStrategyRet(Boolean isNextCheck, Object object, List<String> shieldUrl, Boolean isHandledSlot, Integer flowType) {
        this.isNextCheck = isNextCheck;
        this.object = object;
        this.shieldUrl = shieldUrl;
        this.isHandledSlot = isHandledSlot;
        this.flowType = flowType;
    }

    /**
     * Returns the boxed value, so it is null after the no-argument constructor and unboxing it
     * throws NullPointerException.
     */
    public Boolean isHandledSlot() {
        return isHandledSlot;
    }

    public void setHandledSlot(Boolean handledSlot) {
        isHandledSlot = handledSlot;
    }

    /**
     * Answers false when isNextCheck is null, as left by the no-argument constructor.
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

    public Integer getFlowType() {
        return flowType;
    }

    public void setFlowType(Integer flowType) {
        this.flowType = flowType;
    }

    /**
     * Leaves every field null.
     */
    public CheckStrategyRet() {
    }
}
