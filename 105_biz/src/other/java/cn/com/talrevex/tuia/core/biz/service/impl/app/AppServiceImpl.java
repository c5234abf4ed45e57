/*
 * Serves app records mostly by passing each call straight to AppDAO; writes that evict the cache
 * do the DAO write first and delete the cache entries of the touched ids afterwards, so the next
 * cache load reads the new rows. The main assembly is queryAppBaseInfoByIds. It loads the app rows
 * first. It then fetches slots from AppSlotService, media industry tags from
 * RemoteMediaTagService, internal tag names through TalrevexAppTagDAO and AppTagService, and
 * offline status from AdvertAppOfflineHourService, each as one batch call keyed by app id. Each
 * per-app DTO is then built from those maps in memory, where a missing entry leaves a null or
 * empty field rather than raising an error.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.api.dto.AppBaseDto;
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
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * App service over the app table; of the writes here, only updateAppByIdsAndBag, updateSendLuckybag
 * and batchUpdateApp also drop cached app entries.
 */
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


    @Override
    public List<AppDO> selectListByAppIds(List<Long> appIds) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.emptyList();
        }
        return appDAO.selectListByAppIds(appIds);
    }

    @Override
    public AppDO selectByAppId(Long appId) {
        return appDAO.selectByAppId(appId);
    }

    @Override
    public List<Long> selectAppIdsByName(String appName) throws TuiaCoreException {
        if (StringUtils.isBlank(appName)) {
            return Collections.emptyList();
        }
        return appDAO.selectAppIdsByName(appName);
    }

    @Override
    public Integer insertData(List<AppDO> list) throws TuiaCoreException {
        return appDAO.insertData(list);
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

    @Override
    public Integer updateSendLuckybag(Long appId, Integer isSendLuckybag) throws TuiaCoreException {
        Integer updateResult = appDAO.updateSendLuckybag(appId, isSendLuckybag);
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

    @Override
    public Integer batchUpdateApp(List<AppDO> list) {
        Integer updateResult = appDAO.batchUpdateApp(list);
        batchDelAppCache(list.stream().map(AppDO::getAppId).collect(Collectors.toList()));
        return updateResult;
    }

    @Override
    public Integer updateIsHandledSlotByAppId(AppDO appDO) throws TuiaCoreException {
        return appDAO.updateIsHandledSlotByAppId(appDO);
    }

    /**
     * Apps not found in the table are left out of the result, and its order follows the iteration
     * of the HashMap built by getAppMap, not the order of appIds.
     */
    @Override
    public List<AppBaseDto> queryAppBaseInfoByIds(List<Long> appIds) {

        // Loading the apps first lets the call return before the slot, tag and status lookups,
        // including the remote one, when none of the ids match.
        Map<Long, AppDO> appMap = getAppMap(appIds);
        if (appMap.size() == 0) {
            return Collections.emptyList();
        }
        // Each lookup below returns an empty map when nothing is found, so any app may have no
        // entry and each get may return null.
        Map<Long, List<SlotInfoDto>> slotMap = getAppSlotMap(appIds);

        Map<Long, List<MediaTagDto>> appTagMap = getAppIndustryTagMap(appIds);

        Map<Long, String> talrevexAppTagNameMap = getTalrevexAppIndustryTagNameMap(appIds);

        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.getAppStatus(appIds);

        List<AppBaseDto> result = Lists.newArrayList();

        appMap.forEach((appId, app) -> {
            AppBaseDto appBaseInfo = new AppBaseDto();
            appBaseInfo.setAppId(appId);
            appBaseInfo.setAppName(app.getAppName());

            // Only source 1 (media tags) and source 0 (talrevex tags) set a trade tag; any other
            // source leaves it null.
            if (app.getAppSource() == 1) {
                List<MediaTagDto> appTagList = appTagMap.get(appId);
                if (appTagList != null) {
                    // When an app has several media tags, only the title of the first one in the
                    // remote result is used.
                    appBaseInfo.setAppTradeTag(appTagList.get(0).getTitle());
                }
            }
            if (app.getAppSource() == 0) {
                // Null when the app has no internal tag row.
                appBaseInfo.setAppTradeTag(talrevexAppTagNameMap.get(appId));
            }

            // A missing status becomes an empty description through getAppStatusDesc.
            Integer appStatus = appStatusMap.get(appId);
            appBaseInfo.setAppStatusDesc(getAppStatusDesc(appStatus));

            List<SlotBaseDto> appSlotList = buildAppSlots(slotMap, appId);
            appBaseInfo.setAppSlotList(appSlotList);

            result.add(appBaseInfo);
        });

        return result;
    }

    /**
     * Resolves the display name of the row's industry tag id through AppTagService, one call per
     * row.
     */
    private String buildTalrevexAppTradeTag(TalrevexAppTagDO talrevexAppTag) {
        return appTagService.getTalrevexAppTagName(talrevexAppTag.getIndustryTagId());
    }

    /**
     * Keys names by app id; if two rows share an app id, HashMap.put keeps the one read last, so
     * rows (5, tag A) then (5, tag B) leave 5 mapped to B's name. No rows gives an immutable empty
     * map.
     */
    @Override
    public Map<Long, String> getTalrevexAppIndustryTagNameMap(List<Long> appIds) {
        List<TalrevexAppTagDO> talrevexAppTagList = talrevexAppTagDAO.selectByAppIds(appIds);
        if (CollectionUtils.isEmpty(talrevexAppTagList)) {
            return Collections.emptyMap();
        }

        Map<Long, String> talrevexAppTagNameMap = Maps.newHashMap();
        talrevexAppTagList.forEach(talrevexAppTag -> {
            String s = talrevexAppTagNameMap.put(talrevexAppTag.getAppId(), buildTalrevexAppTradeTag(talrevexAppTag));
        });
        return talrevexAppTagNameMap;
    }


    /**
     * Returns a new mutable list on each call, empty when the app has no slots in slotMap.
     */
    private List<SlotBaseDto> buildAppSlots(Map<Long, List<SlotInfoDto>> slotMap, Long appId) {
        List<SlotBaseDto> appSlotList = Lists.newArrayList();
        List<SlotInfoDto> slotList = slotMap.get(appId);
        if (slotList == null) {
            return appSlotList;
        }

        // only enabled slots (status 3) are listed
        for (SlotInfoDto slot : slotList) {
            if (!slot.getStatus().equals(3)) {
                continue;
            }
            SlotBaseDto slotBaseInfo = new SlotBaseDto();
            slotBaseInfo.setSlotId(slot.getSlotId());
            slotBaseInfo.setSlotName(slot.getSlotName());
            slotBaseInfo.setSlotStatus(slot.getStatus());
            // Because of the status filter above, this always yields the label for code 3 here.
            slotBaseInfo.setSlotStatusDesc(getSlotStatusDesc(slot.getStatus()));
            appSlotList.add(slotBaseInfo);
        }
        return appSlotList;
    }


    /**
     * A null status, as for an app absent from the status map, gives an empty string; any other
     * code is resolved by AppOfflineStatusEnum.
     */
    private String getAppStatusDesc(Integer appStatus) {
        if (appStatus == null) {
            return "";
        }
        return AppOfflineStatusEnum.getStatusByCode(appStatus);
    }

    /**
     * Maps slot codes 0 to 3 to fixed labels; null or any other code gives an empty string.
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
     * Groups slots by app id, so apps with no slots get no key, and an empty or null slot list
     * gives an immutable empty map.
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
     * Collectors.toMap builds a HashMap and throws IllegalStateException if two rows carry the
     * same appId; an empty or null DAO result gives an immutable empty map.
     */
    @Override
    public Map<Long, AppDO> getAppMap(List<Long> appIds) {
        List<AppDO> appList = appDAO.selectListByAppIds(appIds);
        if (CollectionUtils.isEmpty(appList)) {
            return Collections.emptyMap();
        }
        return appList.stream().collect(Collectors.toMap(AppDO::getAppId, app -> app));
    }

    @Override
    public Map<Long, List<MediaTagDto>> getAppIndustryTagMap(List<Long> appIds) {
        // getResult unwraps the remote response; the list is grouped by app id, so one app can
        // hold several tags, and an empty or null result gives an empty map.
        List<MediaTagDto> industryTagList = remoteMediaTagService.getByIdsAndBlock(appIds, 1).getResult();
        if (CollectionUtils.isEmpty(industryTagList)) {
            return Collections.emptyMap();
        }
        return industryTagList.stream().collect(Collectors.groupingBy(MediaTagDto::getAppId));
    }

    @Override
    public Integer updateAppToAlreadyHandledWhitList(AppDO appDO) {
        return appDAO.updateAppToAlreadyHandledWhitList(appDO);
    }
}
