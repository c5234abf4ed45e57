/*
 * Manages flow packages, each a named row holding its app ids in one string that StringTool
 * converts to and from a list of longs, and links those packages to adverts' orientation packages
 * in two ways. Targeting links live in advertAppPackageDao. Limiting links live in
 * advertLimitingAppPackageDao and are expanded into one limit row per advert, orientation key and
 * app in advertLimitingDAO, where a default orientation package (isDefault == 1) is stored under
 * key 0. Writes that change membership clear advert caches through batchDelAdvertCache, and limit
 * changes call updateAdvertLimitingMsgChannel per advert and key.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.TagDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdOrientPkgBaseInfo;
import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertAndPkgDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageAddAdvert;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageAddDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqAppPackageUpdateDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqUpdateAppFlowOrientPkg;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspAdvertSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackAddAppResultDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertValidStatusEnum;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.TagDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.impl.tag.NewTagDAOImpl;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertAppFeeDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.SlotFreeStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.tag.NewTagDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.biz.entity.NewTagEntity;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 流量包service
 *
 */
@Service
public class AppPackageServiceImpl extends BaseCacheService implements AppPackageService{

    /**
     * Holds the flow package rows; a package's app ids sit in one string column that the methods
     * parse with StringTool.getLongListByStr and write back with StringTool.getStringByLongList.
     */
    @Resource
    private AppPackageDao appPackageDao;

    /**
     * Targeting link rows, each tying an advert, one of its orientation packages and a flow
     * package; advert ids read from here decide which advert caches are cleared after a package's
     * apps change.
     */
    @Resource
    private AdvertAppPackageDao advertAppPackageDao;

    @Resource
    private AppDAO appDAO;

    @Resource
    private AdvertDAO advertDAO;

    /**
     * Resolves orientation package ids to their advert id, name, status and isDefault flag;
     * isDefault == 1 is what turns an id into key 0 wherever limit rows are read or written.
     */
    @Resource
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * Limiting link rows (advert, orientation package, flow package); unlike targeting links,
     * these drive the per-app rows kept in advertLimitingDAO.
     */
    @Autowired
    private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;

    /**
     * Per-app limit rows, queried by advert ids, orientation keys and app ids together; every row
     * created in this class starts with a daily budget of 0.
     */
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    /**
     * Used only by updateAdvertTargetBindApp and getExistTargetApp, for the target app record of a
     * single advert.
     */
    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;
    @Autowired
    private AppTagService appTagService;

    /**
     * Supplies a map from app id to a status integer; queryUnableCount and buildSlotInfos both
     * read it, and both treat an app missing from the map like status 2.
     */
    @Autowired
    private AdvertAppOfflineHourService advertAppOfflineHourService;

    /**
     * Remote call returning slot info for a list of app ids; buildSlotInfos falls back to no slots
     * when it throws.
     */
    @Autowired
    private RemoteToAdvertService remoteToAdvertService;

    @Autowired
    private SlotFreeStatisticsDayDAO slotFreeStatisticsDayDAO;
    /**
     * Resolves shield content tag numbers that contain a dot; TagDAO below resolves the numbers
     * that do not.
     */
    @Autowired
    private NewTagDAOImpl newTagDAO;
    @Autowired
    private TagDAO tagDAO;
    /**
     * Source of yesterday's per-app launch and conversion figures that buildSlotInfos attaches to
     * app summaries.
     */
    @Autowired
    private DwAdvertAppFeeDayDAO dwAdvertAppFeeDayDAO;

    /**
     * Creates a package with name, description and account but no app ids. Any existing row with
     * the same name rejects the request with E0202028 before the insert, and the result is true
     * only when the insert reports exactly one affected row.
     */
    @Override
    public Boolean add(ReqAppPackageAddDto addDto) throws TuiaCoreException {
        int count = appPackageDao.countByName(addDto.getName());
        if(count != 0){
            throw new TuiaCoreException(ErrorCode.E0202028);
        }
        AppPackageDO appPackageDO = new AppPackageDO();
        appPackageDO.setName(addDto.getName());
        appPackageDO.setDescription(addDto.getDescription());
        appPackageDO.setSsoAccountId(addDto.getSsoAccountId());
        return appPackageDao.insert(appPackageDO) == 1;
    }

    /**
     * Rewrites name, description, account and app list in one update, then clears advert caches
     * only when the set of apps actually changed.
     */
    @Override
    public Boolean update(ReqAppPackageUpdateDto updateDto) throws TuiaCoreException {
        // The stored row is read first because both the name check and the cache decision at the
        // end compare against it.
        AppPackageDO oldAppPackage = appPackageDao.selectById(updateDto.getId());
        AppPackageDO newAppPackage = new AppPackageDO();
        String newName = updateDto.getName();
        // The uniqueness check runs only when a non-empty name differs from the stored one, so
        // resubmitting the package's own name does not collide with itself.
        if (!StringUtils.isEmpty(newName) && !newName.equals(oldAppPackage.getName())) {
            int count = appPackageDao.countByName(newName);
            if (count == 1){
                throw new TuiaCoreException(ErrorCode.E0202028);
            }
        }
        List<Long> newAppIds = updateDto.getAppIds();
        // Unknown app ids are dropped and duplicates removed while keeping first-seen order: [5,
        // 3, 5, 9] with app 9 missing becomes [5, 3, 5] after retainAll and [5, 3] after the
        // LinkedHashSet. retainAll changes the request's own list.
        if (newAppIds != null && !newAppIds.isEmpty()) {
            List<Long> existsAppIdList = appDAO.selectListByAppIds(newAppIds).stream().map(AppDO::getAppId).collect(Collectors.toList());
            newAppIds.retainAll(existsAppIdList);
            newAppIds = new ArrayList<>(new LinkedHashSet<>(newAppIds));
            newAppPackage.setAppIds(StringTool.getStringByLongList(newAppIds));
        } else {
            newAppPackage.setAppIds(null);
        }
        newAppPackage.setId(updateDto.getId());
        newAppPackage.setName(newName);
        newAppPackage.setDescription(updateDto.getDescription());
        newAppPackage.setSsoAccountId(updateDto.getSsoAccountId());
        //更新数据
        appPackageDao.update(newAppPackage);

        // Old and new ids are compared as sets, so a reorder or duplicate removal such as 3,5
        // versus 5,3 clears nothing; any added or removed app clears the detail cache of every
        // advert with a targeting link to this package.
        Set<Long> oldAppSet = new HashSet<>(StringTool.getLongListByStr(oldAppPackage.getAppIds()));
        Set<Long> newAppSet = new HashSet<>(StringTool.getLongListByStr(newAppPackage.getAppIds()));
        //如果新的app集合和旧的不一样则清除关联广告的详情缓存
        if(!oldAppSet.equals(newAppSet)){
            List<Long> advertIds = advertAppPackageDao.getAdvertIdsByAppPackageId(newAppPackage.getId());
            batchDelAdvertCache(advertIds);
        }
        return true;
    }

    /**
     * Lists packages page by page. All packages are loaded with an empty query and every filter
     * below runs in memory, so the total and the paging reflect the filtered list rather than a
     * database count.
     */
    @Override
    public PageDto<RspAppPackDto> list(ReqAppPackageQueryDto queryDto) throws TuiaCoreException {
        List<AppPackageDO> appPackageDOList = appPackageDao.selectByCondition(new ReqAppPackageQueryDto());
        // A null or non-positive account id means no account filter; otherwise a package must
        // belong to exactly that account.
        if(Optional.ofNullable(queryDto.getSsoAccountId()).orElse(0L) > 0){
            appPackageDOList = appPackageDOList.stream().filter(appPackageDO -> appPackageDO.getSsoAccountId().equals(queryDto.getSsoAccountId())).collect(Collectors.toList());
        }
        if (!StringUtils.isEmpty(queryDto.getAppId())) {
            appPackageDOList = appPackageDOList.stream().filter(appPackageDO -> StringTool.getLongListByStr(appPackageDO.getAppIds()).contains(queryDto.getAppId())).collect(Collectors.toList());
        }
        if(!StringUtils.isEmpty(queryDto.getName())){
            appPackageDOList = appPackageDOList.stream().filter(appPackageDO -> appPackageDO.getName().contains(queryDto.getName())).collect(Collectors.toList());
        }
        if(!StringUtils.isEmpty(queryDto.getDescription())){
            appPackageDOList = appPackageDOList.stream().filter(appPackageDO -> appPackageDO.getDescription().contains(queryDto.getDescription())).collect(Collectors.toList());
        }
        // The app name is first resolved to matching app ids; a package survives when at least one
        // of its ids is among them, tested on a freshly parsed list so the package row itself is
        // not altered.
        if(!StringUtils.isEmpty(queryDto.getAppName())){
            List<Long> appIds = appDAO.selectAppIdsByName(queryDto.getAppName());
            appPackageDOList = appPackageDOList.stream().filter(appPackageDO -> {
                List<Long> idList = StringTool.getLongListByStr(appPackageDO.getAppIds());
                idList.retainAll(appIds);
                return !idList.isEmpty();
            }).collect(Collectors.toList());
        }

        // This filter removes no package: it narrows each package's app ids to those also in the
        // request and writes the narrowed string back onto the loaded object, so a package with no
        // matching apps stays with an empty list and appCount 0.
        if( CollectionUtils.isNotEmpty(queryDto.getAppIds())){
            List<AppPackageDO> appPackageDOS = Lists.newArrayListWithCapacity(appPackageDOList.size());
            appPackageDOList.stream().forEach(appPackageDO -> {
                List<Long> packageAppIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
                //保留定向的媒体id与产品传递过来的媒体id相同的值
                packageAppIds.retainAll(queryDto.getAppIds());
                appPackageDO.setAppIds(StringTool.getStringByLongList(packageAppIds));
                appPackageDOS.add(appPackageDO);
            });
            appPackageDOList = appPackageDOS;
        }
        // The total is taken before paging so the page holder reports the full number of matches.
        int total = appPackageDOList.size();
        if (total == 0) {
            return new PageDto<>(total, new ArrayList<>(),queryDto.getPageSize());
        }

        // currentPage is one-based: page 2 with size 10 skips (2 - 1) * 10 = 10 entries and keeps
        // the next 10; the 1L makes the product a long before skip.
        appPackageDOList =  appPackageDOList.stream().skip((queryDto.getCurrentPage() - 1L) * queryDto.getPageSize()).limit(queryDto.getPageSize()).collect(Collectors.toList());


        // Apps are loaded only for the packages on the current page, in one query, and indexed by
        // app id.
        List<Long> allAppIds = getAllAppIdList(appPackageDOList);
        List<AppDO> appDOList = new ArrayList<>();
        if (!allAppIds.isEmpty()) {
            appDOList = appDAO.selectListByAppIds(allAppIds);
        }

        //创建app索引
        Map<Long, AppDO> appDOMap = createAppDOIndex(appDOList);
        // appCount is the size of the possibly narrowed id list, and every id becomes a summary
        // even when its app no longer exists, in which case placeholder values are used.
        List<RspAppPackDto> rspAppPackDtoList = appPackageDOList.stream().map(appPackageDO -> {
            RspAppPackDto dto = new RspAppPackDto();
            dto.setId(appPackageDO.getId());
            dto.setName(appPackageDO.getName());
            dto.setDescription(appPackageDO.getDescription());
            List<Long> appIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
            dto.setAppCount(appIds.size());
            List<RspAppSimpleInfoDto> appSimpleInfoDtoList = new ArrayList<>();

            if (!appIds.isEmpty()) {
                appSimpleInfoDtoList = appIds.stream().map(appId -> generateSimpleAppInfoByAppDOMap(appId, appDOMap)).collect(Collectors.toList());
            }
            dto.setAppList(appSimpleInfoDtoList);
            return dto;
        }).collect(Collectors.toList());
        return new PageDto<>(total, rspAppPackDtoList, queryDto.getPageSize());
    }

