/*
 * Backs the remote advert-tag operations. Tag rewrites go through AdvertTagBO, while lookups,
 * banned-tag updates and batch writes go through AdvertTagService. BeanTranslateUtil or BeanUtils
 * convert between the internal AdvertTagDO and the AdvertTagDto returned to callers. Methods
 * returning DubboResult turn any exception into a failure result via the inherited
 * exceptionFailure. The last three methods return plain values, so on failure they fall back to an
 * empty list or null and the caller gets no error detail.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertTagBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertTagBO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertTagBackendServiceImpl extends RemoteBaseService implements RemoteAdvertTagBackendService {

	/**
	 * Used for single-advert lookups, banned-tag updates and the batch list, add and update
	 * methods.
	 */
	@Autowired
	private AdvertTagService advertTagService;
	/**
	 * Used only by the two updateAdvertTags overloads.
	 */
	@Autowired
	private AdvertTagBO advertTagBO;
	
	@Override
	@RequestMapping(value = "/updateAdvertTags1")
	public DubboResult<Boolean> updateAdvertTags(long advertId, String matchTagNums,
			String advertBannedTagNums) {
		try {
			// Passing null as the fourth argument lets this overload reuse the four-argument BO
			// method; AdvertTagBO decides what a null bannedTagNums means.
			advertTagBO.updateAdvertTags(advertId, matchTagNums, advertBannedTagNums, null);
			// The result is always true because nothing is read from the BO call; a failure shows
			// up only as an exception.
			return DubboResult.successResult(true);
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.updateAdvertTags error, the advertId=[{}], the matchTagNums=[{}], the advertBannedTagNums=[{}]", advertId, matchTagNums, advertBannedTagNums);
			return exceptionFailure(e);
		}
	}
	@Override
	@RequestMapping(value = "/updateAdvertTags2")
	public DubboResult<Boolean> updateAdvertTags(long advertId, String matchTagNums,
			String advertBannedTagNums, String bannedTagNums) {
		try {
			// Same BO call as the three-argument overload, but with the caller's bannedTagNums
			// instead of null.
			advertTagBO.updateAdvertTags(advertId, matchTagNums, advertBannedTagNums, bannedTagNums);
			return DubboResult.successResult(true);
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.updateAdvertTags error, the advertId=[{}], the matchTagNums=[{}], the advertBannedTagNums=[{}], the bannedTagNums=[{}]", advertId, matchTagNums, advertBannedTagNums, bannedTagNums);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<AdvertTagDto> selectAdvertTag(long advertId) {
		try {
			// The service result is wrapped as it is, with no DO-to-DTO translation step, unlike
			// the list methods below.
			return DubboResult.successResult(advertTagService.selectByAdvertId(advertId));
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.selectAdvertTag error, the advertId=[{}]", advertId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> updateBannedTag(Long advertId, String bannedTagNums) {
		try {
			// The Boolean from the service is relayed unchanged as the success payload.
			return DubboResult.successResult(advertTagService.updateBannedTag(advertId, bannedTagNums));
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.updateBannedTag error, the advertId=[{}], the bannedTagNums=[{}]", advertId, bannedTagNums);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertTagDto>> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds) {
		try {
			List<AdvertTagDO> advertTagList = advertTagService.listAdvertMatchTagNumsByAdvertIds(advertIds);
			// Translates the DO list into AdvertTagDto instances so that domain objects are not
			// returned across the remote boundary.
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertTagList, AdvertTagDto.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.listAdvertMatchTagNumsByAdvertIds error ,param advertIds=[{}]", advertIds);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AdvertTagDto>> listAdvertTagByAdvertIds(List<Long> advertIds) {
		try {
			// Same translation as above, applied to the full tag rows instead of match tag numbers
			// only.
			List<AdvertTagDO> advertTagList = advertTagService.listAdvertTagByAdvertIds(advertIds);
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertTagList, AdvertTagDto.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.listAdvertTagByAdvertIds error ,param advertIds=[{}]", advertIds);
			return exceptionFailure(e);
		}
	}

	@Override
	public List<AdvertTagDto> listAllValidAdvertTagNums(Integer validStatus) {
		try {
			return BeanUtils.copyList(advertTagService.listAllValidAdvertTagNums(validStatus),AdvertTagDto.class);
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.listAllValidAdvertTagNums error ,validStatus=[{}]", validStatus);
			// Returns an empty list on failure, so a caller cannot tell an error apart from there
			// being no tags with this validStatus.
			return Lists.newArrayList();
		}
	}

	@Override
	public Integer batchUpdateAdvertTags(List<AdvertTagDto> list) {
		try {
			// The DTOs are copied into AdvertTagDO before the service call. The service's Integer
			// is returned as is, and null on failure is the only error signal, so callers must
			// null-check before unboxing.
			return advertTagService.batchUpdateAdvertTags(BeanUtils.copyList(list,AdvertTagDO.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.batchUpdateAdvertTags error ,list=[{}]", list);
			return null;
		}

	}

	@Override
	public Integer batchAddAdvertTags(List<AdvertTagDto> list) {
		try {
			// Same copy-then-delegate pattern as the batch update, with null returned on any
			// exception.
			return advertTagService.batchAddAdvertTags(BeanUtils.copyList(list,AdvertTagDO.class));
		} catch (Exception e) {
			logger.info("RemoteAdvertTagBackendService.batchAddAdvertTags error ,list=[{}]", list);
			return null;
		}

	}
}
