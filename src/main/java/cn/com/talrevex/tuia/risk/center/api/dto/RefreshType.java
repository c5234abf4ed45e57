package cn.com.talrevex.tuia.risk.center.api.dto;

/**
 * Java serialization writes enum constants by name, so renaming one breaks existing readers.
 */
public enum RefreshType {
    SCENE, //场景
    STRATEGY, //策略
    RULE, //规则
    CONDITION, //条件
    FIELD, //字段
    BLACKLIST,//黑名单
    COPY_SCENE //复制场景
}
