/*
 * Lombok supplies accessors, equals, hashCode and toString. Each two-argument constructor fills
 * either msg or result and leaves the other null, so readers check success before using result.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 广告层级批量分流结果, 只含命中的
 */
@Data
@NoArgsConstructor
public class ABAdvertResponseBatchDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;

    private String msg;

    private List<ABResultDto> result;

    public ABAdvertResponseBatchDto(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public ABAdvertResponseBatchDto(boolean success, List<ABResultDto> result) {
        this.success = success;
        this.result = result;
    }
}
