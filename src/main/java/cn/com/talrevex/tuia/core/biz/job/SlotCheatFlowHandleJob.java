/*
 * Runs as an Elastic-Job simple job that turns this hour's cheat-graded ad slots into slot-level
 * traffic limits on the orientation packages of valid adverts, and undoes limits whose slots are
 * no longer flagged. doJob loads adverts, packages, advert limit entries, limiting app packages,
 * their slots and existing bind-type-2 rows into maps, then tests each cheat slot against each
 * package through check. Passing pairs become new slot rows plus, where missing, a direct app
 * limit entry. removeLimitFlowAppSlot then deletes stale rows and entries, and sendLimitAppSlotMsg
 * notifies the cache service once per advert and package.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.enums.SlotCheatGradeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageSlotDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatFlowGradeDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatWhiteAppDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowGradeDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 每小时广告位作弊流量定时处理任务
 *
 */
@Component
public class SlotCheatFlowHandleJob implements SimpleJob {

    /**
     * 日志打印
     */
    private static final Logger logger = LoggerFactory.getLogger(SlotCheatFlowHandleJob.class);

    /**
     * 定向限流类型
     */
    private static final int LIMIT_FLOW_BIND_TYPE=2;

    /**
     * 限流添加类型
     */
    private static final int LIMIT_FLOW_ADD_TYPE=2;

    /**
     * Read from talrevex.job.skip and false by default; when true, execute returns before logging
     * or calling any DAO, so the run does nothing on that instance.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;
    /**
     * 媒体分作弊流量处理 Dao
     */
    @Autowired
    private SlotCheatFlowGradeDao slotCheatFlowGradeDao;

    /**
     * 广告Dao
     */
    @Autowired
    private AdvertDAO advertDAO;

    /**
     * 广告定向包Dao
     */
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * 媒体分作弊白名单 dao
     */
    @Autowired
    private SlotCheatWhiteAppDao slotCheatWhiteAppDao;

    /**
     * 广告定向限流包 dao
     */
    @Autowired
    private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;

    /**
     * 媒体包下的广告位关系 dao
     */
    @Autowired
    private AppPackageSlotDao appPackageSlotDao;


    /**
     * 广告定向下的媒体广告位关系 Dao
     */
    @Autowired
    private OrientationAppSlotDAO orientationAppSlotDAO;

    /**
     * 广告定向限流媒体 Dao
     */
    @Autowired
    private AdvertLimitingDAO advertLimitingDAO;

    /**
     * 基础缓存服务
     */
    @Autowired
    private BaseCacheService baseCacheService;

    /**
     * 媒体包 dao
     */
    @Autowired
    private AppPackageDao appPackageDao;

    /**
     * 媒体 Dao
     */
    @Autowired
    private AppDAO appDAO;

    /**
     * The sharding context is never read, so every shard that runs this processes the full data
     * set.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }

        long startTime=System.currentTimeMillis();
        logger.info("每小时广告位作弊流量限流处理任务开始...");

        // Any exception from doJob is caught and logged here rather than rethrown, so the
        // scheduler sees a normal finish; DAO writes made before the failure are not undone by
        // this method.
        try {

            // 任务方法
            doJob();

        }
        catch (Exception e) {
            logger.error("每小时广告位作弊流量限流处理任务异常", e);
        }

        // Elapsed time is logged whether doJob succeeded or threw, because the exception was
        // already swallowed above.
        logger.info("每小时广告位作弊流量限流处理任务执行结束.耗时{}毫秒", (System.currentTimeMillis() - startTime));
    }


    /**
     * 完整执行任务处理方法
     *
     * @throws Exception 处理异常
     */
    public void doJob() throws Exception {

        // 1、查询任务开始时刻所有有效广告ID
        List<Long> validAdvertIds = advertDAO.selectValiAdvertIds();

        // 2、获取所有有效广告的定向包列表
        List<AdvertOrientationPackageDto> orientPkgList = getValidAdvertOrientPkgList(validAdvertIds);
        // Covers both the null that getValidAdvertOrientPkgList returns when there are no valid
        // adverts and an empty query result; either way nothing is added or removed in this run.
        if (CollectionUtils.isEmpty(orientPkgList)) {
            return;
        }
        // Keyed by package id, with the later entry winning on a duplicate id; only
        // removeLimitFlowAppSlot uses it, to find whether a row's package is the default one.
        Map<Long,AdvertOrientationPackageDto> orientPkgMap = orientPkgList.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(AdvertOrientationPackageDto::getId, Function.identity(), (oldVal, newVal) -> newVal));
        List<Long> orientPkgIds = orientPkgList.stream().map(AdvertOrientationPackageDto::getId).collect(Collectors.toList());

