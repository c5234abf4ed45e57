/*
 * Argument of RemoteABTestService.advertRun, or one list element for advertRunBatch. Lombok
 * generates accessors, equals and hashCode over all fields.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 分流请求
 */
@Data
public class ABRequestDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 实验层code, 广告层级分流时可为逗号分隔的多个
     */
    private String layerCode;

    private String deviceId;

    private Long slotId;

    private Long advertId;

    /**
     * 条件参数 JSON
     */
    private String extra;

    private String rid;
}
