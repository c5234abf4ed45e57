/*
 * Bundles the inputs used together when handling one app: its shield strategy, the app record, an
 * untyped request block, an optional slot record and a flag for whether the slot was handled. Four
 * of the five constructors fill successively larger subsets of these fields. Any field a
 * constructor does not take stays null, including the Boolean flag, until its setter is called.
 * toString prints all five fields by reflection.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.dataobject.AppDO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDO;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AppDetail {
    private ShieldStrategyVO shieldStrategyVO; //应用屏蔽策略
    private AppDO appDO;                       //应用
    /**
     * Declared as Object, so readers must cast it to the block type they expect; a wrong cast
     * fails only at run time with ClassCastException.
     */
    private Object objParam;                   //数据筛选的条件请求块  例如 app 请求块  slot 请求块
    private SlotDO slotDO;                     //广告位
    private Boolean isHandledSlot;             //是否处理了slot

    public AppDetail() {
    }

    /**
     * Leaves objParam, slotDO and isHandledSlot null.
     */
    public AppDetail(ShieldStrategyVO shieldStrategyVO, AppDO appDO) {
        this.shieldStrategyVO = shieldStrategyVO;
        this.appDO = appDO;
    }

    public AppDetail(ShieldStrategyVO shieldStrategyVO, AppDO appDO, Object objParam) {
        this.shieldStrategyVO = shieldStrategyVO;
        this.appDO = appDO;
        this.objParam = objParam;
    }

    /**
     * Sets the handled flag but leaves slotDO null.
     */
    public AppDetail(ShieldStrategyVO shieldStrategyVO, AppDO appDO, Object objParam, Boolean isHandledSlot) {
        this.shieldStrategyVO = shieldStrategyVO;
        this.appDO = appDO;
        this.objParam = objParam;
        this.isHandledSlot = isHandledSlot;
    }

    /**
     * Takes slotDO before objParam, unlike the field order. Both are reference types, and objParam
     * is an Object, so swapped arguments compile without error.
     */
    public AppDetail(ShieldStrategyVO shieldStrategyVO, AppDO appDO, SlotDO slotDO, Object objParam, Boolean isHandledSlot) {
        this.shieldStrategyVO = shieldStrategyVO;
        this.appDO = appDO;
        this.objParam = objParam;
        this.slotDO = slotDO;
        this.isHandledSlot = isHandledSlot;
    }

    public ShieldStrategyVO getShieldStrategyVO() {
        return shieldStrategyVO;
    }

    public void setShieldStrategyVO(ShieldStrategyVO shieldStrategyVO) {
        this.shieldStrategyVO = shieldStrategyVO;
    }

    public AppDO getAppDO() {
        return appDO;
    }

    public void setAppDO(AppDO appDO) {
        this.appDO = appDO;
    }

    public Object getObjParam() {
        return objParam;
    }

    public void setObjParam(Object objParam) {
        this.objParam = objParam;
    }

    public SlotDO getSlotDO() {
        return slotDO;
    }

    public void setSlotDO(SlotDO slotDO) {
        this.slotDO = slotDO;
    }

    /**
     * Returns the Boolean wrapper, which is null after the two- and three-argument constructors.
     * Writing if (detail.isHandledSlot()) then throws NullPointerException, so a caller should
     * compare it with Boolean.TRUE instead.
     */
    public Boolean isHandledSlot() {
        return isHandledSlot;
    }

    public void setHandledSlot(Boolean handledSlot) {
        isHandledSlot = handledSlot;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
