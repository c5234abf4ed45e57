package cn.com.talrevex.tuia.enginex.api.filter.condition;

/**
 * 过滤条件比较值
 */
public interface ConditionCompare extends ConditionCriterion{

}
