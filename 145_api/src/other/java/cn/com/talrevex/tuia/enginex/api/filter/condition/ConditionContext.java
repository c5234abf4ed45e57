package cn.com.talrevex.tuia.enginex.api.filter.condition;

/**
 * 过滤条件中的上下文
 */
public interface ConditionContext {

}
