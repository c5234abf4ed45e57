/*
 * Reads and writes resource tags, converting between `ResourceTagsDto` and `ResourceTagsDO` by
 * property copy, and clears advert or app caches after updates. Single saves try an update first
 * and fall back to an insert. Batch updates and batch inserts evict caches for every id in the
 * list, based on the type of the first element. Cache helpers come from `BaseCacheService`.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceTagsServiceImpl extends BaseCacheService implements ResourceTagsService {

	@Autowired
	private ResourceTagsDAO resourceTagsDAO;

	@Override
	public ResourceTagsDto selectResourceTagsById(Long resourceId, String type) throws TuiaCoreException {
		// A missing row is swapped for an empty DO before copying, so a null from the DAO does not
		// reach the copy.
		ResourceTagsDO  resourceDO = Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOById(resourceId, type)).orElse(new ResourceTagsDO());
		return BeanUtils.copy(resourceDO, ResourceTagsDto.class);
	}

	@Override
	public List<ResourceTagsDto> selectResourceTagsByIds(List<Long> resourceIds, String type) throws TuiaCoreException {
		// A null list from the DAO becomes a new empty list.
		Optional<List<ResourceTagsDO>>  listOptional = Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOByIds(resourceIds, type));
		if (listOptional.isPresent()){
			return BeanUtils.copyList(listOptional.get(),ResourceTagsDto.class);
		}
		return Lists.newArrayList();
	}

	@Override
	public Integer insetResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
		return resourceTagsDAO.insetResourceTags(BeanUtils.copy(dto,ResourceTagsDO.class));
	}

	@Override
	public Integer updateResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
		return resourceTagsDAO.updateResourceTags(BeanUtils.copy(dto,ResourceTagsDO.class));
	}

	@Override
	public Integer updateOrInsertResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
		// The update runs first; zero affected rows means no row exists, so the insert path
		// returns at once and skips the cache eviction below.
		int result = updateResourceTags(dto);
		if (result == 0) {
			return insetResourceTags(dto);
		}
		// The cache to evict depends on the resource type name: advert tags clear the advert cache
		// and refresh its tag message, and banned-URL tags clear the app cache.
		ResourceTagsTypeEnum type = ResourceTagsTypeEnum.getByName(dto.getResourceType());
		switch (type) {
			case AD:
				delAdvertCache(dto.getResourceId(), "updateOrInsertResourceTags");
				updateAdvertTagMsg(dto.getResourceId(), null);
				break;
			case APP_BANNED_URL_TAG:
			case APP_FLOW_BANNED_URL_TAG:
				delAppCache(dto.getResourceId());
				break;
			default:
				break;
		}
		return result;
	}

	@Override
	public Integer updateOrInsertList(List<ResourceTagsDto> list) throws TuiaCoreException {
		int result =0;
		// Sums each item's affected-row count; for example, one updated row and one inserted row
		// give 2.
		for (ResourceTagsDto resoureTagsDto : list){
			result  += updateOrInsertResourceTags(resoureTagsDto);
		}
		return result;
	}

	@Override
	public List<ResourceTagsDO> selectResourceTagsByType(String type) {
		return resourceTagsDAO.selectResourceTagsByType(type);
	}

	@Override
	public Integer batchUpdateResourceTags(List<ResourceTagsDto> list) {
		// A null or empty list returns 0 before any DAO call, which also keeps `cleanCache` from
		// reading `list.get(0)`.
		if (CollectionUtils.isEmpty(list)){
			return 0;
		}
		Integer batchUpdate =  resourceTagsDAO.batchUpdateResourceTags(BeanUtils.copyList(list,ResourceTagsDO.class));
		// Eviction runs after the batch write, so caches reload the new values.
		cleanCache(list);
		return batchUpdate;
	}

	@Override
	public Integer batchInsetResourceTags(List<ResourceTagsDto> list) {
		if (CollectionUtils.isEmpty(list)){
			return 0;
		}
		Integer batchInset =  resourceTagsDAO.batchInsetResourceTags(BeanUtils.copyList(list,ResourceTagsDO.class));
		cleanCache(list);
		return batchInset;
	}

	/**
	 * Only the first element's type is read, so the whole list is handled as that type; a list
	 * starting with an AD tag clears advert caches for every id in it.
	 */
	private void cleanCache(List<ResourceTagsDto> list) {
		ResourceTagsTypeEnum type = ResourceTagsTypeEnum.getByName(list.get(0).getResourceType());
		List<Long> resourceIds = list.stream().map(ResourceTagsDto::getResourceId).collect(Collectors.toList());
		switch (type) {
			case AD:
				cleanAllAdvertCache(resourceIds);
				resourceIds.forEach(advertId->updateAdvertTagMsg(advertId, null));
				break;
			case APP_BANNED_URL_TAG:
			case APP_FLOW_BANNED_URL_TAG:
				batchDelAppCache(resourceIds);
				break;
			default:
				break;
		}
	}
}
