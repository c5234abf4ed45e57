/*
 * Serializable holder pairing an app ID with operation IDs; Lombok @Data generates accessors,
 * equals and hashCode.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 程序化媒体DTO
 *
 */
@Data
public class ProgrammaticMediaDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long appId;

    /**
     * Left null until set, since no default list is assigned.
     */
    private List<Long> operationIdList;
}