        // 3、获取所有有效广告的定向包【广告】限流信息
        List<AdvertLimitDto> advertLimitList = advertLimitingDAO.listAdvertLimitByAdvertIds(validAdvertIds);
        // Grouped by advert id; the helpers regroup each group by orientPkgId, where 0 stands for
        // the advert's default package. This map is built before this run's batchInsert, so
        // entries inserted later in the run are absent from it.
        Map<Long, List<AdvertLimitDto>> advertLimitMap = advertLimitList.stream().collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId));

        // 4、查询当前hour媒体作弊类型数据中，等级为grade_five或grade_six的广告位
        List<SlotCheatFlowGradeDO> cheatFlowList = getCheatSlotIds();
        // With no cheat slots, removal runs with an empty cheat list, so every row returned by
        // selectAutoAddLimitAppSlot is marked for deletion.
        if (CollectionUtils.isEmpty(cheatFlowList)) {
            removeLimitFlowAppSlot(Collections.emptyList(),advertLimitMap,orientPkgMap,orientPkgIds,Collections.emptyList());
            return;
        }

        // 5、获取定向包的限流媒体包
        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        // Limiting app packages are loaded for all orientation packages at once and grouped by
        // orientPkgId for limitAppPackageCheck.
        entity.setOrientPkgIds(orientPkgIds);
        List<AdvertLimitingAppPackageDO> orientPkgLimitPackage = advertLimitingAppPackageDao.selectByConditions(entity);
        Map<Long, List<AdvertLimitingAppPackageDO>> orientPkgLimitPackageMap = orientPkgLimitPackage.stream().collect(Collectors.groupingBy(AdvertLimitingAppPackageDO::getOrientPkgId));

        // 6、获取限流的媒体包内的广告位
        List<Long> packageIds = orientPkgLimitPackage.stream().map(AdvertLimitingAppPackageDO::getAppPackageId).collect(Collectors.toList());
        // Slot membership of those app packages, grouped by package id, lets limitAppPackageCheck
        // test whether a cheat slot is already limited through a package.
        List<AppPackageSlotDO> appPackageSlotList = appPackageSlotDao.selectByPackageIds(packageIds);
        Map<Long, List<AppPackageSlotDO>> packageSlotMap = appPackageSlotList.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getPackageId));


        // Package records carry isAllSlot and the appIds string, which limitAppPackageCheck uses
        // to treat a whole-app package as covering every slot of its apps.
        List<AppPackageDO> packageList = appPackageDao.selectByIds(packageIds);
        Map<Long, AppPackageDO> packageMap = packageList.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(AppPackageDO::getId, Function.identity(), (oldVal, newVal) -> newVal));

        // 7、查询定向包下的媒体作弊流量 且是定向包添加类型的流量数据
        List<OrientationAppSlotDO> orientationLimitAppSlotList = orientationAppSlotDAO.selectByOrientationIds(orientPkgIds, LIMIT_FLOW_BIND_TYPE);
        // Only bind-type-2 rows are loaded; orientationAppSlotCheck uses them to skip slots
        // already bound to the package. The map is not updated as new rows are built in the loop
        // below.
        Map<Long, List<OrientationAppSlotDO>> orientationLimitAppSlotMap = orientationLimitAppSlotList.stream().collect(Collectors.groupingBy(OrientationAppSlotDO::getOrientationPackageId));

        // Apps of the cheat slots supply name, source and account for new advert limit entries.
        List<AppDO> appList = appDAO.selectListByAppIds(cheatFlowList.stream().map(SlotCheatFlowGradeDO::getAppId).collect(Collectors.toList()));

        // Duplicate app ids collapse here with the later record kept; nulls are dropped first.
        Map<Long, AppDO> appMap = appList.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(AppDO::getAppId, Function.identity(), (oldVal, newVal) -> newVal));

        // Collects every cheat slot id, including those whose app is missing, and later serves as
        // the keep-list for removeLimitFlowAppSlot.
        List<Long> cheatSlotIds = Lists.newArrayList();

        // 8、遍历将作弊媒体广告位ID数据，存储到定向包限流媒体表，且为添加的类型=2
        List<OrientationAppSlotDO> addLimitFlowSlotList = Lists.newArrayList();
        List<AdvertLimitDto> addAdvertLimitList = Lists.newArrayList();
        Set<String> uniqueKeySets = Sets.newHashSet();
        for (SlotCheatFlowGradeDO cheatFlow : cheatFlowList ) {

            // Added before the app check so a slot whose app record is missing still counts as
            // current cheat traffic and its existing rows are kept.
            cheatSlotIds.add(cheatFlow.getSlotId());
            AppDO app = appMap.get(cheatFlow.getAppId());
            // Without an app record no advert limit entry could be filled in, so the slot gets no
            // new rows for any package.
            if (app == null) {
                continue;
            }

            for (AdvertOrientationPackageDto orientPkg : orientPkgList) {

                // Each passing pair yields one new row: e.g. 3 cheat slots against 4 packages can
                // give up to 12 rows.
                boolean check = check(advertLimitMap,orientPkgLimitPackageMap,packageSlotMap,orientationLimitAppSlotMap,cheatFlow,orientPkg,packageMap);
                if (!check) {
                    continue;
                }

                // The advert id comes from the package, not from the cheat data, so the row always
                // matches the package it binds to.
                OrientationAppSlotDO addOrientAppSlot = new OrientationAppSlotDO();
                addOrientAppSlot.setAdvertId(orientPkg.getAdvertId());
                addOrientAppSlot.setAppId(cheatFlow.getAppId());
                addOrientAppSlot.setBindType(LIMIT_FLOW_BIND_TYPE);
                addOrientAppSlot.setOrientationPackageId(orientPkg.getId());
                addOrientAppSlot.setSlotId(cheatFlow.getSlotId());
                addOrientAppSlot.setAddType(LIMIT_FLOW_ADD_TYPE);
                addLimitFlowSlotList.add(addOrientAppSlot);

                // Runs only for pairs that passed check, so a direct app limit entry is ensured
                // only where a slot row is being added.
                addAdvertLimitCheck(advertLimitMap, addAdvertLimitList, uniqueKeySets, cheatFlow, app, orientPkg);

            }
        }

        // Advert limit entries are written before slot rows, and are written even when no slot
        // rows are added in this run.
        if (CollectionUtils.isNotEmpty(addAdvertLimitList)) {
            advertLimitingDAO.batchInsert(addAdvertLimitList);
        }

        // With no new rows, removal still runs against this hour's cheat slots so rows for slots
        // no longer flagged are cleared.
        if (CollectionUtils.isEmpty(addLimitFlowSlotList)) {
            removeLimitFlowAppSlot(Collections.emptyList(),advertLimitMap,orientPkgMap,orientPkgIds,cheatSlotIds);
            return;
        }

        logger.info("每小时自动添加作弊限流媒体广告位：addLimitFlowSlotList.size={}",addLimitFlowSlotList.size());
        // Insertion comes before removal so the removal step, given the ids of these rows, works
        // against the updated table.
        orientationAppSlotDAO.insertBatch(addLimitFlowSlotList);

        removeLimitFlowAppSlot(addLimitFlowSlotList, advertLimitMap, orientPkgMap, orientPkgIds,cheatSlotIds);

        // These notifications follow those sent inside removeLimitFlowAppSlot; each call
        // deduplicates only within its own list, so one advert/package pair can be notified twice
        // in a run.
        sendLimitAppSlotMsg(addLimitFlowSlotList);
    }

    /**
     * Returns true only when all three tests allow it: the app has no whole-app direct limit under
     * this package, the slot is not covered by one of the package's limiting app packages, and the
     * slot is not already bound to the package. Tests run in order and stop at the first refusal.
     */
    private boolean check(Map<Long, List<AdvertLimitDto>> advertLimitMap, Map<Long, List<AdvertLimitingAppPackageDO>> orientPkgLimitPackageMap, Map<Long, List<AppPackageSlotDO>> packageSlotMap, Map<Long, List<OrientationAppSlotDO>> orientationLimitAppSlotMap, SlotCheatFlowGradeDO cheatFlow, AdvertOrientationPackageDto orientPkg, Map<Long, AppPackageDO> packageMap) {

        // 广告定向限流媒体检测
        boolean isNeedAddLimitSlot = advertLimitAppCheck(advertLimitMap, cheatFlow, orientPkg);
        if (!isNeedAddLimitSlot) {
            return false;
        }

        // 媒体广告限流包检测
        boolean isPackageExist = limitAppPackageCheck(orientPkgLimitPackageMap, packageSlotMap, cheatFlow, orientPkg, packageMap);
        if (isPackageExist) {
            return false;
        }

        // 定向包下已经存在的媒体广告位关系检测
        boolean isOrientationExist = orientationAppSlotCheck(orientationLimitAppSlotMap, cheatFlow, orientPkg);
        if (isOrientationExist) {
            return false;
        }

        return true;
    }

    private void addAdvertLimitCheck(Map<Long, List<AdvertLimitDto>> advertLimitMap, List<AdvertLimitDto> addAdvertLimitList, Set<String> uniqueKeySets, SlotCheatFlowGradeDO cheatFlow, AppDO app, AdvertOrientationPackageDto orientPkg) {

        // 插入广告针对定向包的限流媒体表
        List<AdvertLimitDto> advertLimit = advertLimitMap.get(orientPkg.getAdvertId());
        // Default packages are stored under orientPkgId 0, so the key uses 0 for them; e.g.
        // default package 57 of advert 9 with app 300 gives "0-300-9", so two cheat slots of app
        // 300 there produce one entry.
        Long pkgId = (orientPkg.getIsDefault() == 1) ? 0L : orientPkg.getId();
        String uniqueKey = pkgId + "-" + cheatFlow.getAppId() + "-" + orientPkg.getAdvertId();

        if (advertLimit == null) {
            addAdvertLimit(addAdvertLimitList, cheatFlow, app, orientPkg, pkgId, uniqueKey, uniqueKeySets);
            return;
        }

        Map<Long, List<AdvertLimitDto>> orientLimitMap = advertLimit.stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));
        List<AdvertLimitDto> orientLimitList = orientLimitMap.get(pkgId);

        if (orientLimitList == null) {
            addAdvertLimit(addAdvertLimitList, cheatFlow, app, orientPkg, pkgId, uniqueKey, uniqueKeySets);
            return;
        }

        boolean isAdvertLimitExist = false;
        for (AdvertLimitDto limitApp : orientLimitList) {
            // Only an entry naming this app directly blocks a new one; entries that reach the app
            // through an app package do not.
            if (!limitApp.getIfAppPackage() && limitApp.getAppId().equals(cheatFlow.getAppId())) {
                isAdvertLimitExist = true;
                break;
            }
        }

        // The set carries keys across all pairs of the run, so several cheat slots of one app
        // under one package add just one entry.
        if (!isAdvertLimitExist && !uniqueKeySets.contains(uniqueKey)) {
            addAdvertLimit(addAdvertLimitList, cheatFlow, app, orientPkg, pkgId, uniqueKey, uniqueKeySets);
        }
    }

    /**
     * Does nothing for a key already seen in this run; otherwise builds one direct app entry and
     * records the key, keeping package-app-advert triples unique in the caller's list.
     */
    private void addAdvertLimit(List<AdvertLimitDto> addAdvertLimitList, SlotCheatFlowGradeDO cheatFlow, AppDO app, AdvertOrientationPackageDto orientPkg, Long pkgId, String uniqueKey, Set<String> uniqueKeySets) {

        if (uniqueKeySets.contains(uniqueKey)) {
            return;
        }

        AdvertLimitDto addAdvertLimit = new AdvertLimitDto();
        addAdvertLimit.setOrientPkgId(pkgId);
        addAdvertLimit.setAdvertId(orientPkg.getAdvertId());
        addAdvertLimit.setAppId(cheatFlow.getAppId());
        // 0 keeps the entry out of the isSlotAll == 1 case that advertLimitAppCheck treats as
        // blocking and checkDeleteAdvertLimitIds never deletes, so entries made here can be
        // removed later.
        addAdvertLimit.setIsSlotAll(0);
        addAdvertLimit.setIfAppPackage(false);
        addAdvertLimit.setAppName(app.getAppName());
        addAdvertLimit.setAppSource(app.getAppSource());
        addAdvertLimit.setAppAccount(app.getAppAccount());
        addAdvertLimit.setDailyBudget(0);
        addAdvertLimitList.add(addAdvertLimit);

        uniqueKeySets.add(uniqueKey);
    }

    /**
     * Returns false only when a direct entry for the cheat app under this package key has
     * isSlotAll equal to 1; in every other case, including no entries at all, slot rows may be
     * added.
     */
    private boolean advertLimitAppCheck(Map<Long, List<AdvertLimitDto>> advertLimitMap,SlotCheatFlowGradeDO cheatFlow,AdvertOrientationPackageDto orientPkg){

        List<AdvertLimitDto> advertLimit = advertLimitMap.get(orientPkg.getAdvertId());
        if (advertLimit == null) {
            return true;
        }

        Map<Long, List<AdvertLimitDto>> orientLimitMap = advertLimit.stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));
        // Uses the same 0 key for default packages as addAdvertLimitCheck.
        List<AdvertLimitDto> orientLimitList = orientLimitMap.get((orientPkg.getIsDefault() == 1) ? 0L : orientPkg.getId());

        if (orientLimitList == null) {
            return true;
        }

        for (AdvertLimitDto limitApp : orientLimitList) {
            if (limitApp.getIfAppPackage()) {
                continue;
            }

            if (limitApp.getAppId().equals(cheatFlow.getAppId()) && limitApp.getIsSlotAll() == 1) {
                return false;
            }
        }

        return true;
    }

    private List<AdvertOrientationPackageDto> getValidAdvertOrientPkgList(List<Long> validAdvertIds) throws TuiaCoreException {
        // Returns null rather than an empty list; doJob's isEmpty check handles both.
        if (CollectionUtils.isEmpty(validAdvertIds)) {
            return null;
        }

        return advertOrientationPackageDAO.selectByAdvertIdList(validAdvertIds);

    }

    /**
     * 移除定向包下不需要限流的媒体
     * @param addLimitFlowSlotList
     * @param advertLimitMap key:advertId
     * @param orientPkgMap key:id
     * @param orientPkgIds
     * @param cheatSlotIds
     * @throws Exception
     */
    private void removeLimitFlowAppSlot(List<OrientationAppSlotDO> addLimitFlowSlotList, Map<Long, List<AdvertLimitDto>> advertLimitMap, Map<Long, AdvertOrientationPackageDto> orientPkgMap, List<Long> orientPkgIds, List<Long> cheatSlotIds) throws Exception {

        // Ids come from the rows built in doJob; in the early-exit calls the list is empty.
        List<Long> addIds = addLimitFlowSlotList.stream().map(OrientationAppSlotDO::getId).collect(Collectors.toList());
        List<OrientationAppSlotDO> autoAddLimitAppSlotList = orientationAppSlotDAO.selectAutoAddLimitAppSlot(addIds);

        if (CollectionUtils.isEmpty(autoAddLimitAppSlotList)) {
            return;
        }

        List<Long> deleteIds = Lists.newArrayList();
        for (OrientationAppSlotDO orientationAppSlot : autoAddLimitAppSlotList) {
            // A row survives only while its slot is among this run's cheat slots; e.g. rows for
            // slots 11 and 12 with cheat list [12] mark only the slot-11 row.
            if (!cheatSlotIds.contains(orientationAppSlot.getSlotId())) {
                deleteIds.add(orientationAppSlot.getId());
            }
        }

        // When nothing is deleted the method returns before the limit cleanup and before sending
        // any notifications.
        if (CollectionUtils.isEmpty(deleteIds)) {
            return;
        }

        logger.info("deleteIds:{}", JSON.toJSONString(deleteIds));
        orientationAppSlotDAO.deleteByIds(deleteIds);

        // Re-read after deleteByIds so the per-package app sets below reflect only surviving rows.
        List<OrientationAppSlotDO> allOrientationAppSlotList = orientationAppSlotDAO.selectByOrientationIds(orientPkgIds, LIMIT_FLOW_BIND_TYPE);
        Map<Long, List<OrientationAppSlotDO>> allLimitSlotOrientAppMap = allOrientationAppSlotList.stream().collect(Collectors.groupingBy(OrientationAppSlotDO::getOrientationPackageId));

        List<Long> deleteAdvertLimitIds = Lists.newArrayList();
        // Iterates all returned rows, kept or deleted, so one package's limits can be examined
        // more than once and an id can be added to deleteAdvertLimitIds repeatedly.
        for (OrientationAppSlotDO orientationAppSlot : autoAddLimitAppSlotList) {

            List<AdvertLimitDto> advertLimitList = advertLimitMap.get(orientationAppSlot.getAdvertId());
            if (advertLimitList == null) {
                continue;
            }

            Map<Long, List<AdvertLimitDto>> orientLimitMap = advertLimitList.stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));

            AdvertOrientationPackageDto orientPkg = orientPkgMap.get(orientationAppSlot.getOrientationPackageId());
            if (orientPkg == null) {
                continue;
            }

            // Default packages are looked up under key 0, matching how limit entries are stored.
            List<AdvertLimitDto> orientLimitList = orientLimitMap.get((orientPkg.getIsDefault() == 1) ? 0L : orientPkg.getId());
            if (orientLimitList == null) {
                continue;
            }

            List<OrientationAppSlotDO> orientationAppSlotList = allLimitSlotOrientAppMap.get(orientationAppSlot.getOrientationPackageId());
            checkDeleteAdvertLimitIds(deleteAdvertLimitIds, orientLimitList, orientationAppSlotList);
        }

        //删除媒体
        if (CollectionUtils.isNotEmpty(deleteAdvertLimitIds)) {
            logger.info("作弊广告位流量处理删除限流媒体，deleteAdvertLimitIds:{}", JSON.toJSONString(deleteAdvertLimitIds));
            // Limit entries are deleted before the notifications below, which cover every row
            // returned by selectAutoAddLimitAppSlot, not only deleted ones.
            advertLimitingDAO.deleteByIds(deleteAdvertLimitIds);
        }

        // 发送消息
        sendLimitAppSlotMsg(autoAddLimitAppSlotList);

    }


    /**
     * Marks each direct entry without whole-app scope whose app has no bind-type-2 row left in the
     * package; e.g. entries for apps 300 and 301 with rows left only for app 300 add just the 301
     * entry's id. A null row list leaves no apps, so every such entry is marked.
     */
    private void checkDeleteAdvertLimitIds(List<Long> deleteAdvertLimitIds, List<AdvertLimitDto> orientLimitList, List<OrientationAppSlotDO> orientationAppSlotList) {
        List<Long> limitSlotAppIds = Lists.newArrayList();
        if(orientationAppSlotList != null){
            limitSlotAppIds = orientationAppSlotList.stream().map(OrientationAppSlotDO::getAppId).distinct().collect(Collectors.toList());
        }
        for (AdvertLimitDto advertLimit : orientLimitList) {
            if (advertLimit.getIsSlotAll() == 1 || advertLimit.getIfAppPackage()) {
                continue;
            }
            if (limitSlotAppIds.contains(advertLimit.getAppId())) {
                continue;
            }

            deleteAdvertLimitIds.add(advertLimit.getId());
        }
    }



    /**
     * 发送新增作弊广告位消息
     *
     * @param autoAddLimitAppSlotList 新增广告位列表
     */
    private void sendLimitAppSlotMsg(List<OrientationAppSlotDO> autoAddLimitAppSlotList) throws InterruptedException {
        // count starts at 1 and grows only on sends, so the pause falls before the 10th, 20th and
        // later distinct sends: nine go out unpaused, then a pause, then the tenth.
        int count = 1;
        Set<String> ukSet = Sets.newHashSet();

        for (OrientationAppSlotDO orientationAppSlot : autoAddLimitAppSlotList) {
            // One message per advert and orientation package pair, however many slots that pair
            // gained or lost.
            String uk = orientationAppSlot.getAdvertId()+ "-" +orientationAppSlot.getOrientationPackageId();
            if (ukSet.contains(uk)) {
                continue;
            }

            // An interruption during the pause ends the run: InterruptedException propagates
            // through doJob to execute, which logs it, and remaining pairs are not notified.
            if (count % 10 == 0) {
                // 每发送十条消息 等待1s
                Thread.sleep(1000L);
            }

            baseCacheService.updateAdvertLimitingMsgChannel(orientationAppSlot.getAdvertId(), orientationAppSlot.getOrientationPackageId(), "sendLimitAppSlotMsg");

            ukSet.add(uk);

            count++;
        }

    }

    /**
     * True when the package already has a bind-type-2 row for the cheat slot id; matching is by
     * slot id only, the app id is not compared.
     */
    private boolean orientationAppSlotCheck(Map<Long, List<OrientationAppSlotDO>> orientationLimitAppSlotMap,SlotCheatFlowGradeDO cheatFlow, AdvertOrientationPackageDto orientPkg) {
        List<OrientationAppSlotDO> orientationAppSlotList = orientationLimitAppSlotMap.get(orientPkg.getId());
        if (CollectionUtils.isEmpty(orientationAppSlotList)) {
            return false;
        }

        for (OrientationAppSlotDO orientationAppSlot : orientationAppSlotList) {
            if (orientationAppSlot.getSlotId().equals(cheatFlow.getSlotId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when any limiting app package of this orientation package covers the cheat slot: either
     * it has isAllSlot 1 and its appIds list, parsed by StringTool.getLongListByStr, holds the
     * app, or its slot list contains the slot id. The slot list is checked even for packages
     * missing from packageMap.
     */
    private boolean limitAppPackageCheck(Map<Long, List<AdvertLimitingAppPackageDO>> orientPkgLimitPackageMap,Map<Long, List<AppPackageSlotDO>> packageSlotMap, SlotCheatFlowGradeDO cheatFlow, AdvertOrientationPackageDto orientPkg, Map<Long, AppPackageDO> packageMap) {
        List<AdvertLimitingAppPackageDO> orientLimitingAppPackages = orientPkgLimitPackageMap.get(orientPkg.getId());
        if (orientLimitingAppPackages == null) {
            return false;
        }

        for (AdvertLimitingAppPackageDO limitPackage : orientLimitingAppPackages) {
            AppPackageDO appPackage = packageMap.get(limitPackage.getAppPackageId());
            if (appPackage != null) {
                List<Long> packageAppIds = StringTool.getLongListByStr(appPackage.getAppIds());
                if (appPackage.getIsAllSlot() == 1 && packageAppIds.contains(cheatFlow.getAppId())) {
                    return true;
                }
            }
            List<AppPackageSlotDO> limitPackageSlotList = packageSlotMap.get(limitPackage.getAppPackageId());
            if (limitPackageSlotList == null) {
                continue;
            }
            for (AppPackageSlotDO packageSlot : limitPackageSlotList) {
                if (packageSlot.getSlotId().equals(cheatFlow.getSlotId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取当前hour媒体作弊类型数据中，等级为grade_five或grade_six且不在白名单媒体内的数据
     * @return
     */
    private List<SlotCheatFlowGradeDO> getCheatSlotIds(){
        // Returns null when the query finds nothing and possibly an empty list after filtering;
        // doJob's isEmpty check covers both.
        List<SlotCheatFlowGradeDO> slotCheatFlowGradeList = slotCheatFlowGradeDao.selectCurDateHourDataBySlotIds(null);
        if (CollectionUtils.isEmpty(slotCheatFlowGradeList)) {
            return null;
        }
        // Whitelisted apps are excluded whatever their grade; the list is loaded once and searched
        // per row with List.contains.
        List<Long> whiteAppIds = slotCheatWhiteAppDao.selectAllWhiteAppIds();
        return slotCheatFlowGradeList
                .stream()
                .filter(slotCheatFlowGrade -> {
                    // 过滤有效作弊数据
                    boolean checkGrade = slotCheatFlowGrade.getCheatGrade().equals(SlotCheatGradeEnum.grade_six.getGrade()) || slotCheatFlowGrade.getCheatGrade().equals(SlotCheatGradeEnum.grade_five.getGrade());
                    return checkGrade && !whiteAppIds.contains(slotCheatFlowGrade.getAppId());
                })
                .collect(Collectors.toList());
    }

}
