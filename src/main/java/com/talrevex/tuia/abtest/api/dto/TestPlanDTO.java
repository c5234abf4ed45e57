/*
 * The complete plan definition nested inside TestSlotPlanDTO: a time window, groups keyed by layer
 * code, conditions and white-listed devices, plus split and domain mode flags.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 实验计划
 */
@Data
public class TestPlanDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * java.util.Date is mutable, and the Lombok getter hands out this same instance.
     */
    private Date startTime;

    private Date endTime;

    /**
     * 实验层code 到该层的测试组
     */
    private Map<String, List<TestPlanGroupDTO>> testPlanGroups;

    private List<TestConditionDTO> conditionValues;

    private List<UserWhiteListDO> whiteLists;

    /**
     * 1 基于流量分配, 其他 基于用户分配
     */
    private Integer splitType;

    /**
     * 1 域名分流, 0 非域名分流
     */
    private Integer domainType;
}
