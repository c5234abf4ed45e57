/*
 * Balance snapshot split into back and cash: begin and end figures for total, back and cash, plus
 * balanceIn and balanceOut with finer in and out figures named by back, cash, recharge, consume
 * and other. All are nullable Long values and no sum is computed or checked here, so any
 * consistency between parts and totals rests on whoever fills the object.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataSnapshotCountDto implements Serializable {

    private static final long serialVersionUID = 959403051193708875L;

    private Long balanceOutBackConsume;

    private Long balanceOutCashConsume;

    private Long beginTotal;

    private Long beginBack;

    private Long beginCash;

    private Long endTotal;

    private Long endBack;

    private Long endCash;

    private Long balanceInBackCash;

    private Long balanceInBackOther;

    private Long balanceInBackRecharge;

    private Long balanceInCash;

    private Long balanceInCashOther;

    private Long balanceInCashRecharge;

    private Long balanceOutBackCash;

    private Long balanceOutBackOther;

    private Long balanceOutCash;

    private Long balanceOutCashOther;

    private Long balanceIn;

    private Long balanceOut;
}
