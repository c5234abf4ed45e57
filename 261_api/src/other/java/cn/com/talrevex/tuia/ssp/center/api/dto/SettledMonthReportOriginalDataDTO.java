/*
 * Carries an app's raw cash and ad-coin consumption values, the inputs for monthly settlement
 * consumption figures.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

@Data
public class SettledMonthReportOriginalDataDTO {

    private Long appId;
    /**
     * 用于计算现金账户消耗的原始值
     */
    private Long originalCashConsume;
    /**
     * 用于计算广告币账户消耗月结的原始值
     */
    private Long originalAdConsume;
}
