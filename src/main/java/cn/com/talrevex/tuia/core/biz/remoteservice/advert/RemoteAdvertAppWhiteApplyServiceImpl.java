/*
 * Serves both directions of whitelist applications between adverts and apps: an advert applying to
 * run on apps, and an app applying to show adverts. Apply rows link to their counterparts through
 * relation rows, where source type 2 rows hold an app id plus its slot ids and source type 1 rows
 * hold an advert id plus orientation package ids. Query methods load a page of applies and then
 * join adverts, apps, tags, slots and yesterday's statistics in batches. Passing an audit marks
 * the apply passed, extends app targeting on orientation packages, binds slots, inserts slot
 * whitelist rows and clears caches.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AppBaseDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdOrientPkgBaseInfo;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertApplyAppAuditDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertApplyAppCouponInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertApplyAppQueryRsp;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertOrientPkgDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AppApplyAdvertAppInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AppApplyAdvertRspDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AppStrategyTypeDto;
import cn.com.talrevex.tuia.core.api.dto.advert.ApplyAppDto;
import cn.com.talrevex.tuia.core.api.dto.advert.IdNameDto;
import cn.com.talrevex.tuia.core.api.dto.advert.ReqAuditAdvertApplyAppDto;
import cn.com.talrevex.tuia.core.api.dto.advert.ReqAuditAppApplyAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.IdMappingIdsDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
import cn.com.talrevex.tuia.core.api.enums.ApplyStatusEnum;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertAppWhiteApplyService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppWhiteApplyDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AppAdvertWhiteApplyDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.WhiteApplyRelationDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageSlotDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.TbSlotFlowStrategyDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.TbSlotWhiteListDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertAppFeeDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppWhiteApplyDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AppAdvertWhiteApplyDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.WhiteApplyRelationDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.AdvertMaterialDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotFlowStrategyDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.ssp.center.api.dto.DyhAdvertPushDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteDyhAdvertPushService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.MaterialTypeEnum;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.alibaba.dubbo.common.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed both as a Spring REST controller and as the implementation of the remote whitelist-apply
 * service; the class keeps no state of its own beyond these field-injected collaborators.
 */
@RestController
public class RemoteAdvertAppWhiteApplyServiceImpl extends BaseService implements RemoteAdvertAppWhiteApplyService {

    @Autowired
    private AdvertAppWhiteApplyDAO advertAppWhiteApplyDAO;

    @Autowired
    private AdvertDAO advertDAO;

    /**
     * Relation table shared by both apply directions. Source type 1 rows hold an advert id linked
     * to an app apply and source type 2 rows hold an app id linked to an advert apply, so every
     * lookup here passes the type along with the apply ids.
     */
    @Autowired
    private WhiteApplyRelationDAO whiteApplyRelationDAO;

    @Autowired
    private AppService appService;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private AppDAO appDAO;

    @Autowired
    private AppAdvertWhiteApplyDAO appAdvertWhiteApplyDAO;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;

    @Autowired
    private DwAdvertAppFeeDayDAO dwAdvertAppFeeDayDAO;

    /**
     * Holds, per advert and orientation package, the list of targeted app ids; the default package
     * is stored under orientation package id 0, as getOrientPkgId translates it.
     */
    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;

    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;

    /**
     * Slot whitelist rows per advert, app, slot and strategy kind; a blank strategy type is read
     * as a plain entry and a non-blank one as a flow-strategy entry.
     */
    @Autowired
    private TbSlotWhiteListDAO tbSlotWhiteListDAO;

    @Autowired
    private TbSlotFlowStrategyDAO tbSlotFlowStrategyDAO;

    @Autowired
    private AdvertAppPackageDao advertAppPackageDao;

    @Autowired
    private AppPackageSlotDao appPackageSlotDao;

    @Autowired
    private AppPackageDao appPackageDao;

    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    @Autowired
    private NewTagDAO newTagDAO;

    @Autowired
    private AdvertTagDAO advertTagDAO;

    @Autowired
    private AdvertMaterialDAO advertMaterialDAO;

    /**
     * Receives status updates for app applies whose apply source is 2, keyed by advert and the
     * apply's first slot.
     */
    @Autowired
    private RemoteDyhAdvertPushService remoteDyhAdvertPushService;

    /**
     * Takes the same advert id and status filter that pageQueryAdvertApplyApp pages over, so
     * callers can pair the two for paging.
     */
    @Override
    public Integer countAdvertApplyApp(List<Long> advertIds, Integer applyStatus) {
        return advertAppWhiteApplyDAO.countAdvertApplyApp(advertIds, applyStatus);
    }

    /**
     * Builds one row per advert apply with its advert, creation time at second precision, status,
     * refuse reason and the requested apps with their names, source, first trade tag and requested
     * slot names.
     */
    @Override
    public List<AdvertApplyAppQueryRsp> pageQueryAdvertApplyApp(List<Long> queryAdvertIds,
                                                                Integer applyStatus, Integer start, Integer limit) {
        // Loads one page of advert-to-app applies; every later lookup is batched over this page,
        // so the loop below makes no further database calls.
        List<AdvertAppWhiteApplyDO> applyList = advertAppWhiteApplyDAO.pageQueryAdvertApplyApp(queryAdvertIds, applyStatus, start, limit);
        if(CollectionUtils.isEmpty(applyList)) {
            return Collections.emptyList();
        }
        List<Long> advertIds = applyList.stream().map(AdvertAppWhiteApplyDO::getAdvertId).collect(Collectors.toList());
        List<Long> applyIds = applyList.stream().map(AdvertAppWhiteApplyDO::getId).collect(Collectors.toList());
        Map<Long, AdvertDO> advertMap = getAdvertMap(advertIds);
        // Type 2 relations of the page; each names an app in sourceId and the slot ids requested
        // on that app in sourceValue.
        List<WhiteApplyRelationDO> applyRelationList = whiteApplyRelationDAO.selectByApplyIdsAndType(applyIds, 2);
        List<Long> appIds = applyRelationList.stream().map(WhiteApplyRelationDO::getSourceId).collect(Collectors.toList());
        Map<Long, AppDO> appMap = appService.getAppMap(appIds);
        Map<Long, List<MediaTagDto>> appTagMap = appService.getAppIndustryTagMap(appIds);
        Map<Long, List<SlotInfoDto>> appSlotMap = appService.getAppSlotMap(appIds);
        // Groups relations by apply id so each apply picks up its own apps; an apply with three
        // requested apps maps to a list of three relations.
        Map<Long, List<WhiteApplyRelationDO>> applyAppMap = applyRelationList.stream().collect(Collectors.groupingBy(WhiteApplyRelationDO::getApplyId));
        List<AdvertApplyAppQueryRsp> result = Lists.newArrayList();
        for(AdvertAppWhiteApplyDO apply : applyList) {
            AdvertApplyAppQueryRsp rsp = new AdvertApplyAppQueryRsp();
            rsp.setApplyId(apply.getId());
            rsp.setAdvertId(apply.getAdvertId());
            AdvertDO advert = advertMap.get(apply.getAdvertId());
            // A missing advert leaves name and type unset rather than dropping the row.
            if(advert != null) {
                rsp.setAdvertName(advert.getAdvertName());
                rsp.setAdvertType(advert.getAdvertType());
            }
            rsp.setApplyDate(DateUtils.getSecondStr(apply.getGmtCreate()));
            rsp.setApplyStatus(apply.getApplyStatus());
            rsp.setRefuseReason(apply.getRefuseReason());
            List<ApplyAppDto> applyAppList = Lists.newArrayList();
            List<WhiteApplyRelationDO> relationList = applyAppMap.get(apply.getId());
            // An apply with no relation rows is left out of the result, so a page can return fewer
            // items than limit.
            if(relationList == null) {
                continue;
            }
            for(WhiteApplyRelationDO applyRelation : relationList) {
                ApplyAppDto applyApp = new ApplyAppDto();
                Long appId = applyRelation.getSourceId();
                applyApp.setAppId(appId);
                AppDO app = appMap.get(appId);
                if(app != null) {
                    applyApp.setAppName(app.getAppName());
                    applyApp.setAppSource(app.getAppSource());
                }
                List<MediaTagDto> appTag = appTagMap.get(appId);
                // Only the first industry tag's title is used; the map is expected to hold
                // non-empty lists.
                if(appTag != null) {
                    applyApp.setAppTradeTag(appTag.get(0).getTitle());
                }
                // Translates the relation's stored slot ids into slot names of that app; ids the
                // app no longer lists are dropped.
                List<String> applySlotNameList = getApplySlotName(appSlotMap, applyRelation.getSourceId(), applyRelation.getSourceValue());
                applyApp.setApplySlotList(applySlotNameList);
                applyAppList.add(applyApp);
            }
            rsp.setApplyAppList(applyAppList);
            result.add(rsp);
        }
        return result;
    }

    @Override
    public  Boolean commitAdvertApplyApp(List<IdMappingIdsDto> advertList, List<IdMappingIdsDto> appList) {
        // Both lists must be non-empty; otherwise nothing is written and false is returned.
        if(CollectionUtils.isEmpty(advertList) || CollectionUtils.isEmpty(appList)) {
            return false;
        }
        List<AdvertAppWhiteApplyDO> applyList = Lists.newArrayList();
        // One apply row per advert, starting in the applying state, with that advert's chosen
        // orientation package ids serialised into orientPkgIds by StringTool.
        for(IdMappingIdsDto applyAdvert : advertList) {
            AdvertAppWhiteApplyDO apply = new AdvertAppWhiteApplyDO();
            apply.setAdvertId(applyAdvert.getId());
            apply.setApplyStatus(ApplyStatusEnum.applying.getApplyStatus());
            apply.setOrientPkgIds(StringTool.getStringByLongList(applyAdvert.getMappingIds()));
            applyList.add(apply);
        }
        // A count of zero or less stops before any relation is written. The relations below read
        // apply.getId(), so this insert is expected to write the generated keys back into the
        // objects in applyList.
        Integer insertNum = advertAppWhiteApplyDAO.batchInsert(applyList);
        if(insertNum <= 0) {
            return false;
        }
        List<WhiteApplyRelationDO> applyRelationList = Lists.newArrayList();
        // Every advert apply is linked to every app: two adverts and three apps give two apply
        // rows and six type 2 relations, each carrying that app's requested slot ids in
        // sourceValue.
        for(AdvertAppWhiteApplyDO apply : applyList) {
            for(IdMappingIdsDto applyApp : appList) {
                WhiteApplyRelationDO applyRelation = new WhiteApplyRelationDO();
                applyRelation.setApplyId(apply.getId());
                applyRelation.setSourceType(2);
                applyRelation.setSourceId(applyApp.getId());
                applyRelation.setSourceValue(StringTool.getStringByLongList(applyApp.getMappingIds()));
                applyRelationList.add(applyRelation);
            }
        }
        // The relation insert's count is not checked; true reports only that the apply rows went
        // in.
        whiteApplyRelationDAO.batchInsert(applyRelationList);
        return true;
    }

