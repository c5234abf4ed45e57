/*
 * Exposes slot whitelist records to remote callers. A record binds an advert to a slot and is
 * scoped by strategyId and a type string. Each call goes to SlotWhiteListService. Incoming DTOs
 * are translated to TbSlotWhiteListDO with BeanTranslateUtil before writes, and result DOs are
 * translated back to SlotWhiteListDto after reads. Count, order-level and bind calls pass the
 * service's Integer or list through without translation. The only state is the injected service,
 * so the calls need no particular order.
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

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Remote facade over SlotWhiteListService. Error handling differs by method. Calls returning
 * DubboResult convert exceptions into failure results. The void methods log and rethrow.
 * batchUpdateSoltWhiteList returns 0. The plain list queries let exceptions propagate.
 */
@RestController
public class RemoteSlotWhiteListServiceImpl extends RemoteBaseService implements RemoteSlotWhiteListService{

    /**
     * This is the only collaborator, and every method here delegates to it.
     */
    @Autowired
    private SlotWhiteListService slotWhiteListService;


    /**
     * 返回某一个广位白名单中的广告
     * @param slotId
     * @return
     */
    @Override
    public DubboResult<List<SlotWhiteListDto>> getListBySlotId(Long slotId){
        try{
            // Only slotId is logged here. The exception itself goes to exceptionFailure, which
            // builds the failure result.
            List<TbSlotWhiteListDO> doList = slotWhiteListService.getListBySlotId(slotId);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(doList,SlotWhiteListDto.class));
        }catch (Exception e){
            logger.error( "RemoteSlotWhiteListServiceImpl.getListBySlotId error! slotId:{}" ,slotId);
            return exceptionFailure(e);
        }
    }


    /**
     * 返回某一个应用下白名单中的广告
     * @param appId
     * @return
     */
    @Override
    public List<SlotWhiteListDto> getListByAppId(Long appId) {
        try {
            // This method returns a bare list, so a failure cannot be reported as a result object.
            // The exception is wrapped in a RuntimeException and thrown instead.
            List<TbSlotWhiteListDO> doList = slotWhiteListService.getListByAppId(appId);
            return BeanTranslateUtil.translateListObject(doList,SlotWhiteListDto.class);
        } catch (Exception e) {
            logger.error( "RemoteSlotWhiteListServiceImpl.getListByAppId error! appId:{}" ,appId);
            throw new RuntimeException(e);
        }
    }


    @Override
    public void insertSlotWhiteListDto(SlotWhiteListDto slotWhiteListDto)  {
        // Insert failures are logged and rethrown, so the caller learns that the record was not
        // written.
        try {
            TbSlotWhiteListDO slotWhiteListDO = BeanTranslateUtil.translateObject(slotWhiteListDto,TbSlotWhiteListDO.class);
            slotWhiteListService.insert(slotWhiteListDO);
        } catch (Exception e) {
            logger.error("RemoteSlotWhiteListServiceImpl.insertSlotWhiteListDto error! e:{}",e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 删除对应广告在广位白名单的绑定关系
     *
     * @param advertIds
     */
    @Override
    public void deleteByAdvertIds(List<Long> advertIds) {
        try {
            // A null or empty list returns before the service is called, so no delete is issued.
            if (CollectionUtils.isEmpty(advertIds)) {
                return;
            }
            slotWhiteListService.deleteByAdvertIds(advertIds);
        } catch(Exception e){
            logger.error("RemoteSlotWhiteListServiceImpl.deleteByAdvertIds error! e:{}",e);
            throw new RuntimeException(e);
        }
    }

    /**
     * 根据slotId，advertId，strategyId，type返回对应的白名单记录
     * @param slotId
     * @param advertId
     * @param strategyId
     * @param type
     * @return
     */
    @Override
    public DubboResult<SlotWhiteListDto> selectBySlotIdAndAdvertId(Long slotId, Long advertId, Long strategyId, String type){
        try{
            // All four keys go to the service together. A record that matches on slotId and
            // advertId but differs in strategyId or type is not the one returned.
            TbSlotWhiteListDO tbSlotWhiteListDO = slotWhiteListService.selectBySlotIdAndAdvertId(slotId,advertId,strategyId,type);
            return DubboResult.successResult(BeanTranslateUtil.translateObject(tbSlotWhiteListDO,SlotWhiteListDto.class));
        }catch (Exception e){
            logger.error("RemoteSlotWhiteListServiceImpl.selectBySlotIdAndAdvertId error!");
            return exceptionFailure(e);
        }
    }

    /**
     * 返回白名单中最大的orderLevel
     *
     * @param slotId
     * @return
     */
    @Override
    public DubboResult<Integer> selectMaxOrderLevel(Long slotId, Long strategyId, String type) {
        try {
            // The service's Integer is wrapped unchanged. The lookup is scoped by the same slotId,
            // strategyId and type triple that bindAdvert and updateBindOrder take.
            return DubboResult.successResult(slotWhiteListService.selectMaxOrderLevel(slotId, strategyId, type));
        } catch (Exception e) {
            logger.info("slotWhiteListService.selectMaxOrderLevel error,slotId=[{}], strategyId=[{}], type=[{}]", slotId, strategyId, type);
            return exceptionFailure(e);
        }
    }

    /**
     * 返回白名单中最小的orderLevel
     *
     * @param slotId
     * @return
     */
    @Override
    public DubboResult<Integer> selectMinOrderLevel(Long slotId, Long strategyId, String type) {
        try {
            // This mirrors selectMaxOrderLevel over the same slotId, strategyId and type scope.
            return DubboResult.successResult(slotWhiteListService.selectMinOrderLevel(slotId, strategyId, type));
        } catch (Exception e) {
            logger.info("slotWhiteListService.selectMinOrderLevel error,slotId=[{}], strategyId=[{}], type=[{}]", slotId, strategyId, type);
            return exceptionFailure(e);
        }
    }

    /**
     * 绑定广告
     *
     * @param slotId
     * @param advertId
     * @param orderLevel
     * @return
     */
    @Override
    public DubboResult<Integer> bindAdvert(Long appId, Long slotId, Long advertId, Integer orderLevel, Long strategyId, String type) {
        try {
            // appId is passed to the service but left out of the error log, which records the
            // other five arguments.
            return DubboResult.successResult(slotWhiteListService.bindAdvert(appId, slotId, advertId, orderLevel, strategyId, type));
        } catch (Exception e) {
            logger.info("slotWhiteListService.bindAdvert error,slotId=[{}], advertId=[{}], orderLevel=[{}], strategyId=[{}], type=[{}]", slotId, advertId, orderLevel, strategyId, type);
            return exceptionFailure(e);
        }
    }

    /**
     * 更新orderlevel
     *
     * @param id
     * @param orderLevel
     */
    @Override
    public DubboResult<Integer> updateOrder(Long id, Integer orderLevel) {
        try {
            // This targets a single whitelist row by its id, while updateBindOrder works across a
            // slot, strategy and type scope.
            return DubboResult.successResult(slotWhiteListService.updateOrder(id, orderLevel));
        } catch (Exception e) {
            logger.error("slotWhiteListService.updateOrder error!");
            return exceptionFailure(e);
        }
    }

    /**
     * 更新白名单排序
     *
     * @param slotId
     * @param orderLevel
     * @param strategyId
     * @param type
     */
    @Override
    public DubboResult<Integer> updateBindOrder(Long slotId, Integer orderLevel, Long strategyId, String type) {
        try {
            // The update is scoped by slotId, strategyId and type rather than by a row id. The
            // service's Integer count is returned.
            return DubboResult.successResult(slotWhiteListService.updateBindOrder(slotId, orderLevel, strategyId, type));
        } catch (Exception e) {
            logger.error("slotWhiteListService.updateBindOrder error!");
            return exceptionFailure(e);
        }
    }

    /**
     * 删除白名单记录
     *
     * @param id
     * @return
     */
    @Override
    public DubboResult<Integer> delete(Long id) {
        try {
            // This deletes one row by id and returns the service's Integer as the payload.
            return DubboResult.successResult(slotWhiteListService.delete(id));
        } catch (Exception e) {
            logger.error("slotWhiteListService.delete error,delete id=[{}]", id);
            return exceptionFailure(e);
        }
    }

    /**
     * 按slotId 查询出所有广告
     *
     * @param slotId
     * @param strategyId
     * @param type
     * @return List
     */
    @Override
    public DubboResult<List<SlotWhiteListDto>> selectWhiteListBySlotId(Long slotId, Long strategyId, String type) {
        try {
            List<TbSlotWhiteListDO> list = slotWhiteListService.selectWhiteListBySlotId(slotId, strategyId, type);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(list, SlotWhiteListDto.class));
        } catch (Exception e) {
            logger.error("slotWhiteListService.selectWhiteListBySlotId error,slotId==[{}],strategyId=[{}],type=[{}]", slotId, strategyId, type);
            return exceptionFailure(e);
        }
    }

    /**
     * 根据slotIds 批量 查询数据
     *
     * @param slotIds
     * @param advertId
     * @return List
     */
    @Override
    public List<SlotWhiteListDto> selectWhiteListBySlotIdsAndAdvertId(List<Long> slotIds, Long advertId) {
        // There is no try/catch here, so errors from the service or from translation propagate to
        // the caller.
        return BeanTranslateUtil.translateListObject(slotWhiteListService.selectWhiteListBySlotIdsAndAdvertId(slotIds, advertId), SlotWhiteListDto.class);
    }

    /**
     * 根据slotId查询出广位白名单广告数量
     *
     * @param slotId
     * @return
     */
    @Override
    public DubboResult<Integer> selectCountsBySlotId(Long slotId, Long strategyId, String type) {
        try {
            // The count covers one slot within the given strategyId and type.
            return DubboResult.successResult(slotWhiteListService.selectCountsBySlotId(slotId, strategyId, type));
        } catch (Exception e) {
            logger.error("slotWhiteListService.selectCountsBySlotId error!");
            return exceptionFailure(e);
        }
    }

    /**
     * 根据slotIds查询出广位白名单广告数量
     *
     * @param slotIds
     * @param strategyId
     * @param type
     * @return
     */
    @Override
    public DubboResult<List<IdAndAmountDto>> selectCountsBySlotIds(List<Long> slotIds, Long strategyId, String type) {
        try {
            // The service's IdAndAmountDto list is returned without translation, one entry per
            // item the service produces for slotIds.
            return DubboResult.successResult(slotWhiteListService.selectCountsBySlotIds(slotIds, strategyId, type));
        } catch (Exception e) {
            logger.error("slotWhiteListService.selectCountsBySlotIds error!");
            return exceptionFailure(e);
        }
    }

    /**
     * 批量更新白名单
     *
     * @param list
     * @return
     */
    @Override
    public Integer batchUpdateSoltWhiteList(List<SlotWhiteListDto> list) {
        try {
            // The DTO list is translated to domain objects in one step before the single service
            // call.
            return slotWhiteListService.batchUpdateSoltWhiteList(BeanTranslateUtil.translateListObject(list, TbSlotWhiteListDO.class));
        } catch (Exception e) {
            logger.error("slotWhiteListService.batchUpdateSoltWhiteList error!", e);
        }
        // Execution reaches this line only through the catch block, because the try returns
        // directly. A failure therefore looks to the caller the same as a batch that updated
        // nothing.
        return 0;
    }

    /**
     * 广告绑定
     *
     * @param slotId
     * @param advertIds
     * @param orderLevel
     * @param strategyId 白名单组Id
     * @param type       白名单类型
     * @return
     */
    @Override
    public DubboResult<Integer> batchBindAdvert(Long appId, Long slotId, List<Long> advertIds, Integer orderLevel, Long strategyId, String type) {
        try {
            // The whole advertIds list goes to the service in one call. The error log records it
            // with every argument except appId.
            return DubboResult.successResult(slotWhiteListService.batchBindAdvert(appId, slotId, advertIds, orderLevel, strategyId, type));
        } catch (Exception e) {
            logger.info("slotWhiteListService.batchBindAdvert error,slotId:{}, advertIds:{}, orderLevel:{}, strategyId:{}, type:{}", slotId, advertIds, orderLevel, strategyId, type);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<SlotWhiteListDto> selectBySlotIdAndAdvertIds(Long slotId, List<Long> returnAdvertIds, Long strategyId, String type) {
        if (CollectionUtils.isEmpty(returnAdvertIds)) {
            // Collections.EMPTY_LIST is an immutable raw list, so a caller that adds to the result
            // gets an UnsupportedOperationException.
            return Collections.EMPTY_LIST;
        }
        // There is no try/catch, so service exceptions reach the caller directly.
        List<TbSlotWhiteListDO> tbSlotWhiteListDOS = slotWhiteListService.selectBySlotIdAndAdvertIds(slotId, returnAdvertIds, strategyId, type);
        return BeanTranslateUtil.translateListObject(tbSlotWhiteListDOS,SlotWhiteListDto.class);
    }

}
