/*
 * Declares a filter test that matches one compare value against a criterion in a given context.
 */
package cn.com.talrevex.tuia.enginex.api.filter.condition;

/**
 * 过滤器接口
 */
public interface Condition {

    boolean match(ConditionCriterion criterion,ConditionCompare compare,ConditionContext context);
}