    @Override
    public  Boolean commitAppApplyAdvert(List<Long> advertIds, List<AppApplyAdvertAppInfoDto> appList) {
        if(CollectionUtils.isEmpty(advertIds) || CollectionUtils.isEmpty(appList)) {
            return false;
        }
        List<AppAdvertWhiteApplyDO> applyList = Lists.newArrayList();
        // Roles are reversed here: one apply row per app, holding its requested slot ids and
        // strategy types, and each is linked to every advert through type 1 relations.
        for(AppApplyAdvertAppInfoDto applyApp : appList) {
            AppAdvertWhiteApplyDO apply = new AppAdvertWhiteApplyDO();
            apply.setAppId(applyApp.getAppId());
            apply.setApplyStatus(ApplyStatusEnum.applying.getApplyStatus());
            apply.setSlotIds(StringTool.getStringByLongList(applyApp.getSlotIds()));
            apply.setStrategyTypes(applyApp.getStrategyTypes());
            applyList.add(apply);
        }
        // As in commitAdvertApplyApp, apply ids must be filled in by this insert before the
        // relations reference them.
        Integer insertNum = appAdvertWhiteApplyDAO.batchInsert(applyList);
        if(insertNum <= 0) {
            return false;
        }
        List<WhiteApplyRelationDO> applyRelationList = Lists.newArrayList();
        for(AppAdvertWhiteApplyDO apply : applyList) {
            for(Long advertId : advertIds) {
                WhiteApplyRelationDO applyRelation = new WhiteApplyRelationDO();
                applyRelation.setApplyId(apply.getId());
                // Type 1 relations carry only the advert id at this point; their sourceValue is
                // filled with orientation package ids at audit time by updateApplyOrientPkgIds.
                applyRelation.setSourceType(1);
                applyRelation.setSourceId(advertId);
                applyRelationList.add(applyRelation);
            }
        }
        whiteApplyRelationDAO.batchInsert(applyRelationList);
        return true;
    }

    @Override
    public  List<AppBaseDto> queryAdvertApplyAppAppInfoByApplyId(Long applyId) {
        // Type 2 relations of an advert apply hold app ids, so these are the apps the advert asked
        // for; a null or unknown apply id gives an empty list.
        List<Long> appIds = getSourceIdsByApplyId(applyId, 2);
        if(CollectionUtils.isEmpty(appIds)) {
            return Collections.emptyList();
        }
        List<AppDO> appList = appDAO.selectListByAppIds(appIds);
        if(CollectionUtils.isEmpty(appList)) {
            return Collections.emptyList();
        }
        List<AppBaseDto> result = Lists.newArrayList();
        for(AppDO app : appList) {
            AppBaseDto appBaseInfo = new AppBaseDto();
            appBaseInfo.setAppId(app.getAppId());
            appBaseInfo.setAppName(app.getAppName());
            result.add(appBaseInfo);
        }
        return result;
    }

    /**
     * Shared lookup of one apply's counterpart ids: type 1 returns advert ids, type 2 app ids. A
     * null applyId returns early without calling the DAO.
     */
    private List<Long> getSourceIdsByApplyId(Long applyId, Integer type) {
        if(applyId == null) {
            return Collections.emptyList();
        }
        List<WhiteApplyRelationDO> applyRelationList = whiteApplyRelationDAO.selectByApplyIdsAndType(Lists.newArrayList(applyId), type);
        if(CollectionUtils.isEmpty(applyRelationList)) {
            return Collections.emptyList();
        }
        return applyRelationList.stream().map(WhiteApplyRelationDO::getSourceId).collect(Collectors.toList());
    }
    
    @Override
    public List<AdBaseInfoDto> queryAppApplyAdvertAdInfoByApplyId(Long applyId) {
        // Type 1 relations of an app apply hold the advert ids the app asked for.
        List<Long> advertIds = getSourceIdsByApplyId(applyId, 1);
        if(CollectionUtils.isEmpty(advertIds)) {
            return Collections.emptyList();
        }
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        if(CollectionUtils.isEmpty(advertList)) {
            return Collections.emptyList();
        }
        // Packages for all adverts are fetched in one call and grouped by advert id so the loop
        // needs no further queries.
        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByAdvertIdList(advertIds);
        Map<Long, List<AdvertOrientationPackageDto>> orientPkgMap = orientPkgList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        List<AdBaseInfoDto> result = Lists.newArrayList();
        for(AdvertDO advert : advertList) {
            AdBaseInfoDto advertBaseInfo = new AdBaseInfoDto();
            advertBaseInfo.setAdvertId(advert.getId());
            advertBaseInfo.setAdvertName(advert.getAdvertName());
            List<AdvertOrientationPackageDto> advertOrientPkgList = orientPkgMap.get(advert.getId());
            // An advert with no orientation package is left out of the result.
            if(advertOrientPkgList == null) {
                continue;
            }
            List<AdOrientPkgBaseInfo> orientPkgBaseInfoList = Lists.newArrayList();
            for(AdvertOrientationPackageDto orientPkg : advertOrientPkgList) {
                AdOrientPkgBaseInfo orientPkgBaseInfo = new AdOrientPkgBaseInfo();
                orientPkgBaseInfo.setOrientPkgId(orientPkg.getId());
                orientPkgBaseInfo.setOrientPkgName(orientPkg.getPackageName());
                orientPkgBaseInfo.setPackageType(orientPkg.getPackageType());
                orientPkgBaseInfo.setDefaultStatus(orientPkg.getIsDefault());
                // CPC packages report fee and every other charge type reports cpaFee. chargeType
                // must be non-null because intValue() is called on it.
                orientPkgBaseInfo.setFee(orientPkg.getChargeType().intValue() == ChargeTypeEnum.TYPE_CPC.getCode() ? orientPkg.getFee() : orientPkg.getCpaFee());
                orientPkgBaseInfoList.add(orientPkgBaseInfo);
            }
            advertBaseInfo.setOrientPkgList(orientPkgBaseInfoList);
            result.add(advertBaseInfo);
        }
        return result;
    }

    @Override
    public AdvertApplyAppAuditDto queryAuditApplyList(Long applyId) {
        // The requested apply comes first, followed by the other applies still in the applying
        // state, so the selected item heads the pending queue.
        List<AdvertAppWhiteApplyDO> preApplyList = getPreAuditApplyList(applyId);
        if (CollectionUtils.isEmpty(preApplyList)) {
            // An unknown apply id yields a zero count and an empty list rather than null.
            return new AdvertApplyAppAuditDto(0, Collections.emptyList());
        }
        //尊享券基本信息map
        List<Long> advertIds = preApplyList.stream().map(AdvertAppWhiteApplyDO::getAdvertId).collect(Collectors.toList());
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        // Keyed by advert id; toMap requires each advert id to appear only once in advertList,
        // even when several applies share an advert.
        Map<Long, AdvertDO> advertMap = advertList.stream().collect(Collectors.toMap(BaseDO::getId, advert -> advert));
        //过滤尊享券
        List<Long> talrevexIds = advertList.stream().filter(x -> x.getAdvertType() == 1 || x.getAdvertType() == 3).map(AdvertDO::getTalrevexId).collect(Collectors.toList());
        Map<Long, AdvertCouponGoodsDto> advertCouponMap = getAdvertCouponMap(talrevexIds);
        //默认素材
        List<AdvertMaterialDO> advertMaterialList = advertMaterialDAO.selectDefaultByAdvertIds(advertIds);
        Map<Long,List<AdvertMaterialDO>> advertMaterialMap = advertMaterialList.stream().collect(Collectors.groupingBy(AdvertMaterialDO::getAdvertId));
        //标的标签
        List<ResourceTagsDO> allLandTagNumList = resourceTagsDAO.selectResourceTagsDOByIds(advertIds, ResourceTagsTypeEnum.AD.getCode());
        Map<Long,List<ResourceTagsDO>> landTagNumMap = allLandTagNumList.stream().collect(Collectors.groupingBy(ResourceTagsDO::getResourceId));
        //广告标签
        List<AdvertTagDO> allAdvertTagList = advertTagDAO.listAdvertTagByAdvertIds(advertIds);
        Map<Long,List<AdvertTagDO>> advertTagMap = allAdvertTagList.stream().collect(Collectors.groupingBy(AdvertTagDO::getAdvertId));
        //所有标签
        List<NewTagDO> tagList = getAllTagList(allLandTagNumList, allAdvertTagList);
        //标签map
        Map<String,NewTagDO> tagMap = tagList.stream().collect(Collectors.toMap(NewTagDO::getTagNum, tag -> tag));
        //二级行业标签
        Map<String,NewTagDO> secondTagMap = getSecondTagMap(tagList);
        // Counts only applies still applying; the selected apply counts too when pending, so three
        // pending applies including the selected one give 3.
        Integer preAuditNum = 0;
        List<AdvertApplyAppCouponInfoDto> preAuditCouponList = Lists.newArrayList();
        for(AdvertAppWhiteApplyDO preApply : preApplyList) {
            AdvertApplyAppCouponInfoDto couponInfo = new AdvertApplyAppCouponInfoDto();
            couponInfo.setApplyId(preApply.getId());
            couponInfo.setApplyStatus(preApply.getApplyStatus());
            // applyStatus must be non-null, since equals is called on it.
            if(preApply.getApplyStatus().equals(ApplyStatusEnum.applying.getApplyStatus())) {
                preAuditNum++;
            }
            String landTag = getLandPageTag(landTagNumMap, tagMap, preApply);
            couponInfo.setLandPageTag(landTag);
            String advertTagStr = getAvertTag(advertTagMap, secondTagMap, preApply);
            couponInfo.setAdvertTag(advertTagStr);
            AdvertDO advert = advertMap.get(preApply.getAdvertId());
            if(advert != null) {
                couponInfo.setAdvertName(advert.getAdvertName());
                // Coupon and material fields are filled only when the advert exists; the tag
                // strings above are computed from the advert id regardless.
                setAdvertCouponMaterial(advertCouponMap, advertMaterialMap, preApply, couponInfo, advert);
            }
            preAuditCouponList.add(couponInfo);
        }
        return new AdvertApplyAppAuditDto(preAuditNum, preAuditCouponList);
    }

