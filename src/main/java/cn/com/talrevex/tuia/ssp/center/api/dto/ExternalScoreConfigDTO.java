/*
 * Holds one type and a set of Integer ratio settings. Lombok @Data generates accessors, equals,
 * hashCode and toString, and any field left unset stays null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 外部处理配比设置
 */
@Data
public class ExternalScoreConfigDTO implements Serializable {
    private static final long serialVersionUID = -6383342055211029297L;
    private Integer appNum;
    private Integer type;
    private Integer flowRatio;
    private Integer valueRatio;
    private Integer stableRatio;
    private Integer qualityRatio;
    private Integer matchingRatio;
    private Integer effectRatio;
    private Integer truthRatio;
    private Integer cashoutRatio;
}
