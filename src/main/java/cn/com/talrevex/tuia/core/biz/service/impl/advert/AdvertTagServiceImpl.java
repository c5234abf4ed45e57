/*
 * Keeps each advert's three tag strings (match, advert banned, banned) in the advert tag table and
 * spreads changes outward. Single-advert updates write only when a value differs, then clear the
 * advert cache or call updateAdvertTagMsg. Batch writes clear the cache for every listed advert
 * and queue paced tag messages on a shared executor. A repair routine fills in advert banned tags
 * from configured tag numbers. Three mapping jobs (slot, app, advert) each load the tag tree,
 * translate banned tag numbers into material tag numbers through shared names under the
 * packaging-form nodes of the "03" and "05" trees, and merge the results into resource tag rows.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.constant.RedisKeys;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagLevelDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.advert.ResourceTagsService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.tag.NewTagService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.cache.CacheKeyTool;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Inherits logger, stringRedisTemplate and the cache and message helpers (delAdvertCache,
 * cleanAllAdvertCache, updateAdvertTagMsg) from BaseCacheService, since none of them are declared
 * here.
 */
@Service
public class AdvertTagServiceImpl extends BaseCacheService implements AdvertTagService {

	@Autowired
	private AdvertTagDAO advertTagDAO;
	@Autowired
	private AdvertDAO advertDAO;
	@Autowired
	private AdvertOrientationPackageDAO advertOrientationPackageDAO;
	/**
	 * Runs the background loop of sendUpdateAdvertTagMsg, so callers of the batch methods return
	 * before any per-advert message is sent.
	 */
	@Autowired
	private ExecutorService executorService;

	@Value("${qualityTag.num}")
	private String QUALITY_TAG_NUM;
	/**
	 * Tag number that batchRepairUpdateAdvertTags writes as the whole advert banned tag string for
	 * rows whose value is null or empty.
	 */
	@Value("${ordinaryTag.num}")
	private String ORDINARY_TAG_NUM;
	/**
	 * Tag number that batchRepairUpdateAdvertTags appends to non-empty advert banned tag strings;
	 * the presence test is a substring match on the comma-joined string.
	 */
	@Value("${tuiaGradingTag.num}")
	private String TUIGRADING_TAG_NUM;

	private static final int advertMsgROW = 300;

	@Autowired
	private NewTagService newTagService;
	@Autowired
	private AdvertMaterialDAO advertMaterialDAO;
	@Autowired
	private ResourceTagsService resourceTagsService;
	@Autowired
	private AppService appServiceImpl;
	@Autowired
	private SlotDAO slotDAO;

	/**
	 * 查询广告的标签
	 *
	 * @param advertId
	 * @return
	 * @throws TuiaCoreException
	 */
	@Override
	public AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException {
		return advertTagDAO.selectByAdvertId(advertId);
	}

	/**
	 * 更新广告标签
	 *
	 * @param advertId
	 * @param matchTagNums
	 * @param advertBannedTagNums
	 * @param bannedTagNums
	 * @return
	 * @throws TuiaCoreException
	 */
	@Override
	public boolean updateByAdvertId(Long advertId, String matchTagNums, String advertBannedTagNums, String bannedTagNums) throws TuiaCoreException {
		// Loads the current row so that an unchanged request can return early without touching the
		// cache or calling updateAdvertTagMsg.
		AdvertTagDto advertTag = advertTagDAO.selectByAdvertId(advertId);
		if (advertTag == null) {
			// With no row yet, the arguments are inserted as given, nulls included, and the cache
			// and message steps below still run.
			advertTagDAO.insert(advertId, matchTagNums, advertBannedTagNums, bannedTagNums);
		} else {
			// Null arguments compare as empty strings, so passing null when the stored value is ""
			// counts as unchanged; a stored null never equals "", so that case goes on to the
			// update.
			if (Optional.ofNullable(matchTagNums).orElse("").equals(advertTag.getMatchTagNums()) &&
					Optional.ofNullable(advertBannedTagNums).orElse("").equals(advertTag.getAdvertBannedTagNums()) &&
					Optional.ofNullable(bannedTagNums).orElse("").equals(advertTag.getBannedTagNums())) {
				return true;
			}
			advertTagDAO.updateByAdvertId(advertId, matchTagNums, advertBannedTagNums, bannedTagNums);
		}
		// The advert is reloaded only because delAdvertCache takes its advert type along with the
		// id.
		AdvertDto advertDto = advertDAO.selectById(advertId);
		delAdvertCache(advertId, advertDto.getAdvertType(), "updateByAdvertId");
		List<AdvertOrientationPackageDto> list = advertOrientationPackageDAO.selectAllByAdvertId(advertId);
		// Calls updateAdvertTagMsg once per orientation package of the advert; an advert with no
		// packages gets no message call.
		list.forEach(packageDto -> {
			//默认包使用 0L 作为包 id
			if (1 == packageDto.getIsDefault()) {
				updateAdvertTagMsg(advertId, 0L, "updateByAdvertId");
			} else {
				updateAdvertTagMsg(advertId, packageDto.getId(), "updateByAdvertId");
			}
		});
		return true;
	}

