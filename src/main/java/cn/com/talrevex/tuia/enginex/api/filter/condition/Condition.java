package cn.com.talrevex.tuia.enginex.api.filter.condition;

/**
 * 条件
 * @param <Criterion> 条件判断标准
 * @param <Compare> 比较元素
 * @param <Context> 条件匹配上下文
 * @see ConditionChain
 */
public interface Condition<Criterion extends ConditionCriterion, Compare extends ConditionCompare, Context extends ConditionContext> {
    /**
     * Decides one compare element against the criterion; the context carries shared data such as
     * the scene ID.
     */
    boolean match(Criterion criterion, Compare compare, Context context);

}
