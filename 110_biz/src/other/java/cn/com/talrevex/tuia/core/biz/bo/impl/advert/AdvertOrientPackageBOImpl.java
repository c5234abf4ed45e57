/*
 * Builds and edits an advert's orientation packages. Reading assembles each package's view by
 * joining plan periods, targeted apps, limited apps, limit-flow app packages, recommended apps,
 * auto limits and tag data, and the default package is always looked up under key 0 rather than
 * its own id. Writes insert or update a package together with its bound apps, limits, activities
 * and slots, then push cache-update messages through BaseCacheService. Fusing messages are
 * filtered by a whitelist and a Redis lock, then disable packages or whole adverts, get recorded
 * and produce a group notice. The remaining methods check eligibility for new-advert support,
 * resolve new-trade words, and serve trimmed mobile lists of target and limit apps.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileLimitAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertTargetAppDetail;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.AppPackageDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.SlotCheatGradeEnum;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.dao.AdvertLimitingAutoDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.FusingRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.SupportNewTradeLaunchDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.TagNewtradeDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.TargetAppRecommendTypeDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AutoUpdateAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.ExportAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatFlowGradeDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.NewtradeGoodAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetActivityDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.FusingOrientPackageMsg;
import cn.com.talrevex.tuia.core.biz.domain.advert.FusingRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.SupportNewTradeLaunchDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.TargetAppRecommendTypeDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AdvertRecommendAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AutoUpdateAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.ExportAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowGradeDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertLimitingService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPlanPeriodService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetActivityService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserFirstLaunchService;
import cn.com.talrevex.tuia.core.biz.service.app.AdvertRecommendAppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppSlotService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.wolf.redis.RedisAtomicClient;
import cn.com.talrevex.wolf.redis.RedisLock;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.constants.AdvertSupportConstant;
import cn.com.tuia.advert.enums.PutTargetTypeEnum;

import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Spring service that both extends BaseCacheService and has one injected as baseCacheService. Most
 * message calls go through the injected bean, but the unqualified updateAdvertLimitingMsgChannel
 * calls run on this instance.
 */
@Service
public class AdvertOrientPackageBOImpl extends BaseCacheService implements AdvertOrientPackageBO {

    private final Logger logger = LoggerFactory.getLogger(AdvertOrientPackageBOImpl.class);

    @Resource
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Lock key template: the first %d takes the advert id and the second the package id from the
     * fusing message, so every advert and package pair, including package id 0 for a default
     * package, gets its own key.
     */
    private static final String FUSING_ORIENT_PKG_LOCK = "fusing_orient_pkg_lock_%d_%d";

    /**
     * Advert ids from configuration, parsed with StringTool.getLongListByStr. Fusing messages for
     * these adverts are dropped before any lock is taken or any package is changed.
     */
    @Value("${fusing.white.advert}")
    private String fusingWhiteAdvert;

    @Autowired
    private AdvertOrientationPackageService advertOrientationPackageService;
    @Autowired
    private AdvertPlanPeriodService advertPlanPeriodService;
    @Autowired
    private AdvertTargetAppService advertTargetAppService;
    @Autowired
    private SystemConfigService systemConfigService;
    @Autowired
    private TargetAppRecommendTypeDAO targetAppRecommendTypeDAO;
    @Autowired
    private ResourceTagsDAO resourceTagsDAO;
    @Autowired
    private AppService appService;
    @Autowired
    private AdvertLimitingService advertLimitingService;
    @Autowired
    private AdvertBackendBO advertBackendBO;
    @Autowired
    private AccountFinanceDAO accountFinanceDAO;
    @Autowired
    private SupportNewTradeLaunchDAO supportNewTradeLaunchDAO;
    @Autowired
    private RemoteAdminService remoteAdminService;
    @Autowired
    private DataPermissonService dataPermissonService;
    @Autowired
    private SystemConfigDAO systemConfigDAO;
    @Autowired
    private TagNewtradeDAO tagNewtradeDAO;
    @Autowired
    private NewtradeGoodAppDAO newtradeGoodAppDAO;
    @Autowired
    private DDNotice ddNotice;
    @Autowired
    private BaseCacheService baseCacheService;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private AdvertTagDAO advertTagDAO;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private AdvertBO advertBO;
    @Autowired
    private AdvertiserFirstLaunchService advertiserFirstLaunchService;
    @Autowired
    private TransactionTemplate transactionTemplate;
    @Autowired
    private AppTagService appTagService;
    @Autowired
    private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;
    @Autowired
    private AppPackageDao appPackageDao;
    @Autowired
    private AdvertAppOfflineHourService advertAppOfflineHourService;
    @Autowired
    private AppSlotService appSlotService;
    @Autowired
    private SlotCheatFlowGradeDao slotCheatFlowGradeDao;
    @Resource(name = "redisTemplate")
    private RedisAtomicClient redisAtomicClient;
    @Autowired
    private AdvertRecommendAppService advertRecommendAppService;
    @Autowired
    private FusingRecordDao fusingRecordDao;
    @Autowired
    private AppPackageService appPackageService;
    @Autowired
    private AdvertLimitingAutoDAO advertLimitingAutoDAO;
    @Autowired
    private ExportAppPackageDAO exportAppPackageDAO;

    @Autowired
    private AutoUpdateAppPackageDAO autoUpdateAppPackageDAO;

    @Autowired
    private AdvertTargetActivityService advertTargetActivityService;


    private LoadingCache<Long, List<Long>> SUPPORT_GOODS_APP_IDS_CACHE = Caffeine.newBuilder()
        .expireAfterWrite(1, TimeUnit.HOURS)
        .initialCapacity(5)
        .maximumSize(100)
        .build(key -> {
            List<Long> supportGoodAppIds = getSupportGoodAppIds(key);
            if (CollectionUtils.isEmpty(supportGoodAppIds)) {
                return Collections.emptyList();
            }
            return supportGoodAppIds;
        });

    /**
     * Fills the DTOs loaded for the advert in place and returns that same list, so callers get the
     * service's rows with their nested data attached.
     */
    @Override
    public List<AdvertOrientationPackageDto> getAdvertOrientationPackage(Long advertId) throws TuiaCoreException {
        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageService.selectListByAdvertId(advertId);
        return buildAdvertOrientationPackage(advertId, orientPkgList);
    }

    /**
     * 构造广告配置包的详细信息
     * @param advertId
     * @param orientPkgList
     * @return
     */
    private List<AdvertOrientationPackageDto> buildAdvertOrientationPackage(Long advertId, List<AdvertOrientationPackageDto> orientPkgList) throws TuiaCoreException{
        // 广告计划投放时间
        List<Long> orientPkgIds = orientPkgList.stream().map(AdvertOrientationPackageDto::getId).collect(Collectors.toList());
        // Periods are fetched before 0 is appended to orientPkgIds, because buildPlanPeriod loads
        // the default package's periods by its own query and stores them under key 0.
        Map<Long, List<AdvertPlanPeriodDto>> periodMap = buildPlanPeriod(advertId, orientPkgIds);

        Long defaultOrientPkgId = 0L;
        // Appending 0 makes every later per-package query also return rows stored under the
        // default key. The default package's targets, limits and auto limits are kept under 0, not
        // under its real id. The collected list must accept add here.
        orientPkgIds.add(defaultOrientPkgId);
        // 推荐包和限流包中使用，默认包使用0
        List<Long> systemPackageIds = orientPkgList.stream()
            .map(dto -> dto.getIsDefault().equals(1) ? 0 : dto.getId())
            .collect(Collectors.toList());
        // 构造广告推荐的信息
        List<AdvertRecommendAppDO> recommendAppList = advertRecommendAppService.getRecommendApps(advertId, systemPackageIds);
        // Only recommendation rows whose notice equals 1 are kept. getNotice must be non-null,
        // because equals is called on it.
        recommendAppList = recommendAppList.stream().filter(advertRecommendAppDO -> {
            return advertRecommendAppDO.getNotice().equals(1);
        }).collect(Collectors.toList());
        // Groups by recommend type: type 1 feeds the target-app recommendations and type 2 the
        // limit-app recommendations built below. Any other type is ignored.
        Map<Integer, List<AdvertRecommendAppDO>> collect = recommendAppList.stream().collect(Collectors.groupingBy(AdvertRecommendAppDO::getRecommendType));

        // Per recommend package id, keeps at most 10 type-1 apps, lowest bias first. Example: apps
        // A, B and C with biases 5, 1 and 3 give [B, C, A].
        Map<Long, List<Long>> packageRecommendTargetAppIds = collect.getOrDefault(1, new ArrayList<>())
            .stream().collect(Collectors.groupingBy(AdvertRecommendAppDO::getPackageId,
            Collectors.collectingAndThen(Collectors.toList(), list -> list.stream()
                .sorted(Comparator.comparing(AdvertRecommendAppDO::getBias)).limit(10)
                .map(AdvertRecommendAppDO::getAppId)
                .collect(Collectors.toList()))));
        // Type-2 apps are sorted by bias in reverse and also capped at 10, so the same example
        // gives [A, C, B]. Keys are the recommend rows' package ids, which are 0 for the default
        // package.
        Map<Long, List<Long>> packageRecommendLimitAppIds = collect.getOrDefault(2, new ArrayList<>())
            .stream().collect(Collectors.groupingBy(AdvertRecommendAppDO::getPackageId,
            Collectors.collectingAndThen(Collectors.toList(), list -> list.stream()
                .sorted(Comparator.comparing(AdvertRecommendAppDO::getBias).reversed()).limit(10)
                .map(AdvertRecommendAppDO::getAppId)
                .collect(Collectors.toList()))));
        // 广告定投应用包
        Map<Boolean, Map<Long, List<RspAdvertTargetAppDetail>>> allTargetAppMap = buildAdvertTargetApp(advertId, orientPkgIds, packageRecommendTargetAppIds);
        // The true side holds recommended target apps that are not already targeted, and the false
        // side holds the apps actually targeted. A missing side becomes an empty map.
        Map<Long, List<RspAdvertTargetAppDetail>> recommendTargetAppMap = allTargetAppMap.getOrDefault(true, new HashMap<>());
        Map<Long, List<RspAdvertTargetAppDetail>> targetAppMap = allTargetAppMap.getOrDefault(false, new HashMap<>());

        // 广告定投应用包推荐方式
        Map<Long, List<TargetAppRecommendTypeDO>> targetRecommendTypeMap = Maps.newHashMap();
        // Recommend types are loaded only when some package has targeted apps. Otherwise the map
        // stays empty and the later recommend-type step is skipped for every package.
        if (MapUtils.isNotEmpty(targetAppMap)) {
            List<TargetAppRecommendTypeDO> targetAppRecommendTypeList = targetAppRecommendTypeDAO
                .selectOrientationRecommendAppType(orientPkgIds);
            targetRecommendTypeMap = targetAppRecommendTypeList.stream()
                .collect(Collectors.groupingBy(TargetAppRecommendTypeDO::getOrientationPackageId));
        }

        // 广告限流应用包和应用
        Map<Boolean, Map<Long, List<AdvertLimitDto>>> allLimitAppMap = buildAdvertLimit(advertId, orientPkgIds,
            orientPkgList, packageRecommendLimitAppIds);
        // Same split as for target apps: the true side holds recommended limit apps with
        // already-limited apps taken out, and the false side holds the advert's own per-app limits
        // grouped by package key.
        Map<Long, List<AdvertLimitDto>> recommendLimitAppMap = allLimitAppMap.getOrDefault(true, new HashMap<>());
        Map<Long, List<AdvertLimitDto>> limitAppMap = allLimitAppMap.getOrDefault(false, new HashMap<>());

        // Banned tags come from the advert-level tag row and are applied only to the default
        // package below. They are an empty string when the row is missing or the query fails.
        String defaultPkgTags = queryAdvertDefaultPkgTags(advertId);
        // 自动限流
        Map<Long, List<AdvertLimitDto>> autoLimitApps = buildAdvertAutoLimit(advertId, orientPkgIds);

        // Export app packages are only used to set hasAppPackage. The lookup below uses
        // dto.getId() even for the default package, unlike the other maps, which use 0.
        List<ExportAppPackageDO> exportAppPackageDOS = exportAppPackageDAO.selectAppPkgByOrientId(orientPkgIds);
        Map<Long, List<ExportAppPackageDO>> exportAppPkgMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(exportAppPackageDOS)){
            exportAppPkgMap = exportAppPackageDOS.stream().collect(Collectors.groupingBy(ExportAppPackageDO::getOrientPkgId));
        }

