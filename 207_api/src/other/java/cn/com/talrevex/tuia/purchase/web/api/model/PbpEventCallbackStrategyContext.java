/*
 * Mutable holder that pairs a channel, plan and event types with the chosen strategy and a
 * callback flag.
 */
package cn.com.talrevex.tuia.purchase.web.api.model;

import cn.com.talrevex.tuia.purchase.web.api.dto.PbpMediaCallbackStrategyDto;
import lombok.Data;

import java.util.Collections;
import java.util.List;

/**
 * 回传策略上下文实体
 *
 */
@Data
public class PbpEventCallbackStrategyContext {

    /**
     * Only type code 2 counts as asynchronous.
     */
    private static final List<Integer> ASYNC_CALLBACK_STRATEGY_LIST = Collections.singletonList(2);

    private Long channelId;

    private Long planId;

    private String aEventType;

    private String mEventType;

    /**
     * Starts false until a caller sets it.
     */
    private Boolean shouldCallback = Boolean.FALSE;

    private Long strategyId;

    private Integer strategyType;

    private Boolean needPrintLog;

    private PbpMediaCallbackStrategyDto.StrategyContent strategyRule;

    /**
     * A null or unlisted strategyType gives false.
     */
    public boolean isAsyncCallback() {
        return ASYNC_CALLBACK_STRATEGY_LIST.contains(strategyType);
    }

}
