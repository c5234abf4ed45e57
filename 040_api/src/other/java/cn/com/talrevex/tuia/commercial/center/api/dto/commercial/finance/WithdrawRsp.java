/*
 * Carries the result of a withdrawal step back to the caller: the cash gained in the current
 * stage, that stage and its withdrawal threshold, the order number, the withdrawal result code,
 * the task result and the next stage. Every field is a boxed or reference type, so each stays null
 * until its setter is called.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class WithdrawRsp implements Serializable{

    /**
     * Because the id is fixed rather than computed from the class, adding fields does not by
     * itself make earlier serialized data unreadable.
     */
    private static final long serialVersionUID = -5134130073360719206L;

    /** 用户当前所在阶段获取的金额 */
    private Integer cash ;

    /** 用户当前所在阶段 */
    private Integer stage ;

    /** 阶段提现门槛 */
    private Integer withdrawThreshold;

    /** 订单号 */
    private String orderId ;

    /** Taw提现结果，成功还是失败 */
    private Integer subType ;

    /** 做任务的结果 */
    private JSONObject dojoinResult;

    /** 下一阶段 */
    private Integer nextPrettyStage;

    public Integer getNextPrettyStage() {
        return nextPrettyStage;
    }

    public void setNextPrettyStage(Integer nextPrettyStage) {
        this.nextPrettyStage = nextPrettyStage;
    }

    public Integer getCash() {
        return cash;
    }

    public void setCash(Integer cash) {
        this.cash = cash;
    }

    public Integer getStage() {
        return stage;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public Integer getWithdrawThreshold() {
        return withdrawThreshold;
    }

    public void setWithdrawThreshold(Integer withdrawThreshold) {
        this.withdrawThreshold = withdrawThreshold;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public JSONObject getDojoinResult() {
        return dojoinResult;
    }

    /**
     * JSONObject is a fastjson type, so whoever deserializes this object needs fastjson available.
     */
    public void setDojoinResult(JSONObject dojoinResult) {
        this.dojoinResult = dojoinResult;
    }
}
