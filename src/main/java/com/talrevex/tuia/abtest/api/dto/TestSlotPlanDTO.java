/*
 * Links a planId to its TestPlanDTO, together with percent and a bucket set.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * 版位上的一个实验计划及其流量占比
 */
@Data
public class TestSlotPlanDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long planId;

    private TestPlanDTO testPlan;

    private Integer percent;

    /**
     * 该实验占用的分桶
     */
    private Set<Integer> percentDistrictSet;
}