	@Override
	public boolean updateMatchTags(Long advertId, String matchTagNums) throws TuiaCoreException {
		AdvertTagDto advertTag = advertTagDAO.selectByAdvertId(advertId);
		if (advertTag == null) {
			advertTagDAO.insert(advertId, matchTagNums, null, null);
		} else {
			// Only match tags are compared and written here; on insert, both banned tag columns
			// start as null.
			if (Optional.ofNullable(matchTagNums).orElse("").equals(advertTag.getMatchTagNums())) {
				return true;
			}
			advertTagDAO.updateMatchTags(advertId, matchTagNums);
		}
		// Unlike updateByAdvertId, this path clears the advert cache but makes no
		// updateAdvertTagMsg call.
		AdvertDto advertDto = advertDAO.selectById(advertId);
		delAdvertCache(advertId, advertDto.getAdvertType(), "updateMatchTags");
		return true;
	}

	@Override
	public boolean updateBannedTag(Long advertId, String bannedTagNums) throws TuiaCoreException {
		AdvertTagDto advertTag = advertTagDAO.selectByAdvertId(advertId);
		if (advertTag == null) {
			advertTagDAO.insert(advertId, null, null, bannedTagNums);
		} else {
			if (Optional.ofNullable(bannedTagNums).orElse("").equals(advertTag.getBannedTagNums())) {
				return true;
			}
			advertTagDAO.updateBannedTag(advertId, bannedTagNums);
		}
		// Unlike updateMatchTags, this path skips delAdvertCache and calls updateAdvertTagMsg once
		// with package id 0L, the id that updateByAdvertId uses for the default package.
		updateAdvertTagMsg(advertId, 0L, "updateBannedTag");
		return true;
	}

