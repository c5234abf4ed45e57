/*
 * Pairs one field name with its allowed values; TestPlanDTO holds a list of these in
 * conditionValues.
 */
package com.talrevex.tuia.abtest.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 实验计划的一个条件: 请求 extra 中该字段的值须在列表中
 */
@Data
public class TestConditionDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String conditionField;

    private List<String> conditionValueList;
}
