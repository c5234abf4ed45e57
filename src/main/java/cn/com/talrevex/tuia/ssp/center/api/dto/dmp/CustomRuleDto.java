/*
 * Describes one numbered custom rule: which data source it reads, whether its names match by
 * containment or by equality, and a logicRelation value. It exposes plain accessors and a toString
 * over all five fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("规则规则实体类")
public class CustomRuleDto {

    @ApiModelProperty(value = "数据源")
    private Integer dataSourceType;

    /**
     * Per the API description, 1 means contains and 2 means equals. Any other value is stored as
     * given.
     */
    @ApiModelProperty(value = "条件 ：  1：包含， 2：等于")
    private Integer mapLogic;

    @ApiModelProperty(value = "规则内容列")
    private List<String> ruleNames;

    /**
     * Rules are numbered from 1 upward per the description. Nothing here enforces that start,
     * uniqueness or order.
     */
    @ApiModelProperty(value = "规则序号，1开始递增")
    private Integer ruleNum;

    private Integer logicRelation;

    public Integer getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(Integer dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public Integer getMapLogic() {
        return mapLogic;
    }

    public void setMapLogic(Integer mapLogic) {
        this.mapLogic = mapLogic;
    }

    public List<String> getRuleNames() {
        return ruleNames;
    }

    public void setRuleNames(List<String> ruleNames) {
        this.ruleNames = ruleNames;
    }

    public Integer getRuleNum() {
        return ruleNum;
    }

    public void setRuleNum(Integer ruleNum) {
        this.ruleNum = ruleNum;
    }

    public Integer getLogicRelation() {
        return logicRelation;
    }

    public void setLogicRelation(Integer logicRelation) {
        this.logicRelation = logicRelation;
    }

    /**
     * ruleNames is printed through the list's own toString, so names a and b appear as
     * ruleNames=[a, b].
     */
    @Override
    public String toString() {
        return "CustomRuleDto{" +
                "dataSourceType=" + dataSourceType +
                ", mapLogic=" + mapLogic +
                ", ruleNames=" + ruleNames +
                ", ruleNum=" + ruleNum +
                ", logicRelation=" + logicRelation +
                '}';
    }
}
