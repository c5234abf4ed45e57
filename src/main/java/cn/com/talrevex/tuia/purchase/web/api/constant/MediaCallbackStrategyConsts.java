/*
 * Groups integer codes for media callback strategies: strategy types for probability and total
 * amount, and a dimension type, of which plan is the only one given.
 */
package cn.com.talrevex.tuia.purchase.web.api.constant;

public interface MediaCallbackStrategyConsts {

    interface StrategyType {
        /**
         * 概率策略
         */
        int TYPE_PROB = 1;

        /**
         * 总量策略
         */
        int TYPE_AMOUNT = 2;
    }

    interface StrategyDimType {
        /**
         * 计划维度
         */
        int DIM_TYPE_PLAN = 4;
    }

}
