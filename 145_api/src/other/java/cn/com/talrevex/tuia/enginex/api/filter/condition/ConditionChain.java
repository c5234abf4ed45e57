/*
 * Declares a chain that holds conditions and turns one criterion, several compare values and a
 * context into a list of compare values.
 */
package cn.com.talrevex.tuia.enginex.api.filter.condition;

import java.util.List;

/**
 * 过滤器链
 */
public interface ConditionChain{

    List<Condition> getConditions();

    List<ConditionCompare> match(ConditionCriterion criterion, List<ConditionCompare> compares, ConditionContext context);
}
