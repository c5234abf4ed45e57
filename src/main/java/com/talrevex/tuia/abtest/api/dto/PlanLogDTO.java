/*
 * The fields keep snake_case names, so the Lombok accessors come out as getLayer_code, getIs_hit
 * and getGroup_id.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 实验日志中一个实验层的记录
 */
@Data
public class PlanLogDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String layer_code;

    /**
     * 1 命中, 0 未命中
     */
    private Integer is_hit;

    private String group_id;
}
