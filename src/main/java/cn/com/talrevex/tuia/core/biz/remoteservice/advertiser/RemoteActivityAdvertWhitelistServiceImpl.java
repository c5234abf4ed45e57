/*
 * Manages the activity-advert whitelist for remote callers. It adds and deletes entries, looks one
 * up by id or by activity and advert, pages through entries, and lists the advert or advertiser
 * ids tied to an activity. Each method hands its arguments to ActivityAdvertWhitelistService and
 * wraps the result in DubboResult, translating domain objects to ActivityAdvertWhitelistDto on the
 * way out. The paged reads first translate ReqActivityConnAdvertDto into
 * PageQueryActivityConnAdvertEntity. selectPageQuery and selectPageQueryAmount take the same
 * request, one giving the rows and the other the count.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.ActivityAdvertWhitelistDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqActivityConnAdvertDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteActivityAdvertWhitelistService;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.ActivityAdvertWhitelistDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryActivityConnAdvertEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.ActivityAdvertWhitelistService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * insert and selectById catch only TuiaCoreException, so a runtime exception from the service or
 * the translation escapes those methods rather than becoming a failure result. Every other method
 * here catches all exceptions.
 */
@RestController
public class RemoteActivityAdvertWhitelistServiceImpl extends RemoteBaseService implements RemoteActivityAdvertWhitelistService {

    /**
     * The injected whitelist service is the only dependency and is shared by every method.
     */
    @Autowired
	private ActivityAdvertWhitelistService activityAdvertWhitelistService;

    @Override
    public DubboResult<Integer> insert(Integer activityTypeId, Long activityId, Long advertiserId, Long advertId, String operator) {
        try {
            // All five arguments pass straight through with no null checks here, and the service's
            // Integer is returned as is.
            return DubboResult.successResult(activityAdvertWhitelistService.insert(activityTypeId, activityId, advertiserId, advertId, operator));
        } catch (TuiaCoreException e) {
            logger.info("RemoteActivityAdvertWhitelistService.insert error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<ActivityAdvertWhitelistDto> selectById(Long id) {
        try {
            ActivityAdvertWhitelistDO whitelistDO = activityAdvertWhitelistService.selectById(id);
            // A null DO from the service goes to translateObject as is. What reaches the caller
            // then depends on how translateObject handles null.
            return DubboResult.successResult(BeanTranslateUtil.translateObject(whitelistDO, ActivityAdvertWhitelistDto.class));
        } catch (TuiaCoreException e) {
            logger.info("RemoteActivityAdvertWhitelistService.selectById error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<ActivityAdvertWhitelistDto> selectByActivityIdAndAdvertId(Integer activityTypeId, Long activityId, Long advertId) {
        try {
           // This has the same lookup-and-translate shape as selectById, keyed on activity type,
           // activity id and advert id, but here every Exception is caught.
           ActivityAdvertWhitelistDO whitelistDO = activityAdvertWhitelistService.selectByActivityIdAndAdvertId(activityTypeId, activityId, advertId);
           return DubboResult.successResult(BeanTranslateUtil.translateObject(whitelistDO,ActivityAdvertWhitelistDto.class));
        } catch (Exception e) {
            logger.info("RemoteActivityAdvertWhitelistService.selectByActivityIdAndAdvertId error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<ActivityAdvertWhitelistDto>> selectPageQuery(ReqActivityConnAdvertDto req) {
        try {
            // The request is translated to the entity inside the try, so a mapping failure comes
            // back as a failure result rather than being thrown. The returned rows are then
            // translated to DTOs.
            List<ActivityAdvertWhitelistDO> whiteList = activityAdvertWhitelistService.selectPageQuery(BeanTranslateUtil.translateObject(req,PageQueryActivityConnAdvertEntity.class));
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(whiteList, ActivityAdvertWhitelistDto.class));
        } catch (Exception e) {
           logger.info("RemoteActivityAdvertWhitelistService.selectPageQuery error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> selectPageQueryAmount(ReqActivityConnAdvertDto req) {
        try {
            // This uses the same request-to-entity mapping as selectPageQuery. Keep both in step
            // so the count and the page are built from the same filter.
            Integer count = activityAdvertWhitelistService.selectPageQueryAmount(BeanTranslateUtil.translateObject(req,PageQueryActivityConnAdvertEntity.class));
            // The count is returned as the service gave it. A null count would be wrapped as is,
            // because there is no default to zero here.
            return DubboResult.successResult(count);
        } catch (Exception e) {
            logger.info("RemoteActivityAdvertWhitelistService.selectPageQueryAmount error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> delete(Long id) {
        try {
            // The entry is removed by its id, and the service's Integer is passed on unchanged.
            return DubboResult.successResult(activityAdvertWhitelistService.delete(id));
        } catch (Exception e) {
            logger.info("RemoteActivityAdvertWhitelistService.delete error");
            return exceptionFailure(e);
        }
    }
    
    @Override
	public DubboResult<List<Long>> selectActivityConnAdvertIds(Integer activityTypeId, Long activityId) {
		try {
		List<Long> advertIds =	activityAdvertWhitelistService.selectActivityConnAdvertIds(activityTypeId, activityId);
		 // A null or an empty list from the service is normalised to an empty list before it is
		 // returned.
		 if(CollectionUtils.isEmpty(advertIds)){
			 // For example, a service result of null or [] gives a success result with an empty
			 // list, while [7, 9] is returned unchanged.
			 return DubboResult.successResult(Collections.emptyList());
		 }
		return DubboResult.successResult(advertIds);
		} catch (Exception e) {
			logger.info("RemoteActivityAdvertWhitelistService.selectPageQuery error");
			return  exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<Long>> selectActivityConnAdverisertIds(Integer activityTypeId, Long activityId) {
		try {
			// This has the same shape as selectActivityConnAdvertIds and calls the service's
			// selectActivityConnAdverisertIds with the same two arguments.
			List<Long> advertIds =	activityAdvertWhitelistService.selectActivityConnAdverisertIds(activityTypeId, activityId);
			// Same null-or-empty normalisation as selectActivityConnAdvertIds.
			if(CollectionUtils.isEmpty(advertIds)){
				return DubboResult.successResult(Collections.emptyList());
			}
			return DubboResult.successResult(advertIds);
		} catch (Exception e) {
			logger.info("RemoteActivityAdvertWhitelistService.selectActivityConnAdverisertIds error");
			return  exceptionFailure(e);
		}
	}
    
    
}
