/*
 * Exposes slot whitelist operations remotely by handing each call to the injected
 * SlotWhiteListService; the class keeps no state of its own beyond that reference. Queries pass
 * the service's domain rows through BeanTranslateUtil into DTOs, and writes translate DTOs back
 * into domain objects before delegating. Methods that return a DubboResult report failure inside
 * the result, so callers must check it. Methods that return plain values instead throw a
 * RuntimeException, return a fallback, or let the exception pass unchanged, depending on the
 * method.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.slot;

import cn.com.talrevex.tuia.core.api.dto.app.IdAndAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotWhiteListDto;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotWhiteListService;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotWhiteListService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Remote facade over SlotWhiteListService. It translates between TbSlotWhiteListDO and
 * SlotWhiteListDto, and most methods turn a thrown exception into a failure result or a fallback
 * value; the list by app, the insert and the delete log it and rethrow it.
 */
@RestController
public class RemoteSlotWhiteListServiceImpl extends RemoteBaseService implements RemoteSlotWhiteListService {
    /**
     * Single delegate for every operation here; all filtering, ordering and persistence happen
     * behind it.
     */
    @Autowired
    private SlotWhiteListService slotWhiteListService;

    /**
     * Wraps the translated rows of one slot in a success result; on any exception it logs the slot
     * id and returns the inherited exceptionFailure result instead of throwing.
     */
    @Override
    public DubboResult<List<SlotWhiteListDto>> getListBySlotId(Long slotId) {
        try {
            List<TbSlotWhiteListDO> doList = slotWhiteListService.getListBySlotId(slotId);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(doList, SlotWhiteListDto.class));
        } catch (Exception e) {
            logger.error("RemoteSlotWhiteListServiceImpl.getListBySlotId error! slotId:{}", slotId);
            return exceptionFailure(e);
        }
    }

    /**
     * Unlike getListBySlotId this returns a bare list, so a failure can only reach the caller as
     * the wrapped RuntimeException, not as a failure result.
     */
    @Override
    public List<SlotWhiteListDto> getListByAppId(Long appId) {
        try {
            List<TbSlotWhiteListDO> doList = slotWhiteListService.getListByAppId(appId);
            return BeanTranslateUtil.translateListObject(doList, SlotWhiteListDto.class);
        } catch (Exception e) {
            logger.error("RemoteSlotWhiteListServiceImpl.getListByAppId error! appId:{}", appId);
            throw new RuntimeException(e);
        }
    }

    /**
     * The DTO is copied into the domain object and then inserted. Exceptions are logged and
     * rethrown, so the caller learns that the insert failed.
     */
    @Override
    public void insertSlotWhiteListDto(SlotWhiteListDto slotWhiteListDto) {
        try{
            TbSlotWhiteListDO slotWhiteListDO = BeanTranslateUtil.translateObject(slotWhiteListDto,TbSlotWhiteListDO.class);
            slotWhiteListService.insert(slotWhiteListDO);
        }catch (Exception e){
            logger.error("RemoteSlotWhiteListServiceImpl.insertSlotWhiteListDto error! e:{}",e);
            throw new RuntimeException(e);
        }
    }

    /**
     * A null or empty id list returns before the service is called, so nothing is deleted; any
     * failure from the service is logged and rethrown wrapped.
     */
    @Override
    public void deleteByAdvertIds(List<Long> advertIds) {
        try{
            //业务逻辑：如果广告组ID对应的有白名单，那么则删除，如果没有则不处理
            if(CollectionUtils.isEmpty(advertIds)){
                return;
            }
            slotWhiteListService.deleteByAdvertIds(advertIds);
        }catch (Exception e){
            logger.error("RemoteSlotWhiteListServiceImpl.deleteByAdvertIds error! e:{}",e);
            throw new RuntimeException(e);
        }
    }

    /**
     * The service result is translated as is, so a missing row is handed to translateObject rather
     * than checked here.
     */
    @Override
    public DubboResult<SlotWhiteListDto> selectBySlotIdAndAdvertId(Long slotId, Long advertId,Long strategyId,String type) {
        try{
            TbSlotWhiteListDO tbSlotWhiteListDO = slotWhiteListService.selectBySlotIdAndAdvertId(slotId,advertId,strategyId,type);
            return DubboResult.successResult(BeanTranslateUtil.translateObject(tbSlotWhiteListDO,SlotWhiteListDto.class));
        } catch (Exception e) {
            logger.error("RemoteSlotWhiteListServiceImpl.selectBySlotIdAndAdvertId error!");
            return exceptionFailure(e);
        }
    }

    /**
     * This and selectMinOrderLevel pass the service's Integer through unchanged inside a success
     * result; on failure they log at info rather than error level, with slot, strategy and type,
     * before returning the failure result.
     */
    @Override
    public DubboResult<Integer> selectMaxOrderLevel(Long slotId, Long strategyId,String type) {
        try {
            return DubboResult.successResult(slotWhiteListService.selectMaxOrderLevel(slotId,strategyId,type));
        } catch (Exception e){
            logger.info("slotWhiteListService.selectMaxOrderLevel error,slotId=[{}], strategyId=[{}], type=[{}]",slotId,strategyId,type);
            return exceptionFailure(e);
        }

    }

    @Override
    public DubboResult<Integer> selectMinOrderLevel(Long slotId, Long strategyId,String type) {
        try {
            return DubboResult.successResult(slotWhiteListService.selectMinOrderLevel(slotId,strategyId,type));
        } catch (Exception e){
            logger.info("slotWhiteListService.selectMinOrderLevel error,slotId=[{}], strategyId=[{}], type=[{}]",slotId,strategyId,type);
            return exceptionFailure(e);
        }
    }

    /**
     * Passes all six arguments to the service and wraps its Integer; the failure log records every
     * argument except appId.
     */
    @Override
    public DubboResult<Integer> bindAdvert(Long appId, Long slotId, Long advertId, Integer orderLevel,Long strategyId,String type) {
        try {
            return DubboResult.successResult(slotWhiteListService.bindAdvert(appId,slotId, advertId, orderLevel,strategyId,type));
        } catch (Exception e){
            logger.info("slotWhiteListService.bindAdvert error,slotId=[{}], advertId=[{}], orderLevel=[{}], strategyId=[{}], type=[{}]",slotId,advertId,orderLevel,strategyId,type);
            return exceptionFailure(e);
        }
    }

    /**
     * This and updateBindOrder wrap the service's Integer; their failure logs name only the
     * method, with no arguments.
     */
    @Override
    public DubboResult<Integer> updateOrder(Long id, Integer orderLevel) {
        try {
            return DubboResult.successResult(slotWhiteListService.updateOrder(id, orderLevel));
        } catch (Exception e) {
            logger.error("slotWhiteListService.updateOrder error!");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateBindOrder(Long slotId, Integer orderLevel,Long strategyId,String type) {
        try {
            return DubboResult.successResult(slotWhiteListService.updateBindOrder(slotId, orderLevel,strategyId,type));
        } catch (Exception e) {
            logger.error("slotWhiteListService.updateBindOrder error!");
            return exceptionFailure(e);
        }
    }

    /**
     * Deletes by row id; the id is the only detail logged on failure.
     */
    @Override
    public DubboResult<Integer> delete(Long id) {
        try {
            return DubboResult.successResult(slotWhiteListService.delete(id));
        } catch (Exception e) {
            logger.error("slotWhiteListService.delete error,delete id=[{}]",id);
            return exceptionFailure(e);
        }
    }

    /**
     * Unlike getListBySlotId, the lookup is also filtered by strategy and type before the rows are
     * translated.
     */
    @Override
    public DubboResult<List<SlotWhiteListDto>> selectWhiteListBySlotId(Long slotId,Long strategyId,String type) {
        try {
            List<TbSlotWhiteListDO> list = slotWhiteListService.selectWhiteListBySlotId(slotId,strategyId,type);
            return DubboResult.successResult ((BeanTranslateUtil.translateListObject(list,SlotWhiteListDto.class)));
        } catch (Exception e) {
            logger.error("slotWhiteListService.selectWhiteListBySlotId error,slotId==[{}],strategyId=[{}],type=[{}]",slotId,strategyId,type);
            return exceptionFailure(e);
        }
    }

    /**
     * There is no try/catch here, so any exception from the service or the translation reaches the
     * caller unchanged.
     */
    @Override
    public List<SlotWhiteListDto> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds,Long advertId) {
        return BeanTranslateUtil.translateListObject(slotWhiteListService.selectWhiteListBySlotIdsAndAdvertId(slotIds,advertId),SlotWhiteListDto.class);
    }

    /**
     * Returns a single count; selectCountsBySlotIds below returns IdAndAmountDto pairs that the
     * service already builds, so neither method needs a translation.
     */
    @Override
    public DubboResult<Integer> selectCountsBySlotId(Long slotId,Long strategyId,String type) {
        try{
            return DubboResult.successResult(slotWhiteListService.selectCountsBySlotId(slotId,strategyId,type));
        } catch (Exception e) {
            logger.error("slotWhiteListService.selectCountsBySlotId error!");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<IdAndAmountDto>>  selectCountsBySlotIds(List<Long> slotIds,Long strategyId,String type) {
        try {
            return DubboResult.successResult(slotWhiteListService.selectCountsBySlotIds(slotIds,strategyId,type));
        } catch (Exception e) {
            logger.error("slotWhiteListService.selectCountsBySlotIds error!");
            return exceptionFailure(e);
        }
    }


    /**
     * Translates the DTOs into domain objects and returns the service's update count; on any
     * exception it logs the stack trace and returns 0, so a caller cannot tell a failure from a
     * batch that updated nothing.
     */
    @Override
    public Integer batchUpdateSoltWhiteList(List<SlotWhiteListDto> list) {
        try {
            return slotWhiteListService.batchUpdateSoltWhiteList(BeanTranslateUtil.translateListObject(list,TbSlotWhiteListDO.class));
        } catch (Exception e) {
            logger.error("slotWhiteListService.batchUpdateSoltWhiteList error!",e);
            return 0;
        }
    }
}