        // 聚合信息
        for (AdvertOrientationPackageDto dto : orientPkgList) {

            // Recommend-type rows are keyed by the package's real id, including for the default
            // package.
            List<TargetAppRecommendTypeDO> targetRecommendType = targetRecommendTypeMap.get(dto.getId());
            // Default packages read every map at key 0 and also get the advert's banned tags;
            // other packages read at their own id. Missing entries leave the field null.
            if (dto.getIsDefault() != null && dto.getIsDefault() == 1) {
                dto.setTargetApp(targetAppMap.get(0L));
                dto.setAdvertLimit(limitAppMap.get(0L));
                dto.setRecommendLimitApp(recommendLimitAppMap.get(0L));
                dto.setRecommendTargetApp(recommendTargetAppMap.get(0L));
                dto.setPeriods(periodMap.get(0L));
                dto.setBannedTagNums(defaultPkgTags);
                dto.setAdvertAutoLimit(autoLimitApps.get(0L));
            } else {
                dto.setTargetApp(targetAppMap.get(dto.getId()));
                dto.setAdvertLimit(limitAppMap.get(dto.getId()));
                dto.setRecommendLimitApp(recommendLimitAppMap.get(dto.getId()));
                dto.setRecommendTargetApp(recommendTargetAppMap.get(dto.getId()));
                dto.setPeriods(periodMap.get(dto.getId()));
                dto.setAdvertAutoLimit(autoLimitApps.get(dto.getId()));
            }
            // True when at least one export app package row exists for this package id.
            dto.setHasAppPackage(exportAppPkgMap.get(dto.getId()) != null);
            // Recommend types are attached only when both the package's type rows and its target
            // apps exist. Otherwise the targetApp details keep whatever recommend type they
            // already had.
            if (CollectionUtils.isNotEmpty(targetRecommendType) && CollectionUtils.isNotEmpty(dto.getTargetApp())) {
                // When several rows share an app id, the first row's recommendType wins. Targeted
                // apps with no row get 0.
                Map<Long, Integer> appRecommendType = targetRecommendType.stream()
                    .collect(Collectors.groupingBy(TargetAppRecommendTypeDO::getAppId,
                        Collectors.collectingAndThen(Collectors.toList(), list -> list.get(0).getRecommendType())));
                dto.getTargetApp().forEach(targetApp -> targetApp.setRecommendType(Optional.ofNullable(appRecommendType.get(targetApp.getAppId())).orElse(0)));
            }

        }
        return orientPkgList;
    }

    /**
     * Groups auto-limit rows by their orientPkgId, so default-package rows land under 0. Returns
     * an empty map when there are none.
     */
    private Map<Long, List<AdvertLimitDto>> buildAdvertAutoLimit(Long advertId, List<Long> orientPkgIds) {
        List<AdvertLimitDto> autoLimit = advertLimitingAutoDAO.selectAdvertAutoLimitByOrientPkgId(advertId, orientPkgIds);
        if (CollectionUtils.isEmpty(autoLimit)) {
            return Maps.newHashMap();
        }
        return autoLimit.stream()
                .collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));
    }

    /**
     * Returns the advert's banned tag numbers, or "" when there is no tag row or the DAO throws
     * TuiaCoreException, which is logged and not rethrown.
     */
    private String queryAdvertDefaultPkgTags(Long advertId) {
        try {
            AdvertTagDto advertTag = advertTagDAO.selectByAdvertId(advertId);
            if (advertTag == null) {
                return "";
            }
            return advertTag.getBannedTagNums();
        } catch (TuiaCoreException e) {
            logger.error("查询广告默认配置包对应的标签列表失败advertId=[{}]", advertId, e);
            return "";
        }
    }

    /**
     * 构造广告限流媒体的信息
     * @param advertId
     * @param orientPkgIds
     * @param orientPkgList
     * @return
     */
    private Map<Boolean, Map<Long,List<AdvertLimitDto>>> buildAdvertLimit(Long advertId, List<Long> orientPkgIds,
                                                        List<AdvertOrientationPackageDto> orientPkgList,
                                                        Map<Long, List<Long>> packageRecommendLimitAppIds) throws TuiaCoreException {

        // Keyed true for recommended limit apps per package and false for the advert's own per-app
        // limits per package.
        Map<Boolean, Map<Long, List<AdvertLimitDto>>> allLimitAppMap = new HashMap<>();

        List<AdvertLimitDto> advertLimitList = advertLimitingService.selectAdvertLimitByOrientPkgId(advertId,
            orientPkgIds);
        // A null result from the service is treated as no limits.
        advertLimitList = Optional.ofNullable(advertLimitList).orElse(Collections.emptyList());
        // Limits flagged as coming from an app package go to buildLimitFlowAppPackage. That method
        // writes its lists onto the package DTOs and removes package-covered apps from
        // packageRecommendLimitAppIds in place. getIfAppPackage must be non-null for this filter
        // and the negated one below.
        List<AdvertLimitDto> advertPackageLimitList = advertLimitList.stream()
            .filter(AdvertLimitDto::getIfAppPackage)
            .collect(Collectors.toList());
        buildLimitFlowAppPackage(advertId, orientPkgIds, orientPkgList, advertPackageLimitList,
            packageRecommendLimitAppIds);

        // Tags and yesterday's data are fetched for limited apps only. Recommended ids are
        // appended afterwards, so only their status is looked up.
        List<Long> appIds = advertLimitList.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList());
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(appIds);
        // 获取昨日数据
        Map<Long, GetAppDataRsp> appDataRspMap = appPackageService.getAppYesterdayConsumeData(appIds);
        // Mutates appIds after the tag and consumption lookups, so those two maps never contain
        // recommended-only apps.
        appIds.addAll(packageRecommendLimitAppIds.entrySet().stream().map(Map.Entry::getValue)
            .flatMap(Collection::stream).distinct().collect(Collectors.toList()));
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.getAppStatus(appIds);

        List<AdvertLimitDto> advertSelfLimitList = advertLimitList.stream()
            .filter(x -> !x.getIfAppPackage())
            .collect(Collectors.toList());
        Map<Long, List<AdvertLimitDto>> advertLimitMap = new HashMap<>();
        // Each own limit gets its tag name, its status (2 when unknown), and, when yesterday's
        // data exists, its launch count and a CVR computed by DataTool.divideDoubleValue from
        // effectPv and jsEffectClickCount.
        for (AdvertLimitDto advertLimit : advertSelfLimitList) {
            setTagName(appTagDtoMap, advertLimit);
            advertLimit.setAppStatus(appStatusMap.getOrDefault(advertLimit.getAppId(), 2));
            GetAppDataRsp getAppDataRsp = appDataRspMap.get(advertLimit.getAppId());
            if (getAppDataRsp != null) {
                advertLimit.setYesterLaunch(getAppDataRsp.getLaunchCount());
                advertLimit.setYesterdayCVR(DataTool.divideDoubleValue(getAppDataRsp.getEffectPv(), getAppDataRsp.getJsEffectClickCount()));
            }
            // Appends to the list for this package key, creating it on first use, so each package
            // keeps the service's row order.
            List<AdvertLimitDto> list = advertLimitMap.get(advertLimit.getOrientPkgId());
            if (list == null) {
                list = Lists.newArrayList();
                list.add(advertLimit);
                advertLimitMap.put(advertLimit.getOrientPkgId(), list);
            } else {
                list.add(advertLimit);
            }
        }
        // Per package, the app ids the advert already limits on its own, used to trim the
        // recommendations next.
        Map<Long, List<Long>> packageLimitAppIds = advertLimitMap.entrySet()
            .stream()
            .collect(Collectors.toMap(Map.Entry::getKey, entry ->
                entry.getValue().stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList())));
        // Builds a new map in which each package's recommendations lose the apps it already
        // limits. Example: recommended [7, 8, 9] and limited [8] give [7, 9]. Packages with no own
        // limits keep their full list.
        packageRecommendLimitAppIds = packageRecommendLimitAppIds.entrySet().stream()
            .collect(Collectors.toMap(Map.Entry::getKey, entry -> {
                List<Long> limitAppIds = packageLimitAppIds.getOrDefault(entry.getKey(), new ArrayList<>());
                List<Long> finalRecommendLimitAppIds = new ArrayList<>(entry.getValue());
                finalRecommendLimitAppIds.removeAll(limitAppIds);
                return finalRecommendLimitAppIds;
            }));
        // Turns the remaining recommended ids into limit DTOs, reusing the status map that already
        // covers them.
        Map<Long, List<AdvertLimitDto>> packageRecommendLimitAppMap = buildRecommendLimitApps(advertId,
            packageRecommendLimitAppIds, appStatusMap);
        allLimitAppMap.put(true, packageRecommendLimitAppMap);
        allLimitAppMap.put(false, advertLimitMap);
        return allLimitAppMap;
    }
    
    /**
     * Loads all recommended apps in one call and turns each id into a limit DTO with ifAppPackage
     * false, isSlotAll 1 and status 2 when unknown. Every recommended id must have an app row,
     * because appDO fields are read without a null check.
     */
    private Map<Long, List<AdvertLimitDto>> buildRecommendLimitApps(Long advertId, 
                                                                    Map<Long, List<Long>> packageRecommendLimitAppIds,
                                                                    Map<Long, Integer> appStatusMap) throws TuiaCoreException {
        List<Long> allAppIds = packageRecommendLimitAppIds.values()
            .stream()
            .flatMap(Collection::stream)
            .distinct()
            .collect(Collectors.toList());
        // toMap throws IllegalStateException if the service returns two rows with the same app id.
        Map<Long, AppDO> appMap = appService.selectListByAppIds(new ArrayList<>(allAppIds))
            .stream()
            .collect(Collectors.toMap(AppDO::getAppId, Function.identity()));
        return packageRecommendLimitAppIds.entrySet().stream()
            .collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().stream()
                .map(appId -> {
                    AdvertLimitDto advertLimitDto = new AdvertLimitDto();
                    AppDO appDO = appMap.get(appId);
                    advertLimitDto.setAdvertId(advertId);
                    advertLimitDto.setOrientPkgId(entry.getKey());
                    advertLimitDto.setAppName(appDO.getAppName());
                    advertLimitDto.setAppId(appId);
                    advertLimitDto.setAppAccount(appDO.getAppAccount());
                    advertLimitDto.setAppStatus(appStatusMap.getOrDefault(appId, 2));
                    advertLimitDto.setAppSource(appDO.getAppSource());
                    advertLimitDto.setIfAppPackage(false);
                    advertLimitDto.setIsSlotAll(1);
                    return advertLimitDto;
                })
                .collect(Collectors.toList())));
    }

    /**
     * 按限流包投放
     * @param advertId
     * @param orientPkgIds
     * @param orientPkgList
     * @param advertPackageLimitList
     * @throws TuiaCoreException
     */
    private void buildLimitFlowAppPackage(Long advertId,
                                          List<Long> orientPkgIds,
                                          List<AdvertOrientationPackageDto> orientPkgList,
                                          List<AdvertLimitDto> advertPackageLimitList,
                                          Map<Long, List<Long>> packageRecommendLimitAppIds) throws TuiaCoreException {
        // Loads the limit-package bindings for this advert across all package keys, including 0.
        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setAdvertIds(Lists.newArrayList(advertId));
        entity.setOrientPkgIds(orientPkgIds);
        List<AdvertLimitingAppPackageDO> limitAppPackageList = advertLimitingAppPackageDao.selectByConditions(entity);
        // Bindings are grouped by their own orientPkgId, but both loops below look them up with
        // orientPkg.getId(), even for the default package.
        Map<Long, List<AdvertLimitingAppPackageDO>> orientLimitAppPkgMap = limitAppPackageList.stream()
            .collect(Collectors.groupingBy(AdvertLimitingAppPackageDO::getOrientPkgId));
        List<Long> appPackageIds = limitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getAppPackageId)
            .distinct()
            .collect(Collectors.toList());
        // toMap over package ids throws IllegalStateException on a duplicate id; bindings whose
        // package row is missing are skipped in both loops.
        List<AppPackageDO> appPackageList = appPackageDao.selectByIds(appPackageIds);
        Map<Long, AppPackageDO> appPackageMap = appPackageList.stream()
            .collect(Collectors.toMap(AppPackageDO::getId, appPackage -> appPackage));
        List<Long> appIds = Lists.newArrayList();
        // First pass: gathers the apps of every bound package and removes them from that package's
        // recommended limit apps, writing back under the recommend key (0 for default). Example:
        // recommended [3, 4] and package apps [4, 5] give [3].
        orientPkgList.forEach(orientPkg -> {
            List<Long> packageLimitAppIds = new ArrayList<>();
            List<AdvertLimitingAppPackageDO> limitFlowList = orientLimitAppPkgMap.get(orientPkg.getId());
            limitFlowList = Optional.ofNullable(limitFlowList).orElse(Collections.emptyList());
            limitFlowList.forEach(advertLimitingAppPackage -> {
                AppPackageDO appPackage = appPackageMap.get(advertLimitingAppPackage.getAppPackageId());
                if (appPackage == null) {
                    return;
                }
                List<Long> appPackageAppIds = StringTool.getLongListByStr(appPackage.getAppIds());
                appIds.addAll(appPackageAppIds);
                packageLimitAppIds.addAll(appPackageAppIds);
            });
            // getIsDefault must be non-null, because equals is called on it.
            long packageId = orientPkg.getIsDefault().equals(1) ? 0 : orientPkg.getId();
            List<Long> recommendAppIds = new ArrayList<>(packageRecommendLimitAppIds.getOrDefault(packageId,
                new ArrayList<>()));
            recommendAppIds.removeAll(packageLimitAppIds);
            packageRecommendLimitAppIds.put(packageId, recommendAppIds);
        });
        // App rows are fetched only for package-member apps. The ids of existing package-limit
        // rows are appended afterwards, so tags and status cover both sets.
        Map<Long, AppDO> appDOMap = appService.getAppMap(appIds);
        appIds.addAll(advertPackageLimitList.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList()));
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(appIds);
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.getAppStatus(appIds);
        Map<Long, List<AdvertLimitDto>> orientPkgLimitAppMap = advertPackageLimitList.stream()
            .collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));
        // Second pass: builds each package's list of bound app packages and the flattened per-app
        // limit list, then stores both on the DTO.
        orientPkgList.forEach(orientPkg -> {
            List<AdvertLimitingAppPackageDO> limitFlowList = orientLimitAppPkgMap.get(orientPkg.getId());
            limitFlowList = Optional.ofNullable(limitFlowList).orElse(Collections.emptyList());
            List<AdvertLimitDto> limitFlowAppList = Lists.newArrayList();
            List<AppPackageDto> limitFlowPackageList = Lists.newArrayList();
            // Package-limit rows, unlike the bindings, are looked up under 0 for the default
            // package.
            List<AdvertLimitDto> orientPkgLimitAppList = orientPkgLimitAppMap.get(orientPkg.getIsDefault() == 1 ? 0 :
                orientPkg.getId());
            orientPkgLimitAppList = Optional.ofNullable(orientPkgLimitAppList).orElse(Collections.emptyList());
            // toMap by app id throws IllegalStateException if one package has two package-limit
            // rows for the same app.
            Map<Long, AdvertLimitDto> appAdvertLimitMap = orientPkgLimitAppList.stream().collect(Collectors.toMap(
                AdvertLimitDto::getAppId, x -> x
            ));
            // Records apps already emitted for this package, so an app in several bound packages
            // appears once, taken from the first package that lists it.
            List<Long> alreadyAppIds = Lists.newArrayList();
            limitFlowList.forEach(advertLimitingAppPackage -> {
                AppPackageDO appPackage = appPackageMap.get(advertLimitingAppPackage.getAppPackageId());
                if (appPackage == null) {
                    return;
                }
                List<Long> packageAppIds = StringTool.getLongListByStr(appPackage.getAppIds());
                AppPackageDto appPackageDto = BeanTranslateUtil.translateObject(appPackage, AppPackageDto.class);
                appPackageDto.setAppCount(packageAppIds.size());
                // Counts member apps whose status is missing or 2. Example: apps [1, 2, 3] with
                // statuses {1: 1, 2: 2} give appCount 3 and unableCount 2.
                int unableCount = (int) packageAppIds.stream().map(appStatusMap::get).filter(appStatus -> {
                    return appStatus == null || appStatus == 2;
                }).count();
                appPackageDto.setUnableCount(unableCount);

                //扩量包 操作类型
                List<AutoUpdateAppPackageDO> autoUpdateAppPackageDOS = autoUpdateAppPackageDAO.selectAllAutoUpdateAppPkg();
                List<Long> autoUpdateAppPkgIds = new ArrayList<>();
                if(CollectionUtils.isNotEmpty(autoUpdateAppPackageDOS)){
                    autoUpdateAppPkgIds = autoUpdateAppPackageDOS.stream().map(AutoUpdateAppPackageDO::getAppPkgId).distinct().collect(Collectors.toList());
                }
                appPackageDto.setOperateType(autoUpdateAppPkgIds.contains(appPackageDto.getId())? 1:0);

                limitFlowPackageList.add(appPackageDto);
                packageAppIds.forEach(packageAppId -> {
                    if (alreadyAppIds.contains(packageAppId)) {
                        return;
                    }
                    // Reuses the stored limit row for the app when there is one; otherwise builds
                    // a default with daily budget 0. The app must be in appDOMap, because
                    // buildDefaultLimit reads its fields.
                    AdvertLimitDto advertLimitDto = appAdvertLimitMap.get(packageAppId);
                    if (advertLimitDto == null) {
                        advertLimitDto = buildDefaultLimit(appDOMap.get(packageAppId), orientPkg, appStatusMap);
                    }
                    setTagName(appTagDtoMap, advertLimitDto);
                    limitFlowAppList.add(advertLimitDto);
                    alreadyAppIds.add(packageAppId);
                });
            });
            // Writes onto the same DTOs that buildAdvertOrientationPackage later returns.
            orientPkg.setLimitFlowPackageList(limitFlowPackageList);
            orientPkg.setLimitFlowAppList(limitFlowAppList);
        });
    }

    /**
     * Builds a placeholder limit for a package-member app with no stored limit: budget 0, status 2
     * when unknown, and orientPkgId 0 for the default package. appDO must be non-null.
     */
    private AdvertLimitDto buildDefaultLimit(AppDO appDO,
                                             AdvertOrientationPackageDto orientationPackageDto,
                                             Map<Long, Integer> appStatusMap) {
        AdvertLimitDto advertLimitDto = new AdvertLimitDto();
        advertLimitDto.setAppName(appDO.getAppName());
        advertLimitDto.setAppSource(appDO.getAppSource());
        advertLimitDto.setAppId(appDO.getAppId());
        advertLimitDto.setAppStatus(appStatusMap.getOrDefault(appDO.getAppId(), 2));
        advertLimitDto.setDailyBudget(0);
        advertLimitDto.setOrientPkgId(orientationPackageDto.getIsDefault().equals(1) ? 0 : orientationPackageDto.getId());
        return advertLimitDto;
    }

    /**
     * 媒体标签
     * @param appTagDtoMap
     * @param advertLimitDto
     */
    private void setTagName(Map<Long, AppTagDto> appTagDtoMap, AdvertLimitDto advertLimitDto) {
        // Combines the industry and flow tag names through StringTool.appendTagName. The tag name
        // is left unset when the app has no tag row.
        AppTagDto appTagDto = appTagDtoMap.get(advertLimitDto.getAppId());
        if (appTagDto != null) {
            advertLimitDto.setTagName(
                StringTool.appendTagName(appTagDto.getIndustryTagName(),
                    appTagDto.getFlowTagName()));
        }
    }


    /**
     * 构造广告投放应用包的信息
     * @param advertId
     * @param orientPkgIds
     * @param packageRecommendAppIds
     */
    private Map<Boolean, Map<Long,List<RspAdvertTargetAppDetail>>> buildAdvertTargetApp(Long advertId,
                                                                                        List<Long> orientPkgIds,
                                                                                        Map<Long, List<Long>> packageRecommendAppIds) throws TuiaCoreException {
        // 广告投放应用包
        List<AdvertTargetAppDO> targetAppList = advertTargetAppService.selectAdvertTargetAppByOrientPkgId(advertId,
            orientPkgIds);
        // Keyed false for targeted app ids per package and true for recommended ids; both are
        // resolved to detail objects at the end.
        Map<Boolean, Map<Long, List<Long>>> allAppMap = new HashMap<>();
        Map<Long, List<Long>> packageTargetAppIdsMap = new HashMap<>();
        allAppMap.put(false, packageTargetAppIdsMap);
        Set<Long> allAppIds = new HashSet<>();
        // Each target row carries a delimited appIds string. A later row for the same package
        // replaces the earlier list in the map, while allAppIds still gets both.
        for (AdvertTargetAppDO targetApp : targetAppList) {
            packageTargetAppIdsMap.put(targetApp.getOrientPkgId(), StringTool.getLongListByStr(targetApp.getAppIds()));
            allAppIds.addAll(StringTool.getLongListByStr(targetApp.getAppIds()));
        }
        List<Long> allRecommendTargetAppIds = packageRecommendAppIds.values()
            .stream()
            .flatMap(Collection::stream)
            .collect(Collectors.toList());
        allAppIds.addAll(allRecommendTargetAppIds);
        // Removes already-targeted apps from each package's recommendations. Example: recommended
        // [1, 2, 3] and targeted [2] give [1, 3]. The result is a new map, and the caller's map is
        // left as it was.
        packageRecommendAppIds = packageRecommendAppIds.entrySet().stream()
            .collect(Collectors.toMap(Map.Entry::getKey, entry -> {
                List<Long> targetAppIds = packageTargetAppIdsMap.getOrDefault(entry.getKey(), new ArrayList<>());
                List<Long> recommendTargetAppIds = new ArrayList<>(entry.getValue());
                recommendTargetAppIds.removeAll(targetAppIds);
                return recommendTargetAppIds;
            }));
        allAppMap.put(true, packageRecommendAppIds);
        // App rows and tags are loaded once for the union of targeted and recommended ids, and one
        // detail object per app is shared by both sides.
        List<AppDO> appList = appService.selectListByAppIds(new ArrayList<>(allAppIds));
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(Lists.newArrayList(allAppIds));
        Map<Long, RspAdvertTargetAppDetail> appMap = new HashMap<>(appList.size());
        for (AppDO app : appList) {
            RspAdvertTargetAppDetail detail = new RspAdvertTargetAppDetail();
            detail.setAppId(app.getAppId());
            detail.setAppName(app.getAppName());
            // The detail's appAccount is filled from the developer account.
            detail.setAppAccount(app.getDeveloperAccount());
            detail.setAppSource(app.getAppSource());
            AppTagDto appTagDto = appTagDtoMap.get(app.getAppId());
            if (appTagDto != null) {
                detail.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
            appMap.put(app.getAppId(), detail);
        }
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.getAppStatus(Lists.newArrayList(allAppIds));
        // Rebuilds both sides into per-package detail lists in the order of the stored ids. peek
        // writes status onto the shared detail objects.
        return allAppMap.entrySet().stream()
            .collect(Collectors.toMap(Map.Entry::getKey, packageAppEntry ->
                packageAppEntry.getValue().entrySet().stream()
                    .collect(Collectors.toMap(Map.Entry::getKey, entry -> {
                        // Every id is looked up in appMap; ids without an app row are skipped.
                        // Status falls back to 2.
                        return entry.getValue()
                            .stream()
                            .map(appMap::get)
                            .filter(detail -> detail != null)
                            .peek(detail -> detail.setAppStatus(appStatusMap.getOrDefault(detail.getAppId(), 2)))
                            .collect(Collectors.toList());
                    })))
        );
    }
    
    @Override
    public List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId) {
        // Returns an empty list for a null advert id, when the advert has no new trade, when there
        // are no good apps, or when loading the app rows fails.
        if (advertId == null) {
            return Collections.emptyList();
        }
        // 查询新商家接入优质媒体包
        List<Long> goodAppIds = getSupportGoodAppIdsFromCache(advertId);
        List<AppDO> appList = getAppList(goodAppIds);
        if (CollectionUtils.isEmpty(appList)) {
            return Collections.emptyList();
        }
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(goodAppIds);
        List<RspAdvertTargetAppDetail> resultList = Lists.newArrayList();
        // 获取昨日数据
        Map<Long, GetAppDataRsp> appDataRspMap = appPackageService.getAppYesterdayConsumeData(goodAppIds);
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.getAppStatus(goodAppIds);

        // One detail per loaded app, in the order appService returns them. Yesterday's launch
        // count and CVR are set only when consumption data exists, and status falls back to 2.
        for (AppDO app : appList) {
            RspAdvertTargetAppDetail detail = new RspAdvertTargetAppDetail();
            detail.setAppId(app.getAppId());
            detail.setAppName(app.getAppName());
            detail.setAppAccount(app.getDeveloperAccount());
            detail.setAppSource(app.getAppSource());
            AppTagDto appTagDto = appTagDtoMap.get(app.getAppId());
            if (appTagDto != null) {
                detail.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
            GetAppDataRsp getAppDataRsp = appDataRspMap.get(app.getAppId());
            if (getAppDataRsp != null) {
                detail.setYesterLaunch(getAppDataRsp.getLaunchCount());
                detail.setYesterdayCVR(DataTool.divideDoubleValue(getAppDataRsp.getEffectPv(), getAppDataRsp.getJsEffectClickCount()));
            }
            detail.setAppStatus(appStatusMap.getOrDefault(detail.getAppId(), 2));
            resultList.add(detail);
        }
        return resultList;
    }

    private List<AppDO> getAppList(List<Long> goodAppIds) {
        // An empty id list skips the query. Any exception from the service is swallowed into an
        // empty list, so a failed lookup looks the same as no good apps.
        if (CollectionUtils.isEmpty(goodAppIds)) {
            return Collections.emptyList();
        }
        try {
            return appService.selectListByAppIds(goodAppIds);
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * 广告投放时间配置的信息
     * @param advertId
     * @param orientPkgIds
     * @return
     * @throws TuiaCoreException
     */
    private Map<Long, List<AdvertPlanPeriodDto>> buildPlanPeriod(Long advertId, List<Long> orientPkgIds) throws TuiaCoreException {
        // Groups non-default periods by advertPackageId. The default package's periods come from a
        // separate query and are stored under 0, replacing anything already grouped there. A null
        // default list leaves key 0 as grouped.
        List<AdvertPlanPeriodDto> periodList = advertPlanPeriodService.selectByPackageIds(advertId, orientPkgIds);
        Map<Long, List<AdvertPlanPeriodDto>> periodMap = new HashMap<>();
        periodList.stream().collect(Collectors.groupingBy(AdvertPlanPeriodDto::getAdvertPackageId)).forEach(periodMap::put);
        // 默认包的定投时间段，使用0作为key
        List<AdvertPlanPeriodDto> defaultPkgPeriodList = advertPlanPeriodService.selectDefaultPkgPeriodByAdvertId(advertId);
        if (defaultPkgPeriodList != null) {
            periodMap.put(0L, defaultPkgPeriodList);
        }
        return periodMap;
    }

    @Override
    public Long addAvertOrientationPackage(AdvertOrientationPackageDto dto) {
        // Fills defaults before the insert: packageType 1 when null, and activityType "-1" when
        // blank.
        if (dto.getPackageType() == null) {
            dto.setPackageType(1);
        }
        if (StringUtils.isBlank(dto.getActivityType())) {
            dto.setActivityType("-1");
        }
        // The advert must exist, because its validStatus and advertType are read below.
        AdvertDto advertDto = advertService.selectById(dto.getAdvertId());

        // All later steps use dto.getId(), so the insert must leave the new id on the DTO.
        advertOrientationPackageService.insertAdvertOrientPackage(dto);

        // 发送配置包更新消息
        if(advertDto.getValidStatus() == 1 ){
            baseCacheService.updateAdvertOrientPackageMsgChannel(dto.getId(),"addAvertOrientationPackage",advertDto.getAdvertType());
        }
        //更新标签缓存
        if(StringUtils.isNotBlank(dto.getBannedTagNums())){
            baseCacheService.updateAdvertTagMsg(dto.getAdvertId(),dto.getId(),"addAvertOrientationPackage");
        }
        advertBackendBO.updateAdvertPutTime(dto.getPeriods(), dto.getAdvertId(), dto.getId());
        // 广告投放应用包
        if (StringUtils.isNotBlank(dto.getTargetAppIds())) {
            AdvertTargetAppDO target = new AdvertTargetAppDO();
            target.setAdvertId(dto.getAdvertId());
            target.setOrientPkgId(dto.getId());
            target.setAppIds(dto.getTargetAppIds());
            advertTargetAppService.insert(target);
        }
        // 广告媒体限流
        if (CollectionUtils.isNotEmpty(dto.getAdvertLimit())) {
            List<AdvertLimitDto> advertLimit = dto.getAdvertLimit();
            // Each limit DTO in the request is tied to the advert and the new package before the
            // batch insert, so the caller's objects are modified.
            for (AdvertLimitDto limit : advertLimit) {
                limit.setAdvertId(dto.getAdvertId());
                limit.setOrientPkgId(dto.getId());
            }
            advertLimitingService.batchInsert(advertLimit);
            if(advertDto.getValidStatus() == 1 ){
                baseCacheService.updateAdvertLimitingMsgChannel(dto.getAdvertId(),dto.getId(),"addAvertOrientationPackage");
            }
        }
        return dto.getId();
    }

    @Override
    public boolean updateAdvertOrientPackage(AdvertOrientationPackageDto dto,
        List<ReqAppSlotDto> reqAppSlotDtos) throws TuiaCoreException {
        // isDefault must be non-null, because it is unboxed. For the default package, the target
        // apps, limits and the tag and limiting messages use key 0, while the package row,
        // activity binding and slots use the real id.
        Integer flag = dto.getIsDefault();
        Long orientPkgId = dto.getId();
        if (flag == 1) {
            orientPkgId = 0L;
        }
        // 查询原配置，用于比较变更
        AdvertOrientationPackageDto orientPkg = advertOrientationPackageService.selectById(dto.getId());
        // 更新广告配置属性
        if (dto.getSupportStatus() && orientPkg.getSupportTime() == null) {
            dto.setSupportTime(new Date());
        }
        advertOrientationPackageService.updateAdvertOrientPackage(dto);
        Set<Long> packageIds = Sets.newHashSet();
        packageIds.add(dto.getId());
        // 地域 && 是否将其他配置包地域设置和当前配置一致
        if (dto.getRegionIdsConfiguredToAll() != null && dto.getRegionIdsConfiguredToAll()) {
            // Copies this package's regions to the advert's other packages when the request asks
            // for it.
            advertOrientationPackageService.synchroAllRegion(dto.getAdvertId(), dto.getRegionIds());
        }
        if(CollectionUtils.isNotEmpty(dto.getSynchronousTypes()) && dto.getAdvertId() != null){
            advertOrientationPackageService.synAdvertOrientations(dto);
        }
        // When settings were copied to other packages, every package of the advert joins
        // packageIds, so the batch message below covers all of them.
        if ((dto.getRegionIdsConfiguredToAll() != null && dto.getRegionIdsConfiguredToAll())
                || CollectionUtils.isNotEmpty(dto.getSynchronousTypes())) {
            List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageService.selectAllByAdvertId(dto.getAdvertId());
            packageIds.addAll(advertOrientationPackageDtos.stream()
                    .map(AdvertOrientationPackageDto::getId)
                    .collect(Collectors.toList()));
        }
        Long advertId = dto.getAdvertId();
        AdvertDto advertDto = advertService.selectById(advertId);
        //更新标签缓存
        if(orientPkg != null && !StringUtils.equals(dto.getBannedTagNums(),orientPkg.getBannedTagNums())){
            baseCacheService.updateAdvertTagMsg(dto.getAdvertId(),orientPkgId,"updateAdvertOrientPackage");
        }

        // Sends a region message when the old row is missing or the region ids differ.
        if(orientPkg == null || (orientPkg != null && !StringUtils.equals(dto.getRegionIds(),orientPkg.getRegionIds()))){
            baseCacheService.updateAdvertRegionIdsMsgChannel(dto.getAdvertId(),"updateAdvertOrientPackage");
        }

        // For the default package, a null package id is passed for the put time; other packages
        // pass their own id.
        advertBackendBO.updateAdvertPutTime(dto.getPeriods(), dto.getAdvertId(),
            dto.getIsDefault() == 1 ? null : dto.getId());
        // 应用包投放数据
        advertTargetAppService.updateBindApp(dto.getAdvertId(), orientPkgId, dto.getTargetAppIds(),
            dto.getTargetAppRecommendType());
        //绑定包信息
        AdvertTargetActivityDO advertTargetActivityDO = new AdvertTargetActivityDO();
        advertTargetActivityDO.setAdvertId(dto.getAdvertId());
        advertTargetActivityDO.setOrientPkgId(dto.getId());
        advertTargetActivityDO.setActivityIds(dto.getBindActivityIds());
        advertTargetActivityService.updateBindActivity(advertTargetActivityDO);


        // 限流媒体数据
        advertLimitingService.updateAdvertLimit(dto.getAdvertId(), orientPkgId, dto.getId(),
            dto.getAdvertLimit(), reqAppSlotDtos, Optional.ofNullable(dto.getLimitFlowAppPackageIds())
                .orElse(Collections.emptyList()));
        // 媒体槽位
        appSlotService.updateAppOrientationSlot(dto.getAppSlotReqList(), dto.getAdvertId(), dto.getId());
        // 更新广告配置属性
        baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(Lists.newArrayList(packageIds),advertDto.getAdvertType(),"updateAdvertOrientPackage");
        // 广告（默认包）限流更新
        updateAdvertLimitingMsgChannel(dto.getAdvertId(),orientPkgId,"updateAdvertOrientPackage");
        return true;
    }

    @Override
    public Boolean isDeleteLimitFlowApp(Long appId, Long orientationPkgId) {
        // Returns false when the package is missing. Returns true when the package has limits and
        // this app is not among them, when the app has no slots, or when none of its slots has
        // current-hour cheat grade rows.
        AdvertOrientationPackageDto orientPkg = advertOrientationPackageService.selectById(orientationPkgId);
        if (orientPkg == null) {
            return false;
        }
        if (advertLimitCheck(appId, orientPkg)) {
            return true;
        }
        List<SlotInfoDto> slotList = appSlotService.getSlotInfosByAppIds(Lists.newArrayList(appId));
        if (CollectionUtils.isEmpty(slotList)) {
            return true;
        }
        List<Long> slotIds = slotList.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList());
        List<SlotCheatFlowGradeDO> slotCheatFlowGradeList = slotCheatFlowGradeDao.selectCurDateHourDataBySlotIds(slotIds);
        if (CollectionUtils.isEmpty(slotCheatFlowGradeList)) {
            return true;
        }
        // Any slot graded five or six blocks removal. Example: slot grades [3, 6] return false,
        // while [3, 4] return true.
        for (SlotCheatFlowGradeDO slotCheatFlowGrade : slotCheatFlowGradeList) {
            Integer cheatGrade = slotCheatFlowGrade.getCheatGrade();
            if (cheatGrade.equals(SlotCheatGradeEnum.grade_five.getGrade()) ||
                    cheatGrade.equals(SlotCheatGradeEnum.grade_six.getGrade())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void fusingOrientPackage(List<FusingOrientPackageMsg> fusingOrientPackageList) {
        // Steps must run in this order: whitelist, lock filter, default resolution, closing,
        // records, notices. Messages rejected by the lock are neither closed, recorded nor
        // announced.
        if (CollectionUtils.isEmpty(fusingOrientPackageList)) {
            return;
        }
        if (StringUtils.isNotBlank(fusingWhiteAdvert)) {
            List<Long> fusingWhiteAdvertIds = StringTool.getLongListByStr(fusingWhiteAdvert);
            fusingOrientPackageList = fusingOrientPackageList.stream()
                    .filter(x -> !fusingWhiteAdvertIds.contains(x.getAdvertId()))
                    .collect(Collectors.toList());
        }
        List<FusingOrientPackageMsg> needHandleFusingOrientPkgList = filterRepeatHandleOrient(fusingOrientPackageList);
        if (CollectionUtils.isEmpty(needHandleFusingOrientPkgList)) {
            return;
        }
        // A package id of 0 refers to the advert's default package. Its real row is loaded once
        // per advert, and toMap throws IllegalStateException if an advert has two default rows.
        List<Long> defaultPkgAdvertIds = needHandleFusingOrientPkgList.stream()
                .filter(x -> x.getId() == 0L)
                .map(FusingOrientPackageMsg::getAdvertId)
                .distinct()
                .collect(Collectors.toList());
        Map<Long,AdvertOrientationPackageDto> advertDefaultPkgMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(defaultPkgAdvertIds)) {
            List<AdvertOrientationPackageDto> defaultPackageList = advertOrientationPackageService.selectDefaultByAdvertIds(defaultPkgAdvertIds);
            advertDefaultPkgMap = defaultPackageList.stream()
                    .collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId, Function.identity()));
        }
        // Packages are disabled before records are written and notices sent, and notice failures
        // are caught inside sendDingNoticeForFusingPkg, so they cannot undo the fusing.
        closeFusingPackageAndAdvert(needHandleFusingOrientPkgList, advertDefaultPkgMap);
        insertFusingRecord(needHandleFusingOrientPkgList);
        sendDingNoticeForFusingPkg(needHandleFusingOrientPkgList, advertDefaultPkgMap);
    }

    /**
     * 过滤掉已在处理中的重复配置包
     * @param fusingOrientPackageList
     * @return
     */
    private List<FusingOrientPackageMsg> filterRepeatHandleOrient(List<FusingOrientPackageMsg> fusingOrientPackageList) {
        // Keeps only messages whose lock key could be taken. A null lock means the key is already
        // held, and that message is logged and skipped.
        List<FusingOrientPackageMsg> needHandleFusingOrientPkgList = Lists.newArrayList();
        for(FusingOrientPackageMsg fusingOrientPackage : fusingOrientPackageList) {
            String lockKey = String.format(FUSING_ORIENT_PKG_LOCK, fusingOrientPackage.getAdvertId(), fusingOrientPackage.getId());
            RedisLock lock = redisAtomicClient.getLock(lockKey, 1);
            if (lock == null) {
                logger.info("OCPC托管熔断配置重复处理,advertId:{},orientId:{}", fusingOrientPackage.getAdvertId(), fusingOrientPackage.getId());
                continue;
            }
            needHandleFusingOrientPkgList.add(fusingOrientPackage);
        }
        return needHandleFusingOrientPkgList;
    }

    @Override
    public Boolean canBeOpenAdvertSupportCheck(Long advertId, Long orientationId) throws BizException {
        // Returns false for a null id or a missing advert. Otherwise each failed check throws
        // BizException with its own error text, in the order below, and true is returned only when
        // all checks pass.
        if (advertId == null) {
            return false;
        }
        AdvertDto advert = advertDAO.selectById(advertId);
        if (advert == null) {
            return false;
        }
        // Only adverts of type 1 may enable support.
        if (advert.getAdvertType() != 1) {
            throw new BizException("开启失败，只有互动广告才能开启新广告扶持");
        }
        // 账户ID
        Long accountId = advert.getAccountId();
        // 检查广告是否有结算成本
        if (advertCostCheck(advert)) {
            throw new BizException(ErrorCode.E0200075.getDesc());
        }
        // 积分应用不能开启扶持
        if (isJfAdvert(advertId)) {
            throw new BizException(ErrorCode.E0200072.getDesc());
        }
        // 账户首次启动时间是否超过3天
        if (!accountFirstLaunchCheck(accountId)) {
            throw new BizException(ErrorCode.E0200073.getDesc());
        }
        // 账户扶持启动数量(是否达到新商家扶持投放数阈值)
        if (!accountSupportLaunchCheck(accountId, advertId)) {
            throw new BizException(ErrorCode.E0200069.getDesc());
        }
        // 账户下单层扶持数量
        if (!accountSupportOneCheck(accountId, orientationId)) {
            throw new BizException(ErrorCode.E0200070.getDesc());
        }
        // 配置首次启动时间是否超过3天
        if (!supportTimeCheck(orientationId)) {
            throw new BizException(ErrorCode.E0200077.getDesc());
        }
        return true;
    }

    /**
     * 检查首次启动开启广告时间是否过期
     * @param orientationId 配置基础数据
     * @return
     */
    private boolean  supportTimeCheck(Long orientationId) {
        // A null orientationId passes, and so does a package with no supportTime; the package row
        // must exist. 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which fits in an int. Example: a
        // supportTime four days ago is 345,600,000 ms old and fails.
        if (orientationId == null) {
            return true;
        }
        AdvertOrientationPackageDto orientPackage = advertOrientationPackageService.selectById(orientationId);
        Date supportTime = orientPackage.getSupportTime();
        if (supportTime != null && DateTime.now().getMillis() - new DateTime(supportTime).getMillis() > 3 * 24 * 60 * 60 * 1000) {
            return false;
        }
        return true;
    }


    @Override
    public Long getNewTradeSupportLaunchLimit(Long advertId) {
        // Returns 0 when the advert has no new trade or the trade has no launch config. A limit of
        // 0 makes accountSupportLaunchCheck fail for any cached count that is not negative.
        String advertNewTrade = advertBO.getAdvertNewTrade(advertId);
        if (StringUtils.isBlank(advertNewTrade)) {
            logger.error("getNewTradeSupportLaunchLimit advertId:{} is no new trade", advertId);
            return 0L;
        }
        // 查询新行业配置的新商家扶持投放数
        SupportNewTradeLaunchDO supportNewTradeLaunch = supportNewTradeLaunchDAO.selectNewTradeSupportLaunch(advertNewTrade);
        if (supportNewTradeLaunch == null) {
            logger.error("support new trade is no config support launch, advertId:{}, newTrade:{}", advertId, advertNewTrade);
            return 0L;
        }
        return supportNewTradeLaunch.getLaunchLimit();
    }

    @Override
    public List<Long> getSupportGoodAppIdsFromCache(Long advertId) {
        return getSupportGoodAppIds(advertId);
    }

    @Override
    public void refreshAppCache() {
        SUPPORT_GOODS_APP_IDS_CACHE.invalidateAll();
    }

    @Override
    public List<AdvertNewTradeDO> getNewTradeByAdvertIds(List<Long> advertIds) {
        //1.获取广告新行业促投标签
        SystemConfigDto systemConfig = systemConfigDAO.getSystemConfig("tuia.newtrade.promote.tag");
        List<String> newTradePromoteTags = StringTool.getStringListByStr(systemConfig.getTuiaValue());
        //2.查询广告的资源标签
        List<ResourceTagsDO> resourceTags = resourceTagsDAO.selectResourceTagsDOByIds(advertIds, ResourceTagsTypeEnum.AD.getCode());
        // Adverts without a resource tag row are left out; no rows at all returns an empty list.
        if (CollectionUtils.isEmpty(resourceTags)) {
            return Collections.emptyList();
        }
        List<String> tagNums = new ArrayList<>();
        //用于保存广告与标签的bo
        List<AdvertNewTradeDO> advertTagTradeDOS = new ArrayList<>();

        //3.查询标签与广告的对应关系的dos
        List<AdvertTagDO> advertTagDOS = batchGetAdvertIndustryTag(advertIds);
        // For each resource tag row, getNewTrade picks one tag number, appends a DO to
        // advertTagTradeDOS when it finds one, and returns that number, or null, into tagNums.
        resourceTags.stream().forEach(tag -> tagNums.add(getNewTrade(tag, newTradePromoteTags, advertTagDOS, advertTagTradeDOS)));
        //4.拿标签对应新行业词
        if (CollectionUtils.isEmpty(tagNums)) {
            return Collections.emptyList();
        }
        List<AdvertNewTradeDO> advertNewTradeDOS = tagNewtradeDAO.selectByTagNums(tagNums);
        if (CollectionUtils.isEmpty(advertNewTradeDOS) || CollectionUtils.isEmpty(advertTagTradeDOS)) {
            return Collections.emptyList();
        }
        // Maps second tag numbers to new-trade words. toMap throws if two rows share a tag number,
        // and DOs whose tag number has no row get a null newTrade.
        Map<String, String> tagAdvertIdMap = advertNewTradeDOS.stream().collect(Collectors.toMap(AdvertNewTradeDO::getSecondTagNum, AdvertNewTradeDO::getNewTrade));
        advertTagTradeDOS.stream().forEach(bos -> bos.setNewTrade(tagAdvertIdMap.get(bos.getSecondTagNum())));
        return advertTagTradeDOS;
    }
    
    private List<Long> getSupportGoodAppIds(Long advertId) {
        // Returns an empty list when the advert has no new trade; otherwise the DAO's latest good
        // app ids for that trade.
        String newTrade = advertBO.getAdvertNewTrade(advertId);
        if (StringUtils.isBlank(newTrade)) {
            return Collections.emptyList();
        }
        return newtradeGoodAppDAO.selectLatestAppIdsByTrade(newTrade);
    }

    private boolean advertGoodAppCheck(Long advertId) {
        return CollectionUtils.isNotEmpty(getSupportGoodAppIdsFromCache(advertId));
    }

    /**
     * 批量获取广告行业标签
     * @param advertIds
     */
    private List<AdvertTagDO> batchGetAdvertIndustryTag(List<Long> advertIds) {
        //获取广告标签
        List<AdvertTagDO> advertTagDtos = advertTagDAO.listAdvertTagByAdvertIds(advertIds);
        return advertTagDtos;
    }

    /**
     * 检查是否有成本
     * @param advert
     * @return
     */
    private boolean advertCostCheck(AdvertDto advert) {
        // True when the advert has no assessCost, which the caller treats as a failure.
        return advert.getAssessCost() == null;
    }

    /**
     * 检查是否是积分应用
     * @param advertId
     * @return
     */
    private boolean isJfAdvert(Long advertId) {
        // Reads the advert's resource tag row of the AD type. A missing row or null tags count as
        // a match, so the caller rejects the advert.
        ResourceTagsDO advertPromoteTag =
                resourceTagsDAO.selectResourceTagsDOById(advertId,ResourceTagsTypeEnum.AD.getCode());
        if (advertPromoteTag == null || advertPromoteTag.getTagNums() == null) {
            return true;
        }
        // 积分应用
        return advertPromoteTag.getTagNums().contains("04.01.0001");
    }

    /**
     * 广告下单层扶持是否异常
     * @return
     */
    public boolean accountSupportOneCheck(Long accountId, Long orientationId) {
        // Gathers the packages of every advert under the account. getSupportStatus must be
        // non-null, because it is used as a boolean. Any exception makes the check fail.
        try {
            List<Long> advertIds = advertService.getAdvertIdsByAccountIds(Collections.singletonList(accountId));
            List<AdvertOrientationPackageDto> packageDtoList = advertOrientationPackageService.queryOrientationPkgByAdvertIds(advertIds);
            if (orientationId == null) {
                return CollectionUtils.isEmpty(packageDtoList.stream().filter(AdvertOrientationPackageDto::getSupportStatus).collect(Collectors.toList()));
            }
            return CollectionUtils.isEmpty(packageDtoList.stream().filter(x -> x.getSupportStatus() && !x.getId().equals(orientationId)).collect(Collectors.toList()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 账户扶持启动数量(是否达到新商家扶持投放数阈值)
     *
     * @param accountId 账户ID
     * @return
     */
    private boolean accountSupportLaunchCheck(Long accountId,Long advertId) {
        // Reads field "count" of a Redis hash. A read error or a missing field passes the check,
        // and only a present count is compared with the limit.
        String accountSupportLaunchKey = getAccountSupportLaunchKey(accountId);

        Object accountSupportLaunchCache = null;
        try {
            accountSupportLaunchCache = stringRedisTemplate.opsForHash().get(accountSupportLaunchKey,
                "count");
        } catch (Exception e) {
            logger.info("accountSupportLaunchCheck get accountSupportLaunchCache exception,key:{}",
                accountSupportLaunchKey, e);
            return true;
        }
        if (accountSupportLaunchCache == null) {
            return true;
        }
        // Long.valueOf throws NumberFormatException if the cached value is not a whole number.
        Long accountSupportLaunch = Long.valueOf(accountSupportLaunchCache.toString());
        // 查询新行字典配置的投放数上限
        Long supportLaunchMax = getNewTradeSupportLaunchLimit(advertId);
        // Passes only while the count is below the limit. Example: count 4 with limit 5 passes,
        // while count 5 with limit 5 fails.
        return accountSupportLaunch.compareTo(supportLaunchMax) < 0;
    }

    private String getAccountSupportLaunchKey(Long accountId) {
        // The key combines the KC135 common key, a fixed suffix and the account id, so each
        // account has its own hash.
        return CacheKeyTool.getCacheKey(RedisCommonKeys.KC135, "account_support_weight_launch",
                accountId);
    }

    /**
     * 检查每日预算是否不低于预算下限
     * @param accountId 账户ID
     * @return
     */
    private Boolean budgetCheck(Long accountId) {
        AccountFinanceDO accountFinance = accountFinanceDAO.getByAccountId(accountId);
        if (accountFinance == null) {
            return false;
        }
        Long accountBudgetPerDay = accountFinance.getBudgetPerDay();
        return accountBudgetPerDay == null || accountBudgetPerDay >= AdvertSupportConstant.LIMIT_BUDGET;
    }

    /**
     * 账号第一次启动时间是否超过3天
     * @param accountId 账户ID
     * @return
     */
    private boolean accountFirstLaunchCheck(Long accountId) {
        // A null first launch time passes; otherwise the same 259,200,000 ms window as
        // supportTimeCheck applies.
        Date firstDate = advertiserFirstLaunchService.firstLaunchTime(accountId);
        if (firstDate != null && DateTime.now().getMillis() - new DateTime(firstDate).getMillis() > 3 * 24 * 60 * 60 * 1000) {
            return false;
        }
        return true;
    }

    /**
     * 插入记录
     * @param fusingOrientPackageList 熔断列表
     */
    private void insertFusingRecord(List<FusingOrientPackageMsg> fusingOrientPackageList) {
        // Writes one record per handled message with fusingType 1, keeping the message's package
        // id, so default packages are recorded as 0.
        fusingOrientPackageList.forEach(fusingOrientPackageMsg -> {
            FusingRecordDO fusingRecordDO = new FusingRecordDO();
            fusingRecordDO.setAdvertId(fusingOrientPackageMsg.getAdvertId());
            fusingRecordDO.setPackageId(fusingOrientPackageMsg.getId());
            fusingRecordDO.setFusingType(1);
            fusingRecordDao.insert(fusingRecordDO);
        });
    }

    /**
     * 发送钉钉消息处理逻辑
     * @param fusingOrientPackageList
     * @param advertDefaultPkgMap
     */
    private void sendDingNoticeForFusingPkg(List<FusingOrientPackageMsg> fusingOrientPackageList,
                                            Map<Long, AdvertOrientationPackageDto> advertDefaultPkgMap) {
        // Everything runs inside one try block: a missing advert or package, a duplicate key in a
        // toMap, or a send failure is logged and ends the remaining notices. The fusing itself has
        // already been applied.
        try {
            // 批量获取熔断配置列表对应的AdvertDO
            List<Long> fusingAdvertIds = fusingOrientPackageList.stream().map(FusingOrientPackageMsg::getAdvertId).distinct().collect(Collectors.toList());
            List<AdvertDO> advertList = advertService.getListByIds(fusingAdvertIds);
            Map<Long, AdvertDO> advertMap = advertList.stream().collect(Collectors.toMap(AdvertDO::getId, Function.identity()));
            // 获取熔断配置包信息
            List<Long> fusingPackageIds = fusingOrientPackageList.stream().map(FusingOrientPackageMsg::getId).distinct().collect(Collectors.toList());
            List<AdvertOrientationPackageDto> fusingPkgList = advertOrientationPackageService.selectByIds(fusingPackageIds);
            Map<Long, AdvertOrientationPackageDto> fusingPkgMap = fusingPkgList.stream().collect(Collectors.toMap(AdvertOrientationPackageDto::getId, Function.identity()));

            // 获取广告对应的AE ID
            List<DataPermissionDO> dataPerList = dataPermissonService.getBySourceIdsAndSourceType(fusingAdvertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
            // Maps each advert to its AE id; toMap throws if an advert has two permission rows,
            // and that lands in the catch below.
            Map<Long, Long> advertAeMap = dataPerList.stream().collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId));
            List<Long> aeIds = dataPerList.stream().map(DataPermissionDO::getAeId).distinct().collect(Collectors.toList());
            // 获取广告对应的AE
            List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(aeIds);
            // Admins without an email are dropped, so an advert with no AE, or an AE without an
            // email, gets only the fixed recipients.
            Map<Long, String> aeEmailMap = adminList.stream().filter(admin -> admin.getEmail() != null).collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail));

            for (FusingOrientPackageMsg fusingOrientPackage : fusingOrientPackageList) {
                // 接收邮箱
                Long advertId = fusingOrientPackage.getAdvertId();
                Long aeId = advertAeMap.get(advertId);
                String aeEmail = aeEmailMap.get(aeId);
                Integer type = fusingOrientPackage.getType();

                // 广告名称，广告ID。配置名称。配置ID，熔断原因
                AdvertDO advert = advertMap.get(advertId);
                String advertName = advert.getAdvertName();
                Long packageId = fusingOrientPackage.getId();
                AdvertOrientationPackageDto advertPkg;
                // Package id 0 is resolved through the default-package map, so the notice shows
                // the default package's real name and id.
                if (packageId == 0) {
                    advertPkg = advertDefaultPkgMap.get(advertId);
                } else {
                    advertPkg = fusingPkgMap.get(packageId);
                }
                String orientPkgName = advertPkg.getPackageName();
                Long orientPkgId = advertPkg.getId();
                // 投放目标
                Integer putTargetType = advertPkg.getPutTargetType();
                // 获取报警接收邮箱
                List<String> sendEmails = Lists.newArrayList("notice1@company.example",
                    "notice2@company.example",
                    "notice3@company.example",
                    "notice4@partner.example",
                    "notice4@company.example");
                // 加上广告AE
                if (StringUtils.isNotBlank(aeEmail)) {
                    sendEmails.add(aeEmail);
                }

                // Today's type-2 recommendations for the message's package id (0 for default) are
                // listed as apps to limit, and only for type-1 fusing.
                List<AdvertRecommendAppDO> advertRecommendAppDOList = advertRecommendAppService.getTodayRecommendApps(advertId, packageId);
                List<Long> recommendLimitAppIds = advertRecommendAppDOList.stream()
                    .collect(Collectors.groupingBy(AdvertRecommendAppDO::getRecommendType))
                    .getOrDefault(2, new ArrayList<>())
                    .stream()
                    .map(AdvertRecommendAppDO::getAppId)
                    .collect(Collectors.toList());

                // 钉钉消息
                StringBuilder reason = new StringBuilder();
                reason.append("广告名称:").append("(").append(advertId).append(")")
                    .append(advertName).append("\n");
                reason.append("配置名称:").append("(").append(orientPkgId).append(")")
                    .append(orientPkgName).append("\n");
                reason.append("投放目标:").append(PutTargetTypeEnum.getDesc(putTargetType)).append("\n");
                // Type 1 gets the traffic-anomaly reason and any other type the cost-anomaly
                // reason. type must be non-null.
                reason.append("熔断原因:")
                    .append(type.equals(1) ? "由于流量异常托管被熔断" :
                        "由于转化成本异常，配置被熔断，请检查相关限流媒体和广告转化成本。配置可人工重启。").append("\n");
                if (type.equals(1) && !recommendLimitAppIds.isEmpty()) {
                    reason.append("操作建议:").append("将以下媒体加入限流中:")
                        .append(recommendLimitAppIds.stream().map(Object::toString).collect(Collectors.joining(","))).append("\n");
                }
                String messageContent = reason.toString();
                // 发送钉钉群消息
                ddNotice.sendMessage(sendEmails, messageContent);
            }
        } catch (Exception e) {
            logger.error("ocpc开启自动托管配置熔断处理发送钉钉消息处理时异常", e);
        }
    }

    /**
     * 关闭熔断的配置包，启用包不足时关闭广告
     * @param fusingOrientPackageList 配置包熔断列表
     * @param advertDefaultPkgMap 默认配置包的Map
     */
    private void closeFusingPackageAndAdvert(List<FusingOrientPackageMsg> fusingOrientPackageList,
                                             Map<Long, AdvertOrientationPackageDto> advertDefaultPkgMap) {
        // Groups fused messages by advert, so each advert is decided once using its list of
        // packages from queryOrientationPkgByAdvertIds.
        Map<Long, List<FusingOrientPackageMsg>> fusingOrientPackageMap = fusingOrientPackageList.stream()
                .collect(Collectors.groupingBy(FusingOrientPackageMsg::getAdvertId));

        List<Long> fusingAdvertIds = fusingOrientPackageList.stream()
                .map(FusingOrientPackageMsg::getAdvertId)
                .distinct()
                .collect(Collectors.toList());
        List<Long> pkgIds = Lists.newArrayList();
        List<Long> advertIds = Lists.newArrayList();
        List<AdvertOrientationPackageDto> enableAdvertPkgList = advertOrientationPackageService.queryOrientationPkgByAdvertIds(fusingAdvertIds);
        Map<Long, List<AdvertOrientationPackageDto>> advertEnablePkgMap = enableAdvertPkgList.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        for (Map.Entry<Long, List<FusingOrientPackageMsg>> entry : fusingOrientPackageMap.entrySet()) {
            Long advertId = entry.getKey();
            // 如果广告下启用的包为空 或者 只有一个包 需要直接关闭广告
            List<AdvertOrientationPackageDto> pkgList = advertEnablePkgMap.get(advertId);
            // An advert with no listed packages or only one is closed by
            // updateValidStatusAndEnableStatus(advertId, 2, 0), and its packages are left
            // untouched. Example: with three packages, each fused package gets enableStatus 0 and
            // the advert stays on.
            if (CollectionUtils.isEmpty(pkgList) || pkgList.size() == 1) {
                advertService.updateValidStatusAndEnableStatus(advertId, 2, 0);
                advertIds.add(advertId);
                continue;
            }
            // 设置包无效
            for (FusingOrientPackageMsg fusingOrientPackage : entry.getValue()) {
                Long pkgId = fusingOrientPackage.getId();
                // Id 0 is swapped for the real default package id, and the message is skipped when
                // that advert has no default row.
                if (pkgId == 0) {
                    // 广告默认配置包
                    AdvertOrientationPackageDto defaultPkg = advertDefaultPkgMap.get(fusingOrientPackage.getAdvertId());
                    if (defaultPkg == null) {
                        continue;
                    }
                    pkgId = defaultPkg.getId();
                }
                pkgIds.add(pkgId);
                AdvertOrientationPackageDto updatePkg = new AdvertOrientationPackageDto();
                updatePkg.setId(pkgId);
                updatePkg.setEnableStatus(0);
                advertOrientationPackageService.commonUpdateAdOrientPkg(updatePkg);
            }

        }
        // Both cache calls run even when their lists are empty. Closed adverts have their cache
        // deleted, and disabled packages get one message with advert type 1.
        baseCacheService.batchDelAdvertCache(advertIds,"fusingOrientPackage");
        baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(pkgIds, 1, "fusingOrientPackage");
    }

    /**
     * 包含当前应用的限流信息
     * @param appId
     * @param orientPkg
     * @return
     */
    private boolean advertLimitCheck(Long appId, AdvertOrientationPackageDto orientPkg) {
        // Loads this package's limits, under 0 for a default package. Returns true only when
        // limits exist and the app is not among them, and false when there are no limits or the
        // app is listed.
        List<AdvertLimitDto> advertLimitList = advertLimitingService.selectAdvertLimitByOrientPkgId(orientPkg.getAdvertId(),
            Lists.newArrayList(orientPkg.getIsDefault() == 1 ? 0 : orientPkg.getId()));
        if (CollectionUtils.isNotEmpty(advertLimitList)) {
            boolean isExist = false;
            for (AdvertLimitDto advertLimit : advertLimitList) {
                if (advertLimit.getAppId().equals(appId)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                // 媒体不在限流列表中
                return true;
            }
            // 媒体在限流列表中
            return false;
        }
        return false;
    }

    /**
     * Picks the first tag shared by the promote list and the advert's own tags. Example: promote
     * [a, b] and advert tags [c, b] give b. Otherwise it uses the matchTagNums of the first tag
     * row for this advert. A blank result returns null and adds nothing.
     */
    private String getNewTrade(ResourceTagsDO tag, List<String> newTradePromoteTags, List<AdvertTagDO> advertTagDOS, List<AdvertNewTradeDO> advertNewTradeDOS) {
        //获取促投词与该广告的交集
        List<String> advertPromoteTags = StringTool.getStringListByStr(tag.getTagNums());
        List<String> commonPromoteTags = (List<String>) CollectionUtils.intersection(newTradePromoteTags, advertPromoteTags);
        String tagNum = "";
        if (CollectionUtils.isNotEmpty(commonPromoteTags)) {
            tagNum = commonPromoteTags.get(0);
        } else if (CollectionUtils.isNotEmpty(advertTagDOS)) {
            List<AdvertTagDO> tempAdvertTagDOS = advertTagDOS.stream().filter(dos -> dos.getAdvertId().equals(tag.getResourceId())).collect(Collectors.toList());
            tagNum = getTagNum(tempAdvertTagDOS);
        }
        if (StringUtils.isBlank(tagNum)) {
            return null;
        }
        advertNewTradeDOS.add(new AdvertNewTradeDO(tagNum, tag.getResourceId()));
        return tagNum;
    }

    /**
     * 获取行业词
     * @param advertTagDOS
     * @return
     */
    private String getTagNum(List<AdvertTagDO> advertTagDOS) {
        // Uses only the first row; an empty list, a null row or blank matchTagNums gives "".
        if (CollectionUtils.isEmpty(advertTagDOS)) {
            return "";
        }
        AdvertTagDO advertTag = advertTagDOS.get(0);
        if (advertTag == null || StringUtils.isBlank(advertTag.getMatchTagNums())) {
            return "";
        }
        return advertTag.getMatchTagNums();
    }

    @Override
    public List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto dto) {
        // Returns only app ids and tag names for one package's targeted apps; without a stored row
        // the list is empty.
        AdvertTargetAppDO targetAppList = advertTargetAppService.mobileSelectAdvertTargetAppByOrientPkgId(dto);
        List<Long> allAppIds = Lists.newArrayList();
        if(targetAppList != null) {
            allAppIds = StringTool.getLongListByStr(targetAppList.getAppIds());
        }

        // 只保留请求中的媒体
        if (CollectionUtils.isNotEmpty(dto.getAppIds())) {
            // When the request names apps, keeps only those, in the stored order; apps that are
            // requested but not targeted are not added.
            allAppIds.retainAll(dto.getAppIds());
        }
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(Lists.newArrayList(allAppIds));
        List<RspAdvertTargetAppDetail> result = Lists.newArrayListWithCapacity(allAppIds.size());
        for(Long appId : allAppIds) {
            RspAdvertTargetAppDetail detail = new RspAdvertTargetAppDetail();
            detail.setAppId(appId);
            AppTagDto appTagDto = appTagDtoMap.get(appId);
            if (appTagDto != null) {
                detail.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
            result.add(detail);
        }

        return result;
    }



    @Override
    public List<AdvertLimitDto> mobileLimitAppList(MobileAppDto dto) {
        List<RspAvertLimitingDto> advertSelfLimitList;
        try {
            // Keeps only the advert's own app limits by dropping rows from app packages. On
            // TuiaCoreException the stack trace is printed and an empty list is used.
            advertSelfLimitList = advertLimitingService.getAdvertLimitingByAppId(dto.getAdvertId(), dto.getAppIds(), dto.getOrientPkgId());
            if(CollectionUtils.isNotEmpty(advertSelfLimitList)) {
                advertSelfLimitList = advertSelfLimitList.stream()
                        .filter(rspAvertLimitingDto -> rspAvertLimitingDto.getIfAppPackage() != 1)
                        .collect(Collectors.toList());
            }

        } catch (TuiaCoreException e) {
            advertSelfLimitList = Collections.emptyList();
            e.printStackTrace();
        }


        // Each result carries only the app id and, when a tag row exists, the combined tag name.
        List<Long> appIds = advertSelfLimitList.stream().map(RspAvertLimitingDto::getAppId).collect(Collectors.toList());
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(appIds);
        List<AdvertLimitDto> reuslt = Lists.newArrayListWithCapacity(advertSelfLimitList.size());
        for(RspAvertLimitingDto advertLimit : advertSelfLimitList) {
            AdvertLimitDto limitDto = new AdvertLimitDto();
            AppTagDto appTagDto = appTagDtoMap.get(advertLimit.getAppId());
            limitDto.setAppId(advertLimit.getAppId());
            if (appTagDto != null) {
                limitDto.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
            reuslt.add(limitDto);
        }

        return reuslt;

    }

    @Override
    public void mobileUpdateBindTargetApp(MobileAppDto dto) throws TuiaCoreException {
        Long advertId = dto.getAdvertId();
        // The advert must exist, because its type is read for the message.
        AdvertDto advertDto =   advertService.selectById(advertId);

        // Replaces the bound apps with the request's ids, passes an empty recommend-type map, and
        // uses the package id as given without mapping a default package to 0.
        advertTargetAppService.updateBindApp(dto.getAdvertId(), dto.getOrientPkgId(),
                StringTool.getStringByLongList(dto.getAppIds()), Collections.emptyMap());
        baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(Lists.newArrayList(dto.getOrientPkgId()), advertDto.getAdvertType(), "mobileUpdateBindTargetApp");
    }

    @Override
    public void mobileUpdateBindLimitApp(MobileLimitAppDto dto) throws TuiaCoreException {
        Long advertId = dto.getAdvertId();
        AdvertDto advertDto =   advertService.selectById(advertId);
        // isDefault must be non-null, because it is unboxed; a default package stores its limits
        // under 0, as updateAdvertOrientPackage does.
        Integer flag = dto.getIsDefault();
        Long orientPkgId = dto.getOrientPkgId();
        if (flag == 1) {
            orientPkgId = 0L;
        }
        // 限流媒体数据
        advertLimitingService.updateAdvertLimit(dto.getAdvertId(), orientPkgId, dto.getOrientPkgId(),
                dto.getAdvertLimit(), Collections.emptyList(), Collections.emptyList());
        // 更新广告配置属性
        baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(Lists.newArrayList(dto.getOrientPkgId()),advertDto.getAdvertType(),"updateAdvertOrientPackage");
        // The limiting message is sent on this instance and keyed by the limit key, which is 0 for
        // a default package.
        updateAdvertLimitingMsgChannel(dto.getAdvertId(),orientPkgId,"mobileUpdateBindTargetApp");
    }

}