	/**
	 * 批量查询广告的标签
	 *
	 * @param advertIds
	 * @return
	 * @throws TuiaCoreException
	 */
	@Override
	public List<AdvertTagDO> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
		return advertTagDAO.listAdvertMatchTagNumsByAdvertIds(advertIds);
	}

	@Override
	public List<AdvertTagDO> listAllAdvertMatchTagNums() throws TuiaCoreException {
		return advertTagDAO.listAllAdvertMatchTagNums();
	}

	@Override
	public List<AdvertTagDO> listAdvertTagByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
		return advertTagDAO.listAdvertTagByAdvertIds(advertIds);
	}

	@Override
	public List<AdvertTagDO> listAllValidAdvertTagNums(Integer validStatus) {
		return advertTagDAO.listAllValidAdvertTagNums(validStatus);
	}

	@Override
	public Integer batchUpdateAdvertTags(List<AdvertTagDO> list) {
		// The DAO count is returned unchanged, and cache clearing and message queuing run whatever
		// count it reports.
		int updateResult = advertTagDAO.batchUpdateAdvertTags(list);
		// Ids keep the list's order and any duplicates, so a repeated advert is messaged once for
		// each time it appears.
		List<Long> advertIds = list.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
		cleanAllAdvertCache(advertIds, "batchUpdateAdvertTags");
		sendUpdateAdvertTagMsg(advertIds, "batchUpdateAdvertTags");
		return updateResult;
	}

	@Override
	public void sendUpdateAdvertTagMsg(List<Long> advertIds, String methodName) {
		// Submits one task for the whole list, and the task reads advertIds later on the executor
		// thread, so callers must not change the list after this call.
		executorService.submit(() -> {
			for (Long advertId : advertIds) {
				// Passes a null package id, unlike the 0L or package-specific ids used by the
				// single-advert methods.
				updateAdvertTagMsg(advertId, null, methodName);
				try {
					// Pauses 200 ms between adverts, so 50 ids take at least about 10 seconds; an
					// interrupt is logged and the loop moves on to the next advert.
					Thread.sleep(200);
				} catch (InterruptedException e) {
					logger.error("sendUpdateAdvertTagMsg exception", e);
				}
			}
		});
	}

	@Override
	public Integer batchAddAdvertTags(List<AdvertTagDO> list) {
		// Inserts rows where batchUpdateAdvertTags updates them; the same cache clearing and paced
		// messages follow.
		int updateResult = advertTagDAO.batchAddAdvertTags(list);
		List<Long> advertIds = list.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
		cleanAllAdvertCache(advertIds, "batchAddAdvertTags");
		sendUpdateAdvertTagMsg(advertIds, "batchAddAdvertTags");
		return updateResult;
	}

	@Override
	public String batchRepairUpdateAdvertTags() {
		//为审核通过广告补充屏蔽标签
		List<AdvertDO> adverts = advertDAO.selectAllCheckPassAdvert();
		// Gathers the ids of every check-passed advert so that their tag rows load in a single
		// query.
		List<Long> ids = adverts.stream().map(AdvertDO::getAdvertId).collect(Collectors.toList());
		List<AdvertTagDO> advertTagDOS = advertTagDAO.listAdvertTagByAdvertIds(ids);
		// First group: rows whose advert banned tags are null or empty. They are overwritten with
		// ORDINARY_TAG_NUM alone and do not get the grading number in this pass.
		List<AdvertTagDO> notAdBannedTag = advertTagDOS.stream().filter(advertTagDO -> advertTagDO.getAdvertBannedTagNums() == null || "".equals(advertTagDO.getAdvertBannedTagNums())).collect(Collectors.toList());
		// Second group: rows with a non-empty string that lacks TUIGRADING_TAG_NUM. Because the
		// first group holds only empty strings, no row falls in both groups. Example: "a,b"
		// becomes "a,b,g" when the grading number is g.
		List<AdvertTagDO> notGardingTag = advertTagDOS.stream().filter(advertTagDO -> {
			if (advertTagDO.getAdvertBannedTagNums() != null && !"".equals(advertTagDO.getAdvertBannedTagNums())) {
				if (advertTagDO.getAdvertBannedTagNums().contains(TUIGRADING_TAG_NUM)) {
					return false;
				}
				return true;
			}
			return false;
		}).collect(Collectors.toList());
		notAdBannedTag.forEach(advertTagDO -> advertTagDO.setAdvertBannedTagNums(ORDINARY_TAG_NUM));
		notGardingTag.forEach(advertTagDO -> {
			if (advertTagDO.getAdvertBannedTagNums() != null) {
				String adBannedTagNums = advertTagDO.getAdvertBannedTagNums() + "," + TUIGRADING_TAG_NUM;
				advertTagDO.setAdvertBannedTagNums(adBannedTagNums);
			}
		});
		// 2 marks a group that was empty and so not written; otherwise the count returned by
		// batchUpdateAdvertTags is kept.
		int updateResult = 2;
		if (CollectionUtils.isNotEmpty(notAdBannedTag)) {
			updateResult = batchUpdateAdvertTags(notAdBannedTag);
		}
		int updateResult2 = 2;
		if (CollectionUtils.isNotEmpty(notGardingTag)) {
			updateResult2 = batchUpdateAdvertTags(notGardingTag);
		}
		// Returns the two results joined by a comma; "5,2" means five rows were filled and no row
		// needed the grading number.
		String result = updateResult + "," + updateResult2;
		return result;
	}


	/**
	 * 场景屏蔽标签映射为商品包装标签
	 *
	 * @throws TuiaCoreException
	 */
	@Override
	public void slotTagHandle() throws TuiaCoreException {
		// Loads the full tag tree once, and both translation maps below are built from it.
		List<NewTagLevelDto> newTagLevelDtos = newTagService.selectAllNewTagByTagNumList();

		//流量屏蔽标签
		String banned = "03";
		// Takes the top node with tag number "03", then its first child whose name contains 包装形式,
		// and maps that child's children from number to name. If either node is missing,
		// Optional.get throws NoSuchElementException before any write. On duplicate numbers the
		// later name wins.
		Map<String, String> bannedTagNunToName = newTagLevelDtos.stream().filter(temp -> temp != null && temp.getTagName() != null).filter(newTag -> newTag.getTagNum().equals(banned))
				.findFirst().get().getChildren().stream().filter(newTag -> newTag.getTagName().contains("包装形式"))
				.findFirst().get().getChildren().stream().collect(Collectors.toMap(NewTagLevelDto::getTagNum, NewTagLevelDto::getTagName, (oldVal, newVal) -> newVal));
		// A live key view of the map, used only as the filter for retainAll below.
		Collection<String> bannedTagNums = bannedTagNunToName.keySet();

		// 商品标签
		String material = "05";
		// From the "05" tree, takes the first child whose name contains 包装形式 followed by a dot,
		// and keys each grandchild by the part of its name before the first dot. Example: a banned
		// tag named N and a material tag named N.x link that banned number to that material
		// number.
		Map<String, String> materialTagNameToNum = newTagLevelDtos.stream().filter(temp -> temp != null && temp.getTagNum() != null).filter(newTag -> newTag.getTagNum().equals(material))
				.findFirst().get().getChildren().stream().filter(newTag -> newTag.getTagName().contains("包装形式."))
				.findFirst().get().getChildren().stream().collect(Collectors.toMap(dto -> StringUtils.split(dto.getTagName(), ".")[0], NewTagLevelDto::getTagNum, (oldVal, newVal) -> newVal));

		//场景Id 和 场景屏蔽标签
		List<SlotDO> allSlots = slotDAO.getAllSlots();
		// Each slot's flowBannedTags string becomes a list through StringTool; when slot ids
		// repeat, the later slot wins.
		Map<Long, List<String>> slotIdBannedMappingTagNums = allSlots.stream().filter(Objects::nonNull).collect(Collectors.toMap(SlotDO::getSlotId, dto -> StringTool.getStringListByStr(dto.getFlowBannedTags()), (oldVal, newVal) -> newVal));

		List<Long> soltIds = new ArrayList<>(slotIdBannedMappingTagNums.keySet());

		List<ResourceTagsDto> resourceTagsDtos = resourceTagsService.selectResourceTagsByIds(soltIds, ResourceTagsTypeEnum.SLOT_FLOW_SHIELD_MATERIAL_TAG.getCode());
		// Existing SLOT_FLOW_SHIELD_MATERIAL_TAG rows keyed by slot id; a slot with no row has no
		// entry and is treated as having no tags.
		Map<Long, List<String>> slotIdMaterialMappingTagNums = resourceTagsDtos.stream().filter(Objects::nonNull).collect(Collectors.toMap(ResourceTagsDto::getResourceId, dto -> StringTool.getStringListByStr(dto.getTagNums()), (oldVal, newVal) -> newVal));

		slotIdBannedMappingTagNums.entrySet().forEach(entry -> {
			Long key = entry.getKey();
			List<String> soltBannedTagNums = entry.getValue();
			if (soltBannedTagNums == null) {
				return;
			}

			// Keeps only banned numbers that sit under the packaging-form node; retainAll changes
			// the list held in the map in place.
			soltBannedTagNums.retainAll(bannedTagNums);
			if (CollectionUtils.isNotEmpty(soltBannedTagNums)) {
				// Translates each kept number to its name and then to a material number; a name
				// with no matching material tag puts a null element in the list.
				List<String> materialTagNums = soltBannedTagNums.stream().map(bannedTagNum -> materialTagNameToNum.get(bannedTagNunToName.get(bannedTagNum))).collect(Collectors.toList());
				List<String> tagNums = slotIdMaterialMappingTagNums.get(key);
				if (CollectionUtils.isNotEmpty(tagNums)) {
					// Removing before adding avoids duplicates and moves the new numbers to the
					// end: existing [M, A] merged with new [M] becomes [A, M].
					tagNums.removeAll(materialTagNums);
					tagNums.addAll(materialTagNums);
				} else {
					tagNums = materialTagNums;
				}
				ResourceTagsDto resourceTagsDto = new ResourceTagsDto();
				resourceTagsDto.setResourceId(key);
				resourceTagsDto.setResourceType(ResourceTagsTypeEnum.SLOT_FLOW_SHIELD_MATERIAL_TAG.getCode());
				resourceTagsDto.setTagNums(StringTool.getStringByStringList(tagNums));
				// A failed write for one slot is logged with its id, and the loop goes on, so
				// slots already written stay written.
				try {
					resourceTagsService.updateOrInsertResourceTags(resourceTagsDto);
				} catch (TuiaCoreException e) {
					logger.error("映射失败 soltId ={}", key);
				}
			}
		});
	}

	/**
	 * APP 屏蔽策略
	 */
	@Override
	public void appTagHandle() throws TuiaCoreException {
		// Follows the same translation as slotTagHandle, but reads each app's bannedTags and
		// writes APP_SHIELD_MATERIAL_TAG rows keyed by app id.
		List<NewTagLevelDto> newTagLevelDtos = newTagService.selectAllNewTagByTagNumList();

		//APP流量屏蔽标签
		String banned = "03";
		Map<String, String> bannedTagNunToName = newTagLevelDtos.stream().filter(temp -> temp != null && temp.getTagName() != null).filter(newTag -> newTag.getTagNum().equals(banned))
				.findFirst().get().getChildren().stream().filter(newTag -> newTag.getTagName().contains("包装形式"))
				.findFirst().get().getChildren().stream().collect(Collectors.toMap(NewTagLevelDto::getTagNum, NewTagLevelDto::getTagName, (oldVal, newVal) -> newVal));
		Collection<String> bannedTagNums = bannedTagNunToName.keySet();

		// 商品标签
		String material = "05";
		Map<String, String> materialTagNameToNum = newTagLevelDtos.stream().filter(temp -> temp != null && temp.getTagNum() != null).filter(newTag -> newTag.getTagNum().equals(material))
				.findFirst().get().getChildren().stream().filter(newTag -> newTag.getTagName().contains("包装形式."))
				.findFirst().get().getChildren().stream().collect(Collectors.toMap(dto -> StringUtils.split(dto.getTagName(), ".")[0], NewTagLevelDto::getTagNum, (oldVal, newVal) -> newVal));

		//APP Id对应的APP的屏蔽标签
		List<AppDO> appDOS = appServiceImpl.selectAllAppInfo();
		// On duplicate app ids, the later app's banned tags win.
		Map<Long, List<String>> appIdMappingBannedTagNum = appDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(AppDO::getAppId, dto -> StringTool.getStringListByStr(dto.getBannedTags()), (oldVal, newVal) -> newVal));

		//APPID 和APP对应的屏蔽商品标签
		List<Long> appId = appDOS.stream().map(AppDO::getAppId).collect(Collectors.toList());
		List<ResourceTagsDto> resourceTagsDtos = resourceTagsService.selectResourceTagsByIds(appId, ResourceTagsTypeEnum.APP_SHIELD_MATERIAL_TAG.getCode());
		Map<Long, List<String>> appIdMaterialMappingTagNums = resourceTagsDtos.stream().filter(Objects::nonNull).collect(Collectors.toMap(ResourceTagsDto::getResourceId, dto -> StringTool.getStringListByStr(dto.getTagNums()), (oldVal, newVal) -> newVal));

		appIdMappingBannedTagNum.entrySet().forEach(entry -> {
			Long key = entry.getKey();
			List<String> appBannedTagNums = entry.getValue();
			if (appBannedTagNums == null) {
				return;
			}

			appBannedTagNums.retainAll(bannedTagNums);
			if (CollectionUtils.isNotEmpty(appBannedTagNums)) {
				List<String> materialTagNums = appBannedTagNums.stream().map(bannedTagNum -> materialTagNameToNum.get(bannedTagNunToName.get(bannedTagNum))).collect(Collectors.toList());
				List<String> tagNums = appIdMaterialMappingTagNums.get(key);
				if (CollectionUtils.isNotEmpty(tagNums)) {
					tagNums.removeAll(materialTagNums);
					tagNums.addAll(materialTagNums);
				} else {
					tagNums = materialTagNums;
				}

				ResourceTagsDto resourceTagsDto = new ResourceTagsDto();
				resourceTagsDto.setResourceId(key);
				resourceTagsDto.setResourceType(ResourceTagsTypeEnum.APP_SHIELD_MATERIAL_TAG.getCode());
				resourceTagsDto.setTagNums(StringTool.getStringByStringList(tagNums));
				// Each app is written on its own; a failed write is logged with the app id and
				// does not stop the others.
				try {
					resourceTagsService.updateOrInsertResourceTags(resourceTagsDto);
				} catch (TuiaCoreException e) {
					logger.error("映射失败 appId ={}", key);
				}
			}
		});
	}

	@Override
	public void advertTagHandle() throws TuiaCoreException {

		//清除 K11 缓存
		stringRedisTemplate.delete(CacheKeyTool.getCacheKey(RedisKeys.K11));

		// The tag tree and both translation maps are built as in slotTagHandle. The K11 key is
		// deleted before this, so it is gone even if a lookup below throws.
		List<NewTagLevelDto> newTagLevelDtos = newTagService.selectAllNewTagByTagNumList();

		//流量屏蔽标签
		String banned = "03";
		Map<String, String> bannedTagNunToName = newTagLevelDtos.stream().filter(temp -> temp != null && temp.getTagName() != null).filter(newTag -> newTag.getTagNum().equals(banned))
				.findFirst().get().getChildren().stream().filter(newTag -> newTag.getTagName().contains("包装形式"))
				.findFirst().get().getChildren().stream().collect(Collectors.toMap(NewTagLevelDto::getTagNum, NewTagLevelDto::getTagName, (oldVal, newVal) -> newVal));
		Collection<String> bannedTagNums = bannedTagNunToName.keySet();

		// 商品标签
		String material = "05";
		Map<String, String> materialTagNameToNum = newTagLevelDtos.stream().filter(temp -> temp != null && temp.getTagNum() != null).filter(newTag -> newTag.getTagNum().equals(material))
				.findFirst().get().getChildren().stream().filter(newTag -> newTag.getTagName().contains("包装形式."))
				.findFirst().get().getChildren().stream().collect(Collectors.toMap(dto -> StringUtils.split(dto.getTagName(), ".")[0], NewTagLevelDto::getTagNum, (oldVal, newVal) -> newVal));

		//广告Id和广告屏蔽标签
		List<Long> validAdvertIds = advertDAO.selectAllValidAdvert().stream().map(BaseDO::getId).collect(Collectors.toList());
		// Tag rows for the adverts returned by selectAllValidAdvert, whose ids come from
		// BaseDO.getId.
		List<AdvertTagDO> advertTagDOS = advertTagDAO.listAdvertTagByAdvertIds(validAdvertIds);
		// Keyed by each tag row's advert id, with the advert banned tag string split into a list;
		// on duplicate ids the later row wins.
		Map<Long, List<String>> advertIdMappingBannedTagNums = advertTagDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertTagDO::getAdvertId, dto -> StringTool.getStringListByStr(dto.getAdvertBannedTagNums()), (oldVal, newVal) -> newVal));

		// Active materials of the valid adverts; their ids drive both the per-advert grouping and
		// the resource tag lookup.
		List<AdvertMaterialDto> materialTagList = advertMaterialDAO.selectActivesByAdvertIds(validAdvertIds);
		// Groups material ids by advert: materials 7 and 9 of advert 3 give 3 -> [7, 9], and an
		// advert with no active material gets no key.
		Map<Long, List<Long>> advertMaterialMap = materialTagList.stream().collect(Collectors.groupingBy(AdvertMaterialDto::getAdvertId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(BaseDto::getId).collect(Collectors.toList()))));
		List<Long> materialIds = materialTagList.stream().map(BaseDto::getId).collect(Collectors.toList());

		List<ResourceTagsDto> resourceTagsDtos = resourceTagsService.selectResourceTagsByIds(materialIds, ResourceTagsTypeEnum.MATERIAL.getCode());
		// Existing MATERIAL resource tags keyed by material id; the mapping step edits these lists
		// in place.
		Map<Long, List<String>> materialIdMappingTagNums = resourceTagsDtos.stream().filter(Objects::nonNull).collect(Collectors.toMap(ResourceTagsDto::getResourceId, dto -> StringTool.getStringListByStr(dto.getTagNums()), (oldVal, newVal) -> newVal));

		// Handles each advert separately; the shared maps are only read, apart from the in-place
		// list edits in advertTagNumMappingHandle.
		advertIdMappingBannedTagNums.entrySet().forEach(entry -> advertTagNumMappingHandle(bannedTagNunToName, bannedTagNums, materialTagNameToNum, advertMaterialMap, materialIdMappingTagNums, entry));
	}

	/**
	 * Translates one advert's banned packaging tags into material tag numbers, merges them into
	 * the tags of each of that advert's active materials, and writes them all in one batch call.
	 */
	private void advertTagNumMappingHandle(Map<String, String> bannedTagNunToName, Collection<String> bannedTagNums, Map<String, String> materialTagNameToNum
			, Map<Long, List<Long>> advertMaterialMap, Map<Long, List<String>> materialIdMappingTagNums, Map.Entry<Long, List<String>> entry) {
		Long advertId = entry.getKey();
		List<String> advertBannedTagNums = entry.getValue();


		// Adverts whose banned tag list is null are skipped here; an empty list passes this check
		// but is stopped by the emptiness test after retainAll.
		if (advertBannedTagNums == null) {
			return;
		}

		// 求交集
		advertBannedTagNums.retainAll(bannedTagNums);
		if (CollectionUtils.isNotEmpty(advertBannedTagNums)) {
			// 商品包装标签
			List<String> materialTagNums = advertBannedTagNums.stream().map(bannedTagNum -> materialTagNameToNum.get(bannedTagNunToName.get(bannedTagNum))).collect(Collectors.toList());
			// With no active materials for this advert, nothing is written even when banned tags
			// matched.
			List<Long> materialIdsByAd = advertMaterialMap.get(advertId);
			if (CollectionUtils.isNotEmpty(materialIdsByAd)) {
				List<ResourceTagsDto> resourceTagsDtoList = Lists.newArrayList();
				materialIdsByAd.forEach(materialId -> {
					//商品已映射的包装标签
					List<String> tagNums = materialIdMappingTagNums.get(materialId);
					// When the material already has tags, its list in materialIdMappingTagNums is
					// edited in place, so a later advert sharing this material builds on this
					// merge; the remove-then-add order matches slotTagHandle.
					if (CollectionUtils.isNotEmpty(tagNums)) {
						tagNums.removeAll(materialTagNums);
						tagNums.addAll(materialTagNums);
					} else {
						// A fresh copy keeps one material's list separate from materialTagNums,
						// which the advert's other materials share; this new list is not stored
						// back in the map.
						tagNums = Lists.newArrayList(materialTagNums);
					}

					ResourceTagsDto resourceTagsDto = new ResourceTagsDto();
					resourceTagsDto.setResourceId(materialId);
					resourceTagsDto.setResourceType(ResourceTagsTypeEnum.MATERIAL.getCode());
					resourceTagsDto.setTagNums(StringTool.getStringByStringList(tagNums));
					resourceTagsDtoList.add(resourceTagsDto);
				});

				try {
					// The advert's materials go out in one updateOrInsertList call; a failure is
					// logged with the advert id, and the next advert is still processed.
					resourceTagsService.updateOrInsertList(resourceTagsDtoList);
				} catch (TuiaCoreException e) {
					logger.error("映射失败 advertId ={}", advertId);
				}
			}
		}
	}
}
