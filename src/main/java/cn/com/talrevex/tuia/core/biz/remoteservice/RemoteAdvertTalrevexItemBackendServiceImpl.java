/*
 * Serves the relation between adverts and items over Dubbo, returning DubboResult values. Reads by
 * advert and relation state and the amount query go to AdvertTalrevexItemService, while the
 * relation update and the item data lookup go to AdvertTalrevexItemBO. The first three methods
 * catch only TuiaCoreException and let other exceptions propagate to the caller; the last two
 * catch any Exception. Each caught failure is logged with its arguments and turned into the
 * inherited exceptionFailure result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.AdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAmountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTalrevexItemDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertTalrevexItemBackendService;
import cn.com.talrevex.tuia.core.biz.bo.AdvertTalrevexItemBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AdvertTalrevexItemService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Dubbo facade for the relation between adverts and Talrevex items.
 */
public class RemoteAdvertTalrevexItemBackendServiceImpl extends RemoteBaseService implements RemoteAdvertTalrevexItemBackendService {

    /**
     * Handles the relation update and the item data query, the two operations that go beyond a
     * plain service lookup.
     */
    @Autowired
    private AdvertTalrevexItemBO advertTalrevexItemBO;
    
    /**
     * Answers the list queries by advert id or ids with a relation state, and the amount query.
     */
    @Autowired
    private AdvertTalrevexItemService advertTalrevexItemService;
    
    @Override
    public DubboResult<List<AdvertTalrevexItemDto>> selectListByRelationState(Long advertId, Integer relationState) {
       
        try {
            // Both arguments are boxed and passed on unchecked; a null advertId or relationState
            // reaches the service as null.
            return DubboResult.successResult(advertTalrevexItemService.selectListByRelationState(advertId, relationState));
        } catch (TuiaCoreException e) {
            logger.info("RemoteAdvertTalrevexItemBackendService.selectListByRelationState error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateAdvertTalrevexItem(Long advertId, List<AdvertTalrevexItemDto> list) {
       
        try {
            // The advert id and the whole DTO list are handed to the business object together, and
            // its Boolean is returned as is.
            return DubboResult.successResult(advertTalrevexItemBO.updateAdvertTalrevexItem(advertId, list));
        } catch (TuiaCoreException e) {
            logger.info("RemoteAdvertTalrevexItemBackendService.updateAdvertTalrevexItem error, the advertId=[{}],the list=[{}]",
                    advertId,list);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspAdvertTalrevexItemDto> selectTalrevexData(Long id) {
        try {
            // The id is logged as an item id; the business object's response DTO is returned
            // without change.
            return DubboResult.successResult(advertTalrevexItemBO.queryTalrevexData(id));
        } catch (TuiaCoreException e) {
            logger.info("RemoteAdvertTalrevexItemBackendService.selectTalrevexData error, the talrevexItemId=[{}]", id);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertTalrevexItemDto>> getDuiabaItemByIds(List<Long> advertIds, Integer relationState) {

        try {
            // Filters by the whole advert id list and one relation state in a single service call.
            List<AdvertTalrevexItemDto> result = advertTalrevexItemService.selectListByAdvertIds(advertIds, relationState);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertTalrevexItemBackendService.getDuiabaItemByIds error, the advertIds={}, the relationState=[{}]", advertIds,relationState);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<BaseAmountDto>> selectAmountByAdvertIds(List<Long> advertIds) {

        try {
            // Returns the amount DTOs for the given advert ids as the service builds them, with no
            // regrouping here.
            List<BaseAmountDto> result = advertTalrevexItemService.selectAmountByAdvertIds(advertIds);
            return DubboResult.successResult(result);
        } catch (Exception e) {
            logger.info("RemoteAdvertBackendService.selectAmountByAdvertIds error, the advertIds={}", advertIds);
            return exceptionFailure(e);
        }
    }
    
}
