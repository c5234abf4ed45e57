/*
 * Groups conditions that share the same criterion, compare and context types.
 */
package cn.com.talrevex.tuia.enginex.api.filter.condition;

import java.util.List;

/**
 * @see Condition
 */
public interface ConditionChain<Criterion extends ConditionCriterion, Compare extends ConditionCompare, Context extends ConditionContext> {

    List<Condition<Criterion, Compare, Context>> getConditions();


    /**
     * Takes and returns a list of compare elements for one criterion and context.
     */
    List<Compare> match(Criterion criterion, List<Compare> compares, Context context);


}
