/*
 * Unlike the advert-level responses, also carries a planId. The two-argument constructor sets only
 * success and msg, leaving planId and result null; the three-argument one sets everything but msg.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 用户层级分流结果
 */
@Data
@NoArgsConstructor
public class ABResponseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;

    private String msg;

    private Long planId;

    private List<ABResultDto> result;

    public ABResponseDto(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public ABResponseDto(boolean success, Long planId, List<ABResultDto> result) {
        this.success = success;
        this.planId = planId;
        this.result = result;
    }
}
