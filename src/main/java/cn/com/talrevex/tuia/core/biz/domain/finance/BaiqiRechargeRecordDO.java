/*
 * Records one recharge made under an external trade number, with the recharge ids it covers and a
 * result code, on top of whatever BaseDO supplies.
 */
package cn.com.talrevex.tuia.core.biz.domain.finance;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class BaiqiRechargeRecordDO extends BaseDO {

    private String baiqiTradeNo;
    /**
     * The recharge ids are held as a single String; its format is set by whoever writes it, and
     * nothing here parses it.
     */
    private String rechargeIds;
    private Integer rechargeResult;

    public String getBaiqiTradeNo() {
        return baiqiTradeNo;
    }

    public void setBaiqiTradeNo(String baiqiTradeNo) {
        this.baiqiTradeNo = baiqiTradeNo;
    }

    public String getRechargeIds() {
        return rechargeIds;
    }

    public void setRechargeIds(String rechargeIds) {
        this.rechargeIds = rechargeIds;
    }

    public Integer getRechargeResult() {
        return rechargeResult;
    }

    public void setRechargeResult(Integer rechargeResult) {
        this.rechargeResult = rechargeResult;
    }
}
