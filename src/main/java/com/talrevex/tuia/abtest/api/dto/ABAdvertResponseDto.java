/*
 * Same shape as ABAdvertResponseBatchDto, but result is a map, so one layer's ABResultDto is
 * looked up by key. The constructors likewise set msg or result, never both.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;

/**
 * 广告层级分流结果, 按实验层code
 */
@Data
@NoArgsConstructor
public class ABAdvertResponseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;

    private String msg;

    private Map<String, ABResultDto> result;

    public ABAdvertResponseDto(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public ABAdvertResponseDto(boolean success, Map<String, ABResultDto> result) {
        this.success = success;
        this.result = result;
    }
}