    @Override
    public RspAppPackAddAppResultDto addApps(Long id, List<Long> appIds) throws TuiaCoreException {
        // A missing package raises E0202029 before any app is looked up or anything is written.
        AppPackageDO appPackageDO = appPackageDao.selectById(id);
        if (appPackageDO == null) {
            throw new TuiaCoreException(ErrorCode.E0202029);
        }
        List<Long> oldAppIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
        // One lookup serves the existence check, the summaries in the result and the app fields of
        // new limit rows.
        List<AppDO> appDOList =  appDAO.selectListByAppIds(appIds);
        Map<Long,AppDO> appDOMap = createAppDOIndex(appDOList);
        //不存在的appId列表
        List<Long> notExistsAppIdList = new ArrayList<>(appIds);
        List<Long> existsAppIdList = appDOList.stream().map(AppDO::getAppId).collect(Collectors.toList());
        notExistsAppIdList.removeAll(existsAppIdList);
        //已存在的媒体列表
        List<Long> alreadyExistsAppIdList = new ArrayList<>(oldAppIds);
        alreadyExistsAppIdList.retainAll(appIds);
        // Summaries come from the same index, so an id already in the package whose app record is
        // gone appears with placeholder values.
        List<RspAppSimpleInfoDto> alreadyExistsAppList =  alreadyExistsAppIdList.stream().map(appId -> generateSimpleAppInfoByAppDOMap(appId,appDOMap)).collect(Collectors.toList());
        //添加成功的List
        List<Long> addSuccessfullyAppIdList = new ArrayList<>(appIds);
        addSuccessfullyAppIdList.removeAll(alreadyExistsAppIdList);
        addSuccessfullyAppIdList.removeAll(notExistsAppIdList);
        oldAppIds.addAll(addSuccessfullyAppIdList);
        String appIdsStr = StringTool.getStringByLongList(oldAppIds);
        // The merged list may hold at most 999 ids and its string at most 8096 characters; beyond
        // either limit E0202030 is thrown and nothing is written.
        if (oldAppIds.size() <= 999 && appIdsStr.length() <= 8096) {
            AppPackageDO updateAppPackage = new AppPackageDO();
            updateAppPackage.setId(id);

            updateAppPackage.setAppIds(appIdsStr);

            appPackageDao.update(updateAppPackage);

            //如果有媒体新增成功，则清除广告详情缓存
            if (!addSuccessfullyAppIdList.isEmpty()) {
                List<Long> advertIdList = advertAppPackageDao.getAdvertIdsByAppPackageId(id);
                batchDelAdvertCache(advertIdList);
            }

            // 检查该流量包下添加的媒体是否已经在限流下,有的话就不用设置,没有的话进行设置
            addLimitFlowApp(appPackageDO, appIds, appDOList);

            //构造返回值
            RspAppPackAddAppResultDto rspAppPackAddAppResultDto = new RspAppPackAddAppResultDto();
            rspAppPackAddAppResultDto.setAlreadyExistsAppList(alreadyExistsAppList);
            rspAppPackAddAppResultDto.setNotExistsAppIdList(notExistsAppIdList);
            rspAppPackAddAppResultDto.setTheNumberOfAddSuccessfullyApp(addSuccessfullyAppIdList.size());

            return rspAppPackAddAppResultDto;
        } else {
            // 超过限制则报错

            throw new TuiaCoreException(ErrorCode.E0202030);
        }
    }

