/*
 * Holds the result of choosing a callback strategy for a channel, plan and event-type pair:
 * whether to call back (false by default), the strategy type and its rule; Lombok @Data generates
 * the accessors.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import java.util.Collections;
import java.util.List;

import lombok.Data;

/**
 * @description pbp事件回传策略相关信息
 **/
@Data
public class PbpEventCallbackStrategyContext {

    /**
     * 异步回传策略
     */
    private static final List<Integer> ASYNC_CALLBACK_STRATEGY_LIST = Collections.singletonList(2);

    /**
     * pbp渠道id
     */
    private Long channelId;

    /**
     * 广告计划ID
     */
    private Long planId;

    /**
     * 外部第三方平台事件类型标识
     */
    private String aEventType;

    /**
     * 媒体事件类型标识
     */
    private String mEventType;

    /**
     * 是否需要回传
     */
    private Boolean shouldCallback = Boolean.FALSE;

    /**
     * 策略类型
     */
    private Integer strategyType;

    /**
     * 策略规则
     */
    private PbpMediaCallbackStrategyDto.StrategyContent strategyRule;

    /**
     * True only when strategyType equals 2, the single entry in the async list; a null
     * strategyType gives false.
     */
    public boolean isAsyncCallback() {
        return ASYNC_CALLBACK_STRATEGY_LIST.contains(this.strategyType);
    }
}
