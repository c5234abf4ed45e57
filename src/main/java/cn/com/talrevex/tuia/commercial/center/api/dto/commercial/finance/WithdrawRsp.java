/*
 * Returns the outcome of a withdrawal to the caller as amounts and stage values, an order id and a
 * raw fastjson object for a nested result. It uses plain getters and setters with no checks or
 * defaults, so each field stays null until it is set.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 提现（换量）-返回参数
 *
 */
public class WithdrawRsp implements Serializable {

	/**
	 * Fixed so that instances written by one build still deserialize in another; incompatible
	 * field changes made without changing it lead to mismatched reads.
	 */
	private static final long serialVersionUID = -5134130073360719206L;

    /**
     * cash
     */
    private Integer cash;

    /**
     * stage
     */
    private Integer stage;

    /**
     * 提现阈值
     */
    private Integer withdrawThreshold;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 子类型
     */
    private Integer subType;

    /**
     * Kept as an untyped fastjson object, so its keys are not checked here, and any receiver that
     * deserializes this class needs fastjson on its classpath.
     */
    private JSONObject dojoinResult;

    /**
     * 下一阶段金额
     */
    private Integer nextPrettyStage;

    /**
     * 当前插屏金币数
     */
    private Long coin;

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

    public void setDojoinResult(JSONObject dojoinResult) {
        this.dojoinResult = dojoinResult;
    }

    public Long getCoin() {
        return coin;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }
}
