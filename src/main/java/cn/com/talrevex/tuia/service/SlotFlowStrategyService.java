package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.model.RspEngineAppFlowStrategyDto;

/**
 * @Description 获取频控限流服务
 */
public interface SlotFlowStrategyService {

    /**
     * 获取频控策略服务
     *
     * @param slotId
     * @return
     */
    RspEngineAppFlowStrategyDto findSlotFlowStrategyBySlotId(Long slotId);

}
