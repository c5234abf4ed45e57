/*
 * Stores and reads which ad slots an advert's orientation package is bound to, using slot data
 * fetched from a remote slot service. A write replaces the package's bindings wholesale. It drops
 * request entries whose app already sits in one of the given app packages, keeps only slots the
 * remote service reports with status 3, then deletes the old rows and batch-inserts the rest. A
 * read resolves a zero orientation id to the advert's default package and loads the stored
 * bindings. It then fetches every slot of the requested apps and builds one response list per app,
 * with a checked flag, shield text from two tag tables and yesterday's statistics. A remote
 * failure aborts a write but only empties a read.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.slot;

import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteAppSlotService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.dao.advert.TagDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.impl.tag.NewTagDAOImpl;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.SlotFreeStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAppSlotServiceImpl implements RemoteAppSlotService {

    private Logger logger = LoggerFactory.getLogger("RemoteAppSlotServiceImpl");

    /**
     * Binding rows keyed by orientation package and advert, each holding an app, a slot and a bind
     * type.
     */
    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;

    /**
     * Remote source of slot info; the write, the read and getAppSlotIds all query it through
     * getSlotInfoListByReq.
     */
    @Resource
    private RemoteToAdvertService remoteToAdvertService;

    @Autowired
    private NewTagDAOImpl newTagDAO;

    @Autowired
    private TagDAO tagDAO;

    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;

    @Autowired
    private SlotFreeStatisticsDayDAO slotFreeStatisticsDayDAO;

    @Autowired
    private AppPackageDao appPackageDao;

    @Override
    public void addOrUpdateOrientationAppSlot(Long orientationId, Long advertId, List<ReqAppSlotDto> reqAppSlotDtoList, List<Long> appPackageIds, List<Long> limitAppPackageIds) {
        // An empty or null slot list clears every binding for this orientation and advert. A
        // failed remote call below is thrown to the caller and leaves the existing bindings in place.
        if (CollectionUtils.isEmpty(reqAppSlotDtoList)) {
            orientationAppSlotDAO.deleteOrientation(orientationId, advertId);
            if (logger.isInfoEnabled()) {
                logger.info("删除定向配置的广告位，定向配置包ID：{}", orientationId);
            }
            return;
        }
        // 获取定向包中已包含的appId
        List<Long> needRemoveAppIds = getNeedRemoveAppIds(reqAppSlotDtoList, appPackageIds, limitAppPackageIds);
        List<Long> slotIds = reqAppSlotDtoList.stream().map(ReqAppSlotDto::getSlotId).collect(Collectors.toList());
        SlotInfoReq slotInfoReq = new SlotInfoReq();
        slotInfoReq.setSlotIds(slotIds);
        // 过滤广告位状态
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            // The request carries slot ids only, so the response can describe no slots beyond
            // those asked for.
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        } catch (Exception e) {
            logger.error("调用广告位数据异常", e);
            throw new IllegalStateException("调用广告位数据异常", e);
        }
        // A null response still reaches this delete and becomes an empty list below, so every
        // entry is then filtered out and the bindings end up cleared.
        orientationAppSlotDAO.deleteOrientation(orientationId, advertId);
        if (logger.isInfoEnabled()) {
            logger.info("删除定向配置的广告位，定向配置包ID：{}", orientationId);
        }
        slotInfoDtos = Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
        // A duplicate slot id in the response makes toMap throw IllegalStateException after the
        // delete, leaving the package with no bindings.
        Map<Long, SlotInfoDto> slotInfoDtoMap = slotInfoDtos.stream().collect(Collectors.toMap(SlotInfoDto::getSlotId, slotInfoDto -> slotInfoDto));
        List<OrientationAppSlotDO> orientationAppSlotDOS = Lists.newArrayList();
        reqAppSlotDtoList.forEach(reqAppSlotDto -> {
            // 剔除定向包已经存在的appId
            if(needRemoveAppIds.contains(reqAppSlotDto.getAppId())){
               return;
            }
            SlotInfoDto slotInfoDto = slotInfoDtoMap.get(reqAppSlotDto.getSlotId());
            // Keeps only slots the remote service returned with status exactly 3; slots missing
            // from the response are dropped.
            if(slotInfoDto == null || slotInfoDto.getStatus() != 3){
                return;
            }
            OrientationAppSlotDO orientationAppSlotDO = new OrientationAppSlotDO();
            orientationAppSlotDO.setAdvertId(advertId);
            orientationAppSlotDO.setOrientationPackageId(orientationId);
            orientationAppSlotDO.setAppId(reqAppSlotDto.getAppId());
            orientationAppSlotDO.setBindType(reqAppSlotDto.getType());
            orientationAppSlotDO.setSlotId(reqAppSlotDto.getSlotId());
            // Per-slot rows are written with app package id 0.
            orientationAppSlotDO.setAppPackageId(0L);
            orientationAppSlotDOS.add(orientationAppSlotDO);
        });
        orientationAppSlotDAO.insertBatch(orientationAppSlotDOS);
    }

    /**
     * Collects app ids requested with bind type 1 that appear in any package of appPackageIds,
     * plus ids requested with bind type 2 that appear in any package of limitAppPackageIds.
     * Example: type-1 entries for apps 7 and 8 and a package listing "7,9" give [7]. An app listed
     * in several packages appears several times, which the caller's contains() check tolerates.
     */
    private List<Long> getNeedRemoveAppIds(List<ReqAppSlotDto> reqAppSlotDtoList, List<Long> appPackageIds, List<Long> limitAppPackageIds){
        List<Long> needRemoveAppIds = Lists.newArrayList();
        List<Long> targetAppIds = reqAppSlotDtoList.stream().filter(reqAppSlotDto -> reqAppSlotDto.getType() == 1).map(ReqAppSlotDto::getAppId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(appPackageIds)) {
                List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(appPackageIds);
                appPackageDOS.stream().forEach(appPackageDO -> {
                    if(StringUtils.isEmpty(appPackageDO.getAppIds())){
                        return;
                    }
                    // Every comma-separated segment must parse as a long; an empty segment or one
                    // with surrounding spaces throws NumberFormatException.
                    List<Long> packageAppIds = Splitter.on(",").splitToList(appPackageDO.getAppIds()).stream().map(Long::parseLong).collect(Collectors.toList());
                    // Keeps only the package's apps that were also requested with type 1, so
                    // packaged apps absent from the request add nothing.
                    packageAppIds.retainAll(targetAppIds);
                    needRemoveAppIds.addAll(packageAppIds);
                });
            }
        List<Long> limitAppIds = reqAppSlotDtoList.stream().filter(reqAppSlotDto -> reqAppSlotDto.getType() == 2).map(ReqAppSlotDto::getAppId).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(limitAppPackageIds)){
            List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(limitAppPackageIds);
            appPackageDOS.stream().forEach(appPackageDO -> {
                if(StringUtils.isEmpty(appPackageDO.getAppIds())){
                    return;
                }
                List<Long> packageAppIds = Splitter.on(",").splitToList(appPackageDO.getAppIds()).stream().map(Long::parseLong).collect(Collectors.toList());
                // Same intersection as above, against the apps requested with type 2.
                packageAppIds.retainAll(limitAppIds);
                needRemoveAppIds.addAll(packageAppIds);
            });
        }
        return needRemoveAppIds;
    }

    @Override
    public Map<Long, List<RspAppSlotDto>> getOrientationAppSlotsMap(Long advertId, Long orientationId, List<Long> appIds, Integer bindType, boolean ifAllCheck) {
        // Zero stands for the advert's default orientation package; a null orientationId throws
        // NullPointerException here.
        if (orientationId.equals(0L)) {
            orientationId = advertOrientationPackageService.selectDefaultByAdvertId(advertId).getId();
        }
        List<Long> orientationIds = Lists.newArrayList();
        orientationIds.add(orientationId);
        // bindType narrows which stored bindings count as checked below.
        List<OrientationAppSlotDO> orientationAppSlotDOS = orientationAppSlotDAO.selectByOrientationIds(orientationIds,bindType);
        orientationAppSlotDOS = Optional.ofNullable(orientationAppSlotDOS).orElse(Collections.emptyList());
        List<Long> orientationSlotIdList = orientationAppSlotDOS.stream().map(OrientationAppSlotDO::getSlotId).collect(Collectors.toList());
        SlotInfoReq slotInfoReq = new SlotInfoReq();
        // Slots are fetched by app id rather than by bound slot id, so each app's list holds all
        // its slots, bound or not.
        slotInfoReq.setAppIds(appIds);
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        } catch (Exception e) {
            // On failure the read goes on with no slots and returns an empty map.
            logger.error("调用广告位数据异常", e);
        }
        slotInfoDtos = Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
        // 获取标签名字映射
        Map<String, String> newTagNameMap = getNewTagName(slotInfoDtos);
        Map<String, String> oldTagNameMap = getOldTagName(slotInfoDtos);
        // Apps without slots get no key, and a slot with a null app id makes groupingBy throw
        // NullPointerException.
        Map<Long, List<SlotInfoDto>> appSlotsMap = slotInfoDtos.stream().
                collect(Collectors.groupingBy(SlotInfoDto::getAppId));
        Map<Long, List<RspAppSlotDto>> rspAppSoltDtoMap = Maps.newHashMap();
        List<Long> slotIds = slotInfoDtos.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList());
        Map<Long, GetSlotStatisticsRsp> slotStatisticsRspMap = getSlotData(slotIds);
        for (Map.Entry<Long, List<SlotInfoDto>> entry : appSlotsMap.entrySet()) {
            List<RspAppSlotDto> rspAppSlotDtos = Lists.newArrayList();
            entry.getValue().forEach(slotInfoDto -> {
                RspAppSlotDto rspAppSlotDto = new RspAppSlotDto();
                // With ifAllCheck every slot is marked checked; otherwise a slot is checked only
                // if it has a stored binding. Example: bindings for slots 10 and 12 and app slots
                // 10 and 11 give true and false.
                rspAppSlotDto.setIfCheck(ifAllCheck ? ifAllCheck : orientationSlotIdList.contains(slotInfoDto.getSlotId()));
                rspAppSlotDto.setSoltStatus(slotInfoDto.getStatus());
                rspAppSlotDto.setSoltName(slotInfoDto.getSlotName());
                rspAppSlotDto.setShieldContent(this.getShieldContent(slotInfoDto, newTagNameMap, oldTagNameMap));
                rspAppSlotDto.setSoltId(slotInfoDto.getSlotId());
                GetSlotStatisticsRsp slotStatisticsRsp = slotStatisticsRspMap.get(slotInfoDto.getSlotId());
                if (slotStatisticsRsp != null) {
                    // The conversion rate is derived from effectPv and jsEffectClickCount by
                    // DataTool.divideDoubleValue; slots with no statistics row keep both fields
                    // unset.
                    rspAppSlotDto.setYesterCVR(DataTool.divideDoubleValue(slotStatisticsRsp.getEffectPv(), slotStatisticsRsp.getJsEffectClickCount()));
                    rspAppSlotDto.setYesterLaunch(slotStatisticsRsp.getLaunchCount());
                }
                rspAppSlotDtos.add(rspAppSlotDto);
            });
            rspAppSoltDtoMap.put(entry.getKey(), rspAppSlotDtos);
        }
        return rspAppSoltDtoMap;
    }

    private Map<Long, List<Long>> getAppSlotIds(List<Long> appIds) {
        SlotInfoReq slotInfoReq = new SlotInfoReq();
        slotInfoReq.setAppIds(appIds);
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        } catch (Exception e) {
            logger.error("调用广告位数据异常", e);
        }
        slotInfoDtos = Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
        return build(slotInfoDtos);
    }

    /**
     * Groups slot ids by app id in input order. Example: (app 5, slot 10), (app 5, slot 11), (app
     * 6, slot 12) give {5=[10, 11], 6=[12]}.
     */
    private Map<Long, List<Long>> build(List<SlotInfoDto> slotInfoDtos) {
        Map<Long, List<Long>> maps = Maps.newHashMap();
        for (SlotInfoDto slotInfoDto : slotInfoDtos) {
            List<Long> slotIds = maps.get(slotInfoDto.getAppId());
            if (slotIds == null) {
                slotIds = Lists.newArrayList();
            }
            slotIds.add(slotInfoDto.getSlotId());
            // The put is required for a newly created list; putting back an existing list changes
            // nothing.
            maps.put(slotInfoDto.getAppId(), slotIds);
        }
        return maps;
    }

    /**
     * 获取广告位昨日数据
     */
    private Map<Long, GetSlotStatisticsRsp> getSlotData(List<Long> slotIds) {
        GetSlotStatisticsReq slotStatisticsReq = new GetSlotStatisticsReq();
        // Yesterday is taken from the current time, and start and end are the same day string, so
        // exactly one day of statistics is read.
        Date yesterDay = DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(), -1));
        String yesterDayStr = DateUtils.getDayStr(yesterDay);
        slotStatisticsReq.setStartDate(yesterDayStr);
        slotStatisticsReq.setEndDate(yesterDayStr);
        slotStatisticsReq.setSlotIds(slotIds);
        List<GetSlotStatisticsRsp> slotStatisticsRsps = slotFreeStatisticsDayDAO.selectByCondition(slotStatisticsReq);
        slotStatisticsRsps = Optional.ofNullable(slotStatisticsRsps).orElse(Collections.emptyList());
        // A duplicate slot id among the rows throws IllegalStateException; slots without a row are
        // absent from the map.
        return slotStatisticsRsps.stream().collect(Collectors.toMap(GetSlotStatisticsRsp::getSlotId, resp -> resp));
    }

    /**
     * 设置屏蔽标签名字
     *
     * @param slotInfoDto       广告位信息
     * @param newTagNameMap     新标签名字集合
     * @param oldTagNameMap     旧标签名字集合
     */
    private String getShieldContent(SlotInfoDto slotInfoDto, Map<String, String> newTagNameMap, Map<String, String> oldTagNameMap) {
        String name = "";
        // A null type or null content yields an empty string, never a label alone.
        if (slotInfoDto.getType() == null || slotInfoDto.getShieldContent() == null) {
            return name;
        }
        // Types 3 and 4 return their content unchanged after a label. Types 1 and 2 set a label
        // and then resolve tag names. Any other type keeps the empty label but still goes on to
        // resolve tag names.
        switch (slotInfoDto.getType()) {
            case 1:
                name = "行业屏蔽：";
                break;
            case 2:
                name = "标签屏蔽：";
                break;
            case 3:
                return "活动页屏蔽：" + slotInfoDto.getShieldContent();
            case 4:
                return "落地页屏蔽：" + slotInfoDto.getShieldContent();
            default:
                break;
        }
        StringBuilder stringBuilder = new StringBuilder(name);
        // A dot anywhere in the content selects the new tag table for the whole string; otherwise
        // every segment is looked up in the old table.
        if (slotInfoDto.getShieldContent().contains(".")) {
            List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
            // A tag number missing from the map is appended as the text "null" by StringBuilder.
            // Each name is followed by a space, so the result ends with one. Example: type 2 with
            // "x.1,x.2" gives the label, name one, a space, name two and a space.
            tagNums.forEach(tagNum -> stringBuilder.append(newTagNameMap.get(tagNum)).append(" "));
        } else {
            List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
            tagNums.forEach(tagNum -> stringBuilder.append(oldTagNameMap.get(tagNum)).append(" "));
        }
        return stringBuilder.toString();
    }

    private Map<String, String> getNewTagName(List<SlotInfoDto> slotInfoDtos) {
        List<String> newTagNums = Lists.newArrayList();
        // Only slots whose type is non-null and neither 0 nor 3 and whose content contains a dot
        // contribute; their comma-separated segments are gathered as tag numbers.
        slotInfoDtos.stream().filter(slotInfoDto -> slotInfoDto.getType() != null && slotInfoDto.getType() != 3 && slotInfoDto.getType() != 0 && slotInfoDto.getShieldContent() != null && slotInfoDto.getShieldContent().contains(".")).forEach(slotInfoDto -> {
            newTagNums.addAll(Splitter.on(",").splitToList(slotInfoDto.getShieldContent()));
        });
        NewTagEntity newTagEntity = new NewTagEntity();
        newTagEntity.setTagNums(newTagNums);
        // The query runs even when no tag numbers were gathered.
        List<NewTagDO> newTagDOList = newTagDAO.selectNewTagList(newTagEntity);
        // A duplicate tag number throws IllegalStateException, and a null tag name makes toMap
        // throw NullPointerException.
        return newTagDOList.stream().collect(Collectors.toMap(NewTagDO::getTagNum, NewTagDO::getTagName));
    }

    private Map<String, String> getOldTagName(List<SlotInfoDto> slotInfoDtos) {
        List<String> oldTagNums = Lists.newArrayList();
        // The mirror of the filter above: same type rule, but only content without a dot.
        slotInfoDtos.stream().filter(slotInfoDto -> slotInfoDto.getType() != null && slotInfoDto.getType() != 3 && slotInfoDto.getType() != 0 && slotInfoDto.getShieldContent() != null && !slotInfoDto.getShieldContent().contains(".")).forEach(slotInfoDto -> {
            oldTagNums.addAll(Splitter.on(",").splitToList(slotInfoDto.getShieldContent()));
        });
        List<TagDto> tagDtos = tagDAO.selectListByNums(oldTagNums);
        // The same toMap rules apply: duplicate tag numbers or null tag names make the read fail.
        return tagDtos.stream().collect(Collectors.toMap(TagDto::getTagNum, TagDto::getTag));
    }
}
