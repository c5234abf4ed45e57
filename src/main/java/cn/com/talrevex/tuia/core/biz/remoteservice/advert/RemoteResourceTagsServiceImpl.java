/*
 * Remote endpoint for resource tags that forwards each call to ResourceTagsService, or to
 * ResourceTagsBO for the per-advert grouping, and decides how failures reach the caller. The
 * single and list lookups and the insert and upsert calls wrap results in DubboResult and turn any
 * exception into exceptionFailure from RemoteBaseService. The advert lookup converts
 * TuiaCoreException into BizException. On failure the type lookup returns an empty list, the batch
 * update and insert return null, and delete returns 0. getAllPromoteTags passes results and
 * exceptions through untouched.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.resourceTags.RemoteResourceTagsService;
import cn.com.talrevex.tuia.core.biz.bo.advert.ResourceTagsBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 标签信息
 */
@RestController
public class RemoteResourceTagsServiceImpl extends RemoteBaseService implements RemoteResourceTagsService {

	@Autowired
	private ResourceTagsService resourceTagsService;
	@Autowired
	private ResourceTagsBO resourceTagsBO;


	@Override
	public DubboResult<ResourceTagsDto> selectResourceTagsById(Long resourceId, ResourceTagsTypeEnum resoureType) {
		try {
			// The enum is passed on as its code. Its description appears only in the failure log,
			// which records the arguments but not the exception.
			return DubboResult.successResult(resourceTagsService.selectResourceTagsById(resourceId, resoureType.getCode()));
		} catch (Exception e) {
			logger.info("resourceTagsService.selectResourceTagsById error, the resoureId=[{}], the resoureType=[{}]", resourceId, resoureType.getDesc());
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<ResourceTagsDto>> selectResourceTagsByIds(List<Long> resourceIds, ResourceTagsTypeEnum resoureType) {
		try {
			return DubboResult.successResult(resourceTagsService.selectResourceTagsByIds(resourceIds, resoureType.getCode()));
		} catch (Exception e) {
			logger.info("resourceTagsService.selectResourceTagsByIds error, the resourceIds=[{}], the resoureType=[{}]", resourceIds.toString(), resoureType.getDesc());
			return exceptionFailure(e);
		}
	}

	@Override
	public Map<String, List<ResourceTagsDto>> selectResourceTagsByAdvertId(Long advertId) throws BizException {
		try {
			// Only TuiaCoreException is translated, keeping just its message; any other exception
			// propagates to the caller unchanged.
			return resourceTagsBO.selectResourceTagsByAdvertId(advertId);
		} catch (TuiaCoreException e) {
			logger.info("resourceTagsService.selectResourceTagsByAdvertId error, the advertId=[{}]", advertId);
			throw new BizException(e.getMessage());
		}
	}

	@Override
	public DubboResult<Integer> insetResourceTags(ResourceTagsDto dto) {
		try {
			return DubboResult.successResult(resourceTagsService.insetResourceTags(dto));
		} catch (Exception e) {
			logger.info("resourceTagsService.insetResourceTags error, the ResourceTagsDto=[{}]", dto.toString());
			return exceptionFailure(e);
		}
	}


	@Override
	public DubboResult<Integer> updateResourceTags(ResourceTagsDto dto) {
		try {
			return DubboResult.successResult(resourceTagsService.updateResourceTags(dto));
		} catch (Exception e) {
			logger.info("resourceTagsService.updateResourceTags error, the ResourceTagsDto=[{}]", dto.toString());
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> updateOrInsertResourceTags(ResourceTagsDto dto) {
		try {
			return DubboResult.successResult(resourceTagsService.updateOrInsertResourceTags(dto));
		} catch (Exception e) {
			logger.info("resourceTagsService.updateOrInsertResourceTags error,  the ResourceTagsDto=[{}]", dto.toString());
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> updateOrInsertList(List<ResourceTagsDto> list) {
		try {
			// The list upsert, like the single one, wraps the service's Integer result in a
			// success DubboResult; on failure it logs the whole list.
			return DubboResult.successResult(resourceTagsService.updateOrInsertList(list));
		} catch (Exception e) {
			logger.info("resourceTagsService.updateOrInsertList error,  the ResourceTagsDto=[{}]", list.toString());
			return exceptionFailure(e);
		}
	}

	@Override
	public List<ResourceTagsDto> selectResourceTagsByType(String type) {
		try {
			// Results are copied into new ResourceTagsDto objects with BeanUtils.copyList. On any
			// exception the caller gets an empty list, so a failure looks the same as a type with
			// no tags.
			return BeanUtils.copyList(resourceTagsService.selectResourceTagsByType(type),ResourceTagsDto.class);
		} catch (Exception e) {
			logger.info("resourceTagsService.selectResourceTagsByType error,  the type=[{}]", type);
			return Lists.newArrayList();
		}
	}

	@Override
	public Integer batchUpdateResourceTags(List<ResourceTagsDto> list) {
		try {
			// A failure returns null rather than a count, and the exception is passed as the last
			// log argument so it is recorded.
			return resourceTagsService.batchUpdateResourceTags(list);
		}catch (Exception e){
			logger.info("resourceTagsService.batchUpdateResourceTags error, ", e);
			return null;
		}
	}

	@Override
	public Integer deleteResourceTags(ResourceTagsDto resourceTags) {
		try {
			// On failure the caller receives 0, and both the parameter and the exception are
			// logged.
			return resourceTagsService.deleteResourceTags(resourceTags);
		}catch (Exception e){
			logger.info("resourceTagsService.deleteResourceTags error, param=[{}],", resourceTags, e);
			return 0;
		}
	}

	@Override
	public Integer batchInsetResourceTags(List<ResourceTagsDto> list) {
		try {
			// Handles failure the same way as batchUpdateResourceTags: null is returned and the
			// exception is passed to the log.
			return resourceTagsService.batchInsetResourceTags(list);
		}catch (Exception e){
			logger.info("resourceTagsService.batchInsetResourceTags error, ", e);
			return null;
		}
	}

	@Override
	public Map<Long, Set<String>> getAllPromoteTags() {
		// There is no catch here, so any exception from the service reaches the remote caller
		// directly.
		return resourceTagsService.getAllPromoteTags();
	}
}
