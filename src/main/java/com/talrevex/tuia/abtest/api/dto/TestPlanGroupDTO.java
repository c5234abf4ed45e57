/*
 * One group of a plan, stored in TestPlanDTO.testPlanGroups; using a Set for its buckets makes
 * each bucket count once.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * 实验测试组
 */
@Data
public class TestPlanGroupDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String groupId;

    private String groupName;

    private String testLayerCode;

    private Integer testType;

    private String testValue;

    /**
     * 该组占用的分桶 (0-99)
     */
    private Set<Integer> percentDistrictSet;
}