    /**
     * Extends existing limit configuration to newly added apps: for every limiting link of this
     * package it creates the missing limit rows for each app in appList. appIds only narrows the
     * query for existing rows, while rows are built from appList, so requested ids without an app
     * record get no row.
     */
    private void addLimitFlowApp(AppPackageDO appPackage, List<Long> appIds, List<AppDO> appList) {
        // 通过限流流量包id查询广告表
        List<AdvertLimitingAppPackageDO> advertLimitAppPackageList = advertLimitingAppPackageDao.selectByAppPackageId(appPackage.getId());
        // A package without limiting links needs no limit rows and sends no notifications.
        if(CollectionUtils.isEmpty(advertLimitAppPackageList)) {
            return;
        }

        List<Long> advertIds = advertLimitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getAdvertId).collect(Collectors.toList());
        List<Long> orientPkgIds = advertLimitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());

        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByIds(orientPkgIds);
        List<Long> addOrientPkgIds = Lists.newArrayList();
        // Limit rows store a default orientation package under key 0 rather than its id, so the
        // query has to use the same keys.
        orientPkgList.forEach(orientPkg -> {
            if(orientPkg.getIsDefault() == 1) {
                addOrientPkgIds.add(0L);
            } else {
                addOrientPkgIds.add(orientPkg.getId());
            }
        });

        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setAppIds(appIds);
        entity.setOrientPkgIds(addOrientPkgIds);
        entity.setAdvertIds(advertIds);

        // 查询对应的广告限流信息,判断是否需要进行更新
        List<AdvertLimitDto> advertLimitList = advertLimitingDAO.selectByConditions(entity);

        // The query combines every advert, key and app freely and can return rows for pairings no
        // link asked for; keying by advertId_key_appId makes the lookup below match one exact
        // combination.
        Map<String,AdvertLimitDto> uniqueAdvertLimitMap = Maps.newHashMap();
        advertLimitList.forEach(advertLimitDto ->
                uniqueAdvertLimitMap.put(advertLimitDto.getAdvertId() + "_" + advertLimitDto.getOrientPkgId() + "_" + advertLimitDto.getAppId(), advertLimitDto)
        );

        List<AdvertLimitDto> addAdvertLimitList = Lists.newArrayList();
        List<AdvertOrientationPackageDto> sendMsgOrientPkgList = Lists.newArrayList();
        // Each orientation package is paired with each app: 2 packages and 3 apps give 6 keys, and
        // only keys missing from the map produce a new row with budget 0.
        orientPkgList.forEach(orientPkg -> {
            appList.forEach(app -> {
                Long orientPkgId = getOrientPkgId(orientPkg.getId(), orientPkg);
                String uniqueKey = orientPkg.getAdvertId() + "_" + orientPkgId + "_" + app.getAppId();
                if(uniqueAdvertLimitMap.get(uniqueKey) != null) {
                    return;
                }

                AdvertLimitDto advertLimit = new AdvertLimitDto();
                advertLimit.setAppSource(app.getAppSource());
                advertLimit.setAppAccount(app.getAppAccount());
                advertLimit.setOrientPkgId(orientPkgId);
                advertLimit.setAdvertId(orientPkg.getAdvertId());
                advertLimit.setAppName(app.getAppName());
                advertLimit.setDailyBudget(0);
                advertLimit.setAppId(app.getAppId());
                addAdvertLimitList.add(advertLimit);
            });
            // A package is queued for notification even when all of its rows already existed.
            sendMsgOrientPkgList.add(orientPkg);
        });

        if(CollectionUtils.isNotEmpty(addAdvertLimitList)){
            advertLimitingDAO.batchInsert(addAdvertLimitList);
        }
        // Rows are inserted before notifications go out, one per orientation package, with key 0
        // for a default package.
        sendMsgOrientPkgList.forEach(orientPkg -> updateAdvertLimitingMsgChannel(orientPkg.getAdvertId(), (orientPkg.getIsDefault() == 1) ? 0L : orientPkg.getId()));
    }

    /**
     * Returns one package with its apps. Unlike list, only apps that still exist are included, in
     * the order the DAO returns them, and appCount is not set.
     */
    @Override
    public RspAppPackDto detail(Long id) throws TuiaCoreException {
        AppPackageDO appPackageDO = appPackageDao.selectById(id);
        if (appPackageDO == null){
            throw new TuiaCoreException(ErrorCode.E0202029);
        }
        List<Long> appIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
        List<RspAppSimpleInfoDto> appList = new ArrayList<>();
        if (!appIds.isEmpty()) {
            List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
            appList = appDOS.stream().map(this::generateSimpleAppInfo).collect(Collectors.toList());
        }

        RspAppPackDto appPackDto = new RspAppPackDto();
        appPackDto.setId(appPackageDO.getId());
        appPackDto.setDescription(appPackageDO.getDescription());
        appPackDto.setName(appPackageDO.getName());
        appPackDto.setAppList(appList);
        return appPackDto;
    }

    @Override
    public List<RspAdvertSimpleInfoDto> getAssociateAdvertList(Long appPackageId) throws TuiaCoreException {
        // Follows targeting links to orientation packages and then to adverts, producing at most
        // one entry per link, in link order.
        List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAppPackageId(appPackageId);
        List<Long> advertOrientationPackageIds = advertAppPackageDOList.stream()
                                                                       .map(AdvertAppPackageDO::getOrientationPackageId)
                                                                       .collect(Collectors.toList());
        if (advertOrientationPackageIds.isEmpty()) {
            return new ArrayList<>();
        }
        List<AdvertOrientationPackageDto> advertOrientationPackageDtoList = advertOrientationPackageDAO.selectByIds(advertOrientationPackageIds);
        List<Long> advertIds = advertOrientationPackageDtoList.stream()
                                                              .map(AdvertOrientationPackageDto::getAdvertId)
                                                              .collect(Collectors.toList());
        Map<Long,AdvertOrientationPackageDto> idOrientationPackageDto = new HashMap<>();
        // Adverts are indexed by id so each link finds its advert without another query.
        List<AdvertDO> advertDOList = advertDAO.getListByIds(advertIds);
        Map<Long,AdvertDO> advertDOMap = createAdvertDOIndex(advertDOList);

        advertOrientationPackageDtoList.forEach(advertOrientationPackageDto -> {
            AdvertOrientationPackageDto dto = idOrientationPackageDto.put(advertOrientationPackageDto.getId(), advertOrientationPackageDto);
        });
        // Links whose advert cannot be found produce null and are filtered out, so the result can
        // be shorter than the link list.
        return advertOrientationPackageIds.stream().map(advertOrientationPackageId -> {
            AdvertOrientationPackageDto advertOrientationPackageDto = idOrientationPackageDto.get(advertOrientationPackageId);
            AdvertDO advertDO = advertDOMap.get(advertOrientationPackageDto.getAdvertId());
            if(advertDO == null){
                return null;
            }
            RspAdvertSimpleInfoDto advertSimpleInfoDto = new RspAdvertSimpleInfoDto();
            advertSimpleInfoDto.setId(advertDO.getId());
            advertSimpleInfoDto.setName(advertDO.getAdvertName());

            advertSimpleInfoDto.setOrientationPackageId(advertOrientationPackageDto.getId());
            advertSimpleInfoDto.setOrientationPackageName(advertOrientationPackageDto.getPackageName());
            return advertSimpleInfoDto;
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public List<AdBaseInfoDto> queryAppPkgAssociateAdvertList(Long appPackageId, Integer type) {
        // A missing package id or type returns an empty list; type 1 reads targeting links and any
        // other value reads limiting links.
        if(appPackageId == null || type == null) {
            return Collections.emptyList();
        }

        List<AdvertOrientationPackageDto> orientPkgList = getOrientPkgListByType(appPackageId, type);
        if(CollectionUtils.isEmpty(orientPkgList)){
            return Collections.emptyList();
        }

        // Orientation packages are grouped by advert so each advert appears once with all of its
        // packages: packages 10 and 11 of advert 7 become one entry with two items.
        Map<Long, List<AdvertOrientationPackageDto>> advertOrientPkgMap = orientPkgList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        List<Long> advertIds = orientPkgList.stream().map(AdvertOrientationPackageDto::getAdvertId).distinct().collect(Collectors.toList());

        // Lookup failures are logged inside getAdvertList and turn into an empty result.
        List<AdvertDO> advertList = getAdvertList(advertIds);
        List<AdBaseInfoDto> appFlowPackageAdvertList = Lists.newArrayList();
        for(AdvertDO advert : advertList) {
            List<AdvertOrientationPackageDto> advertOrientPkgList = advertOrientPkgMap.get(advert.getId());
            if(advertOrientPkgList == null) {
                continue;
            }
            List<AdOrientPkgBaseInfo> orientPkgBaseInfoList = Lists.newArrayList();
            for(AdvertOrientationPackageDto advertOrientPkg : advertOrientPkgList) {
                AdOrientPkgBaseInfo orientPkgBaseInfo = new AdOrientPkgBaseInfo();
                orientPkgBaseInfo.setOrientPkgId(advertOrientPkg.getId());
                // Concatenating with "" turns a null package name into the text "null".
                orientPkgBaseInfo.setOrientPkgName(advertOrientPkg.getPackageName() + "");
                orientPkgBaseInfo.setOrientPkgStatus(advertOrientPkg.getEnableStatus());
                orientPkgBaseInfo.setPackageType(advertOrientPkg.getPackageType());
                orientPkgBaseInfoList.add(orientPkgBaseInfo);
            }
            AdBaseInfoDto appFlowPackageAdvert = new AdBaseInfoDto();
            appFlowPackageAdvert.setOrientPkgList(orientPkgBaseInfoList);
            appFlowPackageAdvert.setAdvertId(advert.getId());
            appFlowPackageAdvert.setAdvertName(advert.getAdvertName());
            // The status text is the description AdvertValidStatusEnum holds for the advert's
            // valid status name.
            appFlowPackageAdvert.setAdvertStatusDesc(AdvertValidStatusEnum.getByName(advert.getValidStatus()).getDesc());
            appFlowPackageAdvertList.add(appFlowPackageAdvert);
        }

        return appFlowPackageAdvertList;
    }

    @Override
    public Boolean addAppPackageAdvert(ReqAppPackageAddAdvert req) {
        // All requested orientation ids are flattened onto the request first; type 1 adds
        // targeting links, and any other type adds limiting links together with limit rows.
        List<Long> orientPkgIds = Lists.newArrayList();
        req.getAdvertPkgList().forEach(advertAndPkgDto -> orientPkgIds.addAll(advertAndPkgDto.getOrientPkgIds()));
        req.setOrientPkgIds(orientPkgIds);

        if(req.getType() == 1) {
            List<AdvertOrientationPackageDto> orientPkgList = queryTargetAppPackageOrientPkgList(req.getAppPackageId());

            // With no existing links for the package, the request goes straight to the add step.
            if(CollectionUtils.isEmpty(orientPkgList)) {
                return addTargetAppAdvert(req);
            }

            // When every requested id is already linked the call ends as a success with no writes;
            // otherwise the add step runs, and it still checks each link for existence because it
            // rereads the per-advert list rather than the trimmed ids.
            Boolean isAdd = removeAlreadyExistOrientPkgIds(req, orientPkgList);
            if(!isAdd) {
                return true;
            }

            return addTargetAppAdvert(req);
        } else {
            List<AdvertOrientationPackageDto> orientPkgList = queryLimitingAppPackageOrientPkgList(req.getAppPackageId());
            if(CollectionUtils.isEmpty(orientPkgList)) {
                return addLimitFlowAdvert(req);
            }

            Boolean isAdd = removeAlreadyExistOrientPkgIds(req, orientPkgList);
            if(!isAdd) {
                return true;
            }

            return addLimitFlowAdvert(req);
        }
    }

    @Override
    public Boolean deleteLimitFlowAppAdvert(Long appPackageId, Long advertId) {
        // Removes one advert's limiting links to one package and the limit rows for that package's
        // current apps under the linked orientation keys; it returns false when no link exists,
        // the orientation packages cannot be found or the package lookup throws.
        AdvertLimitingEntity advertLimitAppPkgEntity = new AdvertLimitingEntity();
        advertLimitAppPkgEntity.setAdvertIds(Lists.newArrayList(advertId));
        advertLimitAppPkgEntity.setAppPackageIds(Lists.newArrayList(appPackageId));

        // 查询限流广告流量包表
        List<AdvertLimitingAppPackageDO> advertLimitingAppPackageList = advertLimitingAppPackageDao.selectByConditions(advertLimitAppPkgEntity);
        if(CollectionUtils.isEmpty(advertLimitingAppPackageList)) {
            logger.info("通过广告id和流量包id查询广告限流媒体广告为空,advertId={},appPackageId={}", advertId, appPackageId);
            return false;
        }

        List<Long> deleteAdvertLimitAppPackageIds = advertLimitingAppPackageList.stream().map(AdvertLimitingAppPackageDO::getId).collect(Collectors.toList());

        List<Long> orientPkgIds = advertLimitingAppPackageList.stream().map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());
        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByIds(orientPkgIds);
        if(CollectionUtils.isEmpty(orientPkgList)) {
            logger.info("通过配置包ids查询配置包信息失败,orientPkgIds=[{}]", JSON.toJSONString(orientPkgIds));
            return false;
        }
        // Default orientation packages become key 0 to match how limit rows store them.
        List<Long> deleteOrientPkgIds = Lists.newArrayList();
        orientPkgList.forEach(orientPkg -> {
            if (orientPkg.getIsDefault() == 1) {
                deleteOrientPkgIds.add(0L);
                return;
            }
            deleteOrientPkgIds.add(orientPkg.getId());
        });

        // A failure while reading the package ends the call with false before anything is deleted.
        AppPackageDO appPackage = null;
        try {
            appPackage = appPackageDao.selectById(appPackageId);
        } catch (Exception e) {
            logger.error("查询流量包信息异常,appPackageId=" + appPackageId, e);
            return false;
        }

        List<Long> appPackageAppIds = StringTool.getLongListByStr(appPackage.getAppIds());
        AdvertLimitingEntity advertLimitEntity = new AdvertLimitingEntity();
        advertLimitEntity.setAdvertIds(Lists.newArrayList(advertId));
        advertLimitEntity.setOrientPkgIds(deleteOrientPkgIds);
        advertLimitEntity.setAppIds(appPackageAppIds);

        // With an empty app list no limit rows are queried, and the links below are still deleted.
        List<AdvertLimitDto> advertLimitList = Lists.newArrayList();
        // 查询媒体id不为空,根据媒体id、广告id、配置包id查询广告限流信息
        if(CollectionUtils.isNotEmpty(appPackageAppIds)) {
            advertLimitList = advertLimitingDAO.selectByConditions(advertLimitEntity);
        }

        List<Long> deleteAdvertLimitIds = advertLimitList.stream().map(BaseDto::getId).collect(Collectors.toList());

        logger.info("移除流量包限流媒体广告,deleteAdvertLimitAppPackage:[{}],deleteAdvertLimitList:[{}]",
                JSON.toJSONString(advertLimitingAppPackageList), JSON.toJSONString(advertLimitList));

        // 删除广告限流流量包表数据、广告限流表数据
        if (CollectionUtils.isNotEmpty(deleteAdvertLimitAppPackageIds)) {
            // Links are deleted before limit rows, and only after both does one notification go
            // out per orientation key.
            advertLimitingAppPackageDao.deleteByIds(deleteAdvertLimitAppPackageIds);
        }

        if (CollectionUtils.isNotEmpty(deleteAdvertLimitIds)) {
            advertLimitingDAO.deleteByIds(deleteAdvertLimitIds);
        }

        deleteOrientPkgIds.forEach(orientPkgId -> updateAdvertLimitingMsgChannel(advertId, orientPkgId));

        return true;
    }

    @Override
    public Boolean updateAppFlowOrientPkg(ReqUpdateAppFlowOrientPkg req) {
        // Type 1 resyncs targeting links; any other type resyncs limiting links first and then the
        // limit rows, which need the orientation packages loaded by the first step. Exceptions are
        // logged and reported as false.
        if(req.getType() == 1) {
            try {
                return updateAdvertTargetAppPackage(req);
            } catch (Exception e) {
                logger.error("更新流量包定向媒体配置异常,req=" + JSON.toJSONString(req), e);
                return false;
            }
        } else {
            try {
                Map<Long, AdvertOrientationPackageDto> allOrientPkgMap = updateAdvertLimitAppPackage(req);
                // An empty map means the advert had no limiting link to this package, so nothing
                // was changed and the call reports false.
                if(allOrientPkgMap == null || allOrientPkgMap.size() == 0) {
                    return false;
                }
                updateAdvertLimiting(req,allOrientPkgMap);
            } catch (Exception e) {
                logger.error("更新流量包限流媒体配置异常,req=" + JSON.toJSONString(req), e);
                return false;
            }
        }
        return true;
    }

    @Override
    public Boolean updateLimitFlowAppPackage(Long advertId, Long orientPkgId, List<Long> limitFlowAppPackageIds) {
        // Replaces the limiting links of one advert and orientation package with exactly one link
        // per given package id, by deleting every existing one and inserting the new set; limit
        // rows are left untouched, and duplicate ids in the argument produce duplicate links.
        AdvertLimitingEntity advertLimitAppPkgEntity = new AdvertLimitingEntity();
        advertLimitAppPkgEntity.setAdvertIds(Lists.newArrayList(advertId));
        advertLimitAppPkgEntity.setOrientPkgIds(Lists.newArrayList(orientPkgId));

        // 查询限流流量包广告关联表
        List<AdvertLimitingAppPackageDO> advertLimitAppPackageList = advertLimitingAppPackageDao.selectByConditions(advertLimitAppPkgEntity);

        // 删除限流流量包广告关联表数据
        List<Long> deleteIds = advertLimitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getId).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(deleteIds)) {
            advertLimitingAppPackageDao.deleteByIds(deleteIds);
        }

        // 添加限流流量包广告关联表数据
        List<AdvertLimitingAppPackageDO> addAdvertLimitAppPackageList = Lists.newArrayList();
        limitFlowAppPackageIds.forEach(appPackageId -> {
            AdvertLimitingAppPackageDO advertLimitingAppPackage = new AdvertLimitingAppPackageDO();
            advertLimitingAppPackage.setAdvertId(advertId);
            advertLimitingAppPackage.setAppPackageId(appPackageId);
            advertLimitingAppPackage.setOrientPkgId(orientPkgId);
            addAdvertLimitAppPackageList.add(advertLimitingAppPackage);
        });

        if (CollectionUtils.isNotEmpty(addAdvertLimitAppPackageList)) {
            advertLimitingAppPackageDao.batchInsert(addAdvertLimitAppPackageList);
        }
        return true;
    }

    @Override
    public List<AdvertLimitDto> queryAppPackageLimitFlowApp(List<Long> appPackageIds, Long advertId, Long orientPkgId) {
        // Builds one limit view per app of the given packages for one advert and orientation
        // package, using stored values where a limit row exists and defaults otherwise.
        List<AppPackageDO> appPackageList = getAppPackage(appPackageIds);
        if(CollectionUtils.isEmpty(appPackageList)) {
            return Collections.emptyList();
        }

        // Ids are collected from every package, so an app in two packages is listed twice here;
        // the distinct check below keeps one entry per app.
        List<Long> allAppIds = Lists.newArrayList();
        appPackageList.forEach(appPackage -> {
            if(org.apache.commons.lang3.StringUtils.isNotBlank(appPackage.getAppIds())) {
                allAppIds.addAll(StringTool.getLongListByStr(appPackage.getAppIds()));
            }
        });

        if(CollectionUtils.isEmpty(allAppIds)) {
            return Collections.emptyList();
        }

        // The orientation package is turned into its stored key, 0 for a default one; a lookup
        // failure yields null and an empty result.
        Long handleOrientPkgId = getOrientPkgId(orientPkgId);
        if (handleOrientPkgId == null) {
            return Collections.emptyList();
        }

        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setOrientPkgIds(Lists.newArrayList(handleOrientPkgId));
        entity.setAdvertIds(Lists.newArrayList(advertId));
        entity.setAppIds(allAppIds);
        List<AdvertLimitDto> advertLimitList = advertLimitingDAO.selectByConditions(entity);
        // Rows are grouped per app, and the first row of a group supplies the dates, cycle and
        // budget shown.
        Map<Long, List<AdvertLimitDto>> advertLimitMap = advertLimitList.stream().collect(Collectors.groupingBy(AdvertLimitDto::getAppId));

        List<AppDO> appList = getAppList(allAppIds);

        List<AdvertLimitDto> limitFlowAppList = Lists.newArrayList();

        List<Long> distinctAppIds = Lists.newArrayList();
        Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(allAppIds);

        // distinctAppIds is a list, so each contains check scans all earlier ids.
        appList.forEach(app -> {
            if(distinctAppIds.contains(app.getAppId())) {
                return;
            }
            distinctAppIds.add(app.getAppId());

            AdvertLimitDto advertLimit = new AdvertLimitDto();
            List<AdvertLimitDto> advertLimitDtoList = advertLimitMap.get(app.getAppId());
            // Apps without a limit row are shown with daily budget 0 and no cycle or date range.
            if(advertLimitDtoList == null) {
                advertLimit.setAppId(app.getAppId());
                advertLimit.setAppName(app.getAppName());
                advertLimit.setAppAccount(app.getAppAccount());
                advertLimit.setAppSource(app.getAppSource());
                advertLimit.setDailyBudget(0);
            } else {
                AdvertLimitDto advertLimitDto = advertLimitDtoList.get(0);
                advertLimit.setAppId(advertLimitDto.getAppId());
                advertLimit.setAppName(app.getAppName());
                advertLimit.setAppAccount(app.getAppAccount());
                advertLimit.setAppSource(app.getAppSource());
                advertLimit.setCyclicityWeek(advertLimitDto.getCyclicityWeek());
                advertLimit.setStartDate(advertLimitDto.getStartDate());
                advertLimit.setEndDate(advertLimitDto.getEndDate());
                advertLimit.setDailyBudget(advertLimitDto.getDailyBudget());
            }
            // The tag name joins the industry and flow tag names, and is set only when the app has
            // tag data.
            AppTagDto appTagDto = appTagMap.get(app.getAppId());
            if(appTagDto != null) {
                advertLimit.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
            limitFlowAppList.add(advertLimit);
        });

        return limitFlowAppList;
    }

    /**
     * Returns 0 for a default orientation package, the given id otherwise, and null when the
     * lookup throws.
     */
    private Long getOrientPkgId(Long orientPkgId) {
        AdvertOrientationPackageDto orientPkg = null;
        try {
            orientPkg = advertOrientationPackageDAO.selectById(orientPkgId);
        } catch (Exception e) {
            logger.error("查询配置包信息异常,orientPkgId=" + orientPkgId, e);
            return null;
        }
        if(orientPkg.getIsDefault() == 1) {
            orientPkgId = 0L;
        }
        return orientPkgId;
    }

    /**
     * Shared by several readers; any DAO failure is logged and returns an empty list, which
     * callers handle as having no packages.
     */
    private List<AppPackageDO> getAppPackage(List<Long> appPackageIds) {
        try {
            return appPackageDao.selectByIds(appPackageIds);
        } catch (Exception e) {
            logger.error("查询媒体流量包异常,appPackageIds=" + JSON.toJSONString(appPackageIds), e);
            return Collections.emptyList();
        }
    }

    /**
     * A failed app lookup is logged and becomes an empty list, so callers see no apps rather than
     * an exception.
     */
    private List<AppDO> getAppList(List<Long> allAppIds) {
        try {
            return appDAO.selectListByAppIds(allAppIds);
        } catch (Exception e) {
            logger.error("查询媒体列表异常,appIds=" + JSON.toJSONString(allAppIds), e);
            return Collections.emptyList();
        }
    }

    /**
     * Turns selected orientation ids into limit row keys, using 0 for a default package and
     * dropping ids missing from the map: selected [10, 11] where 10 is default gives [0, 11].
     */
    private List<Long> buildOrientPkgIds(ReqUpdateAppFlowOrientPkg req, Map<Long, AdvertOrientationPackageDto> orientPkgMap) {
        List<Long> queryOrientPkgIds = Lists.newArrayList();
        req.getSelectOrientPkgIds().forEach(selectOrientPkgId -> {
            AdvertOrientationPackageDto orientPkg = orientPkgMap.get(selectOrientPkgId);
            if(orientPkg == null) {
                return;
            }
            if(orientPkg.getIsDefault() == 1) {
                queryOrientPkgIds.add(0L);
            } else {
                queryOrientPkgIds.add(selectOrientPkgId);
            }
        });
        return queryOrientPkgIds;
    }

    /**
     * Resyncs the targeting links of one advert and package to the selected orientation ids, but
     * only when at least one link already exists; with none it returns true without inserting
     * anything.
     */
    private Boolean updateAdvertTargetAppPackage(ReqUpdateAppFlowOrientPkg req) throws Exception {
        AdvertLimitingEntity advertLimitAppPkgEntity = new AdvertLimitingEntity();
        advertLimitAppPkgEntity.setAdvertIds(Lists.newArrayList(req.getAdvertId()));
        advertLimitAppPkgEntity.setAppPackageIds(Lists.newArrayList(req.getAppPackageId()));

        List<AdvertAppPackageDO> targetAppPackageList = advertAppPackageDao.selectByConditions(advertLimitAppPkgEntity);
        if(CollectionUtils.isEmpty(targetAppPackageList)) {
            return true;
        }

        // 查询定向流量包表中该流量包关联的配置包ids
        List<Long> alreadyExistOrientPkgIds = targetAppPackageList.stream().map(AdvertAppPackageDO::getOrientationPackageId).collect(Collectors.toList());

        // Example: existing links for 10 and 11 and selection [11, 12]: the link for 10 is
        // deleted, one for 12 is inserted and 11 stays.
        List<Long> needAddOrientPkgIds = Lists.newArrayList(req.getSelectOrientPkgIds());
        List<Long> needDeleteAdTargetAppPkgIds = Lists.newArrayList();
        targetAppPackageList.forEach(targetAppPackage -> {
            if(!needAddOrientPkgIds.contains(targetAppPackage.getOrientationPackageId())) {
                needDeleteAdTargetAppPkgIds.add(targetAppPackage.getId());
            }
        });

        // 过滤前端传过来的配置包ids,得到还需要添加的配置包ids
        needAddOrientPkgIds.removeAll(alreadyExistOrientPkgIds);
        // New links take the advert id from the request, not from the orientation package.
        List<AdvertAppPackageDO> addAdvertTargetAppPackageList = Lists.newArrayList();
        needAddOrientPkgIds.forEach(addOrientPkgId -> {
            AdvertAppPackageDO advertTargetAppPackage = new AdvertAppPackageDO();
            advertTargetAppPackage.setOrientationPackageId(addOrientPkgId);
            advertTargetAppPackage.setAppPackageId(req.getAppPackageId());
            advertTargetAppPackage.setAdvertId(req.getAdvertId());
            addAdvertTargetAppPackageList.add(advertTargetAppPackage);
        });

        // 添加数据
        if(CollectionUtils.isNotEmpty(addAdvertTargetAppPackageList)) {
            advertAppPackageDao.batchInsert(addAdvertTargetAppPackageList);
        }

        // 删除数据
        if(CollectionUtils.isNotEmpty(needDeleteAdTargetAppPkgIds)) {
            advertAppPackageDao.batchDelete(needDeleteAdTargetAppPkgIds);
        }

        // Insertions run before deletions, and the advert's cache is cleared once after both.
        batchDelAdvertCache(Lists.newArrayList(req.getAdvertId()));

        return true;
    }

    /**
     * Brings one advert's limit rows for the package's current apps into line with the selected
     * orientation keys, adding missing keys and deleting unselected ones.
     */
    private void updateAdvertLimiting(ReqUpdateAppFlowOrientPkg req, Map<Long, AdvertOrientationPackageDto> allOrientPkgMap) throws TuiaCoreException {
        AppPackageDO appPackage = appPackageDao.selectById(req.getAppPackageId());
        List<Long> appIds = StringTool.getLongListByStr(appPackage.getAppIds());
        // A package without apps has no rows to add or remove, and no notifications are sent.
        if(CollectionUtils.isEmpty(appIds)) {
            return;
        }
        List<AppDO> appList = appDAO.selectListByAppIds(appIds);
        List<Long> queryOrientPkgIds = buildOrientPkgIds(req, allOrientPkgMap);

        // The query has no orientation filter, so rows under any key for these apps come back and
        // can be deleted below.
        AdvertLimitingEntity advertLimitEntity = new AdvertLimitingEntity();
        advertLimitEntity.setAdvertIds(Lists.newArrayList(req.getAdvertId()));
        advertLimitEntity.setAppIds(appIds);

        // 查询已经存在的广告限流信息
        List<AdvertLimitDto> alreadyExistAdvertLimitList = advertLimitingDAO.selectByConditions(advertLimitEntity);

        // Any row whose key is not selected is deleted, and every key seen is remembered so it can
        // be notified.
        List<Long> allOrientPkgIds = Lists.newArrayList(queryOrientPkgIds);
        List<Long> needDelAdvertLimitIds = Lists.newArrayList();
        // 需要移除的配置包信息流程
        alreadyExistAdvertLimitList.forEach(advertLimitDto -> {
            allOrientPkgIds.add(advertLimitDto.getOrientPkgId());
            if(!queryOrientPkgIds.contains(advertLimitDto.getOrientPkgId())) {
                needDelAdvertLimitIds.add(advertLimitDto.getId());
            }
        });

        // A selected key counts as present when any app already has a row under it; only keys
        // absent for all apps get new rows, one per app with budget 0.
        List<Long> existOrientPkgIds = alreadyExistAdvertLimitList.stream().map(AdvertLimitDto::getOrientPkgId).collect(Collectors.toList());
        List<Long> needAddAdvertLimitOrientPkgIds = Lists.newArrayList(queryOrientPkgIds);
        needAddAdvertLimitOrientPkgIds.removeAll(existOrientPkgIds);

        List<AdvertLimitDto> addAdvertLimitList = Lists.newArrayList();
        // 待添加的广告库
        needAddAdvertLimitOrientPkgIds.forEach(addOrientPkgId -> {
            appList.forEach(app -> {
                AdvertLimitDto advertLimit = new AdvertLimitDto();
                advertLimit.setAppName(app.getAppName());
                advertLimit.setAdvertId(req.getAdvertId());
                advertLimit.setOrientPkgId(addOrientPkgId);
                advertLimit.setAppId(app.getAppId());
                advertLimit.setAppSource(app.getAppSource());
                advertLimit.setAppAccount(app.getAppAccount());
                // 每日预算默认给0
                advertLimit.setDailyBudget(0);
                addAdvertLimitList.add(advertLimit);
            });
        });

        // 批量添加广告限流记录信息
        if(CollectionUtils.isNotEmpty(addAdvertLimitList)) {
            advertLimitingDAO.batchInsert(addAdvertLimitList);
        }

        // 待删除的广告库
        if(CollectionUtils.isNotEmpty(needDelAdvertLimitIds)) {
            advertLimitingDAO.deleteByIds(needDelAdvertLimitIds);
        }

        // Notifications cover the selected keys and the keys found, each once, so removed keys are
        // announced too: selected [0, 11] and found [11, 12] give messages for 0, 11 and 12.
        List<Long> sendMsgOrientPkgIds = allOrientPkgIds.stream().distinct().collect(Collectors.toList());
        sendMsgOrientPkgIds.forEach(orientPkgId -> updateAdvertLimitingMsgChannel(req.getAdvertId(), orientPkgId));
    }

    /**
     * Resyncs the limiting links of one advert and package to the selected orientation ids and
     * returns the orientation packages loaded for both selected and existing ids; with no existing
     * link it returns an empty map and writes nothing.
     */
    private Map<Long, AdvertOrientationPackageDto> updateAdvertLimitAppPackage(ReqUpdateAppFlowOrientPkg req) {
        AdvertLimitingEntity advertLimitAppPkgEntity = new AdvertLimitingEntity();
        advertLimitAppPkgEntity.setAdvertIds(Lists.newArrayList(req.getAdvertId()));
        advertLimitAppPkgEntity.setAppPackageIds(Lists.newArrayList(req.getAppPackageId()));

        List<AdvertLimitingAppPackageDO> advertLimitAppPackageList = advertLimitingAppPackageDao.selectByConditions(advertLimitAppPkgEntity);
        if(CollectionUtils.isEmpty(advertLimitAppPackageList)) {
            return Collections.emptyMap();
        }

        // Example: existing links for 10 and 11 and selection [11, 12]: a link for 12 is added and
        // the link for 10 is deleted.
        List<Long> alreadyExistOrientPkgIds = advertLimitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());
        List<Long> needAddOrientPkgIds = Lists.newArrayList(req.getSelectOrientPkgIds());
        needAddOrientPkgIds.removeAll(alreadyExistOrientPkgIds);

        // 要删除的流量包记录
        List<Long> needDeleteAdLimitAppPkgIds = Lists.newArrayList();
        advertLimitAppPackageList.forEach(advertLimitingAppPackageDO -> {
            if(!req.getSelectOrientPkgIds().contains(advertLimitingAppPackageDO.getOrientPkgId())) {
                needDeleteAdLimitAppPkgIds.add(advertLimitingAppPackageDO.getId());
            }
        });

        // 将之前已经存在的和前端选择上的配置包都加入后续方法进行使用
        List<Long> allOrientPkgIds = Lists.newArrayList(req.getSelectOrientPkgIds());
        allOrientPkgIds.addAll(alreadyExistOrientPkgIds);

        List<AdvertOrientationPackageDto> allOrientPkgList = advertOrientationPackageDAO.selectByIds(allOrientPkgIds);
        // Collectors.toMap throws if two returned packages share an id.
        Map<Long, AdvertOrientationPackageDto> allOrientPkgMap = allOrientPkgList.stream().collect(Collectors.toMap(BaseDto::getId, orientPkg -> orientPkg));

        List<AdvertLimitingAppPackageDO> addAdvertLimitAppPackageList = Lists.newArrayList();
        // 要新增的流量包记录,在插入新流量包记录时,需要去配置包数据表中查找该配置包属于的广告
        needAddOrientPkgIds.forEach(addOrientPkgId ->  {
            // Selected ids without an orientation package record are skipped, and a new link takes
            // its advert id from the orientation package rather than the request.
            AdvertOrientationPackageDto orientPkg = allOrientPkgMap.get(addOrientPkgId);
            if(orientPkg == null) {
                return;
            }
            AdvertLimitingAppPackageDO advertLimitingAppPackage = new AdvertLimitingAppPackageDO();
            advertLimitingAppPackage.setOrientPkgId(addOrientPkgId);
            advertLimitingAppPackage.setAppPackageId(req.getAppPackageId());
            advertLimitingAppPackage.setAdvertId(orientPkg.getAdvertId());
            addAdvertLimitAppPackageList.add(advertLimitingAppPackage);
        });

        // Inserts run before deletes; the returned map lets updateAdvertLimiting resolve default
        // packages to key 0.
        if(CollectionUtils.isNotEmpty(addAdvertLimitAppPackageList)) {
            advertLimitingAppPackageDao.batchInsert(addAdvertLimitAppPackageList);
        }
        if(CollectionUtils.isNotEmpty(needDeleteAdLimitAppPkgIds)) {
            advertLimitingAppPackageDao.deleteByIds(needDeleteAdLimitAppPkgIds);
        }

        return allOrientPkgMap;
    }

    /**
     * Returns false when every requested orientation id is already linked; otherwise it stores the
     * remaining ids on the request and returns true. Example: linked [10, 11] and requested [11,
     * 12] leave [12].
     */
    private Boolean removeAlreadyExistOrientPkgIds(ReqAppPackageAddAdvert req, List<AdvertOrientationPackageDto> orientPkgList) {
        List<Long> alreadyExistOrientPkgIds = orientPkgList.stream().map(BaseDto::getId).collect(Collectors.toList());
        List<Long> allOrientPkgIds = Lists.newArrayList();
        req.getAdvertPkgList().forEach(advertAndPkgDto -> allOrientPkgIds.addAll(advertAndPkgDto.getOrientPkgIds()));

        // 从请求的配置包ids中移除已经存在的配置包,移除后为空则无需添加
        allOrientPkgIds.removeAll(alreadyExistOrientPkgIds);
        if(CollectionUtils.isEmpty(allOrientPkgIds)) {
            logger.info("添加的广告配置已经全部都添加了该流量包，本次无需添加，req=[{}]", JSON.toJSONString(req));
            return false;
        }

        req.setOrientPkgIds(allOrientPkgIds);
        return true;
    }

    /**
     * Inserts a targeting link for each requested orientation package that has none for this
     * package, then clears the cache of every advert named in the request. Returns false when no
     * requested orientation package is found or the batch insert fails.
     */
    private Boolean addTargetAppAdvert(ReqAppPackageAddAdvert req) {
        Map<Long, AdvertOrientationPackageDto> orientPkgMap = getOrientPkgMap(req.getAdvertPkgList());
        if(orientPkgMap.size() == 0) {
            return false;
        }

        // 添加数据表
        List<AdvertAppPackageDO> addAdvertPackageList = Lists.newArrayList();
        orientPkgMap.forEach((orientPkgId, orientPkg) -> {
            // advertAppPackageIsExist returns true when no link is found, so true here means the
            // link has to be added.
            Boolean advertAppPackageExist = advertAppPackageIsExist(req, orientPkgId, orientPkg);
            if(advertAppPackageExist) {
                AdvertAppPackageDO advertAppPackage = new AdvertAppPackageDO();
                advertAppPackage.setAdvertId(orientPkg.getAdvertId());
                advertAppPackage.setOrientationPackageId(orientPkgId);
                advertAppPackage.setAppPackageId(req.getAppPackageId());
                addAdvertPackageList.add(advertAppPackage);
            }
        });

        if(CollectionUtils.isNotEmpty(addAdvertPackageList)) {
            // insertAdvertAppPackage returns true on failure, and this method then returns false
            // before the final cache clear.
            boolean insertFail = insertAdvertAppPackage(addAdvertPackageList);
            if (insertFail) {
                return false;
            }
        }

        batchDelAdvertCache(req.getAdvertPkgList().stream().map(AdvertAndPkgDto::getAdvertId).distinct().collect(Collectors.toList()));

        return true;
    }

    /**
     * Updates one advert's bound apps and clears that advert's cache; a failure in either step is
     * logged and swallowed, so the caller gets no signal.
     */
    private void updateAdvertTargetBindApp(AdvertTargetAppDO updateAdvertTargetApp) {
        try {
            advertTargetAppDAO.updateBindApp(updateAdvertTargetApp);
            batchDelAdvertCache(Lists.newArrayList(updateAdvertTargetApp.getAdvertId()));
        } catch (Exception e) {
            logger.error("更新定向媒体异常,updateAdvertTargetApp=" + JSON.toJSONString(updateAdvertTargetApp), e);
        }
    }

    /**
     * Returns true when the insert or the cache clear throws and false on success; after a
     * successful insert each inserted advert's cache is cleared once.
     */
    private boolean insertAdvertAppPackage(List<AdvertAppPackageDO> addAdvertPackageList) {
        try {
            advertAppPackageDao.batchInsert(addAdvertPackageList);
            batchDelAdvertCache(addAdvertPackageList.stream().map(AdvertAppPackageDO::getAdvertId).distinct().collect(Collectors.toList()));
        } catch (Exception e) {
            logger.error("插入advertAppPackage异常,addAdvertPackageList=" + JSON.toJSONString(addAdvertPackageList), e);
            return true;
        }
        return false;
    }

    /**
     * True when no targeting link matches this package, advert and orientation id.
     */
    private Boolean advertAppPackageIsExist(ReqAppPackageAddAdvert req, Long orientPkgId, AdvertOrientationPackageDto orientPkg) {
        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setOrientPkgIds(Lists.newArrayList(orientPkgId));
        entity.setAdvertIds(Lists.newArrayList(orientPkg.getAdvertId()));
        entity.setAppPackageIds(Lists.newArrayList(req.getAppPackageId()));
        return CollectionUtils.isEmpty(advertAppPackageDao.selectByConditions(entity));
    }

    /**
     * Merges two id strings with the new ids first and duplicates dropped after their first
     * occurrence: old [1, 2] and new [2, 5] give [2, 5, 1].
     */
    private String getAppIdsStr(String oldAppIdsStr, String newAppIdsStr) {
        List<Long> oldAppIds = StringTool.getLongListByStr(oldAppIdsStr);
        List<Long> newAppIds = StringTool.getLongListByStr(newAppIdsStr);

        List<Long> allAppIds = Lists.newArrayList();
        allAppIds.addAll(newAppIds);
        allAppIds.addAll(oldAppIds);

        return StringTool.getStringByLongList(allAppIds.stream().distinct().collect(Collectors.toList()));
    }

    /**
     * Looks up the target app record of the orientation package's advert under its key, 0 for a
     * default package; a failure is logged and gives null, the same as no record.
     */
    private AdvertTargetAppDO getExistTargetApp(AdvertOrientationPackageDto orientPkg) {
        AdvertTargetAppDO alreadyExistTargetApp = null;
        try {
            alreadyExistTargetApp = advertTargetAppDAO.selectAppByAdvertId(orientPkg.getAdvertId(), orientPkg.getIsDefault() == 1 ? 0L : orientPkg.getId());
            return alreadyExistTargetApp;
        } catch (Exception e) {
            logger.error("查询定向媒体异常,advertId=" + orientPkg.getAdvertId() + ",orientPkgId=" + orientPkg.getId(), e);
            return null;
        }
    }

    /**
     * Adds a limiting link for each requested orientation package that lacks one and a limit row
     * for each package app that lacks one, then notifies per orientation package. Returns false
     * only when no requested orientation package is found.
     */
    private Boolean addLimitFlowAdvert(ReqAppPackageAddAdvert req) {
        // An app lookup failure yields an empty list, and links are still added below.
        List<AppDO> appList = getAppPackageApp(req.getAppPackageId());
        List<AdvertLimitDto> addAdvertLimitList = Lists.newArrayList();
        List<AdvertLimitingAppPackageDO> addAdvertLimitAppPackageList = Lists.newArrayList();

        // 获取配置包列表
        Map<Long, AdvertOrientationPackageDto> orientPkgMap = getOrientPkgMap(req.getAdvertPkgList());
        if(orientPkgMap.size() == 0) {
            return false;
        }

        // 获取在数据表中已经存在的限流配置信息
        Map<String, AdvertLimitDto> uniqueAdvertLimitMap = getAlreadyExistAdvertLimitMap(appList, orientPkgMap);

        List<AdvertOrientationPackageDto> sendMsgOrientPkgList = Lists.newArrayList();
        // advertOrientationPackage is the same entry as orientPkg, read again from the map being
        // iterated.
        orientPkgMap.forEach((orientPkgId, orientPkg) -> {
            AdvertOrientationPackageDto advertOrientationPackage = orientPkgMap.get(orientPkgId);
            if(advertOrientationPackage == null) {
                return;
            }

            // 广告限流流量包表
            boolean limitAppPackageExist = advertLimitAppPackageIsExist(req, orientPkgId, orientPkg);
            if(limitAppPackageExist) {
                AdvertLimitingAppPackageDO advertLimitingAppPackage = new AdvertLimitingAppPackageDO();
                advertLimitingAppPackage.setAdvertId(orientPkg.getAdvertId());
                advertLimitingAppPackage.setAppPackageId(req.getAppPackageId());
                advertLimitingAppPackage.setOrientPkgId(orientPkgId);
                addAdvertLimitAppPackageList.add(advertLimitingAppPackage);
            }

            // Without apps no rows are built and the package is not queued for notification,
            // although its link may already have been added.
            if(CollectionUtils.isEmpty(appList)) {
                return;
            }

            // 广告限流媒体表
            Long curOrientPkgId = getOrientPkgId(orientPkgId, advertOrientationPackage);
            appList.forEach(app -> {
                // The key uses the stored orientation key, so a default package is matched against
                // rows saved under 0.
                String uniqueKey = orientPkg.getAdvertId() + "_" + curOrientPkgId + "_" + app.getAppId();
                AdvertLimitDto alreadyExistAdvert = uniqueAdvertLimitMap.get(uniqueKey);
                if(alreadyExistAdvert != null) {
                    return;
                }

                AdvertLimitDto advertLimit = new AdvertLimitDto();
                advertLimit.setAppId(app.getAppId());
                advertLimit.setAdvertId(orientPkg.getAdvertId());
                advertLimit.setAppName(app.getAppName());
                advertLimit.setOrientPkgId(curOrientPkgId);
                advertLimit.setAppAccount(app.getAppAccount());
                advertLimit.setAppSource(app.getAppSource());
                advertLimit.setDailyBudget(0);
                addAdvertLimitList.add(advertLimit);
            });
            sendMsgOrientPkgList.add(advertOrientationPackage);
        });

        // 添加数据库
        if(CollectionUtils.isNotEmpty(addAdvertLimitList)) {
            // Limit rows are inserted before links, and notifications follow both, with key 0 for
            // default packages.
            advertLimitingDAO.batchInsert(addAdvertLimitList);
        }

        if(CollectionUtils.isNotEmpty(addAdvertLimitAppPackageList)) {
            advertLimitingAppPackageDao.batchInsert(addAdvertLimitAppPackageList);
        }

        sendMsgOrientPkgList.forEach(orientPkg -> updateAdvertLimitingMsgChannel(orientPkg.getAdvertId(), (orientPkg.getIsDefault() == 1) ? 0L : orientPkg.getId()));

        return true;
    }

    /**
     * The same mapping as the one-argument overload without a database lookup: a default package
     * maps to 0, anything else keeps its id.
     */
    private Long getOrientPkgId(Long orientPkgId, AdvertOrientationPackageDto advertOrientationPackage) {
        return (advertOrientationPackage.getIsDefault() == 1) ? 0L : orientPkgId;
    }

    /**
     * True when no limiting link matches, which is the case where a new link is needed.
     */
    private boolean advertLimitAppPackageIsExist(ReqAppPackageAddAdvert req, Long orientPkgId, AdvertOrientationPackageDto orientPkg) {
        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setAppPackageIds(Lists.newArrayList(req.getAppPackageId()));
        entity.setAdvertIds(Lists.newArrayList(orientPkg.getAdvertId()));
        entity.setOrientPkgIds(Lists.newArrayList(orientPkgId));
        return CollectionUtils.isEmpty(advertLimitingAppPackageDao.selectByConditions(entity));
    }

    /**
     * Returns the existing limit rows for the given apps and orientation packages keyed by
     * advertId_key_appId; an empty app list returns an empty map without a query.
     */
    private Map<String, AdvertLimitDto> getAlreadyExistAdvertLimitMap(List<AppDO> appList, Map<Long, AdvertOrientationPackageDto> orientPkgMap) {
        if(CollectionUtils.isEmpty(appList)) {
            return Collections.emptyMap();
        }

        // 配置包id包括默认配置包
        List<Long> orientPkgList = Lists.newArrayList();

        List<Long> advertIds = Lists.newArrayList();
        // Advert ids and keys are gathered side by side, but the query combines them freely, so
        // the composite map key is what ties each row back to one exact combination.
        orientPkgMap.forEach((orientPkgId, orientPkg) -> {
            advertIds.add(orientPkg.getAdvertId());
            if (orientPkg.getIsDefault() == 1) {
                orientPkgList.add(0L);
                return;
            }
            orientPkgList.add(orientPkgId);
        });

        // 查询广告限流媒体表
        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setAppIds(appList.stream().map(AppDO::getAppId).collect(Collectors.toList()));
        entity.setAdvertIds(advertIds);
        entity.setOrientPkgIds(orientPkgList);
        List<AdvertLimitDto> alreadyExistAdvertLimitList = advertLimitingDAO.selectByConditions(entity);

        Map<String,AdvertLimitDto> uniqueAdvertLimitMap = Maps.newHashMap();
        alreadyExistAdvertLimitList.forEach(advertLimitDto ->
                uniqueAdvertLimitMap.put(advertLimitDto.getAdvertId() + "_" + advertLimitDto.getOrientPkgId() + "_" + advertLimitDto.getAppId(), advertLimitDto)
        );

        return uniqueAdvertLimitMap;
    }

    /**
     * Loads every orientation package named in the request and indexes it by id; an empty load
     * returns an empty map, which both add methods report as false.
     */
    private Map<Long, AdvertOrientationPackageDto> getOrientPkgMap(List<AdvertAndPkgDto> advertPkgList) {
        List<Long> allOrientPkgIds = Lists.newArrayList();
        advertPkgList.forEach(advertAndPkgDto -> allOrientPkgIds.addAll(advertAndPkgDto.getOrientPkgIds()));

        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByIds(allOrientPkgIds);
        if (CollectionUtils.isEmpty(orientPkgList)) {
            return Collections.emptyMap();
        }

        return orientPkgList.stream().collect(Collectors.toMap(BaseDto::getId, orientPkg -> orientPkg));
    }

    /**
     * Resolves a package to its app records; any failure is logged and yields an empty list.
     */
    private List<AppDO> getAppPackageApp(Long appPackageId) {
        try {
            String appIdsStr = getAppPackageAppIds(appPackageId);
            return appDAO.selectListByAppIds(StringTool.getLongListByStr(appIdsStr));
        } catch (Exception e) {
            logger.error("通过流量包id查询流量包媒体信息异常,appPackageId=" + appPackageId, e);
            return Collections.emptyList();
        }
    }

    /**
     * Returns the package's app id string, or an empty string when the package is missing or the
     * lookup throws, so callers carry on with no apps.
     */
    private String getAppPackageAppIds(Long appPackageId) {
        try {
            AppPackageDO appPackage = appPackageDao.selectById(appPackageId);
            if (appPackage == null) {
                logger.info("通过流量包id查询流量包信息失败，appPackageId={}", appPackageId);
                return "";
            }
            return appPackage.getAppIds();
        } catch (Exception e) {
            logger.error("通过流量包id查询流量包信息异常，appPackageId=" + appPackageId, e);
            return "";
        }
    }

    /**
     * Type 1 selects targeting links; every other value, 0 included, selects limiting links.
     */
    private List<AdvertOrientationPackageDto> getOrientPkgListByType(Long appPackageId, Integer type) {
        List<AdvertOrientationPackageDto> orientPkgList = null;
        if(type == 1) {
            orientPkgList = queryTargetAppPackageOrientPkgList(appPackageId);
        } else {
            orientPkgList = queryLimitingAppPackageOrientPkgList(appPackageId);
        }
        return orientPkgList;
    }

    /**
     * Targeting links of the package resolved to their orientation packages; no links give an
     * empty list without the second query.
     */
    private List<AdvertOrientationPackageDto> queryTargetAppPackageOrientPkgList(Long appPackageId) {
        List<AdvertAppPackageDO> advertAppPackageList = advertAppPackageDao.selectByAppPackageId(appPackageId);
        if (CollectionUtils.isEmpty(advertAppPackageList)) {
            return Collections.emptyList();
        }

        List<Long> orientPkgIds = advertAppPackageList.stream().map(AdvertAppPackageDO::getOrientationPackageId).collect(Collectors.toList());
        return advertOrientationPackageDAO.selectByIds(orientPkgIds);
    }

    /**
     * Limiting links of the package resolved to their orientation packages; no links give an empty
     * list without the second query.
     */
    private List<AdvertOrientationPackageDto> queryLimitingAppPackageOrientPkgList(Long appPackageId) {
        List<AdvertLimitingAppPackageDO> advertLimitingAppPackageList = advertLimitingAppPackageDao.selectByAppPackageId(appPackageId);
        if (CollectionUtils.isEmpty(advertLimitingAppPackageList)) {
            return Collections.emptyList();
        }

        List<Long> orientPkgIds = advertLimitingAppPackageList.stream().map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());
        return advertOrientationPackageDAO.selectByIds(orientPkgIds);
    }

    /**
     * A failed advert lookup is logged and becomes an empty list.
     */
    private List<AdvertDO> getAdvertList(List<Long> advertIds) {
        try {
            return advertDAO.getListByIds(advertIds);
        } catch (Exception e) {
            logger.error("通过广告id查询广告信息异常,advertIds=" + JSON.toJSONString(advertIds), e);
            return Collections.emptyList();
        }
    }

    /**
     * Links are fetched by orientation id and then narrowed to this package, so links from the
     * same orientation packages to other packages survive; with no match nothing is deleted and
     * true is still returned.
     */
    @Override
    public Boolean cancelAssociate(Long appPackageId, List<Long> advertOrientationPackageIds) throws TuiaCoreException{
        List<AdvertAppPackageDO> advertAppPackageDOList = advertAppPackageDao.getByAdvertOrientationPackageIds(advertOrientationPackageIds);
        advertAppPackageDOList = advertAppPackageDOList.stream().filter(advertAppPackageDO -> advertAppPackageDO.getAppPackageId().equals(appPackageId)).collect(Collectors.toList());
        List<Long> advertIds = advertAppPackageDOList.stream().map(AdvertAppPackageDO::getAdvertId).collect(Collectors.toList());
        List<Long> idList = advertAppPackageDOList.stream().map(BaseDO::getId).collect(Collectors.toList());
        if(!advertIds.isEmpty()){
            advertAppPackageDao.batchDelete(idList);
            batchDelAdvertCache(advertIds);
        }
        return true;
    }

    /**
     * Returns the requested apps that none of the given packages holds: packages with {1, 2} and
     * request [2, 3, 4] give 3 and 4. The result follows HashSet order, not request order, unknown
     * ids appear with placeholder values, and tag names come from the tag service.
     */
    @Override
    public List<RspAppSimpleInfoDto> filterDuplicateAppList(List<Long> appPackageIds, List<Long> appIds) throws TuiaCoreException {
        List<AppPackageDO> appPackageDOList = getAppPackage(appPackageIds);
        List<Long> allAppIds = getAllAppIdList(appPackageDOList);
        Set<Long> oldAppIds = new HashSet<>(appIds);

        Set<Long> commonAppIds = new HashSet<>(oldAppIds);
        commonAppIds.retainAll(allAppIds);
        oldAppIds.removeAll(commonAppIds);
        // When every requested app is already in a package, no further lookups are made.
        if(oldAppIds.isEmpty()){
            return new ArrayList<>();
        }
        List<AppDO> appDOS = appDAO.selectListByAppIds(new ArrayList<>(oldAppIds));
        Map<Long,AppDO> appDOMap = createAppDOIndex(appDOS);
        Map<Long, AppTagDto> appTagMap = appTagService.getAppTagByAppIds(Lists.newArrayList(oldAppIds));

        List<RspAppSimpleInfoDto> result = oldAppIds.stream().map(appId -> generateSimpleAppInfoByAppDOMap(appId,appDOMap)).collect(Collectors.toList());
        result.forEach(rspAppSimpleInfoDto -> {
            AppTagDto appTagDto = appTagMap.get(rspAppSimpleInfoDto.getAppId());
            if(appTagDto != null) {
                rspAppSimpleInfoDto.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
        });
        return result;
    }

    /**
     * Returns the requested ids that also appear in at least one of the packages, de-duplicated,
     * in HashSet order.
     */
    @Override
    public List<Long> getCommonAppIdList(List<Long> appPackageIds, List<Long> appIds) throws TuiaCoreException{
        List<AppPackageDO> appPackageDOList = getAppPackage(appPackageIds);
        List<Long> allAppIds = getAllAppIdList(appPackageDOList);
        Set<Long> oldAppIds = new HashSet<>(appIds);

        Set<Long> commonAppIds = new HashSet<>(oldAppIds);
        commonAppIds.retainAll(allAppIds);
        return Lists.newArrayList(commonAppIds);
    }

    @Override
    public List<RspAppSimpleInfoDto> getSimpleAppInfo(List<Long> appIds) throws TuiaCoreException {
        // Input order and duplicates are kept, each id becoming one summary; unknown ids get
        // placeholder values before slot data is added.
        if(appIds.isEmpty()){
            return new ArrayList<>();
        }
        List<AppDO> appDOS = appDAO.selectListByAppIds(appIds);
        Map<Long,AppDO> appDOMap = createAppDOIndex(appDOS);
        List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = appIds.stream().map(appId -> generateSimpleAppInfoByAppDOMap(appId,appDOMap)).collect(Collectors.toList());
        buildSlotInfos(rspAppSimpleInfoDtos);
        return rspAppSimpleInfoDtos;
    }
    /**
     * Unlike list, filtering is left to the DAO; each package reports its app count and how many
     * of its apps count as unable.
     */
    @Override
    public List<RspAppPackDto> simpleList(ReqAppPackageQueryDto queryDto) throws TuiaCoreException {
        List<AppPackageDO> appPackageDOList =  appPackageDao.list(queryDto);
        return appPackageDOList.stream().map(appPackageDO -> {
            RspAppPackDto dto = new RspAppPackDto();
            dto.setName(appPackageDO.getName());
            dto.setDescription(appPackageDO.getDescription());
            dto.setId(appPackageDO.getId());
            dto.setAppCount(StringTool.getLongListByStr(appPackageDO.getAppIds()).size());
            dto.setUnableCount(queryUnableCount(appPackageDO.getAppIds()));
            return dto;
        }).collect(Collectors.toList());
    }

    /**
     * Counts app ids whose status is missing from the map or equals 2, and returns 0 for a null
     * string. Example: ids [1, 2, 3] with statuses {1: 1, 2: 2} count apps 2 and 3, giving 2.
     */
    private int queryUnableCount(String appIds){
        if(appIds == null){
            return 0;
        }
        List<Long> appIdList = StringTool.getLongListByStr(appIds);
        Map<Long,Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(appIdList);
        int count = 0;
        for(Long appId:appIdList){
            Integer status = appStatusMap.get(appId);
            if(status == null || status == 2){
                count++;
            }
        }
        return count;

    }

    @Override
    public Boolean deleteApps(Long id, List<Long> appIds) throws TuiaCoreException {
        // An empty list returns true without loading the package.
        if (appIds.isEmpty()) {
            return true;
        }

        AppPackageDO appPackageDO = appPackageDao.selectById(id);
        if (appPackageDO == null){
            throw new TuiaCoreException(ErrorCode.E0202029);
        }
        List<Long> oldAppIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
        // removeAll drops every occurrence of each given id; ids not in the package change
        // nothing.
        oldAppIds.removeAll(appIds);
        AppPackageDO updatePackage = new AppPackageDO();
        updatePackage.setAppIds(StringTool.getStringByLongList(oldAppIds));
        updatePackage.setId(id);
        appPackageDao.update(updatePackage);

        //清除和删除的媒体相关的限流广告配置
        removeAdvertLimitingData(id,appIds);
        //清除关联广告的详情缓存
        List<Long> advertIds = advertAppPackageDao.getAdvertIdsByAppPackageId(id);
        // Limit rows of the given apps are removed first, then the cache of every advert with a
        // targeting link to the package is cleared, whether or not any given id was actually in
        // it.
        batchDelAdvertCache(advertIds);
        return true;
    }

    /**
     * For each limiting link's orientation package, deletes the limit rows of the removed apps
     * under that advert and key, and notifies only pairs where rows were found.
     */
    private void removeAdvertLimitingData(Long id, List<Long> appIds){
        List<AdvertLimitingAppPackageDO> advertAppPackageList = advertLimitingAppPackageDao.selectByAppPackageId(id);
        if(CollectionUtils.isEmpty(advertAppPackageList)){
            return;
        }
        List<Long> orientPkgIds = advertAppPackageList.stream().map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());

        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectByIds(orientPkgIds);
        for(AdvertOrientationPackageDto orientPkg: orientPkgList){
            Long orientPkgId = (orientPkg.getIsDefault() == 1) ? 0L : orientPkg.getId();
            AdvertLimitingEntity entity = new AdvertLimitingEntity();
            entity.setAppIds(appIds);
            entity.setAdvertIds(Lists.newArrayList(orientPkg.getAdvertId()));
            entity.setOrientPkgIds(Lists.newArrayList(orientPkgId));

            List<AdvertLimitDto> advertLimitings = advertLimitingDAO.selectByConditions(entity);
            if(CollectionUtils.isEmpty(advertLimitings)){
                continue;
            }
            logger.info("流量包移除媒体删除限流广告配置列表:{}", JSON.toJSONString(advertLimitings));
            advertLimitingDAO.deleteByIds(advertLimitings.stream().map(BaseDto::getId).collect(Collectors.toList()));
            updateAdvertLimitingMsgChannel(orientPkg.getAdvertId(),orientPkgId);
        }
    }

    @Override
    public List<RspAppSimpleInfoDto> getAppsByIds(List<Long> appPackageIds) throws TuiaCoreException {
        // Returns the distinct apps of all given packages in first-seen order, with placeholders
        // for ids whose app is gone, then attaches slot data.
        List<AppPackageDO> appPackageDOList = getAppPackage(appPackageIds);
        List<Long> allAppIds = getAllAppIdList(appPackageDOList);

        List<AppDO> appDOList = new ArrayList<>();
        if (!allAppIds.isEmpty()) {
            appDOList = appDAO.selectListByAppIds(allAppIds);
        }

        //创建app索引

        Map<Long, AppDO> appDOIndex = createAppDOIndex(appDOList);
        List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = allAppIds.stream().map(appId -> generateSimpleAppInfoByAppDOMap(appId, appDOIndex)).collect(Collectors.toList());
        buildSlotInfos(rspAppSimpleInfoDtos);
        return rspAppSimpleInfoDtos;
    }

    /**
     * Enriches app summaries in place with yesterday's figures, app status and a slot list; an
     * empty list does nothing.
     */
    private void buildSlotInfos(List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos){
        if(CollectionUtils.isEmpty(rspAppSimpleInfoDtos)){
            return;
        }
        List<Long> appIds = rspAppSimpleInfoDtos.stream().map(RspAppSimpleInfoDto::getAppId).collect(Collectors.toList());
        //获取汇总应用昨日的数据
        Map<Long,GetAppDataRsp> getAppDataRspMap = getAppYesterConsumeData(appIds);

        //获取媒体的状态
        Map<Long,Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(appIds);

        SlotInfoReq slotInfoReq = new SlotInfoReq();
        slotInfoReq.setAppIds(appIds);
        // A failed remote call is logged and treated like no slots, so each app ends with an empty
        // slot list.
        List<SlotInfoDto> slotInfoDtos = null;
        try {
            slotInfoDtos = remoteToAdvertService.getSlotInfoListByReq(slotInfoReq);
        } catch (Exception e) {
            logger.error("调用广告位数据异常",e);
        }
        slotInfoDtos =  Optional.ofNullable(slotInfoDtos).orElse(Collections.emptyList());
        // 媒体id和广告位列表映射关系
        Map<Long, List<SlotInfoDto>> appSlotsMap = slotInfoDtos.stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId));

        // Tag names are loaded once for all slots, split by whether the shield content contains a
        // dot.
        Map<String,String> newTagNameMap = getNewTagName(slotInfoDtos);
        //key 旧标签number,value 标签描述
        Map<String,String> oldTagNameMap = getOldTagName(slotInfoDtos);

        List<Long> slotIds = slotInfoDtos.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList());
        Map<Long,GetSlotStatisticsRsp> slotStatisticsRspMap = getSlotData(slotIds);
        rspAppSimpleInfoDtos.forEach(rspAppSimpleInfoDto ->{
            GetAppDataRsp getAppDataRsp = getAppDataRspMap.get(rspAppSimpleInfoDto.getAppId());
            if(getAppDataRsp != null){
                rspAppSimpleInfoDto.setYesterLaunch(getAppDataRsp.getLaunchCount());
                // The conversion rate is DataTool.divideDoubleValue of effect PV over JS effect
                // clicks; apps without a data row keep both fields unset.
                rspAppSimpleInfoDto.setYesterdayCVR(DataTool.divideDoubleValue(getAppDataRsp.getEffectPv(),getAppDataRsp.getJsEffectClickCount()));
            }
            // An app missing from the status map is reported with status 2.
            rspAppSimpleInfoDto.setAppStatus(appStatusMap.getOrDefault(rspAppSimpleInfoDto.getAppId(),2));
            List<SlotInfoDto> slotInfoDtos1 = appSlotsMap.get(rspAppSimpleInfoDto.getAppId());
            slotInfoDtos1 = Optional.ofNullable(slotInfoDtos1).orElse(Collections.emptyList());
            List<RspAppSlotDto> rspAppSoltDtolist = Lists.newArrayList();
            // The list is attached before it is filled, so an app without slots gets an empty list
            // rather than null.
            rspAppSimpleInfoDto.setRspAppSoltDtoList(rspAppSoltDtolist);

            slotInfoDtos1.forEach(slotInfoDto -> {
                RspAppSlotDto rspAppSlotDto = new RspAppSlotDto();
                rspAppSlotDto.setSoltId(slotInfoDto.getSlotId());
                rspAppSlotDto.setShieldContent(getShieldContent(slotInfoDto,newTagNameMap,oldTagNameMap));
                rspAppSlotDto.setSoltName(slotInfoDto.getSlotName());
                rspAppSlotDto.setSoltStatus(slotInfoDto.getStatus());
                // Every returned slot is marked as checked.
                rspAppSlotDto.setIfCheck(true);

                GetSlotStatisticsRsp slotStatisticsRsp = slotStatisticsRspMap.get(slotInfoDto.getSlotId());
                if(slotStatisticsRsp != null){
                    rspAppSlotDto.setYesterLaunch(slotStatisticsRsp.getLaunchCount());
                    rspAppSlotDto.setYesterCVR(DataTool.divideDoubleValue(slotStatisticsRsp.getEffectPv(),slotStatisticsRsp.getJsEffectClickCount()));
                }
                rspAppSoltDtolist.add(rspAppSlotDto);
            });
        });
    }

    /**
     * Builds an app summary from the index; a missing app gets placeholder name and account text
     * and source 2, while a found app takes its account from the developer account and its tag
     * name from its banned tags.
     */
    private RspAppSimpleInfoDto generateSimpleAppInfoByAppDOMap(Long appId, Map<Long, AppDO> appDOMap){
        RspAppSimpleInfoDto dto = new RspAppSimpleInfoDto();
        AppDO appDO = appDOMap.get(appId);
        dto.setAppId(appId);
        if(appDO == null){
            dto.setAppName("不存在");
            dto.setAppAccount("不存在");
            dto.setAppSource(2);
        }else{
            dto.setAppName(appDO.getAppName());
            dto.setAppAccount(appDO.getDeveloperAccount());
            dto.setAppSource(appDO.getAppSource());
            dto.setTagName(appDO.getBannedTags());
        }
        return dto;
    }



    /**
     * Requests one day of app data with start and end both set to yesterday's date string; an
     * empty id list skips the query, and toMap throws if two rows share an app id.
     */
    private Map<Long,GetAppDataRsp> getAppYesterConsumeData(List<Long> appIds){
        if(CollectionUtils.isEmpty(appIds)){
            return Maps.newHashMap();
        }
        Date yesterDay = DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(), -1));
        String yesterDayStr = DateUtils.getDayStr(yesterDay);
        GetAppDataReq getAppDataReq = new GetAppDataReq();
        getAppDataReq.setAppIds(appIds);
        getAppDataReq.setStartDate(yesterDayStr);
        getAppDataReq.setEndDate(yesterDayStr);
        List<GetAppDataRsp> getAppDataRsps = dwAdvertAppFeeDayDAO.getAppData(getAppDataReq);
        getAppDataRsps = Optional.ofNullable(getAppDataRsps).orElse(Collections.emptyList());
        return getAppDataRsps.stream().collect(Collectors.toMap(GetAppDataRsp::getAppId, rsp -> rsp));
    }

    /**
     * Builds readable shield text for a slot; a missing type or content gives an empty string, and
     * types 3 and 4 return their prefix with the raw content. Types 1 and 2 get their prefix,
     * other types none, and each comma-separated tag number is then replaced by its name plus a
     * space.
     */
    private String getShieldContent(SlotInfoDto slotInfoDto,
                                    Map<String,String> newTagNameMap,
                                    Map<String,String> oldTagNameMap){
        String name = "";
        if (slotInfoDto.getType() == null || slotInfoDto.getShieldContent() == null) {
            return name;
        }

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
        // Content with a dot is resolved through the new-tag map, otherwise through the old-tag
        // map; a number without a name appends "null". Example: content "a,b" named X and Y gives
        // the prefix followed by "X Y ".
        if(slotInfoDto.getShieldContent().contains(".")){
            List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
            tagNums.forEach(tagNum -> {
                stringBuilder.append(newTagNameMap.get(tagNum)).append(" ");
            });
        }else{
            List<String> tagNums = Splitter.on(",").splitToList(slotInfoDto.getShieldContent());
            tagNums.forEach(tagNum -> {
                stringBuilder.append(oldTagNameMap.get(tagNum)).append(" ");
            });
        }
        return stringBuilder.toString();
    }

    /**
     * Collects tag numbers from slots whose type is set and is neither 0 nor 3 and whose content
     * contains a dot, then maps each number to its name; type 4 slots pass this filter too, though
     * getShieldContent does not look up their names.
     */
    private Map<String,String> getNewTagName(List<SlotInfoDto> slotInfoDtos){
        List<String> newTagNums = Lists.newArrayList();
        slotInfoDtos.stream()
                .filter(slotInfoDto -> slotInfoDto.getType()!=null && slotInfoDto.getType()!=3 && slotInfoDto.getType()!=0 && slotInfoDto.getShieldContent() != null && slotInfoDto.getShieldContent().contains("."))
                .forEach(slotInfoDto -> newTagNums.addAll(Splitter.on(",").splitToList(slotInfoDto.getShieldContent())));
        NewTagEntity newTagEntity = new NewTagEntity();
        newTagEntity.setTagNums(newTagNums);
        List<NewTagDO> newTagDOList = newTagDAO.selectNewTagList(newTagEntity);
        // toMap throws if two returned tags share a number.
        return newTagDOList.stream().collect(Collectors.toMap(NewTagDO::getTagNum, NewTagDO::getTagName));
    }

    /**
     * The same filter with the dot test reversed, so each qualifying slot feeds exactly one of the
     * two maps.
     */
    private Map<String,String> getOldTagName(List<SlotInfoDto> slotInfoDtos){
        List<String> oldTagNums = Lists.newArrayList();
        slotInfoDtos.stream()
                .filter(slotInfoDto -> slotInfoDto.getType()!=null
                        && slotInfoDto.getType()!=3
                        && slotInfoDto.getType()!=0
                        && slotInfoDto.getShieldContent() != null
                        && !slotInfoDto.getShieldContent().contains("."))
                .forEach(slotInfoDto -> oldTagNums.addAll(Splitter.on(",").splitToList(slotInfoDto.getShieldContent())));
        List<TagDto> tagDtos = tagDAO.selectListByNums(oldTagNums);
        return tagDtos.stream().collect(Collectors.toMap(TagDto::getTagNum, TagDto::getTag));

    }
    /**
     * Yesterday's statistics per slot id, with a null DAO result treated as none; two rows for one
     * slot make toMap throw.
     */
    private Map<Long,GetSlotStatisticsRsp> getSlotData(List<Long> slotIds){
        GetSlotStatisticsReq slotStatisticsReq = new GetSlotStatisticsReq();
        Date yesterDay = DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(), -1));
        String yesterDayStr = DateUtils.getDayStr(yesterDay);
        slotStatisticsReq.setStartDate(yesterDayStr);
        slotStatisticsReq.setEndDate(yesterDayStr);
        slotStatisticsReq.setSlotIds(slotIds);
        List<GetSlotStatisticsRsp> slotStatisticsRsps = slotFreeStatisticsDayDAO.selectByCondition(slotStatisticsReq);
        slotStatisticsRsps = Optional.ofNullable(slotStatisticsRsps).orElse(Collections.emptyList());
        return slotStatisticsRsps.stream().collect(Collectors.toMap(GetSlotStatisticsRsp::getSlotId, resp -> resp));
    }

    /**
     * Flattens every package's ids into one list, keeping the first occurrence of each: packages
     * [3, 1] and [1, 4] give [3, 1, 4].
     */
    private List<Long> getAllAppIdList(List<AppPackageDO> appPackageDOList){
        return appPackageDOList.stream().map(appPackageDO -> StringTool.getLongListByStr(appPackageDO.getAppIds())).flatMap(Collection::stream).distinct().collect(Collectors.toList());
    }

    /**
     * Like the map-based builder but for a known app, and without setting the tag name.
     */
    private RspAppSimpleInfoDto generateSimpleAppInfo(AppDO appDO) {
        RspAppSimpleInfoDto dto = new RspAppSimpleInfoDto();
        dto.setAppId(appDO.getAppId());
        dto.setAppName(appDO.getAppName());
        dto.setAppAccount(appDO.getDeveloperAccount());
        dto.setAppSource(appDO.getAppSource());
        return dto;
    }

    /**
     * Indexes apps by app id; when two records share an id, the later one replaces the earlier.
     */
    private Map<Long,AppDO> createAppDOIndex(List<AppDO> appDOList){
        Map<Long, AppDO> appDOMap = new HashMap<>(appDOList.size());
        appDOList.forEach(appDO -> {
            AppDO ado = appDOMap.put(appDO.getAppId(), appDO);
        });
        return appDOMap;
    }
    /**
     * Indexes adverts by id; when two records share an id, the later one replaces the earlier.
     */
    private Map<Long,AdvertDO> createAdvertDOIndex(List<AdvertDO> advertDOList){
        Map<Long, AdvertDO> advertDOMap = new HashMap<>(advertDOList.size());
        advertDOList.forEach(advertDO -> {
            AdvertDO ado = advertDOMap.put(advertDO.getId(), advertDO);
        });
        return advertDOMap;
    }
}
