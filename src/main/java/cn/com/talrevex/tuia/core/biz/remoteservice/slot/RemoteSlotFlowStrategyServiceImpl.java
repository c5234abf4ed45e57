/*
 * Exposes slot flow strategies remotely. Most calls go to SlotFlowStrategyService, while
 * selectBySlotIds reads the DAO directly. Failures are handled differently per method: methods
 * returning DubboResult turn exceptions into exceptionFailure, and list methods log and return an
 * empty list. selectBySlotIds and countSlotByAppId let exceptions reach the caller. getListByAppId
 * and getListByAppIdExt load the strategy rows first, then fetch the full DTO again by slot ID,
 * one lookup per row.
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
    @Autowired
    private TbSlotFlowStrategyDAO slotFlowStrategyDAO;

    @Override
    public DubboResult<List<SlotFlowStrategyDto>> getListByAppId(Long appId){
        try {
            List<TbSlotFlowStrategyDO> doList = slotFlowStrategyService.getListByAppId(appId);
            // A null row list throws here, and the catch below turns that into a failure result.
            // Each DTO is looked up separately, so N rows cost N further service calls, and
            // whatever a lookup returns is added as it is.
            List<SlotFlowStrategyDto> dtoList = new ArrayList<>(doList.size());
            for (TbSlotFlowStrategyDO strategyDO : doList) {
                SlotFlowStrategyDto dto = slotFlowStrategyService.findSlotFlowStrategyDtoBySlotId(strategyDO.getSlotId());
                dtoList.add(dto);
            }
            return DubboResult.successResult(dtoList);
        }catch (Exception e){
            logger.error("RemoteSlotFlowStrategyServiceImpl.getListByAppId error! appId:{}",appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<SlotFlowStrategyDto> findSlotFlowStrategyDtoBySlotId(Long slotId){
        try {
            SlotFlowStrategyDto slotFlowStrtegyDto = slotFlowStrategyService.findSlotFlowStrategyDtoBySlotId(slotId);
            return DubboResult.successResult(slotFlowStrtegyDto);
        }catch (Exception e){
            logger.error("RemoteSlotFlowStrategyServiceImpl.selectOneBySlotId error! slotId:{}",slotId);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<SlotFlowStrategyDto> selectBySlotIds(List<Long> slotIds) {
        // Has no try block, so DAO exceptions propagate to the caller. The rows are copied field
        // by field into DTOs.
        List<TbSlotFlowStrategyDO> slotFlowStrategyList = slotFlowStrategyDAO.selectBySlotIds(slotIds);
        return BeanTranslateUtil.translateListObject(slotFlowStrategyList,SlotFlowStrategyDto.class);
    }


    @Override
    public DubboResult<Boolean> insertOrUpdateSlotFlowStrategy(SlotFlowStrategyDto slotFlowStrategyDto) {
        try {
            boolean result = slotFlowStrategyService.addOrUpdateSlotFlowStrategy(slotFlowStrategyDto);
            return DubboResult.successResult(result);
        }catch (Exception e){
            logger.error("RemoteSlotFlowStrategyServiceImpl.insertSlotFlowStrategy error, the SlotFlowStrategyDto=[{}]", slotFlowStrategyDto.toString());
            return exceptionFailure(e);
        }
    }

    @Override
    public List<SlotEffectiveAdvertNumInfoDto> handleSlotsAdvertNumInfo(List<Long> slotIds){
        try {
            List<SlotEffectiveAdvertNumInfoDto> list = slotFlowStrategyService.handleSlotsAdvertNumInfo(slotIds);
            return list;
        }catch (Exception e){
            logger.error("RemoteSlotFlowStrategyServiceImpl.handleSlotsAdvertNumInfo error!");
            // On failure the caller gets the shared immutable empty list, so adding to it throws.
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public List<Long> getFlowStrategySlotIdsByAppId(Long appId) {
        try {
            List<TbSlotFlowStrategyDO> slotFlowStrategyDOList = slotFlowStrategyService.getListByAppId(appId);
            // Null or empty rows give the same immutable empty list as the failure path.
            if(CollectionUtils.isEmpty(slotFlowStrategyDOList)){
                return Collections.EMPTY_LIST;
            }
            // IDs keep the row order, and duplicates are kept.
            List<Long> slotIds = slotFlowStrategyDOList.stream().map(TbSlotFlowStrategyDO::getSlotId).collect(Collectors.toList());
            return slotIds;
        }catch (Exception e){
            logger.error("RemoteSlotFlowStrategyServiceImpl.getFlowStrategySlotIdsByAppId error!");
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public List<SlotFlowStrategyDto> getListByAppIdExt(Long appId, long start, int offset) {
        try {
            // start and offset go to the service unchanged, which decides the page.
            List<TbSlotFlowStrategyDO> doList = slotFlowStrategyService.getListByAppIdExt(appId, start, offset);
            if(CollectionUtils.isEmpty(doList)){
                // Unlike the methods above, both empty results here are new mutable lists.
                return new ArrayList<>();
            }
            List<SlotFlowStrategyDto> dtoList = new ArrayList<>(doList.size());
            for (TbSlotFlowStrategyDO strategyDO : doList) {
                // Goes through this class's own DubboResult method. A failed lookup is caught
                // there and comes back as a failure result, and whatever its getResult holds is
                // added, so the loop goes on instead of stopping.
                SlotFlowStrategyDto dto = findSlotFlowStrategyDtoBySlotId(strategyDO.getSlotId()).getResult();
                dtoList.add(dto);
            }
            return dtoList;
        }catch (Exception ex){
            logger.error("RemoteSlotFlowStrategyServiceImpl.getListByAppIdExt error! appId:{}",appId, ex);
            return new ArrayList<>();
        }
    }

    @Override
    public Long countSlotByAppId(Long appId) {
        // Has no try block, so service exceptions propagate.
        return slotFlowStrategyService.countSlotByAppId(appId);
    }
}
