/*
 * Lombok-generated serializable holder for device details parsed from a user agent, such as phone
 * model, brand, OS, price band, consumer tag and history.
 */
package cn.com.talrevex.tuia.ipua.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class UaParseDTO implements Serializable {
    /**
     * These five fields start as "unknown", not null, so unset ones read as that text; the rest
     * stay null.
     */
    private String phoneModel = "unknown";
    private String brandNameEn = "unknown";
    private String brandNameCn = "unknown";
    private String deviceOs = "unknown";
    private String price = "unknown";

    private Integer dmpIspCustom;
    private String consumerTag;//消费水平
    private String brandMarket;
    private String phoneOs;
    private String phoneOsVersion;
    private Long firstShowTime;
    private Integer cardSlotCount;
    private String sampleUa;
    private String jsonExt;
    private String historyPv;//行为历史
}
