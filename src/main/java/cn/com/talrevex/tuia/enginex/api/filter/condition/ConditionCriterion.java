package cn.com.talrevex.tuia.enginex.api.filter.condition;

/**
 * 过滤条件规约
 */
public interface ConditionCriterion {

}
