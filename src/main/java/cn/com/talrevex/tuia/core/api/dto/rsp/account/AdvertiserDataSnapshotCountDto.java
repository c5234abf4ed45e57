/*
 * Balance snapshot holding beginTotal and endTotal, aggregate balanceIn and balanceOut, and finer
 * in and out figures, all nullable Long values; no totals are derived or checked here.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.account;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertiserDataSnapshotCountDto implements Serializable {

    private static final long serialVersionUID = -43306082240773508L;

    private Long beginTotal;

    private Long endTotal;

    private Long balanceInOther;

    private Long balanceInRecharge;

    private Long balanceOutConsume;

    private Long balanceOutOther;

    private Long balanceIn;

    private Long balanceOut;
}
