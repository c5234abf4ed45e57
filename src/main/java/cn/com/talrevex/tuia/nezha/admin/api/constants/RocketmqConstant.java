package cn.com.talrevex.tuia.nezha.admin.api.constants;

/**
 * @Description: rocketmq常量
 */
public class RocketmqConstant {

    /**
     * 更新策略模型标识
     */
    public static final String UPDATE_NZ_STRATEGY_MODEL = "UPDATE_NZ_STRATEGY_MODEL";
}
