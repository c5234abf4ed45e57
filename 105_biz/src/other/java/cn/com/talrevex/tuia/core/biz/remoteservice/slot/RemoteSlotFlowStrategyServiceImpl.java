/*
 * Exposes slot flow-strategy reads and writes as remote calls, with every method delegating to
 * SlotFlowStrategyService. The methods returning DubboResult log a failure and return the base
 * class's exceptionFailure result. The methods returning plain lists return an empty list instead.
 * getListByAppId and getFlowStrategySlotIdsByAppId both start from the same per-app strategy
 * records. The first looks up a full DTO again for each record's slot id, while the second only
 * extracts the slot ids.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.slot;

import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotEffectiveAdvertNumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotFlowStrategyService;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotFlowStrategyDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotFlowStrategyService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteSlotFlowStrategyServiceImpl extends RemoteBaseService implements RemoteSlotFlowStrategyService {

    /**
     * Holds all strategy data access; each method here wraps one or two of its calls.
     */
    @Autowired
    private SlotFlowStrategyService slotFlowStrategyService;

    @Autowired
    private TransactionTemplate transactionTemplate;

    @Override
    public DubboResult<List<SlotFlowStrategyDto>> getListByAppId(Long appId) {
        try {
            // The result is built in two steps: fetch the app's strategy records, then call
            // findSlotFlowStrategyDtoBySlotId once per record. An app with three records therefore
            // costs one list call plus three per-slot calls, and yields three DTOs in record
            // order.
            List<TbSlotFlowStrategyDO> doList = slotFlowStrategyService.getListByAppId(appId);

            // A null record list throws here, and the catch turns that into a failure result.
            List<SlotFlowStrategyDto> dtoList = new ArrayList<>(doList.size());

            for (TbSlotFlowStrategyDO strategyDO : doList) {
                // A null DTO is added as is, so the list keeps exactly one entry per record.
                SlotFlowStrategyDto dto = slotFlowStrategyService.findSlotFlowStrategyDtoBySlotId(strategyDO.getSlotId());
                dtoList.add(dto);
            }
            return DubboResult.successResult(dtoList);
        } catch (Exception e) {
            logger.error("RemoteSlotFlowStrategyServiceImpl.getListByAppId error! appId:{}", appId);
            return exceptionFailure(e);
        }

    }

    public DubboResult<SlotFlowStrategyDto> findSlotFlowStrategyDtoBySlotId(Long slotId) {
        //将结果封装成dubboResult返回

        try {
            // Whatever the service returns, null included, is passed to successResult unchanged.
            SlotFlowStrategyDto slotFlowStrtegyDto = slotFlowStrategyService.findSlotFlowStrategyDtoBySlotId(slotId);
            return DubboResult.successResult(slotFlowStrtegyDto);
        } catch (Exception e) {
            logger.error("RemoteSlotFlowStrategyServiceImpl.selectOneBySlotId error! slotId:{}", slotId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> insertOrUpdateSlotFlowStrategy(final SlotFlowStrategyDto slotFlowStrategyDto) {
        try {
            // The service chooses between insert and update; this layer only relays its boolean.
            boolean result = slotFlowStrategyService.addOrUpdateSlotFlowStrategy(slotFlowStrategyDto);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.error("RemoteSlotFlowStrategyServiceImpl.insertSlotFlowStrategy error, the SlotFlowStrategyDto=[{}]",slotFlowStrategyDto.toString());
            return exceptionFailure(e);
        }
    }

    @Override
    public List<SlotEffectiveAdvertNumInfoDto> handleSlotsAdvertNumInfo(List<Long> slotIds) {
        try {
            // Callers cannot tell a failure from slots with no data, because both come back as an
            // empty list.
            List<SlotEffectiveAdvertNumInfoDto> list = slotFlowStrategyService.handleSlotsAdvertNumInfo(slotIds);
            return list;
        } catch (Exception e) {
            logger.error("RemoteSlotFlowStrategyServiceImpl.handleSlotsAdvertNumInfo error!");
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public List<Long> getFlowStrategySlotIdsByAppId(Long appId) {
        try {
            List<TbSlotFlowStrategyDO> slotFlowStrategyDOList = slotFlowStrategyService.getListByAppId(appId);
            // A null or empty record list short-circuits to the shared immutable empty list.
            if(CollectionUtils.isEmpty(slotFlowStrategyDOList)){
                return Collections.EMPTY_LIST;
            }
            // Slot ids keep record order, and a slot repeated across records stays repeated
            // because no distinct step is applied.
            List<Long> slotIds = slotFlowStrategyDOList.stream().map(TbSlotFlowStrategyDO::getSlotId).collect(Collectors.toList());
            return slotIds;
        } catch (Exception e) {
            logger.error("RemoteSlotFlowStrategyServiceImpl.getFlowStrategySlotIdsByAppId error!");
            return Collections.EMPTY_LIST;
        }

    }

}
