/*
 * Single-method contract implemented by each @RuleType check class shown here.
 */
package cn.com.talrevex.tuia.service.rule.check;

public interface RuleCheck {

    /**
     * 需要实现定时巡检规则的接口
     */
    public RuleCheckResult ruleCheck();
}