    /**
     * Fills either coupon fields or default image fields. For advert types 1 and 3, coupon text
     * and promotion link come from the goods center entry matched by talrevexId, and the banner
     * comes from the first default material. Other adverts get large and small image URLs and
     * descriptions from the default materials of those material types; a type with no material
     * leaves its fields unset.
     */
    private void setAdvertCouponMaterial(Map<Long, AdvertCouponGoodsDto> advertCouponMap,
                                         Map<Long, List<AdvertMaterialDO>> advertMaterialMap, AdvertAppWhiteApplyDO preApply,
                                         AdvertApplyAppCouponInfoDto couponInfo, AdvertDO advert) {
        if(advert.getAdvertType() == 1 || advert.getAdvertType() == 3) {
            AdvertCouponGoodsDto advertCoupon = advertCouponMap.get(advert.getTalrevexId());
            if(advertCoupon != null) {
                couponInfo.setButtonText(advertCoupon.getButtonText());
                couponInfo.setCouponName(advertCoupon.getCouponName());
                couponInfo.setCouponRemark(advertCoupon.getCouponRemark());
                couponInfo.setPromoteURL(advertCoupon.getPromoteURL());
            }
            // Only the first default material's banner is used, in the order the DAO returned
            // them.
            List<AdvertMaterialDO> materialList = advertMaterialMap.get(preApply.getAdvertId());
            if(materialList != null) {
                couponInfo.setBannerPng(materialList.get(0).getBannerPng());
            }
            return;
        }
        List<AdvertMaterialDO> materialList = advertMaterialMap.get(preApply.getAdvertId());
        if(materialList == null) {
            return;
        }
        // toMap throws if two default materials share a material type, so at most one default
        // material per type is expected for an advert.
        Map<Integer, AdvertMaterialDO> materialTypeMap = materialList.stream().collect(Collectors.toMap(AdvertMaterialDO::getMaterialType, Function.identity()));
        AdvertMaterialDO defaultLargeMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_LARGE.getType());
        AdvertMaterialDO defaultSmallMaterial = materialTypeMap.get(MaterialTypeEnum.SHOW_SMALL.getType());
        if(defaultLargeMaterial != null) {
            couponInfo.setDefaultLargeImageDesc(defaultLargeMaterial.getDescription());
            couponInfo.setDefaultLargeImageUrl(defaultLargeMaterial.getBannerPng());
        }
        if(defaultSmallMaterial != null) {
            couponInfo.setDefaultSmallImageDesc(defaultSmallMaterial.getDescription());
            couponInfo.setDefaultSmallImageUrl(defaultSmallMaterial.getBannerPng());
        }
    }

    /**
     * A failed or empty goods center call is logged and gives an empty map, so the coupon fields
     * stay unset and the audit list is still returned. The map is keyed by acgId, which the
     * callers look up by the advert's talrevexId.
     */
    private Map<Long, AdvertCouponGoodsDto> getAdvertCouponMap(List<Long> talrevexIds) {
        if(CollectionUtils.isEmpty(talrevexIds)) {
            return Collections.emptyMap();
        }
        // One remote call covers all talrevexIds of the audit queue.
        DubboResult<List<AdvertCouponGoodsDto>> couponResult = remoteAdvertCouponGoodsBackendService.findByAcgIds(talrevexIds);
        if(couponResult == null || !couponResult.isSuccess() || couponResult.getResult() == null) {
            logger.error("调用商品中心查询商品信息异常,talrevexIds={}",JSON.toJSONString(talrevexIds));
            return Collections.emptyMap();
        }
        return couponResult.getResult().stream().collect(Collectors.toMap(AdvertCouponGoodsDto::getAcgId, coupon -> coupon));
    }

    /**
     * Builds the audit queue: the apply found by primary key, then each apply returned by the
     * applying-status query called with null advert ids, start and limit, skipping the selected id
     * so it appears once. Example: selected id 7 and applying ids 5, 7, 9 give the order 7, 5, 9.
     * A missing primary key returns an empty list.
     */
    private List<AdvertAppWhiteApplyDO> getPreAuditApplyList(Long applyId) {
        AdvertAppWhiteApplyDO advertAppWhiteApply = advertAppWhiteApplyDAO.selectByPrimaryKey(applyId);
        if(advertAppWhiteApply == null) {
            logger.error("通过申请ID查询广告申请媒体信息为空,applyId={}",applyId);
            return Collections.emptyList();
        }
        List<AdvertAppWhiteApplyDO> preApplyList = Lists.newArrayList();
        preApplyList.add(advertAppWhiteApply);
        List<AdvertAppWhiteApplyDO> applyList = advertAppWhiteApplyDAO.pageQueryAdvertApplyApp(null, ApplyStatusEnum.applying.getApplyStatus(), null, null);
        if(CollectionUtils.isNotEmpty(applyList)) {
            for(AdvertAppWhiteApplyDO apply : applyList) {
                // equals compares the boxed Long values; == would compare references, which differ
                // for most ids above 127.
                if(apply.getId().equals(applyId)) {
                    continue;
                }
                preApplyList.add(apply);
            }
        }
        return preApplyList;
    }

    /**
     * Builds the industry tag text for one apply's advert from the matchTagNums strings of its
     * advert tags; an advert with no tag rows gives an empty string, and rows with empty
     * matchTagNums are skipped.
     */
    private String getAvertTag(Map<Long,List<AdvertTagDO>> advertTagMap,
                               Map<String,NewTagDO> secondTagMap, AdvertAppWhiteApplyDO preApply) {
        StringBuilder advertTagStr = new StringBuilder();
        List<AdvertTagDO> advertTags = advertTagMap.get(preApply.getAdvertId());
        if(advertTags == null) {
            return "";
        }
        for(AdvertTagDO advertTag : advertTags) {
            String advertMatchTagNums = advertTag.getMatchTagNums();
            if(StringUtils.isEmpty(advertMatchTagNums)) {
                continue;
            }
            buildAdvertIndustryTag(secondTagMap, advertTagStr, advertMatchTagNums);
        }
        return advertTagStr.toString();
    }

    /**
     * For each matched tag number of at least 10 characters, appends the name of its 5-character
     * prefix and a hyphen, then the name of its 10-character prefix. Example: tag number
     * abcdefghijkl looks up abcde and abcdefghij and appends First-Second. Several tags are
     * appended back to back without a separator, and shorter tag numbers add nothing.
     */
    private void buildAdvertIndustryTag(Map<String, NewTagDO> secondTagMap, StringBuilder advertTagStr,
                                        String advertMatchTagNums) {
        List<String> advertMatchTagNumList = StringTool.getStringListByStr(advertMatchTagNums);
        for(String matchTag : advertMatchTagNumList) {
            if(matchTag.length() >= 10) {
                NewTagDO firstTag = secondTagMap.get(matchTag.substring(0,5));
                if(firstTag != null) {
                    advertTagStr.append(firstTag.getTagName()).append("-");
                }
                NewTagDO secondTag = secondTagMap.get(matchTag.substring(0,10));
                if(secondTag != null) {
                    advertTagStr.append(secondTag.getTagName());
                }
            }
        }
    }

    /**
     * Collects the first 5 and first 10 characters of every tag number, duplicates included, and
     * resolves them in one query; a 10-character tag number yields itself as its second prefix.
     * The result is keyed by each returned tag's number, and getTagNum must be non-null for every
     * tag.
     */
    private Map<String, NewTagDO> getSecondTagMap(List<NewTagDO> tagList) {
        List<String> secondTagNumList = Lists.newArrayList();
        for(NewTagDO tag : tagList) {
            if(tag.getTagNum().length() >= 5) {
                secondTagNumList.add(tag.getTagNum().substring(0,5));
            }
            if(tag.getTagNum().length() >= 10) {
                secondTagNumList.add(tag.getTagNum().substring(0,10));
            }
        }
        NewTagEntity entity = new NewTagEntity();
        entity.setTagNums(secondTagNumList);
        List<NewTagDO> secondTagList = newTagDAO.selectNewTagList(entity);
        return secondTagList.stream().collect(Collectors.toMap(NewTagDO::getTagNum, tag -> tag));
    }

    /**
     * Gathers tag numbers from landing-page resource tags and advert tags and resolves them in one
     * query. The query runs only when landing-page tags exist; with none, an empty list is
     * returned even if advert tags carry tag numbers.
     */
    private List<NewTagDO> getAllTagList(List<ResourceTagsDO> allLandTagNumList, List<AdvertTagDO> allAdvertTagList) {
        List<NewTagDO> tagList = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(allLandTagNumList)) {
            List<String> tagNumList = Lists.newArrayList();
            List<String> allLandTagNums = Lists.newArrayList();
            allLandTagNumList.forEach(tag ->{
                if(StringUtils.isNotEmpty(tag.getTagNums())) {
                    allLandTagNums.addAll(StringTool.getStringListByStr(tag.getTagNums()));
                }
            });
            List<String> allAdvertTagNums = Lists.newArrayList();
            allAdvertTagList.forEach(tag -> {
                if(StringUtils.isNotEmpty(tag.getMatchTagNums())) {
                    allAdvertTagNums.addAll(StringTool.getStringListByStr(tag.getMatchTagNums()));
                }
            });
            tagNumList.addAll(allLandTagNums);
            tagNumList.addAll(allAdvertTagNums);
            NewTagEntity entity = new NewTagEntity();
            entity.setTagNums(tagNumList);
            tagList = newTagDAO.selectNewTagList(entity);
        }
        return tagList;
    }

    /**
     * Joins the names of the advert's landing-page tags, each followed by one space, so tags A and
     * B give "A B " with a trailing space. Tag numbers with no loaded tag are skipped, and an
     * advert without resource tags gives an empty string.
     */
    private String getLandPageTag(Map<Long, List<ResourceTagsDO>> landTagNumMap,
                                  Map<String, NewTagDO> tagMap, AdvertAppWhiteApplyDO preApply) {
        StringBuilder landTag = new StringBuilder();
        List<ResourceTagsDO> landTagNumList = landTagNumMap.get(preApply.getAdvertId());
        if(landTagNumList != null) {
            for(ResourceTagsDO resourceTags : landTagNumList) {
                List<String> tagNums = StringTool.getStringListByStr(resourceTags.getTagNums());
                if(CollectionUtils.isEmpty(tagNums)) {
                    continue;
                }
                for(String tagNum : tagNums) {
                    NewTagDO tag = tagMap.get(tagNum);
                    if(tag == null) {
                        continue;
                    }
                    landTag.append(tag.getTagName()).append(" ");
                }
            }
        }
        return landTag.toString();
    }

    /**
     * Pages app-to-advert applies like pageQueryAdvertApplyApp does for advert-to-app ones, also
     * passing permissionAdvertIds to the DAO, and adds per-app data: the trade tag chosen by app
     * source, yesterday's launch count and conversion rate, and the orientation packages named in
     * each relation.
     */
    @Override
    public List<AppApplyAdvertRspDto> pageQueryAppApplyAdvert(List<Long> appReqIds, List<Long> permissionAdvertIds,
                                                              Integer applyStatus, Integer start, Integer limit) {
        List<AppAdvertWhiteApplyDO> applyList = appAdvertWhiteApplyDAO.pageQueryAdvertApplyApp(appReqIds, permissionAdvertIds,
                applyStatus, start, limit);
        if(CollectionUtils.isEmpty(applyList)) {
            return Collections.emptyList();
        }
        List<Long> appIds = applyList.stream().map(AppAdvertWhiteApplyDO::getAppId).collect(Collectors.toList());
        Map<Long, AppDO> appMap = appService.getAppMap(appIds);
        List<Long> applyIds = applyList.stream().map(AppAdvertWhiteApplyDO::getId).collect(Collectors.toList());
        // Type 1 relations hold the requested advert ids and, once audited, their orientation
        // package ids in sourceValue.
        List<WhiteApplyRelationDO> applyRelationList = whiteApplyRelationDAO.selectByApplyIdsAndType(applyIds, 1);
        List<Long> advertIds = applyRelationList.stream().map(WhiteApplyRelationDO::getSourceId).collect(Collectors.toList());
        Map<Long, AdvertDO> advertMap = getAdvertMap(advertIds);
        Map<Long, List<MediaTagDto>> appTagMap = appService.getAppIndustryTagMap(appIds);
        Map<Long, String> talrevexAppIndustryTagNameMap = appService.getTalrevexAppIndustryTagNameMap(appIds);
        Map<Long, List<SlotInfoDto>> appSlotMap = appService.getAppSlotMap(appIds);
        // Statistics for yesterday only; an app with no row for that day gets no launch count or
        // rate.
        Map<Long, GetAppDataRsp> appDataMap = getAppDataMap(appIds);
        Map<Long, List<WhiteApplyRelationDO>> applyAppMap = applyRelationList.stream()
        		.collect(Collectors.groupingBy(WhiteApplyRelationDO::getApplyId));
        // Orientation packages named by any relation on the page are loaded in one query.
        Map<Long, AdvertOrientationPackageDto> pkgMap = queryApplyOrientPkgMap(applyRelationList);
        List<AppApplyAdvertRspDto> result = Lists.newArrayList();
        for(AppAdvertWhiteApplyDO apply : applyList) {
            AppApplyAdvertRspDto rsp = new AppApplyAdvertRspDto();
            rsp.setApplyId(apply.getId());
            rsp.setAppId(apply.getAppId());
            rsp.setApplyDate(DateUtils.getSecondStr(apply.getGmtCreate()));
            rsp.setApplyStatus(apply.getApplyStatus());
            rsp.setRefuseReason(apply.getRefuseReason());
            AppDO app = appMap.get(apply.getAppId());
            setAppInfo(appTagMap, talrevexAppIndustryTagNameMap, rsp, app);
            // In this direction the apply row itself holds the slot ids, unlike advert applies
            // where they sit on the relations.
            List<String> applySlotNameList = getApplySlotName(appSlotMap, apply.getAppId(), apply.getSlotIds());
            rsp.setSlotIds(apply.getSlotIds());
            rsp.setApplySlotList(applySlotNameList);
            GetAppDataRsp appData = appDataMap.get(apply.getAppId());
            if(appData != null) {
                rsp.setYesterLaunchCount(appData.getLaunchCount());
                // The rate comes from DataTool.calculateRate over effectPv and jsEffectClickCount
                // and is sent in its string form.
                rsp.setYesterAppCvr(DataTool.calculateRate(appData.getEffectPv(), appData.getJsEffectClickCount()).toString());
            }
            List<IdNameDto> applyAdvertList = Lists.newArrayList();
            List<WhiteApplyRelationDO> relationList = applyAppMap.get(apply.getId());
            // As in the other page query, an apply with no relations is left out of the result.
            if(relationList == null) {
                continue;
            }
            List<String> orientationPackageList = Lists.newArrayList();
            for(WhiteApplyRelationDO applyRelation : relationList) {
                IdNameDto applyAdvert = new IdNameDto();
                Long advertId = applyRelation.getSourceId();
                applyAdvert.setId(advertId);
                applyAdvert.setOrientPkgIds(applyRelation.getSourceValue());
                addApplyOrientPkgList(pkgMap, orientationPackageList, applyRelation);
                // Both values are set once per relation on the same response, so with several
                // adverts the last relation's values remain.
                rsp.setNearlyWeekCvr(applyRelation.getNearlyWeekCvr());
                rsp.setForecastCvr(applyRelation.getForecastCvr());
                AdvertDO advert = advertMap.get(advertId);
                if(advert != null) {
                    applyAdvert.setName(advert.getAdvertName());
                }
                applyAdvertList.add(applyAdvert);
            }
            rsp.setOrientationPackageList(orientationPackageList);
            rsp.setApplyAdvertList(applyAdvertList);
            result.add(rsp);
        }
        return result;
    }

    private Map<Long, AdvertOrientationPackageDto> queryApplyOrientPkgMap(List<WhiteApplyRelationDO> applyRelationList) {
        // Only relations with a non-empty sourceValue contribute; their package id strings are
        // parsed and merged into one id list.
        List<String> orientPkgIdStr = applyRelationList.stream().filter(x->
                StringUtils.isNotEmpty(x.getSourceValue())).map(WhiteApplyRelationDO::getSourceValue).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(orientPkgIdStr)) {
            return Collections.emptyMap();
        }
        List<Long> orientPkgIds = Lists.newArrayList();
        for(String pkgIdStr : orientPkgIdStr) {
            orientPkgIds.addAll(StringTool.getLongListByStr(pkgIdStr));
        }
        List<AdvertOrientationPackageDto> pkgList = advertOrientationPackageDAO.selectByIds(orientPkgIds);
        if(CollectionUtils.isEmpty(pkgList)) {
            return Collections.emptyMap();
        }
        // Keyed by package id; toMap needs each package id to appear once in pkgList.
        return pkgList.stream().collect(Collectors.toMap(BaseDto::getId, Function.identity()));
    }

    /**
     * Adds one entry per package id of the relation in the form id(name), so package 12 named
     * Summer gives 12(Summer); ids whose package was not loaded are skipped.
     */
    private void addApplyOrientPkgList(Map<Long, AdvertOrientationPackageDto> pkgMap,
                                       List<String> orientationPackageList, WhiteApplyRelationDO applyRelation) {
        if(StringUtils.isEmpty(applyRelation.getSourceValue())) {
            return;
        }
        List<Long> pkgIds = StringTool.getLongListByStr(applyRelation.getSourceValue());
        for(Long pkgId : pkgIds) {
            AdvertOrientationPackageDto orient = pkgMap.get(pkgId);
            if(orient == null) {
                continue;
            }
            orientationPackageList.add(pkgId + "(" + orient.getPackageName() + ")");
        }
    }

    /**
     * App source 1 takes the title of the first industry tag, and app source 0 takes the name from
     * talrevexAppTagNameMap. Any other source leaves the trade tag unset.
     */
    private void setAppInfo(Map<Long, List<MediaTagDto>> appTagMap,
                            Map<Long, String> talrevexAppTagNameMap, AppApplyAdvertRspDto rsp, AppDO app) {
        if (app != null) {
            rsp.setAppName(app.getAppName());
            rsp.setAppSource(app.getAppSource());
            if(app.getAppSource() == 1) {
                List<MediaTagDto> appTag = appTagMap.get(app.getAppId());
                if(appTag != null) {
                    rsp.setAppTradeTag(appTag.get(0).getTitle());
                }
            }
            if(app.getAppSource() == 0){
                rsp.setAppTradeTag(talrevexAppTagNameMap.get(app.getAppId()));
            }
        }
    }

    /**
     * Start and end are both yesterday, so each app gets one day of data; toMap requires one row
     * per app id.
     */
    private Map<Long,GetAppDataRsp> getAppDataMap(List<Long> appIds) {
        GetAppDataReq appDataReq = new GetAppDataReq();
        appDataReq.setAppIds(appIds);
        String yesterday = DateUtils.getYesterday();
        appDataReq.setStartDate(yesterday);
        appDataReq.setEndDate(yesterday);
        List<GetAppDataRsp> appDataList = dwAdvertAppFeeDayDAO.getAppData(appDataReq);
        if(CollectionUtils.isEmpty(appDataList)) {
            return Collections.emptyMap();
        }
        return appDataList.stream().collect(Collectors.toMap(GetAppDataRsp::getAppId, appData -> appData));
    }

    @Override
    public Integer countAppApplyAdvert(List<Long> appIds, List<Long> permissionAdvertIds, Integer applyStatus) {
        return appAdvertWhiteApplyDAO.countAdvertApplyApp(appIds, permissionAdvertIds, applyStatus);
    }

    /**
     * Only the refuse status rejects; any other audit type is treated as a pass.
     */
    @Override
    public Boolean auditAdvertApplyApp(ReqAuditAdvertApplyAppDto req) {
        if(req.getAuditType().equals(ApplyStatusEnum.refuse.getApplyStatus())) {
            return refuseAdvertApplyApp(req);
        }
        return auditPassAdvertApplyApp(req);
    }

    /**
     * Same rule as auditAdvertApplyApp: only the refuse status rejects, every other audit type
     * passes.
     */
    @Override
    public Boolean auditAppApplyAdvert(ReqAuditAppApplyAdvertDto req) {
        if(req.getAuditType().equals(ApplyStatusEnum.refuse.getApplyStatus())) {
            return refuseAppApplyAdvert(req);
        }
        return auditPassAppApplyAdvert(req);
    }

    /**
     * For each orientation package of the advert apply, adds the applied apps to its app targeting
     * and records whether the package is unrestricted (true) or restricted (false). A package with
     * neither bound app packages nor a target-app row is unrestricted and untouched. Restricted
     * packages get only apps not already covered by a bound package or the row. An empty map means
     * no package had any restriction, and callers read a missing entry as true.
     */
    private Map<Long, Boolean> addAdvertApplyAppTargetApp(List<Long> applyAppIds, AdvertAppWhiteApplyDO apply, List<Long> applyOrientPkgIds) {
        List<AdvertAppPackageDO> targetPackageList = advertAppPackageDao.getByAdvertOrientationPackageIds(applyOrientPkgIds);
        List<Long> packageIds = targetPackageList.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());
        List<AppPackageDO> appPackageList = appPackageDao.selectByIds(packageIds);
        Map<Long,AppPackageDO> appPackageMap = appPackageList.stream().collect(Collectors.toMap(BaseDO::getId, appPackage -> appPackage));
        List<AdvertOrientationPackageDto> pkgList = advertOrientationPackageDAO.selectByIds(applyOrientPkgIds);
        List<Long> targetOrientPkgIds = Lists.newArrayList();
        // The default package is looked up under id 0, so target-app rows are queried with these
        // translated ids rather than applyOrientPkgIds.
        pkgList.forEach(orientPkg -> targetOrientPkgIds.add(getOrientPkgId(orientPkg)));
        List<AdvertTargetAppDO> targetAppList = advertTargetAppDAO.selectAdvertTargetAppByOrientPkgId(apply.getAdvertId(), targetOrientPkgIds);
        Map<Long,Boolean> orientPkgTargetStatusMap = Maps.newHashMap();
        if(CollectionUtils.isEmpty(targetAppList) && CollectionUtils.isEmpty(targetPackageList)) {
            return orientPkgTargetStatusMap;
        }
        // Bound app packages are grouped by real package id while target-app rows are keyed by
        // translated id; the loop looks each up with its own key.
        Map<Long,List<AdvertAppPackageDO>> pkgTargetAppPackageMap = targetPackageList.stream().collect(Collectors.groupingBy(AdvertAppPackageDO::getOrientationPackageId));
        // toMap requires one target-app row per translated package id for this advert.
        Map<Long, AdvertTargetAppDO> pkgTargetAppMap = targetAppList.stream().collect(Collectors.toMap(AdvertTargetAppDO::getOrientPkgId, target -> target));
        for(AdvertOrientationPackageDto applyPkg : pkgList) {
            List<AdvertAppPackageDO> pkgTargetAppPackageList = pkgTargetAppPackageMap.get(applyPkg.getId());
            AdvertTargetAppDO pkgTargetApp = pkgTargetAppMap.get(getOrientPkgId(applyPkg));
            if(pkgTargetAppPackageList == null && pkgTargetApp == null) {
                orientPkgTargetStatusMap.put(applyPkg.getId(), true);
                continue;
            }
            boolean status = updateAdvertAppTarget(applyAppIds, appPackageMap, applyPkg, pkgTargetAppPackageList, pkgTargetApp);
            orientPkgTargetStatusMap.put(applyPkg.getId(), status);
            // True means nothing to add. Without a target-app row, updateAdvertAppTarget has
            // already inserted one if needed, so only packages that have a row fall through to the
            // merge below.
            if(status || pkgTargetApp == null) {
                continue;
            }
            // Apps covered by a bound app package or already in the row are skipped; null means
            // every applied app is already covered.
            List<Long> addTargetAppIds = getNeedAddTargetAppIds(applyAppIds, appPackageMap, pkgTargetAppPackageList, pkgTargetApp);
            if(addTargetAppIds == null) {
                continue;
            }
            updateTargetAppIds(addTargetAppIds, pkgTargetApp);
        }
        return orientPkgTargetStatusMap;
    }

    /**
     * Handles packages with only one of the two targeting sources. With only a target-app row, an
     * empty app id list means unrestricted (true); otherwise all applied apps are appended. With
     * only bound app packages, apps outside every package get a new target-app row with isSlotAll
     * 0. Every restricted case returns false, including when both sources exist and the caller
     * does the merge.
     */
    private boolean updateAdvertAppTarget(List<Long> applyAppIds, Map<Long, AppPackageDO> appPackageMap,
                                          AdvertOrientationPackageDto applyPkg, List<AdvertAppPackageDO> pkgTargetAppPackageList,
                                          AdvertTargetAppDO pkgTargetApp) {
        if(pkgTargetAppPackageList == null) {
            if(StringUtils.isBlank(pkgTargetApp.getAppIds())) {
                return true;
            }
            updateTargetAppIds(applyAppIds, pkgTargetApp);
            return false;
        }
        if(pkgTargetApp == null) {
            List<Long> addTargetAppIds = getNeedAddTargetAppIds(applyAppIds, appPackageMap, pkgTargetAppPackageList, pkgTargetApp);
            if(addTargetAppIds == null) {
                return false;
            }
            AdvertTargetAppDO addTargetApp = new AdvertTargetAppDO();
            addTargetApp.setAdvertId(applyPkg.getAdvertId());
            addTargetApp.setOrientPkgId(getOrientPkgId(applyPkg));
            addTargetApp.setAppIds(StringTool.getStringByLongList(addTargetAppIds));
            addTargetApp.setIsSlotAll(0);
            advertTargetAppDAO.insert(addTargetApp);
            return false;
        }
        return false;
    }

    // the default orientation package is targeted under id 0
    private long getOrientPkgId(AdvertOrientationPackageDto applyPkg) {
        // isDefault must be non-null; package 15 with isDefault 1 maps to 0, with isDefault 0 it
        // stays 15.
        return applyPkg.getIsDefault() == 1 ? 0L : applyPkg.getId();
    }

    /**
     * Returns applied app ids covered neither by a bound app package nor by the target-app row,
     * keeping their order. Example: applied apps 1, 2, 3 with app 1 in a bound package and app 2
     * already targeted give [3]. Null rather than an empty list signals nothing to add.
     */
    private List<Long> getNeedAddTargetAppIds(List<Long> applyAppIds, Map<Long, AppPackageDO> appPackageMap,
                                              List<AdvertAppPackageDO> pkgTargetAppPackageList, AdvertTargetAppDO pkgTargetApp) {
        List<Long> addTargetAppIds = Lists.newArrayList();
        for(Long applyAppId : applyAppIds) {
            boolean isPackageExist = checkPackageIsExist(appPackageMap, applyAppId, pkgTargetAppPackageList);
            if(isPackageExist) {
                continue;
            }
            boolean isTargetExist = checkTargetIsExist(applyAppId, pkgTargetApp);
            if(isTargetExist) {
                continue;
            }
            addTargetAppIds.add(applyAppId);
        }
        if(CollectionUtils.isEmpty(addTargetAppIds)) {
            return null;
        }
        return addTargetAppIds;
    }

    /**
     * Parses the row's appIds and tests membership; a null row or an empty id list counts as not
     * targeted.
     */
    private boolean checkTargetIsExist(Long applyAppId, AdvertTargetAppDO pkgTargetApp) {
        if(pkgTargetApp == null) {
            return false;
        }
        List<Long> existTargetAppIds = StringTool.getLongListByStr(pkgTargetApp.getAppIds());
        if(CollectionUtils.isEmpty(existTargetAppIds)) {
            return false;
        }
        if(existTargetAppIds.contains(applyAppId)) {
            return true;
        }
        return false;
    }

    /**
     * Per-app variant of addAdvertApplyAppTargetApp for an app apply that may span several
     * adverts. Packages are grouped by advert, target-app rows for all those adverts are loaded at
     * once, and each package goes through updateAdvertTargetApp with the single applied app. The
     * returned map has the same true/false meaning, and an empty map again means no package had
     * any restriction.
     */
    private Map<Long,Boolean> appApplyAdvertAddAdvertTargetApp(Long applyAppId, List<AdvertOrientationPackageDto> applyOrientList,
                                                      List<AdvertAppPackageDO> targetPackageList) {
        List<Long> packageIds = targetPackageList.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());
        List<AppPackageDO> appPackageList = appPackageDao.selectByIds(packageIds);
        Map<Long,AppPackageDO> appPackageMap = appPackageList.stream().collect(Collectors.toMap(BaseDO::getId, appPackage -> appPackage));
        Map<Long ,List<AdvertOrientationPackageDto>> advertPkgMap = applyOrientList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        List<AdvertTargetAppDO> targetAppList = advertTargetAppDAO.listAdvertTargetAppByAdvertId(Lists.newArrayList(advertPkgMap.keySet()));
        Map<Long,Boolean> orientTargetStatusMap = Maps.newHashMap();
        if(CollectionUtils.isEmpty(targetAppList) && CollectionUtils.isEmpty(targetPackageList)) {
            return orientTargetStatusMap;
        }
        Map<Long,List<AdvertAppPackageDO>> pkgTargetAppPackageMap = targetPackageList.stream().collect(Collectors.groupingBy(AdvertAppPackageDO::getOrientationPackageId));
        Map<Long,List<AdvertTargetAppDO>> advertTargetAppMap = targetAppList.stream().collect(Collectors.groupingBy(AdvertTargetAppDO::getAdvertId));
        for(Map.Entry<Long, List<AdvertOrientationPackageDto>> e : advertPkgMap.entrySet()) {
            List<AdvertOrientationPackageDto> applyAdvertPkgList = e.getValue();
            List<AdvertTargetAppDO> pkgTargetList = advertTargetAppMap.get(e.getKey());
            Map<Long,AdvertTargetAppDO> pkgTargetMap = Maps.newHashMap();
            if(pkgTargetList != null) {
                // Keyed by translated package id within one advert; toMap requires one row per
                // package id of that advert.
                pkgTargetMap = pkgTargetList.stream().collect(Collectors.toMap(AdvertTargetAppDO::getOrientPkgId, target -> target));
            }
            for(AdvertOrientationPackageDto applyPkg : applyAdvertPkgList) {
                updateAdvertTargetApp(applyAppId, appPackageMap, orientTargetStatusMap, pkgTargetAppPackageMap, pkgTargetMap, applyPkg);
            }
        }
        return orientTargetStatusMap;
    }

    /**
     * Applies one app to one package. The package is first marked restricted and flipped to true
     * only when neither source exists or the target-app row lists no apps. An app already covered
     * by a bound package or the row is left alone; otherwise it is appended to the existing row
     * or, when only packages exist, a new row holding just this app id is inserted.
     */
    private void updateAdvertTargetApp(Long applyAppId, Map<Long, AppPackageDO> appPackageMap,
                                       Map<Long, Boolean> orientTargetStatusMap, Map<Long, List<AdvertAppPackageDO>> pkgTargetAppPackageMap,
                                       Map<Long, AdvertTargetAppDO> pkgTargetMap, AdvertOrientationPackageDto applyPkg) {
        List<AdvertAppPackageDO> pkgTargetAppPackageList = pkgTargetAppPackageMap.get(applyPkg.getId());
        AdvertTargetAppDO pkgTargetApp = pkgTargetMap.get(getOrientPkgId(applyPkg));
        if(pkgTargetAppPackageList == null && pkgTargetApp == null) {
            orientTargetStatusMap.put(applyPkg.getId(), true);
            return;
        }
        orientTargetStatusMap.put(applyPkg.getId(), false);
        List<Long> applyAppIds = Lists.newArrayList(applyAppId);
        if(pkgTargetAppPackageList == null) {
            if(StringUtils.isBlank(pkgTargetApp.getAppIds())) {
                orientTargetStatusMap.put(applyPkg.getId(), true);
                return;
            }
            updateTargetAppIds(applyAppIds, pkgTargetApp);
            return;
        }
        if(pkgTargetApp == null) {
            boolean isPackageExist = checkPackageIsExist(appPackageMap, applyAppId, pkgTargetAppPackageList);
            if(isPackageExist) {
                return;
            }
            AdvertTargetAppDO addTargetApp = new AdvertTargetAppDO();
            addTargetApp.setAdvertId(applyPkg.getAdvertId());
            addTargetApp.setOrientPkgId(getOrientPkgId(applyPkg));
            addTargetApp.setAppIds(applyAppId + "");
            addTargetApp.setIsSlotAll(0);
            advertTargetAppDAO.insert(addTargetApp);
            return;
        }
        boolean isPackageExist = checkPackageIsExist(appPackageMap, applyAppId, pkgTargetAppPackageList);
        if(isPackageExist) {
            return;
        }
        boolean isTargetExist = checkTargetIsExist(applyAppId, pkgTargetApp);
        if(isTargetExist) {
            return;
        }
        updateTargetAppIds(applyAppIds, pkgTargetApp);
    }

    /**
     * Merges the applied ids into the row's current list and writes back distinct ids in
     * first-seen order: existing [4, 5] plus [5, 6] is stored as [4, 5, 6]. Only id, appIds and
     * isSlotAll are set, and isSlotAll is reset to 0 on each merge. The parsed list must be
     * mutable for addAll.
     */
    private void updateTargetAppIds(List<Long> applyAppIds, AdvertTargetAppDO pkgTargetApp) {
        List<Long> targetAppIds = StringTool.getLongListByStr(pkgTargetApp.getAppIds());
        targetAppIds.addAll(applyAppIds);
        AdvertTargetAppDO updateTargetApp = new AdvertTargetAppDO();
        updateTargetApp.setId(pkgTargetApp.getId());
        updateTargetApp.setAppIds(StringTool.getStringByLongList(targetAppIds.stream().distinct().collect(Collectors.toList())));
        updateTargetApp.setIsSlotAll(0);
        advertTargetAppDAO.updateAppIdsById(updateTargetApp);
    }

    /**
     * Unions the app ids of every loaded bound app package and tests membership; packages missing
     * from appPackageMap or with no app ids are ignored, and an empty binding list means not
     * covered.
     */
    private boolean checkPackageIsExist(Map<Long, AppPackageDO> appPackageMap, Long applyAppId,
                                        List<AdvertAppPackageDO> pkgTargetAppPackageList) {
        if(CollectionUtils.isEmpty(pkgTargetAppPackageList)) {
            return false;
        }
        List<Long> existTargetAppIds = Lists.newArrayList();
        for(AdvertAppPackageDO targetAppPackage : pkgTargetAppPackageList) {
            AppPackageDO appPackage = appPackageMap.get(targetAppPackage.getAppPackageId());
            if(appPackage == null) {
                continue;
            }
            List<Long> packageAppIds = StringTool.getLongListByStr(appPackage.getAppIds());
            if(CollectionUtils.isEmpty(packageAppIds)) {
                continue;
            }
            existTargetAppIds.addAll(packageAppIds);
        }
        if(existTargetAppIds.contains(applyAppId)) {
            return true;
        }
        return false;
    }

    /**
     * Pass flow for an app apply. The status is set first, then the chosen orientation packages
     * are written onto the relations. App targeting runs before slot binding because slot binding
     * reads the per-package status it returns, and the package-change message is sent after both.
     * For apply source 2 the pass status is also sent to the push service for one advert of the
     * apply.
     */
    private Boolean auditPassAppApplyAdvert(ReqAuditAppApplyAdvertDto req) {
        updateAppAdvertApplyStatus(req);
        Map<Long, WhiteApplyRelationDO> applyAdvertMap = getApplyAdvertMap(req);
        List<Long> applyOrientPkgIds = updateApplyOrientPkgIds(req, applyAdvertMap);
        // Reloaded after the status update; its appId, slotIds, strategyTypes and applySource
        // drive every later step.
        AppAdvertWhiteApplyDO apply = appAdvertWhiteApplyDAO.selectByPrimaryKey(req.getApplyId());
        List<AdvertAppPackageDO> targetPackageList = advertAppPackageDao.getByAdvertOrientationPackageIds(applyOrientPkgIds);
        List<AdvertOrientationPackageDto> applyOrientList = advertOrientationPackageDAO.selectByIds(applyOrientPkgIds);
        Map<Long, Boolean> orientTargetStatusMap = appApplyAdvertAddAdvertTargetApp(apply.getAppId(), applyOrientList, targetPackageList);
        appApplyAdvertAddOrientTargetSlot(orientTargetStatusMap, apply, applyOrientList, targetPackageList);
        addAppApplyAdvertSlotWhiteList(applyAdvertMap, apply);
        sendOrientPkgTargetAppMsg(applyOrientList);
        if(apply.getApplySource().equals(2)) {
            // Uses the first key the advert map yields, so the map must hold at least one advert.
            updateSspCenterApplyStatus(apply, Lists.newArrayList(applyAdvertMap.keySet()).get(0), ApplyStatusEnum.pass.getApplyStatus());
        }
        return true;
    }

    /**
     * Keyed by advert id; toMap requires at most one type 1 relation per advert for this apply.
     */
    private Map<Long, WhiteApplyRelationDO> getApplyAdvertMap(ReqAuditAppApplyAdvertDto req) {
        List<WhiteApplyRelationDO> applyAdvertList = whiteApplyRelationDAO.selectByApplyIdsAndType(Lists.newArrayList(req.getApplyId()), 1);
        return applyAdvertList.stream().collect(Collectors.toMap(WhiteApplyRelationDO::getSourceId, applyAdvert -> applyAdvert));
    }

    /**
     * Adds slot whitelist rows for every advert of the app apply on every applied slot, one per
     * strategy type. Nothing happens when the apply has no strategy types. Existing rows are
     * grouped by advert and slot so a kind already present is not inserted again, and the app's
     * whitelist cache is cleared once at the end.
     */
    private void addAppApplyAdvertSlotWhiteList(Map<Long, WhiteApplyRelationDO> applyAdvertMap, AppAdvertWhiteApplyDO apply) {
        if(StringUtils.isBlank(apply.getStrategyTypes())) {
            return;
        }
        List<Long> applySlotIds = StringTool.getLongListByStr(apply.getSlotIds());
        List<TbSlotFlowStrategyDO> slotFlowStrategyList = tbSlotFlowStrategyDAO.selectListBySlotIds(applySlotIds);
        Map<Long, TbSlotFlowStrategyDO> slotFlowStrategyMap = slotFlowStrategyList.stream()
                .collect(Collectors.toMap(TbSlotFlowStrategyDO::getSlotId, flowStrategy -> flowStrategy));
        List<TbSlotWhiteListDO> slotWhiteList = tbSlotWhiteListDAO.selectByAdvertIds(Lists.newArrayList(applyAdvertMap.keySet()));
        Map<Long,List<TbSlotWhiteListDO>> advertWhiteMap = slotWhiteList.stream().collect(Collectors.groupingBy(TbSlotWhiteListDO::getAdvertId));
        // Highest order level per slot; a slot with none starts from 0.
        Map<Long,Long> slotMaxOrderLevelMap = tbSlotWhiteListDAO.selectSlotMaxOrderLevel(applySlotIds);
        List<Integer> appStrategyTypes = StringTool.getIntListByStr(apply.getStrategyTypes());
        for(Long advertId : applyAdvertMap.keySet()) {
            List<TbSlotWhiteListDO> advertExistSlotWhiteList = advertWhiteMap.get(advertId);
            Map<Long,List<TbSlotWhiteListDO>> advertExistSlotWhiteMap = Maps.newHashMap();
            if(advertExistSlotWhiteList != null) {
                advertExistSlotWhiteMap = advertExistSlotWhiteList.stream().collect(Collectors.groupingBy(TbSlotWhiteListDO::getSlotId));
            }
            for(Long applySlotId : applySlotIds) {
                // Each advert restarts from the slot's queried maximum, since the map is not
                // updated after inserts; two adverts on a slot with maximum 5 and one strategy
                // type both get level 6.
                Long slotMaxOrderLevel = slotMaxOrderLevelMap.get(applySlotId);
                if(slotMaxOrderLevel == null) {
                    slotMaxOrderLevel = 0L;
                }
                Long existStrategyId = null;
                // Strategy type 2 needs a flow strategy on the slot; it is fetched or created once
                // per slot and advert before the type loop.
                if(appStrategyTypes.contains(2)) {
                    existStrategyId = addAndGetStrategyId(slotFlowStrategyMap, apply.getAppId(), applySlotId);
                }
                List<TbSlotWhiteListDO> existSlotWhiteList = advertExistSlotWhiteMap.get(applySlotId);
                for(Integer strategyType : appStrategyTypes) {
                    // The level rises before each type, even when the row is then skipped: maximum
                    // 3 with types 1 and 2 gives levels 4 and 5.
                    slotMaxOrderLevel ++;
                    checkAndInsertSlotWhiteList(apply, applySlotId, slotMaxOrderLevel, advertId, existStrategyId,
                            existSlotWhiteList, strategyType);
                }
            }
        }
        // Cache clearing failures are logged and swallowed, so the inserted rows remain.
        try {
            baseCacheService.batchDelAppWhiteListCache(Lists.newArrayList(apply.getAppId()));
        } catch (Exception e) {
            logger.error("删除媒体白名单缓存异常,addAppApplyAdvertSlotWhiteList:{}", JSON.toJSONString(apply), e);
        }
    }

    /**
     * Inserts one whitelist row for the given strategy kind unless the advert already has a row of
     * that kind on the slot. Kind 2 rows carry the slot's flow strategy id and the strategy value
     * flow; any other kind is written with both left null.
     */
    private void checkAndInsertSlotWhiteList(AppAdvertWhiteApplyDO apply, Long applySlotId, Long slotMaxOrderLevel, Long advertId,
                                             Long existStrategyId, List<TbSlotWhiteListDO> existSlotWhiteList, Integer strategyType) {
        Long strategyId = null;
        String strategy = null;
        if(strategyType == 2) {
            strategyId = existStrategyId;
            strategy = "flow";
        }
        if(existSlotWhiteList == null) {
            insertSlotWhiteList(apply, advertId, applySlotId, slotMaxOrderLevel, strategyId, strategy);
            return;
        }
        boolean isExistSlotWhiteList = checkSlotWhiteIsExist(strategyType, existSlotWhiteList);
        if(!isExistSlotWhiteList) {
            insertSlotWhiteList(apply, advertId, applySlotId, slotMaxOrderLevel, strategyId, strategy);
        }
    }

    private boolean checkSlotWhiteIsExist(Integer strategyType, List<TbSlotWhiteListDO> existSlotWhiteList) {
        boolean isExistSlotWhiteList = false;
        for(TbSlotWhiteListDO existSlotWhite : existSlotWhiteList) {
            // A blank strategy type reads as kind 1 and any non-blank value as kind 2, so
            // requested kinds other than 1 and 2 never match an existing row.
            Integer existStrategyType = StringUtils.isBlank(existSlotWhite.getStrategyType()) ? 1 : 2;
            if(existStrategyType.equals(strategyType)) {
                isExistSlotWhiteList = true;
                break;
            }
        }
        return isExistSlotWhiteList;
    }

    /**
     * Writes the row, then clears the slot and app flow-strategy whitelist caches for that
     * strategy; cache errors are logged so the insert is kept.
     */
    private void insertSlotWhiteList(AppAdvertWhiteApplyDO apply, Long advertId, Long applySlotId, Long slotMaxOrderLevel,
                                     Long strategyId, String strategy) {
        TbSlotWhiteListDO addSlotWhiteList = new TbSlotWhiteListDO();
        addSlotWhiteList.setAdvertId(advertId);
        addSlotWhiteList.setAppId(apply.getAppId());
        addSlotWhiteList.setSlotId(applySlotId);
        addSlotWhiteList.setStrategyId(strategyId);
        addSlotWhiteList.setStrategyType(strategy);
        addSlotWhiteList.setOrderLevel(slotMaxOrderLevel);
        tbSlotWhiteListDAO.insertSelective(addSlotWhiteList);
        try {
            baseCacheService.delSlotFlowStrategyWhiteListCache(applySlotId, strategyId, strategy);
            baseCacheService.delAppFlowStrategyWhiteListCache(apply.getAppId(), strategyId, strategy);
        } catch (Exception e) {
            logger.error("删除流量策略白名单缓存异常,addSlotWhiteList:{}", JSON.toJSONString(addSlotWhiteList), e);
        }
    }

    /**
     * Reads the auditor's package choice per advert from the request, stores it in each type 1
     * relation's sourceValue and returns all chosen package ids together. Adverts the request does
     * not mention keep their relation unchanged and add no ids. toMap requires one request entry
     * per advert.
     */
    private List<Long> updateApplyOrientPkgIds(ReqAuditAppApplyAdvertDto req, Map<Long, WhiteApplyRelationDO> applyAdvertMap) {
        //处理申请是广告的包id
        List<AdvertOrientPkgDto> applyAdvertOrientPkgList = req.getAppStrategyTypeList();
        Map<Long, AdvertOrientPkgDto> applyAdvertOrientPkgMap = applyAdvertOrientPkgList.stream()
                .collect(Collectors.toMap(AdvertOrientPkgDto::getAdvertId, applyOrientPkg1 -> applyOrientPkg1));
        List<Long> applyOrientPkgIds = Lists.newArrayList();
        for(Map.Entry<Long, WhiteApplyRelationDO> e : applyAdvertMap.entrySet()) {
            AdvertOrientPkgDto applyOrientPkg = applyAdvertOrientPkgMap.get(e.getKey());
            if(applyOrientPkg == null) {
                continue;
            }
            applyOrientPkgIds.addAll(applyOrientPkg.getOrientPkgIds());
            WhiteApplyRelationDO updateApply = new WhiteApplyRelationDO();
            updateApply.setId(e.getValue().getId());
            updateApply.setSourceValue(StringTool.getStringByLongList(applyOrientPkg.getOrientPkgIds()));
            whiteApplyRelationDAO.updateByPrimaryKeySelective(updateApply);
        }
        return applyOrientPkgIds;
    }

    /**
     * Binds the applied slots to every restricted orientation package. Packages marked true or
     * absent from the status map are skipped. Slots already reachable through the package's bound
     * app packages, or already bound to it with bind type 1, are not added again; the rest go in
     * one batch with bind type 1, add type 1 and the apply's source.
     */
    private void appApplyAdvertAddOrientTargetSlot(Map<Long, Boolean> orientTargetStatusMap, AppAdvertWhiteApplyDO apply,
                                                   List<AdvertOrientationPackageDto> applyOrientList, List<AdvertAppPackageDO> targetPackageList) {
        List<Long> packageIds = targetPackageList.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());
        List<AppPackageSlotDO> packageSlotList = appPackageSlotDao.selectByPackageIds(packageIds);
        Map<Long,List<AppPackageSlotDO>> packageSlotMap = packageSlotList.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getPackageId));
        Map<Long,List<AdvertAppPackageDO>> pkgTargetPackageMap = targetPackageList.stream().collect(Collectors.groupingBy(AdvertAppPackageDO::getOrientationPackageId));
        List<Long> orientPkgIds = applyOrientList.stream().map(BaseDto::getId).collect(Collectors.toList());
        List<Long> applySlotIds = StringTool.getLongListByStr(apply.getSlotIds());
        List<OrientationAppSlotDO> orientTargetSlotList = orientationAppSlotDAO.selectByOrientationIdsSlotIds(orientPkgIds, applySlotIds, 1);
        Map<Long,List<OrientationAppSlotDO>> orientTargetSlotMap = orientTargetSlotList.stream().collect(Collectors.groupingBy(OrientationAppSlotDO::getOrientationPackageId));
        List<OrientationAppSlotDO> addOrientSlotList = Lists.newArrayList();
        for(AdvertOrientationPackageDto orientPkg : applyOrientList) {
            Boolean targetStatus = orientTargetStatusMap.get(orientPkg.getId());
            // A missing entry counts as unrestricted, matching the empty map returned when no
            // package has any targeting.
            if(Optional.ofNullable(targetStatus).orElse(true)) {
                continue;
            }
            List<Long> existSlotIds = getExistSlotIds(packageSlotMap, pkgTargetPackageMap, orientTargetSlotMap, orientPkg);
            for(Long applySlotId : applySlotIds) {
                if(existSlotIds.contains(applySlotId)) {
                    continue;
                }
                OrientationAppSlotDO addOrientationAppSlot = new OrientationAppSlotDO();
                addOrientationAppSlot.setAdvertId(orientPkg.getAdvertId());
                addOrientationAppSlot.setOrientationPackageId(orientPkg.getId());
                addOrientationAppSlot.setAppId(apply.getAppId());
                addOrientationAppSlot.setSlotId(applySlotId);
                addOrientationAppSlot.setBindType(1);
                addOrientationAppSlot.setAddType(1);
                addOrientationAppSlot.setAddSource(apply.getApplySource());
                addOrientSlotList.add(addOrientationAppSlot);
            }
        }
        // The batch insert is skipped when nothing is new.
        if(addOrientSlotList.size() > 0) {
            orientationAppSlotDAO.insertBatch(addOrientSlotList);
        }
    }

    /**
     * Collects, for one package, the slots of its bound app packages plus the slots already bound
     * to it; duplicates do no harm because the list is only used with contains.
     */
    private List<Long> getExistSlotIds(Map<Long, List<AppPackageSlotDO>> packageSlotMap,
                                       Map<Long, List<AdvertAppPackageDO>> pkgTargetPackageMap,
                                       Map<Long, List<OrientationAppSlotDO>> orientTargetSlotMap, AdvertOrientationPackageDto orientPkg) {
        List<AdvertAppPackageDO> orientTargetPackageList = pkgTargetPackageMap.get(orientPkg.getId());
        List<Long> existSlotIds = Lists.newArrayList();
        if(orientTargetPackageList != null) {
            for(AdvertAppPackageDO appPackage : orientTargetPackageList) {
                List<AppPackageSlotDO> existPackageSlotList = packageSlotMap.get(appPackage.getAppPackageId());
                if(existPackageSlotList == null) {
                    continue;
                }
                existSlotIds.addAll(existPackageSlotList.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList()));
            }
        }
        List<OrientationAppSlotDO> targetExistSlotList = orientTargetSlotMap.get(orientPkg.getId());
        if(targetExistSlotList != null) {
            existSlotIds.addAll(targetExistSlotList.stream().map(OrientationAppSlotDO::getSlotId).collect(Collectors.toList()));
        }
        return existSlotIds;
    }

    /**
     * Refuses an app apply; a missing apply returns false without writing. For apply source 2 the
     * push service is told first, using the advert of the first type 1 relation, which must exist.
     * The status and reason are then written, and only an update of exactly one row returns true.
     */
    private Boolean refuseAppApplyAdvert(ReqAuditAppApplyAdvertDto req) {
        AppAdvertWhiteApplyDO apply = appAdvertWhiteApplyDAO.selectByPrimaryKey(req.getApplyId());
        if(apply == null) {
            return false;
        }
        List<WhiteApplyRelationDO> whiteApplyRelationList = whiteApplyRelationDAO.
                selectByApplyIdsAndType(Lists.newArrayList(req.getApplyId()), 1);
        if(apply.getApplySource().equals(2)) {
            Long advertId = whiteApplyRelationList.get(0).getSourceId();
            updateSspCenterApplyStatus(apply, advertId, ApplyStatusEnum.refuse.getApplyStatus());
        }
        AppAdvertWhiteApplyDO updateObj = new AppAdvertWhiteApplyDO();
        updateObj.setId(req.getApplyId());
        updateObj.setApplyStatus(ApplyStatusEnum.refuse.getApplyStatus());
        updateObj.setRefuseReason(req.getRefuseReason());
        Integer updateCount = appAdvertWhiteApplyDAO.updateByPrimaryKeySelective(updateObj);
        return updateCount == 1;
    }

    /**
     * Sends the apply's first slot id, so the apply must hold at least one slot id; advert id and
     * status are passed as given.
     */
    private void updateSspCenterApplyStatus(AppAdvertWhiteApplyDO apply, Long advertId, Integer applyStatus) {
        DyhAdvertPushDto dyhAdvertPush = new DyhAdvertPushDto();
        dyhAdvertPush.setAdvertid(advertId);
        List<Long> slotIds = StringTool.getLongListByStr(apply.getSlotIds());
        dyhAdvertPush.setSlotid(slotIds.get(0));
        dyhAdvertPush.setAdvertstatus(applyStatus);
        remoteDyhAdvertPushService.updateDyhAdvertPush(dyhAdvertPush);
    }

    /**
     * Pass flow for an advert apply. The status is set, the auditor's strategy types are saved
     * onto the app relations and their in-memory copies, and the apply is reloaded for its advert
     * and orientation package ids. App targeting runs first and its per-package status decides
     * which packages get slot bindings; whitelist rows and the package-change message follow. No
     * push-service update is sent in this direction.
     */
    private Boolean auditPassAdvertApplyApp(ReqAuditAdvertApplyAppDto req) {
        updateAdvertAppApplyStatus(req);
        Map<Long, WhiteApplyRelationDO> applyAppMap = getApplyAppMap(req);
        updateApplyAppStrategyType(req, applyAppMap);
        AdvertAppWhiteApplyDO apply = advertAppWhiteApplyDAO.selectByPrimaryKey(req.getApplyId());
        List<Long> orientPkgIds = StringTool.getLongListByStr(apply.getOrientPkgIds());
        List<AdvertAppPackageDO> targetPackageList = advertAppPackageDao.getByAdvertOrientationPackageIds(orientPkgIds);
        List<AdvertOrientationPackageDto> pkgList = advertOrientationPackageDAO.selectByIds(orientPkgIds);
        Map<Long,Boolean> orientTargetStatusMap = addAdvertApplyAppTargetApp(Lists.newArrayList(applyAppMap.keySet()), apply, orientPkgIds);
        addAdvertApplyAppTargetSlot(applyAppMap, pkgList, orientTargetStatusMap, targetPackageList);
        addAdvertApplyAppSlotWhiteList(applyAppMap, apply);
        sendOrientPkgTargetAppMsg(pkgList);

        return true;
    }

    /**
     * Publishes one message carrying all package ids with the fixed arguments 1 and a caller
     * label; an empty package list sends nothing.
     */
    private void sendOrientPkgTargetAppMsg(List<AdvertOrientationPackageDto> pkgList) {
        if(CollectionUtils.isEmpty(pkgList)) {
            return;
        }
        List<Long> pkgIds = pkgList.stream().map(BaseDto::getId).collect(Collectors.toList());
        baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(pkgIds, 1, "sendOrientPkgTargetAppMsg");
    }

    /**
     * Adds slot whitelist rows for each applied app on its requested slots, one per strategy type
     * saved at audit. Apps with no slots or no strategy types are skipped. Existing rows are this
     * advert's grouped by slot only, so a row of the same kind on the slot blocks an insert
     * whichever app it belongs to. Each processed app's whitelist cache is cleared after its
     * slots.
     */
    private void addAdvertApplyAppSlotWhiteList(Map<Long, WhiteApplyRelationDO> applyAppMap, AdvertAppWhiteApplyDO apply) {
        List<Long> slotIds = getAllApplySlotIds(applyAppMap);
        List<TbSlotFlowStrategyDO> slotFlowStrategyList = tbSlotFlowStrategyDAO.selectListBySlotIds(slotIds);
        Map<Long, TbSlotFlowStrategyDO> slotFlowStrategyMap = slotFlowStrategyList.stream()
                .collect(Collectors.toMap(TbSlotFlowStrategyDO::getSlotId, flowStrategy -> flowStrategy));
        List<TbSlotWhiteListDO> slotWhiteList = tbSlotWhiteListDAO.selectSlotWhiteListByAdvertId(apply.getAdvertId());
        Map<Long,List<TbSlotWhiteListDO>> slotWhiteMap = slotWhiteList.stream().collect(Collectors.groupingBy(TbSlotWhiteListDO::getSlotId));
        Map<Long,Long> slotMaxOrderLevelMap = tbSlotWhiteListDAO.selectSlotMaxOrderLevel(slotIds);
        for(Map.Entry<Long, WhiteApplyRelationDO> e : applyAppMap.entrySet()) {
            Long appId = e.getKey();
            WhiteApplyRelationDO applyApp = e.getValue();
            //这里获取申请的媒体广位
            if(StringUtils.isBlank(applyApp.getSourceValue())) {
                continue;
            }
            List<Long> applySlotIds = StringTool.getLongListByStr(applyApp.getSourceValue());
            // Strategy types come from the relation changed in updateApplyAppStrategyType, which
            // updated the in-memory object as well as the database row.
            List<Integer> appStrategyTypes = StringTool.getIntListByStr(applyApp.getStrategyTypes());
            if(CollectionUtils.isEmpty(appStrategyTypes)) {
                continue;
            }
            for(Long applySlotId : applySlotIds) {
                Long slotMaxOrderLevel = slotMaxOrderLevelMap.get(applySlotId);
                if(slotMaxOrderLevel == null) {
                    slotMaxOrderLevel = 0L;
                }
                Long existStrategyId = null;
                // Type 2 needs the slot's flow strategy id; it is created on first use and reused
                // from the map afterwards.
                if(appStrategyTypes.contains(2)) {
                    existStrategyId = addAndGetStrategyId(slotFlowStrategyMap, appId, applySlotId);
                }
                checkAndInsertSlotWhiteList(apply, slotWhiteMap, appId, appStrategyTypes, applySlotId,
                        slotMaxOrderLevel, existStrategyId);
            }
            try {
                baseCacheService.batchDelAppWhiteListCache(Lists.newArrayList(appId));
            } catch (Exception ex) {
                logger.error("删除媒体白名单缓存异常,addAdvertApplyAppSlotWhiteList:{}", JSON.toJSONString(apply), ex);
            }
        }
    }

    /**
     * Loops the strategy types itself, raising its own copy of the level before each type; the
     * increment stays inside this call, so each slot restarts from the queried maximum.
     */
    private void checkAndInsertSlotWhiteList(AdvertAppWhiteApplyDO apply, Map<Long, List<TbSlotWhiteListDO>> slotWhiteMap,
                                             Long appId, List<Integer> appStrategyTypes, Long applySlotId,
                                             Long slotMaxOrderLevel, Long existStrategyId) {
        for(Integer strategyType : appStrategyTypes) {
            Long strategyId = null;
            String strategy = null;
            if(strategyType == 2) {
                strategyId = existStrategyId;
                strategy = "flow";
            }
            slotMaxOrderLevel ++;
            List<TbSlotWhiteListDO> existSlotWhiteList = slotWhiteMap.get(applySlotId);
            if(existSlotWhiteList == null) {
                insertSlotWhiteList(apply, appId, applySlotId, slotMaxOrderLevel, strategyId, strategy);
                continue;
            }
            boolean isExistSlotWhiteList = isExistSlotWhiteList(strategyType, existSlotWhiteList);
            if(!isExistSlotWhiteList) {
                insertSlotWhiteList(apply, appId, applySlotId, slotMaxOrderLevel, strategyId, strategy);
            }
        }
    }

    /**
     * Same kind rule as checkSlotWhiteIsExist: a blank strategy type is kind 1, a non-blank one
     * kind 2.
     */
    private boolean isExistSlotWhiteList(Integer strategyType, List<TbSlotWhiteListDO> existSlotWhiteList) {
        boolean isExistSlotWhiteList = false;
        for(TbSlotWhiteListDO existSlotWhite : existSlotWhiteList) {
            Integer existStrategyType = StringUtils.isBlank(existSlotWhite.getStrategyType()) ? 1 : 2;
            if(existStrategyType.equals(strategyType)) {
                isExistSlotWhiteList = true;
                break;
            }
        }
        return isExistSlotWhiteList;
    }

    /**
     * Besides the slot and app flow-strategy caches, this variant also clears the app's whitelist
     * cache on every insert, in addition to the per-app clear done by the caller.
     */
    private void insertSlotWhiteList(AdvertAppWhiteApplyDO apply, Long appId, Long applySlotId,
                                     Long slotMaxOrderLevel, Long strategyId, String strategy) {
        TbSlotWhiteListDO addSlotWhiteList = new TbSlotWhiteListDO();
        addSlotWhiteList.setAdvertId(apply.getAdvertId());
        addSlotWhiteList.setAppId(appId);
        addSlotWhiteList.setSlotId(applySlotId);
        addSlotWhiteList.setStrategyId(strategyId);
        addSlotWhiteList.setStrategyType(strategy);
        addSlotWhiteList.setOrderLevel(slotMaxOrderLevel);
        tbSlotWhiteListDAO.insertSelective(addSlotWhiteList);
        try {
            baseCacheService.delSlotFlowStrategyWhiteListCache(applySlotId, strategyId, strategy);
            baseCacheService.delAppFlowStrategyWhiteListCache(appId, strategyId, strategy);
            baseCacheService.batchDelAppWhiteListCache(Lists.newArrayList(appId));
        } catch (Exception e) {
            logger.error("删除流量策略白名单缓存异常,addSlotWhiteList:{}", JSON.toJSONString(addSlotWhiteList), e);
        }
    }

    /**
     * Flattens the slot ids of all app relations; blank values are skipped and duplicates kept.
     */
    private List<Long> getAllApplySlotIds(Map<Long, WhiteApplyRelationDO> applyAppMap) {
        List<Long> slotIds = Lists.newArrayList();
        applyAppMap.values().forEach(applyApp -> {
            if(StringUtils.isBlank(applyApp.getSourceValue())) {
                return;
            }
            slotIds.addAll(StringTool.getLongListByStr(applyApp.getSourceValue()));
        });
        return slotIds;
    }

    /**
     * Returns the slot's flow strategy id, creating one with switches 1 for the app and slot when
     * none exists. The new row is put into the map, so later adverts or apps on the same slot
     * reuse it instead of inserting again. The returned id relies on insertSelective writing the
     * generated key back.
     */
    private Long addAndGetStrategyId(Map<Long, TbSlotFlowStrategyDO> slotFlowStrategyMap, Long appId, Long applySlotId) {
        TbSlotFlowStrategyDO slotFlowStrategy = slotFlowStrategyMap.get(applySlotId);
        if(slotFlowStrategy != null) {
            return slotFlowStrategy.getId();
        }
        TbSlotFlowStrategyDO addSlotFlowStrategy = new TbSlotFlowStrategyDO();
        addSlotFlowStrategy.setAppId(appId);
        addSlotFlowStrategy.setSlotId(applySlotId);
        addSlotFlowStrategy.setSwitches(1);
        tbSlotFlowStrategyDAO.insertSelective(addSlotFlowStrategy);
        slotFlowStrategyMap.put(applySlotId, addSlotFlowStrategy);
        return addSlotFlowStrategy.getId();
    }

    /**
     * Advert-apply counterpart of appApplyAdvertAddOrientTargetSlot: each restricted package gets
     * every requested slot of every applied app, except slots already covered by its bound app
     * packages or existing bind type 1 rows. The skip set is per package, not per app, and no add
     * source is set.
     */
    private void addAdvertApplyAppTargetSlot(Map<Long, WhiteApplyRelationDO> applyAppMap,
                                             List<AdvertOrientationPackageDto> applyOrientList,
                                             Map<Long, Boolean> orientTargetStatusMap, List<AdvertAppPackageDO> targetPackageList) {

        List<Long> packageIds = targetPackageList.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());
        List<AppPackageSlotDO> packageSlotList = appPackageSlotDao.selectByPackageIds(packageIds);
        Map<Long,List<AppPackageSlotDO>> packageSlotMap = packageSlotList.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getPackageId));
        Map<Long,List<AdvertAppPackageDO>> pkgTargetPackageMap = targetPackageList.stream().collect(Collectors.groupingBy(AdvertAppPackageDO::getOrientationPackageId));
        List<Long> orientPkgIds = applyOrientList.stream().map(BaseDto::getId).collect(Collectors.toList());
        List<Long> applySlotIds = getAllApplySlotIds(applyAppMap);
        List<OrientationAppSlotDO> orientTargetSlotList = orientationAppSlotDAO.selectByOrientationIdsSlotIds(orientPkgIds, applySlotIds, 1);
        Map<Long,List<OrientationAppSlotDO>> orientTargetSlotMap = orientTargetSlotList.stream().collect(Collectors.groupingBy(OrientationAppSlotDO::getOrientationPackageId));
        List<OrientationAppSlotDO> addOrientSlotList = Lists.newArrayList();
        for(AdvertOrientationPackageDto orientPkg : applyOrientList) {
            Boolean targetStatus = orientTargetStatusMap.get(orientPkg.getId());
            if(Optional.ofNullable(targetStatus).orElse(true)) {
                continue;
            }
            List<Long> existSlotIds = getExistSlotIds(packageSlotMap, pkgTargetPackageMap, orientTargetSlotMap, orientPkg);
            for(Map.Entry<Long, WhiteApplyRelationDO> applyApp : applyAppMap.entrySet()) {
                List<Long> slotIds = StringTool.getLongListByStr(applyApp.getValue().getSourceValue());
                for(Long applySlotId : slotIds) {
                    if(existSlotIds.contains(applySlotId)) {
                        continue;
                    }
                    OrientationAppSlotDO addOrientationAppSlot = new OrientationAppSlotDO();
                    addOrientationAppSlot.setAdvertId(orientPkg.getAdvertId());
                    addOrientationAppSlot.setOrientationPackageId(orientPkg.getId());
                    addOrientationAppSlot.setAppId(applyApp.getKey());
                    addOrientationAppSlot.setSlotId(applySlotId);
                    addOrientationAppSlot.setBindType(1);
                    addOrientationAppSlot.setAddType(1);
                    addOrientSlotList.add(addOrientationAppSlot);
                }
            }
        }
        if(addOrientSlotList.size() > 0) {
            orientationAppSlotDAO.insertBatch(addOrientSlotList);
        }
    }

    /**
     * Keyed by app id; toMap requires at most one type 2 relation per app for this apply.
     */
    private Map<Long, WhiteApplyRelationDO> getApplyAppMap(ReqAuditAdvertApplyAppDto req) {
        List<Long> applyIds = Lists.newArrayList(req.getApplyId());
        List<WhiteApplyRelationDO> applyRelationList = whiteApplyRelationDAO.selectByApplyIdsAndType(applyIds, 2);
        return applyRelationList.stream().collect(Collectors.toMap(WhiteApplyRelationDO::getSourceId, applyApp -> applyApp));
    }

    /**
     * Saves the auditor's strategy types per app onto the matching relation, both in memory and in
     * the database, so the whitelist step sees them without reloading. Apps not in the apply are
     * ignored, and an empty list leaves the stored types as they were.
     */
    private void updateApplyAppStrategyType(ReqAuditAdvertApplyAppDto req, Map<Long, WhiteApplyRelationDO> applyAppMap) {
        //process strategy type
        List<AppStrategyTypeDto> appStrategyTypeList = req.getAppStrategyTypeList();
        if(CollectionUtils.isEmpty(appStrategyTypeList)) {
            return;
        }
        for(AppStrategyTypeDto appStrategyType : appStrategyTypeList) {
            WhiteApplyRelationDO applyApp = applyAppMap.get(appStrategyType.getAppId());
            if(applyApp == null) {
                continue;
            }
            applyApp.setStrategyTypes(appStrategyType.getStrategyTypes());
            WhiteApplyRelationDO updateApplyApp = new WhiteApplyRelationDO();
            updateApplyApp.setId(applyApp.getId());
            updateApplyApp.setStrategyTypes(appStrategyType.getStrategyTypes());
            whiteApplyRelationDAO.updateByPrimaryKeySelective(updateApplyApp);
        }
    }

    /**
     * Only id and status are set on the update object, and the result count is not checked.
     */
    private void updateAdvertAppApplyStatus(ReqAuditAdvertApplyAppDto req) {
        AdvertAppWhiteApplyDO updateObj = new AdvertAppWhiteApplyDO();
        updateObj.setId(req.getApplyId());
        updateObj.setApplyStatus(ApplyStatusEnum.pass.getApplyStatus());
        advertAppWhiteApplyDAO.updateByPrimaryKeySelective(updateObj);
    }

    private void updateAppAdvertApplyStatus(ReqAuditAppApplyAdvertDto req) {
        AppAdvertWhiteApplyDO updateObj = new AppAdvertWhiteApplyDO();
        updateObj.setId(req.getApplyId());
        updateObj.setApplyStatus(ApplyStatusEnum.pass.getApplyStatus());
        appAdvertWhiteApplyDAO.updateByPrimaryKeySelective(updateObj);
    }

    /**
     * No existence check here; an unknown id updates no row and returns false.
     */
    private Boolean refuseAdvertApplyApp(ReqAuditAdvertApplyAppDto req) {
        AdvertAppWhiteApplyDO updateObj = new AdvertAppWhiteApplyDO();
        updateObj.setId(req.getApplyId());
        updateObj.setApplyStatus(ApplyStatusEnum.refuse.getApplyStatus());
        updateObj.setRefuseReason(req.getRefuseReason());
        Integer updateCount = advertAppWhiteApplyDAO.updateByPrimaryKeySelective(updateObj);
        return updateCount == 1;
    }

    /**
     * Parses the stored slot id string and returns the names of those slots found in the app's
     * slot list, in stored order. Example: stored ids 3, 8 where the app lists only slot 3 give
     * just slot 3's name. An app absent from appSlotMap gives an empty list, and toMap needs slot
     * ids to be unique in the app's list.
     */
    private List<String> getApplySlotName(Map<Long, List<SlotInfoDto>> appSlotMap, Long appId, String applySlotIdStr) {
        List<Long> applySlotIds = StringTool.getLongListByStr(applySlotIdStr);
        List<String> applySlotNameList = Lists.newArrayList();
        List<SlotInfoDto> appSlotList = appSlotMap.get(appId);
        if(appSlotList != null) {
            Map<Long, SlotInfoDto> slotMap = appSlotList.stream()
                    .collect(Collectors.toMap(SlotInfoDto::getSlotId, slot -> slot));
            for(Long applySlotId : applySlotIds) {
                SlotInfoDto applySlot = slotMap.get(applySlotId);
                if(applySlot != null) {
                    applySlotNameList.add(applySlot.getSlotName());
                }
            }
        }
        return applySlotNameList;
    }

    /**
     * Returns a mutable empty map when no advert is found, so callers can look up ids without null
     * checks.
     */
    private Map<Long,AdvertDO> getAdvertMap(List<Long> advertIds) {
        List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
        Map<Long,AdvertDO> advertMap = Maps.newHashMap();
        if(CollectionUtils.isNotEmpty(advertList)) {
            advertMap = advertList.stream().collect(Collectors.toMap(BaseDO::getId, advert -> advert));
        }
        return advertMap;
    }
}
