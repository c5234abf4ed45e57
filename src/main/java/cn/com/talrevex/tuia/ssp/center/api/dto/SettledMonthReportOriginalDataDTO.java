/*
 * Holds original consumption amounts for one ad slot, cash and non-cash, each at slot level and at
 * media level; Lombok @Data generates the accessors, equals and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

@Data
public class SettledMonthReportOriginalDataDTO {

    /**
     * 广告位ID
     */
    private Long appId;
    /**
     * 广告位维度现金原始消耗
     */
    private Long originalCashConsume;
    /**
     * 媒体维度现金原始消耗
     */
    private Long platformOriginalCashConsume;
    /**
     * 广告位维度非现金原始消耗
     */
    private Long originalAdConsume;
    /**
     * 媒体维度非原始消耗
     */
    private Long platformOriginalAdConsume;
}
