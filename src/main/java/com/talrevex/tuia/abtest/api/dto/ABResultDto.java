/*
 * One layer's outcome, used as a list element or map value in the response DTOs; Lombok generates
 * accessors, equals and hashCode.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 一个实验层的分流结果
 */
@Data
@NoArgsConstructor
public class ABResultDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;

    private String layerCode;

    private String msg;

    /**
     * 实验组Code
     */
    private String groupId;

    private String groupName;

    private Integer testType;

    /**
     * 实验参数 JSON
     */
    private String testValue;

    private Long planId;

    /**
     * 1 命中域名分流, 0 未命中
     */
    private Integer domainStatus;

    /**
     * 请求的条件参数
     */
    private String extra;

    /**
     * Sets only success; every other field, layerCode included, stays null.
     */
    public ABResultDto(boolean success) {
        this.success = success;
    }

    /**
     * Sets success, layer and message, leaving the group, test value and plan fields null.
     */
    public ABResultDto(boolean success, String layerCode, String msg) {
        this.success = success;
        this.layerCode = layerCode;
        this.msg = msg;
    }
}
