/*
 * Bridges remote slot calls to SlotService, converting between SlotDto and SlotDO with
 * BeanTranslateUtil in both directions. Each method handles errors in its own way. The two reads
 * return exceptionFailure, insertSlot rethrows, and the two Integer updates answer 0.
 * updateSlotBannedTag has no try block, so its exceptions reach the caller unchanged.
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
 * Remote facade over SlotService. Reads wrap their result in DubboResult, while some writes only
 * log failures.
 */
@RestController
public class RemoteSlotServiceImpl extends RemoteBaseService implements RemoteSlotService {

    @Autowired
    private SlotService slotService;

    @Override
    public DubboResult<List<SlotDto>> getSlotsByAppId(Long appId) {
        try {
            List<SlotDO> slotDOList = slotService.getSlotsByAppId(appId);
            // The DO list from the service is converted into SlotDto instances before it is
            // wrapped as a success.
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(slotDOList, SlotDto.class));
        } catch (Exception e) {
            logger.error("RemoteSlotServiceImpl.getSlotsByAppId error! appId:{}", appId);
            return exceptionFailure(e);
        }

    }

    @Override
    public DubboResult<SlotDto> selectBySlotId(Long slotId) {
        try {
            SlotDO slotDO = slotService.selectBySlotId(slotId);
            // The single DO is converted to a SlotDto; its exception handling mirrors
            // getSlotsByAppId.
            return DubboResult.successResult(BeanTranslateUtil.translateObject(slotDO, SlotDto.class));
        } catch (Exception e) {
            logger.error("RemoteSlotServiceImpl.selectBySlotId error! slotId :{}", slotId);
            return exceptionFailure(e);
        }
    }

    /**
     * Exceptions are logged and rethrown, so the caller learns that the insert failed.
     */
    @Override
    public void insertSlot(SlotDto slotDto) {
        try {
            // Conversion happens inside the try, so a translation error is rethrown just like a
            // service error.
            SlotDO slotDO = BeanTranslateUtil.translateObject(slotDto, SlotDO.class);
            slotService.insertSlot(slotDO);
        } catch (Exception e) {
            logger.error("RemoteSlotServiceImpl.insertSlot error! e:{}", e);
            throw new RuntimeException("RemoteSlotServiceImpl.insertSlot error!", e);
        }
    }

    @Override
    public Integer updateSendLuckybag(Long slotId, Integer isSendLuckybag) {
        try {
            // The service's Integer is returned directly on success.
            return slotService.updateSendLuckybag(slotId,isSendLuckybag);
        } catch (Exception e) {
            logger.error("RemoteSlotServiceImpl.updateSendLuckybag error!");
            // A failure is reported as 0, so callers see an update count of zero rather than an
            // error.
            return 0;
        }
    }

    @Override
    public void updateSlotBannedTag(SlotDto slotDto) {
        // With no try block here, translation or service exceptions propagate to the caller,
        // unlike in the other writes.
        SlotDO slotDO = BeanTranslateUtil.translateObject(slotDto, SlotDO.class);
        slotService.updateSlotBannedTag(slotDO);
    }

    @Override
    public Integer updateSortType(Long slotId, Integer sortType) {
        try {
            // Works the same way as updateSendLuckybag: it returns the service's count, or 0 after
            // logging a failure.
            return slotService.updateSortType(slotId,sortType);
        } catch (Exception e) {
            logger.error("RemoteSlotServiceImpl.updateSortType error!");
            return 0;
        }
    }
}
