/*
 * Exposes advert tag reads and writes as remote service methods, delegating to AdvertTagBO,
 * AdvertTagService and two DAOs. The methods that return a DubboResult wrap their call in
 * try/catch, log the parameters and turn any exception into a failure result through
 * exceptionFailure, inherited from RemoteBaseService. The unwrapped list and batch methods instead
 * swallow the exception and return an empty list or null. The match-tag lookup reads advert ids
 * from AdvertTagDAO and then narrows them to adverts returned by
 * advertDAO.selectAllCheckPassAdvert.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertTagBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertTagBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertTagBackendServiceImpl extends RemoteBaseService implements RemoteAdvertTagBackendService {

    @Autowired
    private AdvertTagService advertTagService;

    @Autowired
    private AdvertTagBO advertTagBO;

    @Autowired
    private AdvertTagDAO advertTagDAO;

    @Autowired
    private AdvertDAO advertDAO;

    /**
     * Passes null as the fourth, banned-tag argument, so the BO receives only the match and
     * advert-banned tag strings; the overload needs its own request path because both overloads
     * share one method name.
     */
    @Override
    @RequestMapping(value = "/updateAdvertTags1")
    public DubboResult<Boolean> updateAdvertTags(long advertId, String matchTagNums, String advertBannedTagNums) {
        try {
            advertTagBO.updateAdvertTags(advertId, matchTagNums, advertBannedTagNums, null);
            return DubboResult.successResult(true);
        } catch (Exception e) {
            // The parameters are logged for diagnosis, and the exception goes to exceptionFailure,
            // which builds the failed DubboResult returned to the caller.
            logger.info("RemoteAdvertTagBackendService.updateAdvertTags error, the advertId=[{}], the matchTagNums=[{}], the advertBannedTagNums=[{}]", new Object[]{advertId, matchTagNums, advertBannedTagNums});
            return exceptionFailure(e);
        }
    }

    /**
     * Forwards all three tag strings unchanged to the same BO method as the three-argument
     * overload, under a separate request path.
     */
    @Override
    @RequestMapping(value = "/updateAdvertTags2")
    public DubboResult<Boolean> updateAdvertTags(long advertId, String matchTagNums, String advertBannedTagNums, String bannedTagNums) {
        try {
            advertTagBO.updateAdvertTags(advertId, matchTagNums, advertBannedTagNums, bannedTagNums);
            return DubboResult.successResult(true);
        } catch (Exception e) {
            logger.info("RemoteAdvertTagBackendService.updateAdvertTags error, the advertId=[{}], the matchTagNums=[{}], the advertBannedTagNums=[{}], the bannedTagNums=[{}]", new Object[]{advertId, matchTagNums, advertBannedTagNums, bannedTagNums});
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<AdvertTagDto> selectAdvertTag(long advertId) {
        try {
            return DubboResult.successResult(advertTagService.selectByAdvertId(advertId));
        } catch (Exception e) {
            logger.info("RemoteAdvertTagBackendService.selectAdvertTag error, the advertId=[{}]", advertId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateBannedTag(Long advertId, String bannedTagNums) {
        try {
            return DubboResult.successResult(advertTagService.updateBannedTag(advertId, bannedTagNums));
        } catch (Exception e) {
            logger.info("RemoteAdvertTagBackendService.updateBannedTag error, the advertId=[{}], the bannedTagNums=[{}]", advertId, bannedTagNums);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertTagDto>> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds) {
        try {
            // The service returns domain objects; they are translated into AdvertTagDto before
            // leaving this remote boundary.
            List<AdvertTagDO> advertTagList = advertTagService.listAdvertMatchTagNumsByAdvertIds(advertIds);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertTagList, AdvertTagDto.class));
        } catch (Exception e) {
            logger.info("RemoteAdvertTagBackendService.listAdvertMatchTagNumsByAdvertIds error ,param advertIds=[{}]", advertIds);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<AdvertTagDto>> listAdvertTagByAdvertIds(List<Long> advertIds) {
        try {
        	List<AdvertTagDO> advertTagList = advertTagService.listAdvertTagByAdvertIds(advertIds);
        	return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertTagList, AdvertTagDto.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.listAdvertTagByAdvertIds error ,param advertIds=[{}]", advertIds);
	        return exceptionFailure(e);
		}
    }

	/**
	 * Returns a plain list with no DubboResult, so after an exception the caller gets a fresh
	 * empty list and cannot tell a failure from having no rows.
	 */
	@Override
	public List<AdvertTagDto> listAllValidAdvertTagNums(Integer validStatus) {
		try {
			return BeanUtils.copyList(advertTagService.listAllValidAdvertTagNums(validStatus),AdvertTagDto.class);
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.listAllValidAdvertTagNums error ,validStatus=[{}]", validStatus);
		}
		return Lists.newArrayList();
	}

	/**
	 * Returns the service's count, or null when an exception is caught, so callers must check for
	 * null before unboxing the Integer.
	 */
	@Override
	public Integer batchUpdateAdvertTags(List<AdvertTagDto> list) {
		try {
			return advertTagService.batchUpdateAdvertTags(BeanUtils.copyList(list,AdvertTagDO.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.batchUpdateAdvertTags error ,list=[{}]", list);
		}
		return null;
	}

	/**
	 * Same contract as batchUpdateAdvertTags: the DTOs are copied to AdvertTagDO, and null is
	 * returned on an exception.
	 */
	@Override
	public Integer batchAddAdvertTags(List<AdvertTagDto> list) {
		try {
			return advertTagService.batchAddAdvertTags(BeanUtils.copyList(list,AdvertTagDO.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.batchAddAdvertTags error ,list=[{}]", list);
		}
		return null;
	}

    /**
     * Returns ids of adverts carrying matchTag, kept only if they appear among the check-pass
     * adverts. The result order follows advertDOS, not the tag query. Example: tag ids [5, 7, 9]
     * and check-pass adverts [7, 3, 5] give [7, 5].
     */
    @Override
    public List<Long> getAdvertIdsByMatchTag(String matchTag) {
        // 查询带有该匹配标签的广告ID
        List<Long> advertIdTag = advertTagDAO.selectAdvertByMatchTagNums(matchTag);

        if (CollectionUtils.isEmpty(advertIdTag)) {
            // This early exit releases the DB time profile before returning a new empty list.
            DBTimeProfile.release();
            return com.google.common.collect.Lists.newArrayList();
        }
        
        // 校验数据库是否存在该广告
        List<AdvertDO> advertDOS = advertDAO.selectAllCheckPassAdvert();
        // When no check-pass adverts come back at all, the unfiltered tag list is returned as is
        // rather than an empty one. For example, tag ids [5, 7] with no check-pass adverts return
        // [5, 7].
        if (CollectionUtils.isEmpty(advertDOS)) {
        	return advertIdTag;
		}

        // The HashSet gives a constant-time membership check for each advert in the full
        // check-pass list.
        Set<Long> advertSet = new HashSet<>(advertIdTag);
        advertIdTag = (advertDOS.stream().filter(dto -> advertSet.contains(dto.getAdvertId()))
                .map(dto -> dto.getAdvertId()).collect(Collectors.toList()));
        return advertIdTag;

    }

    /**
     * The unfiltered counterpart of getAdvertIdsByMatchTag: it returns the DAO's ids with no check
     * against existing adverts.
     */
    @Override
    public List<Long> getAllAdvertIdsByMatchTag(String tagNum) {
        return advertTagDAO.selectAdvertByMatchTagNums(tagNum);
    }
}
