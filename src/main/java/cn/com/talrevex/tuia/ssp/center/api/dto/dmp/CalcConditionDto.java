/*
 * Lombok @Data generates accessors, equals, hashCode and toString for a rule string and the list
 * of rule tags it applies to.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 基于用户标签自定义计算规则类
 */
@Data
@ApiModel("基于用户标签自定义规则类")
public class CalcConditionDto {

    @ApiModelProperty(value = "规则")
    private String rule;

    @ApiModelProperty(value = "规则标签集合")
    private List<CalcConditionRuleDto> conditionRule;
}
