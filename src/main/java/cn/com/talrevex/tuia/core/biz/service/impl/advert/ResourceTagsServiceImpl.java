/*
 * Reads and writes tag records keyed by resource id and resource type, and after writes clears the
 * caches tied to that type and sends refresh messages. A single upsert updates first, inserts when
 * nothing was updated, then switches on ResourceTagsTypeEnum to clear advert caches and send
 * advert messages, or to delete an app cache; the list upsert repeats this per item and sums the
 * counts. Batch update and insert clear caches once for the whole list, chosen by the first item's
 * type. getAllPromoteTags builds a map from each advert returned by selectAllCheckPassAdvert to
 * its set of tag ids. The cache and message helpers and the logger are inherited.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.message.RefreshCacheMqProducer;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceTagsServiceImpl extends BaseCacheService implements ResourceTagsService {

	@Autowired
	private ResourceTagsDAO resourceTagsDAO;
	@Autowired
	private AdvertTagService advertTagService;
	@Autowired
	private AdvertDAO advertDAO;
	/**
	 * Publishes refresh messages as a key string plus the advert id as a String.
	 */
	@Autowired
	private RefreshCacheMqProducer refreshCacheMqProducer;

	@Override
	public ResourceTagsDto selectResourceTagsById(Long resourceId, String type) {
		// A missing record becomes an empty ResourceTagsDO, so callers get a DTO with unset fields
		// instead of null.
		ResourceTagsDO resourceDO = Optional.ofNullable(resourceTagsDAO.selectResourceTagsDOById(resourceId, type))
				.orElse(new ResourceTagsDO());
		return BeanTranslateUtil.translateObject(resourceDO, ResourceTagsDto.class);
	}

	@Override
	public List<ResourceTagsDto> selectResourceTagsByIds(List<Long> resourceIds, String type) throws TuiaCoreException {
		Optional<List<ResourceTagsDO>> listOptional = Optional
				.ofNullable(resourceTagsDAO.selectResourceTagsDOByIds(resourceIds, type));
		// A null list from the DAO is turned into a new empty list, so callers never receive null
		// here.
		if (listOptional.isPresent()) {
			return BeanTranslateUtil.translateListObject(listOptional.get(), ResourceTagsDto.class);
		}
		return Lists.newArrayList();
	}

	@Override
	public Integer insetResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
		return resourceTagsDAO.insetResourceTags(BeanUtils.copy(dto, ResourceTagsDO.class));
	}

	@Override
	public Integer updateResourceTags(ResourceTagsDto dto) throws TuiaCoreException {
		return resourceTagsDAO.updateResourceTags(BeanTranslateUtil.translateObject(dto, ResourceTagsDO.class));
	}

	@Override
	public Integer updateOrInsertResourceTags(ResourceTagsDto dto) throws TuiaCoreException {

		// 更新标签
		int result = updateResourceTags(dto);
		// Update returns affected rows; 0 means no record matched, so insert, and the result is
		// the count from whichever call ran.
		if (result == 0) {
			result = insetResourceTags(dto);
		}

		// Cache handling runs only after the write, so anything rebuilt from the database sees the
		// new tags.
		ResourceTagsTypeEnum type = ResourceTagsTypeEnum.getByName(dto.getResourceType());

		switch (type) {
		// AD is the only type that also sends the promote-tag message before the shared advert
		// cache handling.
		case AD:
			// 刷新leftos广告包、标签的关联关系
			updateAdvertPromoteTagMsg(dto.getResourceId());
			// 如果是广告删除广告缓存
			dealAdvertCache(dto);
			break;
		// These types treat resourceId as an advert id and go through the same advert cache path
		// without the promote-tag message.
		case MATERIAL:
		case ADVERT_RESOURCE_TAG:
			dealAdvertCache(dto);
			break;
		// Both app tag types treat resourceId as an app id.
		case APP_BANNED_URL_TAG:
		case APP_FLOW_BANNED_URL_TAG:
			// 清除app缓存
			delAppCache(dto.getResourceId());
			break;
		// Any other type is written with no cache action.
		default:
			break;
		}

		return result;
	}

	private void dealAdvertCache(ResourceTagsDto dto) {
		// The advert is looked up only for its type, which delAdvertCache needs; if none is found
		// the delete is skipped but the update message is still sent.
		AdvertDto advertDto = advertDAO.selectById(dto.getResourceId());
		// 删除广告缓存
		if (advertDto != null) {
			delAdvertCache(dto.getResourceId(), advertDto.getAdvertType(), "updateOrInsertResourceTags");
		}

		// 发送更新变更通知
		updateAdvertTagMsg(dto.getResourceId(), null, "updateOrInsertResourceTags");
	}

	public void updateAdvertPromoteTagMsg(Long advertId) {
		logger.info("updateAdvertPromoteTagMsg, the advertId={}", advertId);
		refreshCacheMqProducer.sendMsg("updateLandPageTagAdvertId", String.valueOf(advertId));
	}

	@Override
	public Integer updateOrInsertList(List<ResourceTagsDto> list) throws TuiaCoreException {
		int result = 0;
		// Each item runs the full upsert with its own cache handling, so two items each updating
		// one row give 2.
		for (ResourceTagsDto resoureTagsDto : list) {
			result = result + updateOrInsertResourceTags(resoureTagsDto);
		}
		return result;
	}

	@Override
	public List<ResourceTagsDO> selectResourceTagsByType(String type) {
		return resourceTagsDAO.selectResourceTagsByType(type);
	}

	@Override
	public Integer batchUpdateResourceTags(List<ResourceTagsDto> list) {
		// An empty or null list returns 0 before the DAO and before cleanCache, whose get(0) needs
		// at least one element.
		if (CollectionUtils.isEmpty(list)) {
			return 0;
		}
		Integer batchUpdate = resourceTagsDAO
				.batchUpdateResourceTags(BeanTranslateUtil.translateListObject(list, ResourceTagsDO.class));
		// 清除缓存
		cleanCache(list);
		return batchUpdate;
	}

	@Override
	public Integer batchInsetResourceTags(List<ResourceTagsDto> list) {
		if (CollectionUtils.isEmpty(list)) {
			return 0;
		}
		Integer batchInset = resourceTagsDAO
				.batchInsetResourceTags(BeanTranslateUtil.translateListObject(list, ResourceTagsDO.class));
		// 清除缓存
		cleanCache(list);
		return batchInset;
	}

	@Override
	public Integer deleteResourceTags(ResourceTagsDto resourceTags) {
		// 为防止全量删除
		if (resourceTags.getResourceId() == null && resourceTags.getResourceType() == null
				&& resourceTags.getTagNums() == null) {
			// If any one of the three fields is set, the DTO is passed on to the DAO delete.
			return 0;
		}
		return resourceTagsDAO.deleteResourceTags(BeanUtils.copy(resourceTags, ResourceTagsDO.class));

	}

	// 按第一条记录的资源类型清除相关缓存
	private void cleanCache(List<ResourceTagsDto> list) {
		// For example, a list whose first item is AD and whose second is an app tag has both ids
		// handled as advert ids.
		ResourceTagsTypeEnum type = ResourceTagsTypeEnum.getByName(list.get(0).getResourceType());
		List<Long> resourceIds = list.stream().map(ResourceTagsDto::getResourceId).collect(Collectors.toList());
		switch (type) {
		case AD:
			// Advert caches for all ids are cleared, then one tag-update message carries the whole
			// id list.
			cleanAllAdvertCache(resourceIds, "cleanCache");
			advertTagService.sendUpdateAdvertTagMsg(resourceIds, "cleanCache");
			break;
		case APP_BANNED_URL_TAG:
		case APP_FLOW_BANNED_URL_TAG:
			batchDelAppCache(resourceIds);
			break;
		// Here MATERIAL and ADVERT_RESOURCE_TAG fall to this branch and get no cache action,
		// unlike in updateOrInsertResourceTags.
		default:
			break;
		}
	}

	/**
	 * 获得所有的广告包标签关联关系集合Map: key=resourceId: 广告ID value=Set<?>:标签id字符串切割后存入set集合
	 * 例如：A包的标签是 1,2;集合里的Set<?>内含{'1','2'}
	 * 
	 * @return
	 */
	@Override
	public Map<Long, Set<String>> getAllPromoteTags() {
		Map<Long, Set<String>> resultMap = Maps.newHashMap();
		List<AdvertDO> advertList = advertDAO.selectAllCheckPassAdvert();
		// No adverts gives an empty map without querying tags.
		if (CollectionUtils.isEmpty(advertList)) {
			return resultMap;
		}

		List<Long> advertIds = advertList.stream().map(AdvertDO::getAdvertId).collect(Collectors.toList());

		// Only AD-type tag rows for those advert ids are fetched.
		List<ResourceTagsDO> tagLists = resourceTagsDAO.selectResourceTagsDOByIds(advertIds,
				ResourceTagsTypeEnum.AD.getCode());
		// 1.为防止空指针，先过滤没有tagNums的resource
		// 2.resource转换为entry,其中key=resourceId,value=tagNums,并将切割的string-tagId集合存入value
		resultMap = tagLists.stream().filter(dto -> (dto != null && StringUtils.isNotBlank(dto.getTagNums())))
				.collect(Collectors.toMap(ResourceTagsDO::getResourceId,
						dto -> Arrays.asList(dto.getTagNums().split(",")).stream().collect(Collectors.toSet())));

		// Adverts with blank tagNums have no key; split does not trim, so "1,2,2" gives {"1","2"}
		// but "1, 2" gives {"1"," 2"}, and two rows with the same resourceId make toMap throw
		// IllegalStateException.
		return resultMap;
	}
}
