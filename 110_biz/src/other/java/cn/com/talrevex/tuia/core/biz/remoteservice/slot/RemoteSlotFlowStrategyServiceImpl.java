/*
 * Serves slot flow strategies remotely, mostly through SlotFlowStrategyService, with
 * selectBySlotIds reading the DAO directly. Some methods wrap results in DubboResult and turn
 * exceptions into exceptionFailure. Others return plain lists and hide errors behind an empty
 * list. getListByAppId and getFlowStrategySlotIdsByAppId share the service's per-app lookup, but
 * only the first expands each row into a full DTO.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.slot;

import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotEffectiveAdvertNumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotFlowStrategyService;
import cn.com.talrevex.tuia.core.biz.dao.slot.TbSlotFlowStrategyDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotFlowStrategyDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotFlowStrategyService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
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

    @Autowired
    private SlotFlowStrategyService slotFlowStrategyService;

    @Autowired
    private TransactionTemplate transactionTemplate;

    /**
     * Used only by selectBySlotIds, which skips the service layer.
     */
    @Autowired
    private TbSlotFlowStrategyDAO slotFlowStrategyDAO;

    @Override
    public DubboResult<List<SlotFlowStrategyDto>> getListByAppId(Long appId) {
        try {
            List<TbSlotFlowStrategyDO> doList = slotFlowStrategyService.getListByAppId(appId);
            // The list is presized to the number of rows, since each row yields exactly one DTO.
            List<SlotFlowStrategyDto> dtoList = new ArrayList<>(doList.size());
            for (TbSlotFlowStrategyDO strategyDO : doList) {
                // Each row's DTO is fetched again by slot ID, one call per row. A failure there
                // fails the whole call.
                SlotFlowStrategyDto dto = slotFlowStrategyService.findSlotFlowStrategyDtoBySlotId(strategyDO.getSlotId());
                dtoList.add(dto);
            }
            return DubboResult.successResult(dtoList);
        } catch (Exception e) {
            logger.error("RemoteSlotFlowStrategyServiceImpl.getListByAppId error! appId:{}", appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<SlotFlowStrategyDto> findSlotFlowStrategyDtoBySlotId(Long slotId) {
        try {
            SlotFlowStrategyDto slotFlowStrtegyDto = slotFlowStrategyService.findSlotFlowStrategyDtoBySlotId(slotId);
            return DubboResult.successResult(slotFlowStrtegyDto);
        } catch (Exception e) {
            logger.error("RemoteSlotFlowStrategyServiceImpl.selectOneBySlotId error! slotId:{}", slotId);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<SlotFlowStrategyDto> selectBySlotIds(List<Long> slotIds){
        // No try block, so a DAO exception propagates; rows are converted field by field into
        // DTOs.
        List<TbSlotFlowStrategyDO> slotFlowStrategyList = slotFlowStrategyDAO.selectBySlotIds(slotIds);
        return BeanTranslateUtil.translateListObject(slotFlowStrategyList,SlotFlowStrategyDto.class);
    }

    @Override
    public DubboResult<Boolean> insertOrUpdateSlotFlowStrategy(SlotFlowStrategyDto slotFlowStrategyDto) {
        try {
            // A single service call decides between insert and update; this layer only wraps the
            // boolean.
            boolean result= slotFlowStrategyService.addOrUpdateSlotFlowStrategy(slotFlowStrategyDto);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            // The DTO's toString is logged, not the exception, which goes only to
            // exceptionFailure.
            logger.error("RemoteSlotFlowStrategyServiceImpl.insertSlotFlowStrategy error, the SlotFlowStrategyDto=[{}]", slotFlowStrategyDto.toString());
            return exceptionFailure(e);
        }
    }


    @Override
    public List<SlotEffectiveAdvertNumInfoDto> handleSlotsAdvertNumInfo(List<Long> slotIds) {
        try {
            List<SlotEffectiveAdvertNumInfoDto> list = slotFlowStrategyService.handleSlotsAdvertNumInfo(slotIds);
            return list;
        } catch (Exception e) {
            logger.error("RemoteSlotFlowStrategyServiceImpl.handleSlotsAdvertNumInfo error!");
            // Any failure yields an empty list, so the caller sees it as slots with no
            // advert-count info rather than an error.
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public List<Long> getFlowStrategySlotIdsByAppId(Long appId){
        try {
            List<TbSlotFlowStrategyDO> slotFlowStrategyDOList = slotFlowStrategyService.getListByAppId(appId);
            // An empty or null lookup returns the shared immutable empty list, so callers must not
            // add to the result.
            if(CollectionUtils.isEmpty(slotFlowStrategyDOList)){
                return Collections.EMPTY_LIST;
            }
            // Slot IDs come out in the service's row order; duplicate slot IDs among rows would be
            // kept.
            List<Long> slotIds = slotFlowStrategyDOList.stream().map(TbSlotFlowStrategyDO :: getSlotId).collect(Collectors.toList());
            return slotIds;
        } catch (Exception e) {
            logger.error("RemoteSlotFlowStrategyServiceImpl.getFlowStrategySlotIdsByAppId error!");
            // On failure the same empty list as for an app with no strategies is returned, so the
            // two cases look alike to the caller.
            return Collections.EMPTY_LIST;
        }
    }

}
