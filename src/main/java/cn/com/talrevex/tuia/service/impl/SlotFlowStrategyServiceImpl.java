/*
 * Looks up a slot's flow strategy by slot id through a Guava loading cache and turns the stored
 * row into the engine's response DTO. That DTO carries three switches, each derived from the row's
 * single switches value. Failures are logged and reported as null, the same as a slot with no
 * strategy.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;
import cn.com.talrevex.tuia.dao.slot.SlotFlowStrategyDAO;
import cn.com.talrevex.tuia.domain.dataobject.SlotFLowStrategyDO;
import cn.com.talrevex.tuia.domain.model.RspEngineAppFlowStrategyDto;
import cn.com.talrevex.tuia.service.SlotFlowStrategyService;
import cn.com.talrevex.tuia.tool.SwitchesUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告位的频控策略，与媒体的频控策略同样换算开关；每分钟重读
 */
@Service
public class SlotFlowStrategyServiceImpl implements SlotFlowStrategyService {

    private static final Logger logger = LoggerFactory.getLogger(SlotFlowStrategyServiceImpl.class);

    @Autowired
    private SlotFlowStrategyDAO slotFlowStrategyDAO;

    /**
     * Entries expire one minute after they are loaded, so a changed strategy is picked up within
     * about a minute.
     */
    private final LoadingCache<Long, Optional<SlotFLowStrategyDO>> slotFlowStrategyCache = CacheBuilder.newBuilder()
            .expireAfterWrite(1, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<SlotFLowStrategyDO>>() {
                @Override
                public Optional<SlotFLowStrategyDO> load(Long slotId) throws Exception {
                    // Optional.ofNullable lets a slot without a row be cached as empty, since
                    // Guava throws if a loader returns null.
                    return Optional.ofNullable(slotFlowStrategyDAO.findSlotFlowStrategyBySlotId(slotId));
                }
            });

    /**
     * 没有策略或读取失败时为 null
     */
    @Override
    public RspEngineAppFlowStrategyDto findSlotFlowStrategyBySlotId(Long slotId) {
        try {
            // getUnchecked wraps a loader failure in an unchecked exception, which the catch below
            // turns into null.
            Optional<SlotFLowStrategyDO> strategy = slotFlowStrategyCache.getUnchecked(slotId);
            if (!strategy.isPresent()) {
                return null;
            }
            SlotFLowStrategyDO slotFlowStrategyDO = strategy.get();
            RspEngineAppFlowStrategyDto dto = BeanUtils.copy(slotFlowStrategyDO, RspEngineAppFlowStrategyDto.class);
            // All three switches read the same switches value, each with its own strategy code.
            dto.setSwitchLuckybag(SwitchesUtil.switchChange(slotFlowStrategyDO.getSwitches(), AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode()));
            dto.setSwitchStrategy(SwitchesUtil.switchChange(slotFlowStrategyDO.getSwitches(), AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode()));
            dto.setSwitchProxy(SwitchesUtil.switchChange(slotFlowStrategyDO.getSwitches(), AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode()));
            return dto;
        } catch (Exception e) {
            // The exception is the last argument so SLF4J logs its stack trace alongside slotId.
            logger.error("findSlotFlowStrategyBySlotId error, slotId={}", slotId, e);
            return null;
        }
    }
}
