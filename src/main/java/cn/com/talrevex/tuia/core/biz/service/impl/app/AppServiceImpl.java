/*
 * Serves application records through AppDAO and builds combined per-app summaries from several
 * sources. Most methods pass straight through to the DAO, but the write paths that touch the
 * lucky-bag flag or do batch updates also clear the inherited app cache right after the database
 * write. queryAppBaseInfoByIds loads the apps first, then collects slots, remote media tags, local
 * tag names and offline status, each keyed by app id. It then combines them into one AppBaseDto
 * per app that was found.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.api.dto.AppBaseDto;
import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.api.dto.SlotBaseDto;
import cn.com.talrevex.tuia.core.api.enums.AppOfflineStatusEnum;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.TalrevexAppTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppIdDO;
import cn.com.talrevex.tuia.core.biz.domain.app.TalrevexAppTagDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppSlotService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaTagService;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppServiceImpl extends BaseCacheService implements AppService {

    @Autowired
    private AppDAO appDAO;
    @Autowired
    private AppSlotService appSlotService;
    @Autowired
    private RemoteMediaTagService remoteMediaTagService;
    @Autowired
    private AdvertAppOfflineHourService advertAppOfflineHourService;
    @Autowired
    private TalrevexAppTagDAO talrevexAppTagDAO;
    @Autowired
    private AppTagService appTagService;

    /**
     * Evicts the cached entries for these ids after the update, so the next read reloads the new
     * lucky-bag value instead of the stale cached one.
     */
    @Override
    public void updateAppByIdsAndBag(List<Long> appIds, Integer isSendLuckybag) throws TuiaCoreException {
        appDAO.updateAppByIdsAndBag(appIds, isSendLuckybag);
        batchDelAppCache(appIds);
    }

    @Override
    public List<Long> selectAppIdsByClosebag(List<Long> appIds, Integer isSendLuckybag) throws TuiaCoreException {
        return appDAO.selectAppIdsByClosebag(appIds, isSendLuckybag);
    }

    @Override
    public int updateFlowBannedTag(Long appId, String flowBannedTags, String flowBannedAdvertTags) throws TuiaCoreException {
        return appDAO.updateFolwBannedTag(appId, flowBannedTags, flowBannedAdvertTags);
    }

    @Override
    public int updateBannedTag(Long appId, String bannedTags, String bannedAdvertTags, Integer switchLuckybag) throws TuiaCoreException {
        return appDAO.updateBannedTag(appId, bannedTags, bannedAdvertTags, switchLuckybag);
    }

    /**
     * Returns an empty list for a null or empty id list without querying the DAO.
     */
    @Override
    public List<AppDO> selectListByAppIds(List<Long> appIds) throws TuiaCoreException {
        if(CollectionUtils.isEmpty(appIds)){
            return Collections.emptyList();
        }
        return appDAO.selectListByAppIds(appIds);
    }

    @Override
    public AppDO selectByAppId(Long appId) {
        return appDAO.selectByAppId(appId);
    }

    /**
     * A null, empty or whitespace-only name returns an empty list rather than running an
     * unfiltered name search.
     */
    @Override
    public List<Long> selectAppIdsByName(String appName) throws TuiaCoreException {
        if(StringUtils.isBlank(appName)){
            return Collections.emptyList();
        }
        return appDAO.selectAppIdsByName(appName);
    }

    @Override
    public Integer insertData(List<AppDO> entity) throws TuiaCoreException {
        return appDAO.insertData(entity);
    }

    @Override
    public List<AppDO> exportTagData() throws TuiaCoreException {
        return appDAO.exportTagData();
    }

    @Override
    public List<AppDO> selectListByPage(PageQueryAppDataEntity entity) throws TuiaCoreException {
        return appDAO.selectListByPage(entity);
    }

    @Override
    public Integer selectAmountByPage(PageQueryAppDataEntity entity) throws TuiaCoreException {
        return appDAO.selectAmountByPage(entity);
    }

    @Override
    public List<AppDO> getAppData(Long minId, Long maxId, Integer pageSize) throws TuiaCoreException {
        return appDAO.getAppData(minId, maxId, pageSize);
    }

    @Override
    public Integer insertManagerData(AppDO apps) throws TuiaCoreException {
        return appDAO.insertManagerData(apps);
    }

    @Override
    public Integer updateManagerData(AppDO apps) throws TuiaCoreException {
        return appDAO.updateManagerData(apps);
    }

    @Override
    public AppIdDO getIdsByManager() throws TuiaCoreException {
        return appDAO.getIdsByManager();
    }

    @Override
    public Integer selectTuiaAppCount() throws TuiaCoreException {
        return appDAO.selectTuiaAppCount();
    }

    @Override
    public List<Long> selectAllAppIds() throws TuiaCoreException {
        return appDAO.selectAllAppIds();
    }

    /**
     * Writes first and evicts second, so a cache refill triggered after eviction reads the updated
     * row; the DAO's result is returned unchanged.
     */
    @Override
    public Integer updateSendLuckybag(Long appId, Integer isSendLuckyBag) throws TuiaCoreException {
        Integer updateResult = appDAO.updateSendLuckybag(appId, isSendLuckyBag);
        batchDelAppCache(Lists.newArrayList(appId));
        return updateResult;
    }

    @Override
    public List<Long> selectIdsByAppDataReq(GetAppDataEntity entity) throws TuiaCoreException {
        return appDAO.selectIdsByAppDataReq(entity);
    }

    @Override
    public List<AppDO> selectAllAppInfo() throws TuiaCoreException {
        return appDAO.selectAllAppInfo();
    }

    /**
     * Evicts the cache for the app id of every element in the list after the batch write.
     */
    @Override
    public Integer batchUpdateApp(List<AppDO> list) {
        Integer updateResult = appDAO.batchUpdateApp(list);
        batchDelAppCache(list.stream().map(AppDO::getAppId).collect(Collectors.toList()));
        return updateResult;
    }

    @Override
    public Integer updateIsHandledSlotByAppId(AppDO apps) throws TuiaCoreException {
        return appDAO.updateIsHandledSlotByAppId(apps);
    }

    /**
     * Returns an empty list as soon as no apps are found, which skips the slot, remote tag and
     * status lookups. Results follow the iteration order of the map from getAppMap, not the order
     * of appIds.
     */
    @Override
    public List<AppBaseDto> queryAppBaseInfoByIds(List<Long> appIds) {
        Map<Long, AppDO> appMap = getAppMap(appIds);
        if (appMap.size() == 0) {
            return Collections.emptyList();
        }
        Map<Long, List<SlotInfoDto>> slotMap = getAppSlotMap(appIds);
        Map<Long, List<MediaTagDto>> appTagMap = getAppIndustryTagMap(appIds);
        // Each helper returns an empty map when its source has nothing, so a missing key below
        // simply leaves that field unset or blank.
        Map<Long, String> talrevexAppTagNameMap = getTalrevexAppIndustryTagNameMap(appIds);
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(appIds);
        List<AppBaseDto> result = Lists.newArrayList();
        appMap.forEach((appId, app) -> {
            AppBaseDto appBaseInfo = new AppBaseDto();
            appBaseInfo.setAppId(appId);
            appBaseInfo.setAppName(app.getAppName());
            // source 1: trade tag from the remote media tags
            if (app.getAppSource() == 1) {
                // groupingBy never creates an empty group, so a non-null list has at least one
                // element and get(0) takes that app's first remote tag.
                List<MediaTagDto> appTagList = appTagMap.get(appId);
                if (appTagList != null) {
                    appBaseInfo.setAppTradeTag(appTagList.get(0).getTitle());
                }
            }
            // source 0: trade tag from the local talrevex app tags
            if (app.getAppSource() == 0) {
                appBaseInfo.setAppTradeTag(talrevexAppTagNameMap.get(appId));
            }
            // A null status, meaning no entry for the app in the status map, becomes an empty
            // description in getAppStatusDesc.
            Integer appStatus = appStatusMap.get(appId);
            appBaseInfo.setAppStatusDesc(getAppStatusDesc(appStatus));
            List<SlotBaseDto> appSlotList = buildAppSlots(slotMap, appId);
            appBaseInfo.setAppSlotList(appSlotList);
            result.add(appBaseInfo);
        });
        return result;
    }

    /**
     * Resolves the display name of the tag's industry tag id through AppTagService.
     */
    private String buildTalrevexAppTradeTag(TalrevexAppTagDO talrevexAppTag) {
        return appTagService.getTalrevexAppTagName(talrevexAppTag.getIndustryTagId());
    }

    /**
     * Builds the map with put, so an app with several tag rows keeps the name from the last row in
     * DAO order. Each row costs one name lookup.
     */
    @Override
    public Map<Long, String> getTalrevexAppIndustryTagNameMap(List<Long> appIds) {
        List<TalrevexAppTagDO> talrevexAppTagList = talrevexAppTagDAO.selectByAppIds(appIds);
        if (CollectionUtils.isEmpty(talrevexAppTagList)) {
            return Collections.emptyMap();
        }
        Map<Long, String> talrevexAppTagNameMap = Maps.newHashMap();
        talrevexAppTagList.forEach(talrevexAppTag -> talrevexAppTagNameMap.put(talrevexAppTag.getAppId(), buildTalrevexAppTradeTag(talrevexAppTag)));
        return talrevexAppTagNameMap;
    }

    /**
     * Returns a fresh empty list when the app has no slots, so callers always get a non-null list.
     */
    private List<SlotBaseDto> buildAppSlots(Map<Long, List<SlotInfoDto>> slotMap, Long appId) {
        List<SlotBaseDto> appSlotList = Lists.newArrayList();
        List<SlotInfoDto> slotList = slotMap.get(appId);
        if (slotList == null) {
            return appSlotList;
        }
        for (SlotInfoDto slot : slotList) {
            // only open slots (status 3) are listed
            if (!slot.getStatus().equals(3)) {
                continue;
            }
            SlotBaseDto slotBaseInfo = new SlotBaseDto();
            slotBaseInfo.setSlotId(slot.getSlotId());
            slotBaseInfo.setSlotName(slot.getSlotName());
            slotBaseInfo.setSlotStatus(slot.getStatus());
            slotBaseInfo.setSlotStatusDesc(getSlotStatusDesc(slot.getStatus()));
            appSlotList.add(slotBaseInfo);
        }
        return appSlotList;
    }

    /**
     * Returns an empty string for null and otherwise uses AppOfflineStatusEnum's lookup for the
     * code.
     */
    private String getAppStatusDesc(Integer appStatus) {
        if (appStatus == null) {
            return "";
        }
        return AppOfflineStatusEnum.getStatusByCode(appStatus);
    }

    /**
     * Maps codes 0 to 3 each to their own fixed label. Null or any other code gives an empty
     * string.
     */
    private String getSlotStatusDesc(Integer status) {
        if (status == null) {
            return "";
        }
        if (status.equals(0)) {
            return "删除";
        }
        if (status.equals(1)) {
            return "关闭";
        }
        if (status.equals(2)) {
            return "冻结";
        }
        if (status.equals(3)) {
            return "开启";
        }
        return "";
    }

    /**
     * Groups the slots by their app id. Apps without slots have no key, which buildAppSlots treats
     * as an empty slot list.
     */
    @Override
    public Map<Long, List<SlotInfoDto>> getAppSlotMap(List<Long> appIds) {
        List<SlotInfoDto> slotList = appSlotService.getSlotInfosByAppIds(appIds);
        if (CollectionUtils.isEmpty(slotList)) {
            return Collections.emptyMap();
        }
        return slotList.stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId));
    }

    /**
     * Skips null rows, and if two rows share an app id the later one replaces the earlier one
     * instead of toMap throwing on the duplicate key.
     */
    @Override
    public Map<Long, AppDO> getAppMap(List<Long> appIds) {
        List<AppDO> appList = appDAO.selectListByAppIds(appIds);
        if (CollectionUtils.isEmpty(appList)) {
            return Collections.emptyMap();
        }
        return appList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AppDO::getAppId, app -> app, (oldVal, newVal) -> newVal));
    }

    /**
     * Calls the remote media tag service with the ids and the flag value 1. A null or empty result
     * gives an empty map; otherwise the tags are grouped by app id, keeping the order in which the
     * service returned them.
     */
    @Override
    public Map<Long, List<MediaTagDto>> getAppIndustryTagMap(List<Long> appIds) {
        List<MediaTagDto> industryTagList = remoteMediaTagService.getByIdsAndBlock(appIds, 1).getResult();
        if (CollectionUtils.isEmpty(industryTagList)) {
            return Collections.emptyMap();
        }
        return industryTagList.stream().collect(Collectors.groupingBy(MediaTagDto::getAppId));
    }

    /**
     * Passes the app straight to the DAO; unlike the lucky-bag updates, no cache eviction follows.
     */
    @Override
    public Integer updateAppToAlreadyHandledWhitList(AppDO app) {
        return appDAO.updateAppToAlreadyHandledWhitList(app);
    }

    /**
     * Forwards all filters, including the sort column and order, unchanged to the DAO query.
     */
    @Override
    public List<AppDto> selectAppByAdvertIdAppIdsAppTagAppName(List<Long> appIds, List<String> appTag, String appName, String sort, String order) {
        return appDAO.selectAppByAdvertIdAppIdsAppTagAppName(appIds,appTag,appName,sort,order);
    }

    @Override
    public List<Long> selectUnInitAppIdList() {
        return appDAO.selectUnInitAppIdList();
    }
}
