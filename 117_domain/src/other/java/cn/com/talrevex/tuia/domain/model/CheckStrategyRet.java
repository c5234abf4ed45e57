/*
 * Holds one check result: whether checking should go on, an attached object of any type, a list of
 * shield URLs and a handled-slot flag, each set through the constructor or its setter.
 */
package cn.com.talrevex.tuia.domain.model;

import java.util.List;

public class CheckStrategyRet {
    private Boolean isNextCheck;
    private Object object;
    private List<String> shieldUrl;
    private Boolean isHandledSlot; //是否处理了slot

    public CheckStrategyRet(Boolean isNextCheck, Object object, List<String> shieldUrl, Boolean isHandledSlot) {
        this.isNextCheck = isNextCheck;
        this.object = object;
        this.shieldUrl = shieldUrl;
        this.isHandledSlot = isHandledSlot;
    }

    /**
     * Returns the boxed flag as stored, so a caller that unboxes it gets a NullPointerException
     * when null was set.
     */
    public Boolean isHandledSlot() {
        return isHandledSlot;
    }

    public void setHandledSlot(Boolean handledSlot) {
        isHandledSlot = handledSlot;
    }

    /**
     * Answers false if null was passed to the constructor or to setNextCheck, unlike
     * isHandledSlot(), which returns the boxed value.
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

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<String> getShieldUrl() {
        return shieldUrl;
    }

    public void setShieldUrl(List<String> shieldUrl) {
        this.shieldUrl = shieldUrl;
    }
}
