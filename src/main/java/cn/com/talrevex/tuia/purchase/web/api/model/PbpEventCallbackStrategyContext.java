/*
 * Holds the state used to decide whether and how one PBP media event is called back: the channel
 * and plan, the A/M event types, and the chosen strategy with its raw value and parsed rule.
 * Lombok @Data generates accessors, equals, hashCode and toString for the instance fields but not
 * for the static list. shouldCallback starts as FALSE, while needPrintLog starts as null.
 */
package cn.com.talrevex.tuia.purchase.web.api.model;

import cn.com.talrevex.tuia.purchase.web.api.dto.PbpMediaCallbackStrategyDto;
import lombok.Data;

import java.util.Collections;
import java.util.List;

/**
 * PBP平台，媒体事件回调策略的上下文对象, 因为内容比较多这里使用了Lombok
 *
 */
@Data
public class PbpEventCallbackStrategyContext {

    /**
     * 需要异步策略标签列表
     */
    private static final List<Integer> ASYNC_CALLBACK_STRATEGY_LIST = Collections.singletonList(2);

    /**
     * 媒体渠道ID
     */
    private Long channelId;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * A步事件类型
     */
    private String aEventType;

    /**
     * M步事件类型
     */
    private String mEventType;

    /**
     * 是否需要回调媒体
     */
    private Boolean shouldCallback = Boolean.FALSE;

    /**
     * 使用的回调策略ID
     */
    private Long strategyId;

    /**
     * 回调策略类型
     */
    private Integer strategyType;

    /**
     * 需要打印日志
     */
    private Boolean needPrintLog;

    /**
     * 策略值
     */
    private String extValue;

    /**
     * 策略内容转换后的对象
     */
    private PbpMediaCallbackStrategyDto.StrategyContent strategyRule;

    /**
     * 是否异步回调
     *
     * @return 是/否
     */
    public boolean isAsyncCallback() {
        // strategyType 2 gives true. Any other value, or null, gives false without throwing,
        // because contains compares with equals and handles null.
        return ASYNC_CALLBACK_STRATEGY_LIST.contains(this.strategyType);
    }

}
