/*
 * Declares the service-level read of an app's flow strategy, converted into the engine response
 * type.
 */
package cn.com.talrevex.tuia.dao.strategy;

import cn.com.talrevex.tuia.domain.model.RspEngineAppFlowStrategyDto;

public interface AppFlowStrategyService {

    /**
     * 获取媒体流量策略
     * @param appId
     * @return
     */
    RspEngineAppFlowStrategyDto findAppFlowStrategyByAppId(Long appId);
}
