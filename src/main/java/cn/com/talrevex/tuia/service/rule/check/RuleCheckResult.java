/*
 * Mutable holder for the outcome of one rule check, filled through setters with the rule type that
 * ran, whether it passed and the failure detail; success is a boxed Boolean and stays null until
 * set.
 */
package cn.com.talrevex.tuia.service.rule.check;

import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;

/**
 * 一条规则巡检的结果：规则类型、是否通过、未通过时的详情
 */
public class RuleCheckResult {

    private RuleTypeEnum ruleType;

    private Boolean success;

    private String detail;

    public RuleTypeEnum getRuleType() {
        return ruleType;
    }

    public void setRuleType(RuleTypeEnum ruleType) {
        this.ruleType = ruleType;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
