/*
 * Describes a mapping rule by name, ID, type, matching logic and root label code, and nests
 * further RuleDto lists for SMS signatures and app names, so a rule can hold sub-rules of either
 * kind. Accessors are written by hand and do no copying or validation, and equals, hashCode and
 * toString are not overridden.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.dmp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description:  规则表
 */
@ApiModel(value = "规则类")
public class RuleDto {

    @ApiModelProperty(value = "规则名称")
    private String ruleName;

    /**
     * Stored as a bare Integer; only the annotation ties 0, 1 and 2 to their meanings, so any
     * other value passes through unchanged.
     */
    @ApiModelProperty(value = "映射逻辑 ：  0 :包含 +等于 ，1：包含， 2：等于")
    private Integer mapLogic;

    @ApiModelProperty(value = "规则type：   0:短信+app名称，  1： 短信，  2：app名称")
    private Integer ruleType;

    @ApiModelProperty(value = "规则ID")
    private Integer ruleId;

    @ApiModelProperty(value = "根节点codeValue：人口属性 =“01”,应用兴趣=“02”,游戏兴趣=“03”,消费偏好=“” 待定")
    private String rootValue;

    /**
     * Each entry is itself a RuleDto, so rules can nest to any depth; the getter returns the very
     * list the setter received.
     */
    @ApiModelProperty(value = "短信签名规则列表")
    private List<RuleDto> smsSignatures;

    @ApiModelProperty(value = "appList规则列表")
    private List<RuleDto> appList;



    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public Integer getMapLogic() {
        return mapLogic;
    }

    public void setMapLogic(Integer mapLogic) {
        this.mapLogic = mapLogic;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public Integer getRuleId() {
        return ruleId;
    }

    public void setRuleId(Integer ruleId) {
        this.ruleId = ruleId;
    }

    public String getRootValue() {
        return rootValue;
    }

    public void setRootValue(String rootValue) {
        this.rootValue = rootValue;
    }

    public List<RuleDto> getSmsSignatures() {
        return smsSignatures;
    }

    public void setSmsSignatures(List<RuleDto> smsSignatures) {
        this.smsSignatures = smsSignatures;
    }

    public List<RuleDto> getAppList() {
        return appList;
    }

    public void setAppList(List<RuleDto> appList) {
        this.appList = appList;
    }


}
