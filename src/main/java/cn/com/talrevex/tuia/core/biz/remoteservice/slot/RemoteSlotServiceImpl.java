/*
 * Converts SlotDO results to SlotDto with BeanTranslateUtil and delegates every operation to
 * SlotService. Reads by app or slot ID either wrap the result in DubboResult or return a bare
 * list. Writes either rethrow, propagate unchanged or return 0 on error.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.slot;

import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotDto;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotService;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Remote facade for slots. Error handling differs per method: a DubboResult failure, 0, or a
 * thrown exception.
 */
@RestController
public class RemoteSlotServiceImpl extends RemoteBaseService implements RemoteSlotService {

    @Autowired
    private SlotService slotService;

    @Override
    public DubboResult<List<SlotDto>> getSlotsByAppId(Long appId) {
        try {
            List<SlotDO> slotDOList = slotService.getSlotsByAppId(appId);
            // Each SlotDO is mapped to a SlotDto by BeanTranslateUtil.
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(slotDOList, SlotDto.class));
        } catch (Exception e) {
            logger.error("RemoteSlotServiceImpl.getSlotsByAppId error! appId:{}", appId);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<SlotDto> selectSlotBySlotIds(List<Long> slotIds){
        // No try block, so an exception from the service or the conversion propagates to the
        // caller.
        return BeanTranslateUtil.translateListObject(slotService.listBySlotIds(slotIds),SlotDto.class);
    }

    @Override
    public List<SlotDto> listByAppIds(List<Long> appIds){
        return BeanTranslateUtil.translateListObject(slotService.listByAppIds(appIds),SlotDto.class);
    }

    @Override
    public DubboResult<SlotDto> selectBySlotId(Long slotId) {
        try {
            SlotDO slotDO = slotService.selectBySlotId(slotId);
            return DubboResult.successResult(BeanTranslateUtil.translateObject(slotDO, SlotDto.class));
        } catch (Exception e) {
            logger.error("RemoteSlotServiceImpl.selectBySlotId error! slotId :{}", slotId);
            return exceptionFailure(e);
        }
    }

    @Override
    public void insertSlot(SlotDto slotDto) {
        try {
            SlotDO slotDO = BeanTranslateUtil.translateObject(slotDto, SlotDO.class);
            slotService.insertSlot(slotDO);
        } catch (Exception e) {
            // The exception is logged and rethrown, so the caller sees that the insert failed.
            logger.error("RemoteSlotServiceImpl.insertSlot error! e:{}", e);
            // The original exception is kept as the cause of the RuntimeException.
            throw new RuntimeException("RemoteSlotServiceImpl.insertSlot error", e);
        }
    }

    @Override
    public Integer updateSendLuckybag(Long slotId, Integer isSendLuckybag){
        try {
            return slotService.updateSendLuckybag(slotId, isSendLuckybag);
        } catch (Exception e) {
            logger.error("RemoteSlotServiceImpl.updateSendLuckybag error!");
            // The service's Integer is passed through on success; any exception becomes 0, so a
            // failure cannot be told apart from a 0 the service itself returns.
            return 0;
        }
    }

    @Override
    public void updateSlotBannedTag(SlotDto slotDto){
        SlotDO slotDO = BeanTranslateUtil.translateObject(slotDto, SlotDO.class);
        // Unlike the other updates this one has no catch, so any exception from conversion or the
        // service reaches the caller.
        slotService.updateSlotBannedTag(slotDO);
    }

    @Override
    public Integer updateSortType(Long slotId, Integer sortType){
        try {
            return slotService.updateSortType(slotId, sortType);
        } catch (Exception e) {
            logger.error("RemoteSlotServiceImpl.updateSortType error!");
            // Same convention as updateSendLuckybag: a failure is reported only as 0 plus a log
            // line without the slot ID.
            return 0;
        }
    }
}
