/*
 * Reads, assembles, creates and updates an advert's orientation packages together with their
 * target apps, limited apps, plan periods and recommended apps, and closes packages or whole
 * adverts when fusing messages arrive. The read path starts at getAdvertOrientationPackage, which
 * loads the packages and then merges several per-package maps built by the build helpers into each
 * element. These maps are keyed by package id, with 0 standing for the advert's default package.
 * Write paths insert or update rows through the services and then push refresh messages through
 * BaseCacheService so serving caches follow the database. The fusing path filters white-listed
 * adverts, deduplicates messages with a Redis lock, closes packages or adverts, records each fuse
 * and sends a text notice, while the support checks combine advert, tag, launch-time and Redis
 * counter rules.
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
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.FusingRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.PotentionalAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.SupportNewTradeLaunchDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.TagNewtradeDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.TargetAppRecommendTypeDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AutoUpdateAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.ExportAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.orientPkg.OrientPkgExpandDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotCheatFlowGradeDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.NewtradeGoodAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetActivityDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.FusingOrientPackageMsg;
import cn.com.talrevex.tuia.core.biz.domain.advert.FusingRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.PackageAdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.SupportNewTradeLaunchDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.TargetAppRecommendTypeDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AdvertRecommendAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AutoUpdateAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.ExportAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.orient.OrientPkgExpandDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotCheatFlowGradeDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.biz.entity.orientPkg.OrientPkgExpandEntity;
import cn.com.talrevex.tuia.core.biz.enums.MediaTypeEnum;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertLimitingService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPlanPeriodService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetActivityService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.service.advert.PckBindAllOrientRecordService;
import cn.com.talrevex.tuia.core.biz.service.advert.PotentionalAdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserFirstLaunchService;
import cn.com.talrevex.tuia.core.biz.service.app.AdvertRecommendAppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.app.AppSlotService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.impl.advert.PotentionalAdvertServiceImpl;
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
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.constants.AdvertSupportConstant;
import cn.com.tuia.advert.enums.PackageTypeEnum;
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
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 广告定向包业务处理
 */
@Service
@RefreshScope
public class AdvertOrientPackageBOImpl extends BaseService implements AdvertOrientPackageBO {

    private final Logger logger = LoggerFactory.getLogger(AdvertOrientPackageBOImpl.class);

    /**
     * Used only to read the per-account support launch counter, a Redis hash, in
     * accountSupportLaunchCheck.
     */
    @Resource
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Format of the per-message Redis lock key, filled with advert id then package id; advert 100
     * with the default package id 0 gives fusing_orient_pkg_lock_100_0, so all messages for the
     * same pair contend for one key.
     */
    private static final String FUSING_ORIENT_PKG_LOCK = "fusing_orient_pkg_lock_%d_%d";
    /**
     * Comma-style id list of adverts exempt from fusing, parsed with StringTool.getLongListByStr
     * on each fusing call; a blank value exempts no advert.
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

    /**
     * The bean named redisTemplate is injected as a RedisAtomicClient and is used only to take the
     * deduplication locks for fusing messages.
     */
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

    @Autowired
    private PotentionalAdvertService potentionalAdvertService;

    @Autowired
    private OrientationFocusAppConvertCostDAO orientationFocusAppConvertCostDAO;

    @Autowired
    private PotentionalAdvertDAO potentionalAdvertDAO;

    @Autowired
    private OrientPkgExpandDAO orientPkgExpandDAO;

    @Autowired
    private PckBindAllOrientRecordService pckBindAllOrientRecordService;

    @Autowired
    private AdvertAppPackageDao advertAppPackageDao;

    @Autowired
    private AdvertLimitingDAO advertLimitingDao;

    @Autowired
    private AppDAO appDAO;

    /**
     * 支持新交易商品的app对应的缓存
     */
    private LoadingCache<Long, List<Long>> SUPPORT_GOODS_APP_IDS_CACHE = Caffeine.newBuilder()
            .expireAfterWrite(1, TimeUnit.HOURS)
            .initialCapacity(5)
            .maximumSize(100)
            .build(key -> {
                // Loader for the cache keyed by advert id, which keeps at most 100 entries for one
                // hour after writing: it resolves the advert's new trade and that trade's latest
                // good app ids, and maps a null or empty result to an empty list so a value is
                // always stored.
                List<Long> supportGoodAppIds = getSupportGoodAppIds(key);
                if (CollectionUtils.isEmpty(supportGoodAppIds)) {
                    return Collections.emptyList();
                }
                return supportGoodAppIds;
            });

    /**
     * 根据广告ID获取定向包信息
     *
     * @param advertId 广告ID
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public List<AdvertOrientationPackageDto> getAdvertOrientationPackage(Long advertId, Boolean isNeedBuildFlag)
            throws TuiaCoreException {
        // Loads the advert's packages and, when isNeedBuildFlag is true, fills target, limit,
        // period and recommendation fields on the same elements through
        // buildAdvertOrientationPackage; the flag is unboxed, so it must not be null.
        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageService.selectListByAdvertId(advertId);
        if (isNeedBuildFlag) {
            orientPkgList = buildAdvertOrientationPackage(advertId, orientPkgList);
        }
        return orientPkgList;
    }

    /**
     * Returns the raw package list from the service without any of the fields that
     * buildAdvertOrientationPackage fills.
     */
    @Override
    public List<AdvertOrientationPackageDto> getAdvertOrientationPackageToMiNi(Long advertId)
            throws TuiaCoreException {
        return advertOrientationPackageService.selectListByAdvertId(advertId);
    }

    /**
     * 组装广告投放包附加信息
     *
     * @param advertId
     * @param orientPkgList
     * @return
     * @throws TuiaCoreException
     */
    private List<AdvertOrientationPackageDto> buildAdvertOrientationPackage(Long advertId,
            List<AdvertOrientationPackageDto> orientPkgList) throws TuiaCoreException {

        // Expansion records of the advert are indexed by orientation id, the later record winning
        // on duplicates; they only supply the urgent type copied in the loop below.
        List<OrientPkgExpandDO> orientPkgExpandList = orientPkgExpandDAO
                .selectByEntity(new OrientPkgExpandEntity(advertId));

        Map<Long, OrientPkgExpandDO> orientPkgExpandMap = orientPkgExpandList.stream()
                .filter(Objects::nonNull).collect(
                        Collectors.toMap(OrientPkgExpandDO::getOrientId, expand -> expand, (
                                k1, k2) -> k2));

        // Periods are looked up with the real package ids before 0 is appended, because
        // buildPlanPeriod fetches the default package's periods with a separate query and stores
        // them under 0.
        List<Long> orientPkgIds = orientPkgList.stream().map(BaseDto::getId).collect(Collectors.toList());
        Map<Long, List<AdvertPlanPeriodDto>> periodMap = buildPlanPeriod(advertId, orientPkgIds);

        // 加入默认包id
        Long defaultOrientPkgId = 0L;
        // From here on orientPkgIds also holds 0, so every batch lookup below also returns rows
        // stored for the default package, which the loop reads back with key 0.
        orientPkgIds.add(defaultOrientPkgId);

        //默认包id实际用0来存
        List<Long> systemPackageIds = orientPkgList.stream()
                .map(dto -> dto.getIsDefault().equals(1) ? 0L : dto.getId())
                .collect(Collectors.toList());
        //每个定向包的推荐圈量和离散达量媒体
        List<AdvertRecommendAppDO> recommendAppList = advertRecommendAppService
                .getRecommendApps(advertId, systemPackageIds).stream()
                .filter(advertRecommendAppDO -> advertRecommendAppDO.getNotice().equals(1))
                .collect(Collectors.toList());
        // Recommended apps with notice 1 are split by recommend type: type 1 feeds recommended
        // target apps and type 2 feeds recommended limit apps. They were fetched with the default
        // package already translated to id 0, matching the keys used by the other maps.
        final Map<Integer, List<AdvertRecommendAppDO>> collect = recommendAppList.stream()
                .collect(Collectors.groupingBy(AdvertRecommendAppDO::getRecommendType));

        // For type 1 each package keeps the 10 apps with the lowest bias; biases 5, 1 and 3 for
        // apps A, B and C give the order B, C, A. Packages with no type 1 rows get no key at all.
        final Map<Long, List<Long>> packageRecommendTargetAppIds = collect
                .getOrDefault(1, new ArrayList<>()).stream()
                .collect(Collectors.groupingBy(AdvertRecommendAppDO::getPackageId,
                        Collectors
                                .collectingAndThen(
                                        Collectors.toList(),
                                        list -> list.stream()
                                                .sorted(Comparator.comparing(AdvertRecommendAppDO::getBias))
                                                .limit(10)
                                                .map(AdvertRecommendAppDO::getAppId)
                                                .collect(Collectors.toList())
                                )));
        // Type 2 uses the reverse order and keeps the 10 apps with the highest bias per package;
        // biases 5, 1 and 3 for A, B and C give A, C, B.
        final Map<Long, List<Long>> packageRecommendLimitAppIds = collect
                .getOrDefault(2, new ArrayList<>()).stream()
                .collect(Collectors.groupingBy(AdvertRecommendAppDO::getPackageId,
                        Collectors
                                .collectingAndThen(
                                        Collectors.toList(),
                                        list -> list.stream()
                                                .sorted(Comparator.comparing(AdvertRecommendAppDO::getBias).reversed())
                                                .limit(10)
                                                .map(AdvertRecommendAppDO::getAppId)
                                                .collect(Collectors.toList())
                                )));

        //每个广告包对应的定向圈量媒体和推荐圈量包
        Map<Boolean, Map<Long, List<RspAdvertTargetAppDetail>>> allTargetAppMap = buildAdvertTargetApp(advertId,
                orientPkgIds, packageRecommendTargetAppIds);

        // Key true holds recommended target apps already stripped of apps the package targets
        // explicitly, key false holds the explicit target apps; missing keys fall back to empty
        // maps so later get calls return null instead of failing.
        Map<Long, List<RspAdvertTargetAppDetail>> recommendTargetAppMap = allTargetAppMap
                .getOrDefault(true, new HashMap<>());
        Map<Long, List<RspAdvertTargetAppDetail>> targetAppMap = allTargetAppMap
                .getOrDefault(false, new HashMap<>());

        // 查询媒体包推荐类型
        Map<Long, List<TargetAppRecommendTypeDO>> targetRecommendTypeMap = Maps.newHashMap();
        // Recommend types are only queried when some package has explicit target apps, since they
        // are only applied to a package's target app list.
        if (MapUtils.isNotEmpty(targetAppMap)) {
            List<TargetAppRecommendTypeDO> targetAppRecommendTypeList = targetAppRecommendTypeDAO
                    .selectOrientationRecommendAppType(orientPkgIds);
            targetRecommendTypeMap = targetAppRecommendTypeList.stream()
                    .collect(Collectors.groupingBy(TargetAppRecommendTypeDO::getOrientationPackageId));
        }

        // Besides returning the recommended (true) and own (false) limit maps, buildAdvertLimit
        // sets limitFlowPackageList and limitFlowAppList on every element of orientPkgList and
        // trims the recommended limit ids in packageRecommendLimitAppIds.
        Map<Boolean, Map<Long, List<AdvertLimitDto>>> allLimitAppMap = buildAdvertLimit(advertId, orientPkgIds,
                orientPkgList, packageRecommendLimitAppIds);

        Map<Long, List<AdvertLimitDto>> recommendLimitAppMap = allLimitAppMap
                .getOrDefault(true, new HashMap<>());
        Map<Long, List<AdvertLimitDto>> limitAppMap = allLimitAppMap
                .getOrDefault(false, new HashMap<>());

        // Advert-level banned tag numbers, used only for the default package; an empty string when
        // no record exists or the lookup fails.
        String defaultPkgTags = queryAdvertDefaultPkgTags(advertId);

        //自动限流信息
        Map<Long, List<AdvertLimitDto>> autoLimitApps = buildAdvertAutoLimit(advertId, orientPkgIds);
        //已导出的定向包：已导出的投放包集合
        List<ExportAppPackageDO> exportAppPackageDOS = exportAppPackageDAO
                .selectAppPkgByOrientId(orientPkgIds);
        Map<Long, List<ExportAppPackageDO>> exportAppPkgMap = new HashMap<>();
        // Packages with at least one exported app package; a package absent from this map gets
        // hasAppPackage false.
        if (CollectionUtils.isNotEmpty(exportAppPackageDOS)) {
            exportAppPkgMap = exportAppPackageDOS.stream()
                    .collect(Collectors.groupingBy(ExportAppPackageDO::getOrientPkgId));
        }
        //潜客推荐app的转化成本信息
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO
                .selectPotentionalAppByOrientPkgIds(orientPkgIds);
        // Convert-cost records grouped by orientation id and then by app id, the later record
        // winning for a repeated app; setPotentionalTargetInfo overlays them onto the target apps
        // of non-default packages.
        Map<Long, Map<Long, OrientationFocusAppConvertCostDO>> potentionalCostDoMap = orientationFocusAppConvertCostDOS
                .stream()
                .collect(Collectors
                        .groupingBy(OrientationFocusAppConvertCostDO::getOrientationId,
                                Collectors
                                        .toMap(OrientationFocusAppConvertCostDO::getAppId, Function.identity(),
                                                (k, v) -> v)));

        // The default package reads every map with key 0 because its rows are stored under 0,
        // while other packages use their own id. Only the default gets the advert banned tags, and
        // only non-default packages get the convert-cost overlay.
        for (AdvertOrientationPackageDto dto : orientPkgList) {
            List<TargetAppRecommendTypeDO> targetRecommendType = targetRecommendTypeMap.get(dto.getId());

            // 系统默认包
            if (dto.getIsDefault() != null && dto.getIsDefault() == 1) {
                dto.setTargetApp(targetAppMap.get(0L));
                dto.setAdvertLimit(limitAppMap.get(0L));
                dto.setRecommendLimitApp(recommendLimitAppMap.get(0L));
                dto.setRecommendTargetApp(recommendTargetAppMap.get(0L));
                dto.setPeriods(periodMap.get(0L));
                dto.setBannedTagNums(defaultPkgTags);
                dto.setAdvertAutoLimit(autoLimitApps.get(0L));
            } else {
                dto.setTargetApp(setPotentionalTargetInfo(targetAppMap, dto.getId(), potentionalCostDoMap));
                dto.setAdvertLimit(limitAppMap.get(dto.getId()));
                dto.setRecommendLimitApp(recommendLimitAppMap.get(dto.getId()));
                dto.setRecommendTargetApp(recommendTargetAppMap.get(dto.getId()));
                dto.setPeriods(periodMap.get(dto.getId()));
                dto.setAdvertAutoLimit(autoLimitApps.get(dto.getId()));
            }

            //已导出的定向包：设置hasAppPackage
            dto.setHasAppPackage(exportAppPkgMap.get(dto.getId()) == null ? false : true);
            dto.setTestStatus(dto.getTestStatus());
            // Urgent type is set only when an expansion record exists for the package; otherwise
            // the field keeps the value the service returned.
            Optional.ofNullable(orientPkgExpandMap.get(dto.getId())).ifPresent(expand -> {
                dto.setUrgentType(expand.getUrgentType());
            });
            // Recommend types are applied only when both the type rows and the target apps exist;
            // per app the first row's type wins, and apps without a row get type 0.
            if (CollectionUtils.isNotEmpty(targetRecommendType) && CollectionUtils
                    .isNotEmpty(dto.getTargetApp())) {
                Map<Long, Integer> appRecommendType = targetRecommendType.stream()
                        .collect(Collectors.groupingBy(TargetAppRecommendTypeDO::getAppId,
                                Collectors
                                        .collectingAndThen(Collectors.toList(),
                                                list -> list.get(0).getRecommendType())));
                // Target details can be the same object in several packages' lists (see
                // buildAdvertTargetApp), so a recommend type set here is seen by every list
                // holding that object.
                dto.getTargetApp().forEach(target -> target
                        .setRecommendType(Optional.ofNullable(appRecommendType.get(target.getAppId()))
                                .orElse(0)));
            }
        }
        return orientPkgList;
    }

    /**
     * 为投放媒体列表添加转化成本以及建议出价
     *
     * @param targetAppMap
     * @param orientId
     * @param potentionalCostDoMap
     * @return
     */
    private List<RspAdvertTargetAppDetail> setPotentionalTargetInfo(
            Map<Long, List<RspAdvertTargetAppDetail>> targetAppMap, Long orientId,
            Map<Long, Map<Long, OrientationFocusAppConvertCostDO>> potentionalCostDoMap) {
        // Returns the package's target list unchanged when it is empty or the package has no
        // convert-cost records. Otherwise each entry goes through
        // BeanTranslateUtil.translateObject and, when a cost record exists for its app, receives
        // suggestFee, cpcFee taken from convertCost, and a new id.
        Map<Long, OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOMap = potentionalCostDoMap
                .get(orientId);
        List<RspAdvertTargetAppDetail> rspAdvertTargetAppDetails = targetAppMap.get(orientId);
        if (CollectionUtils.isEmpty(rspAdvertTargetAppDetails) || orientationFocusAppConvertCostDOMap == null) {
            return rspAdvertTargetAppDetails;
        } else {
            List<RspAdvertTargetAppDetail> newRspAdvertTargetAppDetails = rspAdvertTargetAppDetails.stream()
                    .map(dto -> {
                        RspAdvertTargetAppDetail rspAdvertTargetAppDetail = BeanTranslateUtil
                                .translateObject(dto, RspAdvertTargetAppDetail.class);
                        OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO = orientationFocusAppConvertCostDOMap
                                .get(dto.getAppId());
                        if (orientationFocusAppConvertCostDO != null) {
                            rspAdvertTargetAppDetail
                                    .setSuggestFee(orientationFocusAppConvertCostDO.getSuggestFee());
                            rspAdvertTargetAppDetail.setCpcFee(orientationFocusAppConvertCostDO.getConvertCost());
                            // The id is overwritten with the cost record id, so for these entries
                            // id identifies the convert-cost row rather than the app.
                            rspAdvertTargetAppDetail.setId(orientationFocusAppConvertCostDO.getId());
                        }
                        return rspAdvertTargetAppDetail;
                    }).collect(Collectors.toList());
            return newRspAdvertTargetAppDetails;
        }
    }

    /**
     * 查询广告自动限流信息
     *
     * @param advertId
     * @param orientPkgIds
     * @return
     */
    private Map<Long, List<AdvertLimitDto>> buildAdvertAutoLimit(Long advertId, List<Long> orientPkgIds) {
        // Auto limit rows for the advert and its packages, 0 included, grouped by package id; with
        // no rows an empty map is returned, so later get calls return null.
        List<AdvertLimitDto> autoLimit = advertLimitingAutoDAO
                .selectAdvertAutoLimitByOrientPkgId(advertId, orientPkgIds);
        if (CollectionUtils.isEmpty(autoLimit)) {
            return Maps.newHashMap();
        }
        return autoLimit.stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));
    }

    /**
     * Returns the advert's banned tag numbers from its tag record, or an empty string when there
     * is no record or the DAO throws TuiaCoreException, which is logged.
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
     * 查询广告限流信息
     *
     * @param advertId
     * @param packageRecommendLimitAppIds
     * @param orientPkgIds
     * @return
     */
    private Map<Boolean, Map<Long, List<AdvertLimitDto>>> buildAdvertLimit(Long advertId, List<Long> orientPkgIds,
            List<AdvertOrientationPackageDto> orientPkgList, Map<Long, List<Long>> packageRecommendLimitAppIds)
            throws TuiaCoreException {
        // Result map: true holds recommended limit rows and false holds the advert's own limit
        // rows, both keyed by package id with 0 for the default package.
        Map<Boolean, Map<Long, List<AdvertLimitDto>>> allLimitAppMap = new HashMap<>();
        List<AdvertLimitDto> advertLimitList = advertLimitingService
                .selectAdvertLimitByOrientPkgId(advertId, orientPkgIds);
        // A null result from the service is treated as no limit rows.
        advertLimitList = Optional.ofNullable(advertLimitList).orElse(Collections.emptyList());

        // Rows with ifAppPackage true came from bound limit app packages and are handled by
        // buildLimitFlowAppPackage, which also removes apps of bound packages from the recommended
        // limit ids; the remaining rows form the own limit list.
        List<AdvertLimitDto> advertPackageLimitList = advertLimitList.stream()
                .filter(AdvertLimitDto::getIfAppPackage).collect(Collectors.toList());

        //处理限流包，如果包内存在的，就去掉推荐限流
        buildLimitFlowAppPackage(advertId, orientPkgIds, orientPkgList, advertPackageLimitList,
                packageRecommendLimitAppIds);

        // Tags and yesterday data are fetched for the limit app ids before the recommended ids are
        // appended, so recommended apps only get a status, not tags or statistics.
        List<Long> appIds = advertLimitList.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList());
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(appIds);
        Map<Long, GetAppDataRsp> appDataRspMap = appPackageService.getAppYesterdayConsumeData(appIds);
        // 获取媒体状态信息
        appIds.addAll(packageRecommendLimitAppIds.entrySet()
                .stream().map(Entry::getValue).flatMap(Collection::stream).distinct().collect(Collectors.toList()));
        // Status is looked up for limit and recommended app ids together; apps missing from the
        // result fall back to status 2 below.
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(appIds);

        List<AdvertLimitDto> advertSelfLimitList = advertLimitList.stream()
                .filter(x -> !x.getIfAppPackage()).collect(Collectors.toList());
        Map<Long, List<AdvertLimitDto>> advertLimitMap = new HashMap<>();
        for (AdvertLimitDto advertLimit : advertSelfLimitList) {
            setTagName(appTagDtoMap, advertLimit);
            // Status 2 is the fallback for apps with no offline-hour record. Yesterday CVR is
            // effectPv over jsEffectClickCount via DataTool.divideDoubleValue, e.g. 30 over 600 is
            // 0.05 before any rounding that helper applies; both fields stay unset when no
            // yesterday data exists.
            advertLimit.setAppStatus(appStatusMap.getOrDefault(advertLimit.getAppId(), 2));
            GetAppDataRsp getAppDataRsp = appDataRspMap.get(advertLimit.getAppId());
            if (getAppDataRsp != null) {
                advertLimit.setYesterLaunch(getAppDataRsp.getLaunchCount());
                advertLimit.setYesterdayCVR(
                        DataTool.divideDoubleValue(getAppDataRsp.getEffectPv(), getAppDataRsp.getJsEffectClickCount()));
            }
            // Own limit rows are grouped by their stored orientPkgId, so the default package's
            // rows sit under 0.
            List<AdvertLimitDto> list = advertLimitMap.get(advertLimit.getOrientPkgId());
            if (list == null) {
                list = Lists.newArrayList();
                list.add(advertLimit);
                advertLimitMap.put(advertLimit.getOrientPkgId(), list);
            } else {
                list.add(advertLimit);
            }
        }
        // 移除对应在广告限流中的推荐限流app id
        Map<Long, List<Long>> packageLimitAppIds = advertLimitMap.entrySet().stream()
                .collect(Collectors.toMap(Entry::getKey,
                        entry -> entry.getValue().stream().map(AdvertLimitDto::getAppId)
                                .collect(Collectors.toList()), (k, v) -> v));
        // Recommended limit apps that the package already limits itself are removed; recommended
        // [7, 8, 9] with an own limit on 8 leave [7, 9]. Each list is copied before removal so the
        // incoming lists are not changed.
        packageRecommendLimitAppIds = packageRecommendLimitAppIds.entrySet().stream().collect(
                Collectors.toMap(Entry::getKey, entry -> {
                    List<Long> limitAppIds = packageLimitAppIds.getOrDefault(entry.getKey(), new ArrayList<>());
                    List<Long> finalRecommendLimitAppIds = new ArrayList<>(entry.getValue());
                    finalRecommendLimitAppIds.removeAll(limitAppIds);
                    return finalRecommendLimitAppIds;
                }, (k, v) -> v));

        // Recommended limit rows are built only after both trims, by bound packages and by own
        // limits, so an app never appears both as limited and as recommended for limiting in one
        // package.
        Map<Long, List<AdvertLimitDto>> packageRecommendLimitAppMap = buildRecommendLimitApps(advertId,
                packageRecommendLimitAppIds, appStatusMap);

        allLimitAppMap.put(true, packageRecommendLimitAppMap);
        allLimitAppMap.put(false, advertLimitMap);
        return allLimitAppMap;
    }

    /**
     * Turns the recommended limit ids into display rows keyed by package: name, account and source
     * from the AppDO, status with 2 as fallback, ifAppPackage false and isSlotAll 1. Each id needs
     * a matching AppDO, because its fields are read directly.
     */
    private Map<Long, List<AdvertLimitDto>> buildRecommendLimitApps(Long advertId,
            Map<Long, List<Long>> packageRecommendLimitAppIds, Map<Long, Integer> appStatusMap)
            throws TuiaCoreException {
        List<Long> allAppIds = packageRecommendLimitAppIds.values()
                .stream().flatMap(Collection::stream)
                .distinct().collect(Collectors.toList());
        Map<Long, AppDO> appMap = appService.selectListByAppIds(new ArrayList<>(allAppIds)).stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(AppDO::getAppId, Function.identity(), (k, v) -> v));

        return packageRecommendLimitAppIds.entrySet().stream()
                .collect(Collectors.toMap(Entry::getKey,
                        entry -> entry.getValue().stream()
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
                                }).collect(Collectors.toList()),
                        (k, v) -> v
                ));
    }

    /**
     * 构建限流流量包相关信息
     *  @param advertId
     * @param orientPkgIds
     * @param orientPkgList
     * @param advertPackageLimitList
     * @param packageRecommendLimitAppIds
     */
    private void buildLimitFlowAppPackage(
            Long advertId,
            List<Long> orientPkgIds,
            List<AdvertOrientationPackageDto> orientPkgList,
            List<AdvertLimitDto> advertPackageLimitList,
            Map<Long, List<Long>> packageRecommendLimitAppIds) throws TuiaCoreException {
        // Loads the advert's limit app package bindings for all package ids including 0, grouped
        // by orientPkgId, and the app package records they point to; bindings whose app package
        // record is missing are skipped in both passes below.
        AdvertLimitingEntity entity = new AdvertLimitingEntity();
        entity.setAdvertIds(Lists.newArrayList(advertId));
        entity.setOrientPkgIds(orientPkgIds);
        List<AdvertLimitingAppPackageDO> limitAppPackageList = advertLimitingAppPackageDao.selectByConditions(entity);
        Map<Long, List<AdvertLimitingAppPackageDO>> orientLimitAppPkgMap = limitAppPackageList
                .stream().collect(Collectors.groupingBy(AdvertLimitingAppPackageDO::getOrientPkgId));

        List<Long> appPackageIds = limitAppPackageList.stream().map(AdvertLimitingAppPackageDO::getAppPackageId)
                .distinct().collect(Collectors.toList());
        List<AppPackageDO> appPackageList = appPackageDao.selectByIds(appPackageIds);
        Map<Long, AppPackageDO> appPackageMap = appPackageList.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDO::getId, appPackage -> appPackage, (k, v) -> v));

        // First pass: for each package, its bound app packages are expanded into app ids, which
        // are collected into appIds for the lookups below and removed from that package's
        // recommended limit ids.
        List<Long> appIds = Lists.newArrayList();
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
            // The recommended map is keyed by 0 for the default package, so the trimmed list is
            // written back under that key.
            long packageId = orientPkg.getIsDefault().equals(1) ? 0L : orientPkg.getId();
            // 限流流量包对应的限流媒体要从对应的推荐限流媒体中移除
            List<Long> recommendAppIds = new ArrayList<>(packageRecommendLimitAppIds
                    .getOrDefault(packageId, new ArrayList<>()));
            // Because the list is written back with put for every package, each package ends with
            // a key in the recommended map, possibly holding an empty list.
            recommendAppIds.removeAll(packageLimitAppIds);
            packageRecommendLimitAppIds.put(packageId, recommendAppIds);
        });
        // AppDO records are needed only for apps inside bound packages, since only those may need
        // a placeholder row; tag and status lookups also cover the apps of stored package-derived
        // limit rows.
        Map<Long, AppDO> appDOMap = appService.getAppMap(appIds);
        appIds.addAll(advertPackageLimitList.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList()));
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(appIds);
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(appIds);
        //媒体包对应的限流媒体分包内和外的
        Map<Long, List<AdvertLimitDto>> orientPkgLimitAppMap = advertPackageLimitList
                .stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));
        // Second pass: per package, builds an AppPackageDto for each bound app package and one
        // limit row per distinct app across all of its bound packages, reusing the stored
        // package-derived row for that app when one exists.
        orientPkgList.forEach(orientPkg -> {
            List<AdvertLimitingAppPackageDO> limitFlowList = orientLimitAppPkgMap.get(orientPkg.getId());
            limitFlowList = Optional.ofNullable(limitFlowList).orElse(Collections.emptyList());
            List<AdvertLimitDto> limitFlowAppList = Lists.newArrayList();
            List<AppPackageDto> limitFlowPackageList = Lists.newArrayList();
            // Stored package-derived rows are keyed by 0 for the default package, matching how
            // they are saved.
            List<AdvertLimitDto> orientPkgLimitAppList = orientPkgLimitAppMap
                    .get(orientPkg.getIsDefault() == 1 ? 0L : orientPkg.getId());
            orientPkgLimitAppList = Optional.ofNullable(orientPkgLimitAppList).orElse(Collections.emptyList());
            Map<Long, AdvertLimitDto> appAdvertLimitMap = orientPkgLimitAppList.stream().filter(Objects::nonNull)
                    .collect(Collectors.toMap(AdvertLimitDto::getAppId, x -> x, (k, v) -> v));
            // alreadyAppIds dedupes across all app packages bound to this orientation package, so
            // an app in two bound packages gets one row, built when the first package listing it
            // is processed.
            List<Long> alreadyAppIds = Lists.newArrayList();
            limitFlowList.forEach(advertLimitingAppPackage -> {
                AppPackageDO appPackage = appPackageMap.get(advertLimitingAppPackage.getAppPackageId());
                if (appPackage == null) {
                    return;
                }
                List<Long> packageAppIds = StringTool.getLongListByStr(appPackage.getAppIds());
                AppPackageDto appPackageDto = BeanTranslateUtil
                        .translateObject(appPackage, AppPackageDto.class);
                // appCount is the number of ids parsed from the package; unableCount counts those
                // whose status is 2 or unknown, so apps [11, 12, 13] with statuses {11: 1, 12: 2}
                // give 2.
                appPackageDto.setAppCount(packageAppIds.size());
                //不可用媒体数量
                int unableCount = (int) packageAppIds.stream().map(appStatusMap::get)
                        .filter(appStatus -> appStatus == null || appStatus == 2).count();
                appPackageDto.setUnableCount(unableCount);
                // The auto-update list is loaded again for each bound app package; operateType is
                // 1 when this app package id is in it, else 0.
                List<AutoUpdateAppPackageDO> autoUpdateAppPackageDOS = autoUpdateAppPackageDAO
                        .selectAllAutoUpdateAppPkg();
                List<Long> autoUpdateAppPkgIds = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(autoUpdateAppPackageDOS)) {
                    autoUpdateAppPkgIds = autoUpdateAppPackageDOS.stream()
                            .map(AutoUpdateAppPackageDO::getAppPkgId).distinct()
                            .collect(Collectors.toList());
                }
                appPackageDto.setOperateType(autoUpdateAppPkgIds.contains(appPackageDto.getId()) ? 1 : 0);
                limitFlowPackageList.add(appPackageDto);
                packageAppIds.forEach(packageAppId -> {
                    if (alreadyAppIds.contains(packageAppId)) {
                        return;
                    }
                    AdvertLimitDto advertLimitDto = appAdvertLimitMap.get(packageAppId);
                    if (advertLimitDto == null) {
                        // An app with no stored row gets a placeholder with daily budget 0; its
                        // AppDO must be in appDOMap, since buildDefaultLimit reads its fields
                        // directly.
                        advertLimitDto = buildDefaultLimit(appDOMap.get(packageAppId), orientPkg, appStatusMap);
                    }
                    setTagName(appTagDtoMap, advertLimitDto);
                    limitFlowAppList.add(advertLimitDto);
                    alreadyAppIds.add(packageAppId);
                });
            });
            orientPkg.setLimitFlowPackageList(limitFlowPackageList);
            orientPkg.setLimitFlowAppList(limitFlowAppList);
        });
    }

    /**
     * Builds the placeholder limit row for an app of a bound package that has no stored row: name,
     * source and id from the AppDO, status with 2 as fallback, daily budget 0, and package id 0
     * when the orientation package is the default one.
     */
    private AdvertLimitDto buildDefaultLimit(AppDO appDO, AdvertOrientationPackageDto orientationPackageDto, Map<Long, Integer> appStatusMap) {
        AdvertLimitDto advertLimitDto = new AdvertLimitDto();
        advertLimitDto.setAppName(appDO.getAppName());
        advertLimitDto.setAppSource(appDO.getAppSource());
        advertLimitDto.setAppId(appDO.getAppId());
        advertLimitDto.setAppStatus(appStatusMap.getOrDefault(appDO.getAppId(), 2));
        advertLimitDto.setDailyBudget(0);
        advertLimitDto.setOrientPkgId(orientationPackageDto.getIsDefault().equals(1) ?
                0L : orientationPackageDto.getId());
        return advertLimitDto;
    }

    /**
     * Sets the tag name from the industry and flow tag names joined by StringTool.appendTagName;
     * with no tag record the row keeps its current tag name.
     */
    private void setTagName(Map<Long, AppTagDto> appTagDtoMap, AdvertLimitDto advertLimitDto) {
        AppTagDto appTagDto = appTagDtoMap.get(advertLimitDto.getAppId());
        if (appTagDto != null) {
            advertLimitDto.setTagName(StringTool
                    .appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
        }
    }

    /**
     * 查询广告投放媒体,包括推荐投放媒体
     *
     * @param advertId
     * @param orientPkgIds
     * @param packageRecommendAppIds
     * @return
     * @throws TuiaCoreException
     */
    private Map<Boolean, Map<Long, List<RspAdvertTargetAppDetail>>> buildAdvertTargetApp(Long advertId,
            List<Long> orientPkgIds, Map<Long, List<Long>> packageRecommendAppIds) throws TuiaCoreException {
        // Each stored target row gives one package's explicit app ids; when two rows share a
        // package id the later row's ids replace the earlier ones, while allAppIds still collects
        // ids from every row.
        List<AdvertTargetAppDO> targetAppList = advertTargetAppService
                .selectAdvertTargetAppByOrientPkgId(advertId, orientPkgIds);
        Map<Boolean, Map<Long, List<Long>>> allAppMap = new HashMap<>();
        Map<Long, List<Long>> packageTargetAppIdsMap = new HashMap<>();
        allAppMap.put(false, packageTargetAppIdsMap);
        Set<Long> allAppIds = new HashSet<>();
        for (AdvertTargetAppDO targetApp : targetAppList) {
            packageTargetAppIdsMap.put(targetApp.getOrientPkgId(), StringTool.getLongListByStr(targetApp.getAppIds()));
            allAppIds.addAll(StringTool.getLongListByStr(targetApp.getAppIds()));
        }

        // Recommended ids join allAppIds so one app, tag and status lookup covers explicit and
        // recommended apps together.
        List<Long> allRecommendTargetAppIds = packageRecommendAppIds
                .values().stream().flatMap(Collection::stream)
                .collect(Collectors.toList());
        allAppIds.addAll(allRecommendTargetAppIds);
        // 从每个包的推荐投放媒体中去掉已定向的媒体
        packageRecommendAppIds = packageRecommendAppIds.entrySet().stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(Entry::getKey,
                        entry -> {
                            List<Long> targetAppIds = packageTargetAppIdsMap.getOrDefault(entry.getKey(), new ArrayList<>());
                            List<Long> recommendTargetAppIds = new ArrayList<>(entry.getValue());
                            recommendTargetAppIds.removeAll(targetAppIds);
                            return recommendTargetAppIds;
                        },
                        (k, v) -> v));

        // Recommended target ids that the same package already targets were removed above before
        // storing under true; recommended [4, 5] with target [5] leave [4].
        allAppMap.put(true, packageRecommendAppIds);
        List<AppDO> appList = appService.selectListByAppIds(new ArrayList<>(allAppIds));
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(Lists.newArrayList(allAppIds));
        // There is one detail object per app id, and the lists below are built by mapping ids
        // through this map, so an app present in several packages' lists is the same object in
        // each.
        Map<Long, RspAdvertTargetAppDetail> appMap = new HashMap<>(appList.size());
        for (AppDO app : appList) {
            RspAdvertTargetAppDetail detail = new RspAdvertTargetAppDetail();
            detail.setAppId(app.getAppId());
            detail.setAppName(app.getAppName());
            detail.setAppAccount(app.getDeveloperAccount());
            detail.setAppSource(app.getAppSource());
            AppTagDto appTagDto = appTagDtoMap.get(app.getAppId());
            if (appTagDto != null) {
                detail.setTagName(
                        StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
            appMap.put(app.getAppId(), detail);
        }
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(Lists.newArrayList(allAppIds));
        // Ids without an AppDO are dropped from every list, and each kept detail gets its status,
        // 2 when unknown; the result keeps true for recommended and false for explicit target
        // apps.
        return allAppMap.entrySet().stream().filter(Objects::nonNull).collect(Collectors.toMap(Entry::getKey,
                packageAppEntry -> packageAppEntry.getValue()
                        .entrySet().stream().collect(
                                Collectors.toMap(Entry::getKey,
                                        entry -> entry.getValue().stream().map(appMap::get)
                                                .filter(Objects::nonNull)
                                                .peek(detail -> detail.setAppStatus(appStatusMap
                                                        .getOrDefault(detail.getAppId(), 2))).collect(Collectors.toList())
                                )), (k, v) -> v));
    }

    /**
     * Builds display rows for the good apps of the advert's new trade: ids come from
     * getSupportGoodAppIdsFromCache, which returns getSupportGoodAppIds directly, then each app
     * gets tag name, yesterday launch count, CVR and status with 2 as fallback. A null advert id,
     * no new trade or a failed app lookup gives an empty list.
     */
    @Override
    public List<RspAdvertTargetAppDetail> getAdvertGoodAppList(Long advertId) {
        if (advertId == null) {
            return Collections.emptyList();
        }
        List<Long> goodAppIds = getSupportGoodAppIdsFromCache(advertId);
        List<AppDO> appList = getAppList(goodAppIds);
        if (CollectionUtils.isEmpty(appList)) {
            return Collections.emptyList();
        }
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(goodAppIds);
        List<RspAdvertTargetAppDetail> resultList = Lists.newArrayList();

        Map<Long, GetAppDataRsp> appDataRspMap = appPackageService.getAppYesterdayConsumeData(goodAppIds);
        Map<Long, Integer> appStatusMap = advertAppOfflineHourService.selectAppStatus(goodAppIds);
        for (AppDO app : appList) {
            RspAdvertTargetAppDetail detail = new RspAdvertTargetAppDetail();
            detail.setAppId(app.getAppId());
            detail.setAppName(app.getAppName());
            detail.setAppAccount(app.getDeveloperAccount());
            detail.setAppSource(app.getAppSource());
            AppTagDto appTagDto = appTagDtoMap.get(app.getAppId());
            if (appTagDto != null) {
                detail.setTagName(
                        StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
            GetAppDataRsp getAppDataRsp = appDataRspMap.get(app.getAppId());
            if (getAppDataRsp != null) {
                detail.setYesterLaunch(getAppDataRsp.getLaunchCount());
                detail.setYesterdayCVR(DataTool.divideDoubleValue(getAppDataRsp.getEffectPv(),
                        getAppDataRsp.getJsEffectClickCount()));
            }
            detail.setAppStatus(appStatusMap.getOrDefault(detail.getAppId(), 2));
            resultList.add(detail);
        }
        return resultList;
    }

    /**
     * Returns an empty list for no ids and also when the app lookup throws, so callers treat a
     * failed lookup like having no apps.
     */
    private List<AppDO> getAppList(List<Long> goodAppIds) {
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
     * Periods of the given packages are grouped by advertPackageId; the default package's periods
     * come from a separate per-advert query and are stored under 0 whenever it returns a non-null
     * list, replacing any grouped entry under 0.
     */
    private Map<Long, List<AdvertPlanPeriodDto>> buildPlanPeriod(Long advertId, List<Long> orientPkgIds)
            throws TuiaCoreException {
        List<AdvertPlanPeriodDto> periodList = advertPlanPeriodService
                .selectByPackageIds(advertId, orientPkgIds);
        Map<Long, List<AdvertPlanPeriodDto>> periodMap = new HashMap<>();
        periodList.stream()
                .collect(Collectors.groupingBy(AdvertPlanPeriodDto::getAdvertPackageId)).forEach(periodMap::put);
        //增加默认包的时间维度
        List<AdvertPlanPeriodDto> defaultPkgPeriodList = advertPlanPeriodService
                .selectDefaultPkgPeriodByAdvertId(advertId);
        if (defaultPkgPeriodList != null) {
            periodMap.put(0L, defaultPkgPeriodList);
        }
        return periodMap;
    }

    /**
     * 广告主投放包添加
     *
     * @param dto 广告主投放包信息
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Long addAvertOrientationPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
        // A missing packageType defaults to 1 and a blank activityType to "-1" before anything is
        // stored.
        if (dto.getPackageType() == null) {
            dto.setPackageType(1);
        }
        if (StringUtils.isBlank(dto.getActivityType())) {
            dto.setActivityType("-1");
        }
        // The advert is read first because its validStatus decides whether caches are refreshed
        // and its advertType selects the package cache channel.
        AdvertDto advertDto = advertService.selectById(dto.getAdvertId());
        // 测试状态下计算推荐媒体及建议出价
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = new ArrayList<>();
        // In test status the recommended apps and suggested fees are computed before inserting,
        // without saving them yet; an empty result or any exception, including the one thrown here
        // for an empty result, is logged and rethrown as E0604016, so nothing is written.
        // testStatus is unboxed and must not be null.
        if (dto.getTestStatus() == 1) {
            try {
                orientationFocusAppConvertCostDOS = potentionalAdvertService
                        .calculatFistAppAndSuggestFee(dto.getAdvertId(), dto.getId(),
                                PotentionalAdvertServiceImpl.RECOMMEND_AND_NO_INSERT);
                if (CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS) && (dto.getTestStatus() == 1)) {
                    throw new TuiaCoreException(ErrorCode.E0604016);
                }
            } catch (Exception e) {
                logger.error("addAvertOrientationPackage exception,{}", e);
                //如果出现执行错误则直接返回校验不通过，不再走后续逻辑
                throw new TuiaCoreException(ErrorCode.E0604016);
            }
        }

        // The steps below read dto.getId() as the new package id, so they rely on the insert
        // having set it on dto.
        advertOrientationPackageService.insertAdvertOrientPackage(dto);
        //广告有效时及时更新定向包缓存
        if (advertDto.getValidStatus() == 1) {
            // The package cache is refreshed only for adverts with validStatus 1, while the tag
            // cache refresh below depends only on banned tags being present.
            baseCacheService.updateAdvertOrientPackageMsgChannel(dto.getId(), "addAvertOrientationPackage",
                    advertDto.getAdvertType());
        }
        if (StringUtils.isNotBlank(dto.getBannedTagNums())) {
            baseCacheService.updateAdvertTagMsg(dto.getAdvertId(), dto.getId(), "addAvertOrientationPackage");
        }
        // Plan periods are saved through advertBackendBO with the new package id.
        advertBackendBO.updateAdvertPutTime(dto.getPeriods(), dto.getAdvertId(), dto.getId());
        // Explicit target apps are stored as one row holding the id string as given.
        if (StringUtils.isNotBlank(dto.getTargetAppIds())) {
            AdvertTargetAppDO target = new AdvertTargetAppDO();
            target.setAdvertId(dto.getAdvertId());
            target.setOrientPkgId(dto.getId());
            target.setAppIds(dto.getTargetAppIds());
            advertTargetAppService.insert(target);
        }

        // 绑定广告已绑定到全部配置的媒体包
        addAppPackage(dto.getAdvertId(), dto.getId(), dto);
        // Limit rows are stamped with the advert id and new package id before the batch insert;
        // the limiting cache is refreshed only for valid adverts.
        if (CollectionUtils.isNotEmpty(dto.getAdvertLimit())) {
            List<AdvertLimitDto> advertLimit = dto.getAdvertLimit();
            for (AdvertLimitDto limit : advertLimit) {
                limit.setAdvertId(dto.getAdvertId());
                limit.setOrientPkgId(dto.getId());
            }
            advertLimitingService.batchInsert(advertLimit);
            if (advertDto.getValidStatus() == 1) {
                baseCacheService.updateAdvertLimitingMsgChannel(dto.getAdvertId(), dto.getId(),
                        "addAvertOrientationPackage");
            }
        }
        //测试状态下保存推荐媒体
        if (CollectionUtils.isNotEmpty(orientationFocusAppConvertCostDOS)
                && (dto.getTestStatus() == 1)) {
            // Recommended apps computed before the insert get the new package id as orientation id
            // and are stored with their app ids, after the target, binding and limit steps.
            orientationFocusAppConvertCostDOS.stream()
                    .forEach(bo -> bo.setOrientationId(dto.getId()));
            List<Long> appIds = orientationFocusAppConvertCostDOS.stream()
                    .map(OrientationFocusAppConvertCostDO::getAppId)
                    .collect(Collectors.toList());
            potentionalAdvertService.insertRecommendApp(dto.getAdvertId(), dto.getId(), appIds,
                    orientationFocusAppConvertCostDOS);
        }
        return dto.getId();
    }

    /**
     * Binds the new package to the app packages that the advert binds to all its packages:
     * target-type bindings only when isMeetCondition holds, limit-type bindings always. Failures
     * in either part are logged and swallowed, so creating the package still succeeds.
     */
    private void addAppPackage(Long advertId, Long orientId, AdvertOrientationPackageDto dto) {
        List<PackageAdvertDO> bindPckList = pckBindAllOrientRecordService.getAllBindPckIdByAdvertId(advertId);
        List<PackageAdvertDO> targetAppList = bindPckList.stream()
                .filter(temp -> Objects.equals(temp.getMediaType(), MediaTypeEnum.TARGET.getCode()))
                .collect(Collectors.toList());
        List<PackageAdvertDO> limitAppList = bindPckList.stream()
                .filter(temp -> Objects.equals(temp.getMediaType(), MediaTypeEnum.LIMIT.getCode()))
                .collect(Collectors.toList());
        boolean flag = isMeetCondition(dto);
        Long tempOrientId = orientId;
        // One advert-app-package row per bound target app package, all pointing at the new package
        // id.
        if (CollectionUtils.isNotEmpty(targetAppList) && flag) {
            List<AdvertAppPackageDO> appPackageDOS = targetAppList.stream().map(targetApp -> {
                AdvertAppPackageDO entity = new AdvertAppPackageDO();
                entity.setAdvertId(advertId);
                entity.setAppPackageId(targetApp.getAppPackageId());
                entity.setOrientationPackageId(tempOrientId);
                return entity;
            }).collect(Collectors.toList());
            try {
                advertAppPackageDao.batchInsert(appPackageDOS);
            } catch (Exception ex) {
                logger.error("[AddAppPackage] error advertId:{},orientId:{},bindPckIdList:{}", advertId, orientId,
                        targetAppList, ex);
            }
        }

        // Limit bindings are deduplicated by app package id, stored with the real package id, and
        // then expanded into per-app limit rows through updateLimitFlow.
        if (CollectionUtils.isNotEmpty(limitAppList)) {
            List<Long> limitAppIdList = limitAppList.stream().map(PackageAdvertDO::getAppPackageId)
                    .distinct()
                    .collect(Collectors.toList());
            try {
                Long tempOrientPckId = orientId;
                List<AdvertLimitingAppPackageDO> appPackageDOS = limitAppIdList.stream().map(limitAppId -> {
                    AdvertLimitingAppPackageDO entity = new AdvertLimitingAppPackageDO();
                    entity.setOrientPkgId(tempOrientPckId);
                    entity.setAdvertId(advertId);
                    entity.setAppPackageId(limitAppId);
                    return entity;
                }).collect(Collectors.toList());
                advertLimitingAppPackageDao.batchInsert(appPackageDOS);
                //对限流流量包内的媒体进行限流
                if (dto.getIsDefault() != null && dto.getIsDefault() == 1) {
                    // Per-app limit rows of the default package are stored under 0, while the
                    // binding rows above keep the real package id.
                    orientId = 0L;
                }
                updateLimitFlow(advertId, orientId, limitAppIdList);
            } catch (Exception ex) {
                logger.error("[AddAppPackage] error advertId:{},orientId:{},bindPckIdList:{}", advertId, orientId,
                        targetAppList, ex);
            }
        }
    }

    /**
     * 限流
     *
     * @param advertId
     * @param orientId
     * @param limitAppIdList
     */
    private void updateLimitFlow(Long advertId, Long orientId, List<Long> limitAppIdList) {
        // Creates package-derived limit rows for the apps of the given app packages that the
        // advert does not yet limit under orientId; packages with apps [1, 2] and [3], with 2
        // already limited, add rows for 1 and 3. An empty id list does nothing.
        if (CollectionUtils.isEmpty(limitAppIdList)) {
            return;
        }
        List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(limitAppIdList);

        List<Long> appIdList = appPackageDOS.stream().map(AppPackageDO::getAppIds)
                .map(StringTool::getLongListByStr)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
        List<AppDO> appDOS = appDAO.selectListByAppIds(appIdList);
        Map<Long, AppDO> appNameMap = appDOS.stream()
                .filter(Objects::nonNull)
                .collect(
                        Collectors.toMap(AppDO::getAppId, x -> x, (k, v) -> v)
                );
        // Existing limit rows of any kind for this advert and package key are taken out of the
        // candidates, so stored limit settings are not overwritten.
        List<AdvertLimitDto> advertLimitDtos = advertLimitingDao
                .selectAdvertLimitByOrientPkgId(advertId, Collections.singletonList(orientId));
        if (CollectionUtils.isNotEmpty(advertLimitDtos)) {
            List<Long> existAppIds = advertLimitDtos.stream().map(AdvertLimitDto::getAppId)
                    .distinct().collect(Collectors.toList());
            appIdList.removeAll(existAppIds);
        }
        // New rows get name and account from the AppDO, isSlotAll 1, appSource 1 and ifAppPackage
        // true, which is how buildAdvertLimit later tells them apart from the advert's own rows;
        // each app id needs an AppDO.
        List<AdvertLimitDto> limitDtos = appIdList.stream().map(appId -> {
            AdvertLimitDto limit = new AdvertLimitDto();
            limit.setAdvertId(advertId);
            limit.setOrientPkgId(orientId);
            limit.setAppId(appId);
            AppDO appDO = appNameMap.get(limit.getAppId());
            if (StringUtils.isBlank(limit.getAppName())) {
                limit.setAppName(appDO.getAppName());
            }
            if (StringUtils.isBlank(limit.getAppAccount())) {
                limit.setAppAccount(appDO.getAppAccount());
            }
            limit.setIsSlotAll(1);
            limit.setAppSource(1);
            limit.setIfAppPackage(true);
            return limit;
        }).collect(Collectors.toList());
        advertLimitingDao.batchInsert(limitDtos);
    }

    /**
     * 是否满足绑定投放媒体包的条件
     *
     * @param dto
     * @return
     */
    private boolean isMeetCondition(AdvertOrientationPackageDto dto) {
        // 是否满足互动广告
        Integer packageType = dto.getPackageType();
        // A package qualifies for target-package binding when its type is the interactive type, or
        // when it is the direct type with manual targeting; a null packageType fails both tests.
        boolean flag1 = packageType != null && packageType.equals(PackageTypeEnum.INTERACTIVE_TYPE.getCode());
        // 是否为直投且手动定向
        Integer putTargetType = dto.getPutTargetType();
        boolean flag2 =
                Objects.equals(packageType, PackageTypeEnum.DIRECT_TYPE.getCode()) && Objects
                        .equals(putTargetType, PutTargetTypeEnum.manual_target.getPutTargetType());
        return flag1 || flag2;
    }

    /**
     * 广告投放包修改
     *
     * @param dto 广告信息
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public boolean updateAdvertOrientPackage(AdvertOrientationPackageDto dto, List<ReqAppSlotDto> reqAppSlotDtos)
            throws TuiaCoreException {
        // For the default package the limit, target-app and tag keys use 0, while the package row,
        // activities, slots and package cache use the real id; flag is unboxed, so isDefault must
        // not be null.
        Integer flag = dto.getIsDefault();
        Long orientPkgId = dto.getId();
        if (flag == 1) {
            orientPkgId = 0L;
        }

        // The stored package is read before the update so that the later comparisons of banned
        // tags and regions see the old values.
        AdvertOrientationPackageDto orientPkg = advertOrientationPackageService.selectById(dto.getId());
        // supportTime is stamped only the first time support is turned on; a package that already
        // has one keeps it, and supportTimeCheck measures its 72-hour window from it.
        if (dto.getSupportStatus() && orientPkg.getSupportTime() == null) {
            dto.setSupportTime(new Date());
        }
        advertOrientationPackageService.updateAdvertOrientPackage(dto);

        // Package ids whose cache is refreshed at the end: this package, plus every package of the
        // advert when regions are copied to all packages or other settings are synchronized.
        Set<Long> packageIds = Sets.newHashSet();
        // 如果修改的时候没有同步,需要更新缓存
        packageIds.add(dto.getId());
        // Both synchronization calls take their values from dto and run after this package's own
        // update.
        if (dto.getRegionIdsConfiguredToAll() != null && dto.getRegionIdsConfiguredToAll()) {
            advertOrientationPackageService.synchroAllRegion(dto.getAdvertId(), dto.getRegionIds());
        }
        if (CollectionUtils.isNotEmpty(dto.getSynchronousTypes()) && dto.getAdvertId() != null) {
            advertOrientationPackageService.synAdvertOrientations(dto);
        }
        if ((dto.getRegionIdsConfiguredToAll() != null && dto.getRegionIdsConfiguredToAll()) || CollectionUtils
                .isNotEmpty(dto.getSynchronousTypes())) {
            List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageService
                    .selectAllByAdvertId(dto.getAdvertId());
            packageIds.addAll(
                    advertOrientationPackageDtos.stream().map(BaseDto::getId).collect(Collectors.toList()));
        }

        Long advertId = dto.getAdvertId();
        AdvertDto advertDto = advertService.selectById(advertId);
        // The tag cache is refreshed only when the banned tag string changed; the region cache
        // when the stored package is missing or its region string changed.
        if (orientPkg != null && !StringUtils.equals(dto.getBannedTagNums(), orientPkg.getBannedTagNums())) {
            baseCacheService.updateAdvertTagMsg(dto.getAdvertId(), orientPkgId, "updateAdvertOrientPackage");
        }
        if (orientPkg == null || (orientPkg != null && !StringUtils.equals(
                dto.getRegionIds(), orientPkg.getRegionIds()))) {
            baseCacheService.updateAdvertRegionIdsMsgChannel(dto.getAdvertId(), "updateAdvertOrientPackage");
        }
        // The put-time update receives null as package id for the default package, unlike the 0
        // used for limits and target apps.
        advertBackendBO
                .updateAdvertPutTime(dto.getPeriods(), dto.getAdvertId(),
                        dto.getIsDefault() == 1 ? null : dto.getId());
        //处理投放媒体
        advertTargetAppService
                .updateBindApp(dto.getAdvertId(), orientPkgId, dto.getTargetAppIds(),
                        dto.getTargetAppRecommendType());

        // 处理投放活动
        AdvertTargetActivityDO advertTargetActivityDO = new AdvertTargetActivityDO();
        // Bound activities are replaced using the real package id, even for the default package.
        advertTargetActivityDO.setAdvertId(dto.getAdvertId());
        advertTargetActivityDO.setOrientPkgId(dto.getId());
        advertTargetActivityDO.setActivityIds(dto.getBindActivityIds());
        advertTargetActivityService.updateBindActivity(advertTargetActivityDO);

        // Limits are replaced with the dto's rows, the slot list and the bound limit app package
        // ids, a null id list becoming empty; both the 0-or-real key and the real id are passed.
        advertLimitingService
                .updateAdvertLimit(dto.getAdvertId(), orientPkgId, dto.getId(), dto.getAdvertLimit(),
                        reqAppSlotDtos,
                        Optional.ofNullable(dto.getLimitFlowAppPackageIds()).orElse(Collections.emptyList()));

        appSlotService.updateAppOrientationSlot(dto.getAppSlotReqList(), dto.getAdvertId(), dto.getId());

        // 更新定向包
        baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(Lists.newArrayList(packageIds),
                advertDto.getAdvertType(), "updateAdvertOrientPackage");
        // Package caches are refreshed in one batch for all collected ids, then the limiting cache
        // for this package key, without checking the advert's validStatus.
        baseCacheService.updateAdvertLimitingMsgChannel(dto.getAdvertId(), orientPkgId,
                "updateAdvertOrientPackage");
        return true;
    }


    /**
     * 判断是否能取消限流媒体
     *
     * @param appId
     * @return
     */
    @Override
    public Boolean isDeleteLimitFlowApp(Long appId, Long orientationPkgId) {
        // Decides whether an app's limit may be removed from a package. A missing package gives
        // false; when advertLimitCheck holds (the package has limit rows and none for this app)
        // the answer is true. Otherwise the app's slots are checked, and only a current-hour cheat
        // grade of five or six on any slot gives false.
        AdvertOrientationPackageDto orientPkg = advertOrientationPackageService.selectById(orientationPkgId);
        if (orientPkg == null) {
            return false;
        }
        //校验数据库是否存在于媒体限流管理
        if (advertLimitCheck(appId, orientPkg)) {
            return true;
        }
        //根据媒体ids获取广告位
        List<SlotInfoDto> slotList = appSlotService
                .getSlotInfosByAppIds(Lists.newArrayList(appId));
        // An app with no slots, or slots without grade data for the current hour, can have its
        // limit removed.
        if (CollectionUtils.isEmpty(slotList)) {
            return true;
        }
        List<Long> slotIds = slotList.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList());
        //获取广告位当前刷量等级数据
        List<SlotCheatFlowGradeDO> slotCheatFlowGradeList = slotCheatFlowGradeDao
                .selectCurDateHourDataBySlotIds(slotIds);
        if (CollectionUtils.isEmpty(slotCheatFlowGradeList)) {
            return true;
        }
        //存在5级或6级刷量的广告位则不能取消
        for (SlotCheatFlowGradeDO slotCheatFlowGrade : slotCheatFlowGradeList) {
            Integer cheatGrade = slotCheatFlowGrade.getCheatGrade();
            if (cheatGrade.equals(SlotCheatGradeEnum.grade_five.getGrade()) || cheatGrade
                    .equals(SlotCheatGradeEnum.grade_six.getGrade())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Handles fusing messages in this order: drop white-listed adverts, drop messages whose Redis
     * lock is already held, resolve default packages, close packages or adverts, insert fusing
     * records, then send notices. A null or empty list does nothing.
     */
    @Override
    public void fusingOrientPackage(List<FusingOrientPackageMsg> fusingOrientPackageList) {
        if (CollectionUtils.isEmpty(fusingOrientPackageList)) {
            return;
        }
        // A blank white list skips this filter, so every message goes on to the lock check.
        if (StringUtils.isNotBlank(fusingWhiteAdvert)) {
            List<Long> fusingWhiteAdvertIds = StringTool.getLongListByStr(fusingWhiteAdvert);
            fusingOrientPackageList = fusingOrientPackageList.stream()
                    .filter(x -> !fusingWhiteAdvertIds.contains(x.getAdvertId())).collect(Collectors.toList());
        }
        //根据redis锁,判断当前定向包是否重复处理
        List<FusingOrientPackageMsg> needHandleFusingOrientPkgList = filterRepeatHandleOrient(
                fusingOrientPackageList);
        if (CollectionUtils.isEmpty(needHandleFusingOrientPkgList)) {
            return;
        }
        // Messages with package id 0 refer to the advert's default package; the real default
        // records are loaded in one batch keyed by advert id, the later record winning on
        // duplicates.
        List<Long> defaultPkgAdvertIds = needHandleFusingOrientPkgList.stream()
                .filter(x -> x.getId().longValue() == 0)
                .map(FusingOrientPackageMsg::getAdvertId).distinct().collect(Collectors.toList());
        Map<Long, AdvertOrientationPackageDto> advertDefaultPkgMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(defaultPkgAdvertIds)) {
            List<AdvertOrientationPackageDto> defaultPackageList = advertOrientationPackageService
                    .selectDefaultByAdvertIds(defaultPkgAdvertIds);
            advertDefaultPkgMap = defaultPackageList.stream().filter(Objects::nonNull)
                    .collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId, Function.identity(),
                            (k, v) -> v));
        }
        //暂停广告或者暂停定向配置。如果是所有定向配置关闭，关闭广告
        closeFusingPackageAndAdvert(needHandleFusingOrientPkgList, advertDefaultPkgMap);
        // Records are inserted after the closing step and notices are sent last, each for every
        // message that passed the lock filter.
        insertFusingRecord(needHandleFusingOrientPkgList);
        //发送钉钉通知
        sendDingNoticeForFusingPkg(needHandleFusingOrientPkgList, advertDefaultPkgMap);
    }

    /**
     * 根据redis锁防止配置重复处理
     *
     * @param fusingOrientPackageList
     * @return
     */
    private List<FusingOrientPackageMsg> filterRepeatHandleOrient(
            List<FusingOrientPackageMsg> fusingOrientPackageList) {
        // A message passes only when the lock on its advert and package key can be taken; a null
        // lock means another handling holds that key, so the message is logged and skipped.
        List<FusingOrientPackageMsg> needHandleFusingOrientPkgList = Lists.newArrayList();
        for (FusingOrientPackageMsg fusingOrientPackage : fusingOrientPackageList) {
            String lockKey = String
                    .format(FUSING_ORIENT_PKG_LOCK, fusingOrientPackage.getAdvertId(), fusingOrientPackage.getId());
            RedisLock lock = redisAtomicClient.getLock(lockKey, 1L);
            if (lock == null) {
                logger.info("OCPC托管熔断配置重复处理,advertId:{},orientId:{}", fusingOrientPackage.getAdvertId(),
                        fusingOrientPackage.getId());
                continue;
            }
            needHandleFusingOrientPkgList.add(fusingOrientPackage);
        }
        return needHandleFusingOrientPkgList;
    }

    /**
     * Checks whether new-advert support can be turned on. A null or unknown advert returns false;
     * each other failing rule throws BizException with its own code, checked in order: advert type
     * 1, assess cost present, not the tagged advert, first launch within 72 hours, launch count
     * below the trade limit, no other supporting package on the account, then the package's
     * 72-hour support window.
     */
    @Override
    public Boolean canBeOpenAdvertSupportCheck(Long advertId, Long orientationId) throws BizException {
        if (advertId == null) {
            return false;
        }
        AdvertDto advert = advertDAO.selectById(advertId);
        if (advert == null) {
            return false;
        }
        if (advert.getAdvertType() != 1) {
            throw new BizException("开启失败，只有互动广告才能开启新广告扶持");
        }
        Long accountId = advert.getAccountId();

        // 广告投放成本为空
        if (advertCostCheck(advert)) {
            throw new BizException(ErrorCode.E0200075.getDesc());
        }
        //是否是集分宝广告
        if (isJfAdvert(advertId)) {
            throw new BizException(ErrorCode.E0200072.getDesc());
        }
        //首次开启时间范围检查
        if (!accountFirstLaunchCheck(accountId)) {
            throw new BizException(ErrorCode.E0200073.getDesc());
        }
        //广告主开启次数检查
        if (!accountSupportLaunchCheck(accountId, advertId)) {
            throw new BizException(ErrorCode.E0200069.getDesc());
        }
        //所有定向中只能开启一个配置
        if (!accountSupportOneCheck(accountId, orientationId)) {
            throw new BizException(ErrorCode.E0200070.getDesc());
        }
        //开启时间范围检查
        if (!supportTimeCheck(orientationId)) {
            throw new BizException(ErrorCode.E0200077.getDesc());
        }
        return true;
    }

    /**
     * Passes when no package id is given or the package has no supportTime; otherwise fails once
     * more than 72 hours, 72*3600*1000 = 259,200,000 ms, have passed since supportTime. The
     * package must exist, since its supportTime is read directly.
     */
    private boolean supportTimeCheck(Long orientationId) {
        if (orientationId == null) {
            return true;
        }
        AdvertOrientationPackageDto orientPackage = advertOrientationPackageService.selectById(orientationId);
        Date supportTime = orientPackage.getSupportTime();
        if (supportTime != null) {
            //超过了扶持开启时间 72小时
            if (DateTime.now().getMillis() - new DateTime(supportTime).getMillis() > 72 * 3600 * 1000) {
                return false;
            }
        }
        return true;
    }


    /**
     * Returns the launch limit configured for the advert's new trade, or 0 when the advert has no
     * new trade or the trade has no configuration; with a limit of 0 the check in
     * accountSupportLaunchCheck fails for any stored count of 0 or more.
     */
    @Override
    public Long getNewTradeSupportLaunchLimit(Long advertId) {
        String advertNewTrade = advertBO.getAdvertNewTrade(advertId);
        if (StringUtils.isBlank(advertNewTrade)) {
            logger.error("getNewTradeSupportLaunchLimit advertId:{} is no new trade", advertId);
            return 0L;
        }
        SupportNewTradeLaunchDO supportNewTradeLaunch = supportNewTradeLaunchDAO
                .selectNewTradeSupportLaunch(advertNewTrade);
        if (supportNewTradeLaunch == null) {
            logger.error("support new trade is no config support launch, advertId:{}, newTrade:{}", advertId,
                    advertNewTrade);
            return 0L;
        }
        return supportNewTradeLaunch.getLaunchLimit();
    }

    @Override
    public List<Long> getSupportGoodAppIdsFromCache(Long advertId) {
        return getSupportGoodAppIds(advertId);
    }

    /**
     * Empties SUPPORT_GOODS_APP_IDS_CACHE so each advert key is loaded again by its loader on the
     * next cache access.
     */
    @Override
    public void refreshAppCache() {
        SUPPORT_GOODS_APP_IDS_CACHE.invalidateAll();
    }

    /**
     * Resolves the advert's new trade and returns that trade's latest good app ids as the DAO
     * gives them; a blank new trade gives an empty list.
     */
    private List<Long> getSupportGoodAppIds(Long advertId) {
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
     * 获取广告的行业标签
     *
     * @param advertIds
     * @return
     */
    private List<AdvertTagDO> batchGetAdvertIndustryTag(List<Long> advertIds) {
        // Loads industry tag rows for all given adverts in one query; getNewTrade later filters
        // them per advert.
        List<AdvertTagDO> advertTagDtos = advertTagDAO.listAdvertTagByAdvertIds(advertIds);
        return advertTagDtos;
    }

    /**
     * 广告投放成本检查
     *
     * @param advert
     * @return
     */
    private boolean advertCostCheck(AdvertDto advert) {
        // Returns true when assessCost is missing, which the caller turns into error E0200075.
        return advert.getAssessCost() == null;
    }

    /**
     * 广告是否集分宝广告
     *
     * @param advertId
     * @return
     */
    private boolean isJfAdvert(Long advertId) {
        // Reads the advert's AD-type resource tag record; a missing record or tag string returns
        // true, so support opening fails, and otherwise the result is whether the tag string
        // contains the literal "04.01.0001" as a substring.
        ResourceTagsDO advertPromoteTag = resourceTagsDAO
                .selectResourceTagsDOById(advertId, ResourceTagsTypeEnum.AD.getCode());
        if (advertPromoteTag == null || advertPromoteTag.getTagNums() == null) {
            return true;
        }
        return advertPromoteTag.getTagNums().contains("04.01.0001");
    }

    /**
     * 检查广告主下是否存在除orientationId之外开启扶持的定向包
     *
     * @param accountId
     * @param orientationId
     * @return true 不存在其他开启扶持的定向包 false 已存在或查询异常
     */
    public boolean accountSupportOneCheck(Long accountId, Long orientationId) {
        // Loads all adverts of the account and all their packages, and returns true only when no
        // package other than orientationId has supportStatus set; with a null orientationId any
        // supporting package fails the check.
        try {
            List<Long> advertIds = advertService
                    .getAdvertIdsByAccountIds(Collections.singletonList(accountId));
            //查询所有配置定向包
            List<AdvertOrientationPackageDto> packageDtoList = advertOrientationPackageService
                    .queryOrientationPkgByAdvertIds(advertIds);
            if (orientationId == null) {
                //校验是否已有开启扶持的定向包
                return CollectionUtils.isEmpty(packageDtoList.stream()
                        .filter(AdvertOrientationPackageDto::getSupportStatus)
                        .collect(Collectors.toList()));
            } else {
                return CollectionUtils.isEmpty(packageDtoList.stream()
                        .filter(x -> x.getSupportStatus() && !x.getId().equals(orientationId))
                        .collect(Collectors.toList()));
            }
        } catch (Exception e) {
            // Any exception, including a lookup failure, returns false, so errors block turning
            // support on.
            return false;
        }
    }

    /**
     * Reads field count from the account's Redis hash; a Redis error or a missing field passes the
     * check. Otherwise the count must be strictly below the new trade's launch limit: count 2 with
     * limit 3 passes, count 3 fails.
     */
    private boolean accountSupportLaunchCheck(Long accountId, Long advertId) {
        String accountSupportLaunchKey = this.getAccountSupportLaunchKey(accountId);
        Object accountSupportLaunchCache = null;
        //如果redis有异常，默认通过
        try {
            accountSupportLaunchCache = stringRedisTemplate.opsForHash().get(accountSupportLaunchKey, "count");
        } catch (Exception e) {
            logger.info("accountSupportLaunchCheck get accountSupportLaunchCache exception,key:{}",
                    accountSupportLaunchKey, e);
            return true;
        }
        if (accountSupportLaunchCache == null) {
            return true;
        }
        // The stored value is parsed as a long, so a non-numeric value throws
        // NumberFormatException here.
        Long accountSupportLaunch = Long.valueOf(accountSupportLaunchCache.toString());

        Long supportLaunchMax = getNewTradeSupportLaunchLimit(advertId);
        return accountSupportLaunch.compareTo(supportLaunchMax) < 0;
    }

    /**
     * The key is built by CacheKeyTool from the KC135 prefix, the fixed name
     * account_support_weight_launch and the account id, giving each account its own hash.
     */
    private String getAccountSupportLaunchKey(Long accountId) {
        return CacheKeyTool
                .getCacheKey(RedisCommonKeys.KC135, "account_support_weight_launch",
                        accountId);
    }

    /**
     * 验证广告主当天预算
     *
     * @param accountId
     * @return true 日限额为空或不低于限制预算 false 低于限制预算或无财务信息
     */
    private Boolean budgetCheck(Long accountId) {
        AccountFinanceDO accountFinance = accountFinanceDAO.getByAccountId(accountId);
        if (accountFinance == null) {
            return false;
        }
        Long accountBudgetPerDay = accountFinance.getBudgetPerDay();
        if (accountBudgetPerDay == null
                || accountBudgetPerDay >= AdvertSupportConstant.LIMIT_BUDGET) {
            return true;
        }
        return false;
    }

    /**
     * 检查广告主是首次开启时间
     *
     * @param accountId
     * @return
     */
    private boolean accountFirstLaunchCheck(Long accountId) {
        // Passes when the account has no first launch time or it is at most 72 hours (259,200,000
        // ms) old; a first launch 73 hours ago fails.
        Date firstDate = advertiserFirstLaunchService.firstLaunchTime(accountId);
        if (firstDate != null) {
            //超过了首次开启时间 72小时
            if (DateTime.now().getMillis() - new DateTime(firstDate).getMillis() > 72 * 3600 * 1000) {
                return false;
            }
        }
        return true;
    }


    /**
     * 记录熔断配置记录
     *
     * @param fusingOrientPackageList
     */
    private void insertFusingRecord(List<FusingOrientPackageMsg> fusingOrientPackageList) {
        //插入熔断表
        fusingOrientPackageList.forEach(fusingOrientPackageMsg -> {
            // One record per message, with fusingType 1 and the package id as received, so default
            // packages are recorded with id 0.
            FusingRecordDO fusingRecordDO = new FusingRecordDO();
            fusingRecordDO.setAdvertId(fusingOrientPackageMsg.getAdvertId());
            fusingRecordDO.setPackageId(fusingOrientPackageMsg.getId());
            fusingRecordDO.setFusingType(1);
            fusingRecordDao.insert(fusingRecordDO);
        });
    }

    /**
     * 发送定向包熔断消息
     *
     * @param fusingOrientPackageList
     */
    private void sendDingNoticeForFusingPkg(List<FusingOrientPackageMsg> fusingOrientPackageList,
            Map<Long, AdvertOrientationPackageDto> advertDefaultPkgMap) {
        // Builds one text notice per message and sends it through DDNotice to a fixed recipient
        // list plus the advert's AE email when one is found. Lookups are batched first; any
        // exception, such as a message whose advert or package cannot be found, is logged and ends
        // the remaining notices without undoing the fusing already done.
        try {
            List<Long> fusingAdvertIds = fusingOrientPackageList.stream()
                    .map(FusingOrientPackageMsg::getAdvertId).distinct().collect(Collectors.toList());
            List<AdvertDO> advertList = advertService.getListByIds(fusingAdvertIds);
            Map<Long, AdvertDO> advertMap = advertList.stream().filter(Objects::nonNull)
                    .collect(Collectors.toMap(AdvertDO::getId, Function.identity(), (k, v) -> v));

            List<Long> fusingPackageIds = fusingOrientPackageList.stream()
                    .map(FusingOrientPackageMsg::getId).distinct().collect(Collectors.toList());
            List<AdvertOrientationPackageDto> fusingPkgList = advertOrientationPackageService
                    .selectByIds(fusingPackageIds);
            Map<Long, AdvertOrientationPackageDto> fusingPkgMap = fusingPkgList.stream()
                    .filter(Objects::nonNull)
                    .collect(Collectors.toMap(AdvertOrientationPackageDto::getId, Function.identity(),
                            (k, v) -> v));

            List<DataPermissionDO> dataPerList = dataPermissonService
                    .getBySourceIdsAndSourceType(fusingAdvertIds,
                            DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT);
            // The AE id per advert comes from data permission rows of the advert source type, the
            // later row winning; AE emails come from the remote admin service by AE id.
            Map<Long, Long> advertAeMap = dataPerList.stream()
                    .filter(temp -> temp != null && temp.getAeId() != null)
                    .collect(Collectors.toMap(DataPermissionDO::getSourceId,
                            DataPermissionDO::getAeId, (k, v) -> v));
            List<Long> aeIds = dataPerList.stream().map(DataPermissionDO::getAeId).distinct()
                    .collect(Collectors.toList());
            List<AdminDto> adminList = remoteAdminService.batchFindAdminByIds(aeIds);
            Map<Long, String> aeEmailMap = adminList.stream()
                    .filter(temp -> temp != null && temp.getEmail() != null)
                    .collect(Collectors.toMap(AdminDto::getId, AdminDto::getEmail, (k, v) -> v));

            for (FusingOrientPackageMsg fusingOrientPackage : fusingOrientPackageList) {
                Long advertId = fusingOrientPackage.getAdvertId();
                Long aeId = advertAeMap.get(advertId);
                // An advert without an AE gives a null key and no email, leaving only the fixed
                // recipients.
                String aeEmail = aeEmailMap.get(aeId);
                Integer type = fusingOrientPackage.getType();

                AdvertDO advert = advertMap.get(advertId);
                String advertName = advert.getAdvertName();

                Long packageId = fusingOrientPackage.getId();
                AdvertOrientationPackageDto advertPkg;
                // Package id 0 resolves to the advert's default package record, so the notice
                // shows the real default package id and name.
                if (packageId.longValue() == 0) {
                    advertPkg = advertDefaultPkgMap.get(advertId);
                } else {
                    advertPkg = fusingPkgMap.get(packageId);
                }
                String orientPkgName = advertPkg.getPackageName();
                Long orientPkgId = advertPkg.getId();
                Integer putTargetType = advertPkg.getPutTargetType();
                // A new recipient list is built for each message, so the AE email added below does
                // not carry over to other adverts' notices.
                List<String> sendEmails = Lists.newArrayList("alert-one@mail.example",
                        "alert-two@mail.example", "alert-three@mail.example", "alert-four@mail.example");
                if (StringUtils.isNotBlank(aeEmail)) {
                    sendEmails.add(aeEmail);
                }

                // Today's recommended apps of type 2 for this advert and package id, 0 for the
                // default, are listed as suggested apps to limit.
                List<AdvertRecommendAppDO> advertRecommendAppDOList = advertRecommendAppService
                        .getTodayRecommendApps(advertId, packageId);
                List<Long> recommendLimitAppIds = advertRecommendAppDOList
                        .stream().collect(Collectors.groupingBy(AdvertRecommendAppDO::getRecommendType))
                        .getOrDefault(2, new ArrayList<>()).stream().map(AdvertRecommendAppDO::getAppId)
                        .collect(Collectors.toList());


                StringBuilder reason = new StringBuilder();
                reason.append("时间:").append(DateUtils.getSecondStr(new Date())).append("\n");
                reason.append("广告名称:").append("(").append(advertId).append(")").append(advertName)
                        .append("\n");
                reason.append("配置名称:").append("(").append(orientPkgId).append(")").append(orientPkgName)
                        .append("\n");
                reason.append("投放目标:").append(PutTargetTypeEnum.getDesc(putTargetType)).append("\n");
                // Type 1 means the fuse came from abnormal traffic; any other type gets the
                // conversion-cost text. The limit suggestion line is added only for type 1 with at
                // least one recommended app, ids joined by commas.
                reason.append("熔断原因:").append(type
                        .equals(1) ? "由于流量异常托管被熔断" : "由于转化成本异常，配置被熔断，请检查相关限流媒体和广告转化成本。配置可人工重启")
                        .append("\n");
                if (type.equals(1) && !recommendLimitAppIds.isEmpty()) {
                    reason.append("操作建议:").append("将以下媒体加入限流中:").append(
                            recommendLimitAppIds.stream().map(Object::toString).collect(
                                    Collectors.joining(","))).append("\n");
                }

                String messageContent = reason.toString();
                ddNotice.sendMessage(sendEmails, messageContent);
            }
        } catch (Exception e) {
            logger.error("ocpc开启自动托管配置熔断处理发送钉钉消息处理时异常", e);
        }
    }

    /**
     * 对需要熔断的广告定向包进行熔断
     *
     * @param fusingOrientPackageList
     * @param advertDefaultPkgMap 广告对应的默认包
     */
    private void closeFusingPackageAndAdvert(List<FusingOrientPackageMsg> fusingOrientPackageList,
            Map<Long, AdvertOrientationPackageDto> advertDefaultPkgMap) {
        // Per advert: when queryOrientationPkgByAdvertIds returns none or one package for it, the
        // whole advert is closed with valid status 2 and enable status 0 and its cache is deleted;
        // otherwise each fused package gets enableStatus 0. An advert with 3 packages and 1 fused
        // keeps 2 packages running, while an advert with 1 package is closed.
        Map<Long, List<FusingOrientPackageMsg>> fusingOrientPackageMap = fusingOrientPackageList.stream()
                .collect(Collectors.groupingBy(FusingOrientPackageMsg::getAdvertId));
        List<Long> fusingAdvertIds = fusingOrientPackageList.stream()
                .map(FusingOrientPackageMsg::getAdvertId).distinct().collect(Collectors.toList());
        //定向包id广播id list
        List<Long> hdPkgIds = Lists.newArrayList();
        List<Long> encPkgIds = Lists.newArrayList();
        List<Long> advertIds = Lists.newArrayList();
        List<AdvertOrientationPackageDto> enableAdvertPkgList = advertOrientationPackageService
                .queryOrientationPkgByAdvertIds(fusingAdvertIds);
        Map<Long, List<AdvertOrientationPackageDto>> advertEnablePkgMap = enableAdvertPkgList.stream()
                .collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));

        // The advert type picks the cache channel: package ids of type 1 and of type 3 adverts are
        // refreshed in separate batches, other types only get the database update; advertType is
        // unboxed, so every advert here needs a type.
        Map<Long, Integer> advertTypeMap = getAdvertTypeMap(fusingAdvertIds);
        for (Entry<Long, List<FusingOrientPackageMsg>> entry : fusingOrientPackageMap.entrySet()) {
            Long advertId = entry.getKey();
            List<AdvertOrientationPackageDto> pkgList = advertEnablePkgMap.get(advertId);
            if (CollectionUtils.isEmpty(pkgList) || pkgList.size() == 1) {
                //检查广告是否仍存在激活配置,如果没有激活配置说明要整体关闭广告
                advertService.updateValidStatusAndEnableStatus(advertId, 2, 0);
                advertIds.add(advertId);
                continue;
            }
            //关闭熔断的定向包
            for (FusingOrientPackageMsg fusingOrientPackage : entry.getValue()) {
                Long pkgId = fusingOrientPackage.getId();
                // A default-package message whose default record was not found is skipped without
                // any update.
                if (pkgId.longValue() == 0) {
                    AdvertOrientationPackageDto defaultPkg = advertDefaultPkgMap
                            .get(fusingOrientPackage.getAdvertId());
                    if (defaultPkg == null) {
                        continue;
                    }
                    pkgId = defaultPkg.getId();
                }
                Integer advertType = advertTypeMap.get(advertId);
                if (1 == advertType) {
                    hdPkgIds.add(pkgId);
                } else if (3 == advertType) {
                    encPkgIds.add(pkgId);
                }
                AdvertOrientationPackageDto updatePkg = new AdvertOrientationPackageDto();
                updatePkg.setId(pkgId);
                updatePkg.setEnableStatus(0);
                advertOrientationPackageService.commonUpdateAdOrientPkg(updatePkg);
            }
        }
        // 同步缓存中广告和定向包的数据
        baseCacheService.batchDelAdvertCache(advertIds, "fusingOrientPackage");
        // Cache sync runs after all database updates: caches of closed adverts are deleted first,
        // then package caches are refreshed per advert type.
        if (CollectionUtils.isNotEmpty(encPkgIds)) {
            baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(encPkgIds, 3,
                    "fusingOrientPackage");
        }
        if (CollectionUtils.isNotEmpty(hdPkgIds)) {
            baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(hdPkgIds, 1,
                    "fusingOrientPackage");
        }

    }

    /**
     * Maps advertId to advertType, the later advert winning on repeats; no adverts give an empty
     * map.
     */
    private Map<Long, Integer> getAdvertTypeMap(List<Long> fusingAdvertIds) {
        List<AdvertDO> advertDOList = advertService.selectByIds(fusingAdvertIds);
        if (CollectionUtils.isEmpty(advertDOList)) {
            return Maps.newHashMap();
        }
        return advertDOList.stream()
                .collect(Collectors.toMap(AdvertDO::getAdvertId, AdvertDO::getAdvertType, (o, e) -> e, HashMap::new));
    }

    /**
     * 判断是否存在于媒体限流管理中的媒体
     *
     * @param appId
     * @param orientPkg
     */
    private boolean advertLimitCheck(Long appId, AdvertOrientationPackageDto orientPkg) {
        // Loads the package's limit rows (key 0 for the default package) and returns true only
        // when rows exist and none is for appId; no rows, or a row for appId, returns false.
        List<AdvertLimitDto> advertLimitList = advertLimitingService
                .selectAdvertLimitByOrientPkgId(
                        orientPkg.getAdvertId(),
                        Lists.newArrayList(
                                orientPkg.getIsDefault() == 1 ? 0L
                                        : orientPkg.getId()));
        if (CollectionUtils.isNotEmpty(advertLimitList)) {
            boolean isExist = false;
            for (AdvertLimitDto advertLimit : advertLimitList) {
                if (advertLimit.getAppId().equals(appId)) {
                    isExist = true;
                    break;
                }
            }
            if (isExist) {
                return false;
            }
            return true;
        }
        return false;
    }


    /**
     * Picks one tag number per advert resource tag through getNewTrade, which also appends an
     * AdvertNewTradeDO to advertTagTradeDOS, then looks up the new trades of those tag numbers and
     * sets each DO's newTrade by its second tag number. No resource tags, no mapping rows or no
     * picked tags give an empty list, and a DO whose tag has no mapping keeps newTrade null.
     */
    @Override
    public List<AdvertNewTradeDO> getNewTradeByAdvertIds(List<Long> advertIds) {
        // The system config record must exist, since its value is read directly; its string lists
        // the promote tags that take priority over industry tags.
        SystemConfigDto systemConfig = systemConfigDAO.getSystemConfig("tuia.newtrade.promote.tag");
        List<String> newTradePromoteTags = StringTool
                .getStringListByStr(systemConfig.getTuiaValue());
        List<ResourceTagsDO> resourceTags = resourceTagsDAO
                .selectResourceTagsDOByIds(advertIds, ResourceTagsTypeEnum.AD.getCode());
        if (CollectionUtils.isEmpty(resourceTags)) {
            return Collections.emptyList();
        }
        List<String> tagNums = new ArrayList<>();
        List<AdvertNewTradeDO> advertTagTradeDOS = new ArrayList<>();
        List<AdvertTagDO> advertTagDOS = batchGetAdvertIndustryTag(advertIds);
        resourceTags.stream()
                .forEach(tag -> tagNums
                        .add(getNewTrade(tag, newTradePromoteTags, advertTagDOS, advertTagTradeDOS)));
        if (CollectionUtils.isEmpty(tagNums)) {
            return Collections.emptyList();
        }
        List<AdvertNewTradeDO> advertNewTradeDOS = tagNewtradeDAO.selectByTagNums(tagNums);
        if (CollectionUtils.isEmpty(advertNewTradeDOS) || CollectionUtils.isEmpty(advertTagTradeDOS)) {
            return Collections.emptyList();
        }
        // Mapping rows without a new trade are dropped, and rows sharing a second tag number keep
        // the later one.
        Map<String, String> tagAdvertIdMap = advertNewTradeDOS.stream()
                .filter(temp -> temp != null && temp.getNewTrade() != null).collect(
                        Collectors.toMap(AdvertNewTradeDO::getSecondTagNum, AdvertNewTradeDO::getNewTrade,
                                (k, v) -> v));
        advertTagTradeDOS.stream()
                .forEach(bos -> bos.setNewTrade(tagAdvertIdMap.get(bos.getSecondTagNum())));
        return advertTagTradeDOS;
    }

    @Override
    public List<RspAdvertTargetAppDetail> mobileTargetAppList(MobileAppDto dto) {
        // Reads the single target row for the mobile request and, when request app ids are given,
        // keeps only targeted ids that are also requested; targeted [1, 2, 3] with requested [2,
        // 4] give [2]. Result rows carry only app id and tag name.
        AdvertTargetAppDO targetAppList = advertTargetAppService
                .mobileSelectAdvertTargetAppByOrientPkgId(dto);
        List<Long> allAppIds = Lists.newArrayList();
        if (targetAppList != null) {
            allAppIds = StringTool.getLongListByStr(targetAppList.getAppIds());
        }
        if (CollectionUtils.isNotEmpty(dto.getAppIds())) {
            allAppIds.retainAll(dto.getAppIds());
        }
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(Lists.newArrayList(allAppIds));
        List<RspAdvertTargetAppDetail> result = Lists.newArrayListWithCapacity(allAppIds.size());
        for (Long appId : allAppIds) {
            RspAdvertTargetAppDetail detail = new RspAdvertTargetAppDetail();
            detail.setAppId(appId);
            AppTagDto appTagDto = appTagDtoMap.get(appId);
            if (appTagDto != null) {
                detail.setTagName(
                        StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));
            }
            result.add(detail);
        }
        return result;
    }

    /**
     * Returns the advert's own limit rows for the requested apps and package, dropping rows with
     * ifAppPackage 1; a TuiaCoreException gives an empty list. Result rows carry only app id and
     * tag name.
     */
    @Override
    public List<AdvertLimitDto> mobileLimitAppList(MobileAppDto dto) {
        List<RspAvertLimitingDto> advertSelfLimitList;
        try {
            advertSelfLimitList = advertLimitingService
                    .getAdvertLimitingByAppId(dto.getAdvertId(), dto.getAppIds(), dto.getOrientPkgId());
            if (CollectionUtils.isNotEmpty(advertSelfLimitList)) {
                advertSelfLimitList = advertSelfLimitList.stream().filter
                        (rspAvertLimitingDto -> rspAvertLimitingDto.getIfAppPackage().intValue() != 1)
                        .collect(Collectors.toList());
            }
        } catch (TuiaCoreException e) {
            advertSelfLimitList = Collections.emptyList();
            e.printStackTrace();
        }
        List<Long> appIds = advertSelfLimitList.stream().map(RspAvertLimitingDto::getAppId).collect(Collectors.toList());
        Map<Long, AppTagDto> appTagDtoMap = appTagService.getAppTagByAppIds(appIds);
        List<AdvertLimitDto> reuslt = Lists.newArrayListWithCapacity(advertSelfLimitList.size());
        for (RspAvertLimitingDto advertLimit : advertSelfLimitList) {
            AdvertLimitDto limitDto = new AdvertLimitDto();
            AppTagDto appTagDto = appTagDtoMap.get(advertLimit.getAppId());
            limitDto.setAppId(advertLimit.getAppId());
            if (appTagDto != null) {
                limitDto.setTagName(
                        StringTool.appendTagName(appTagDto.getIndustryTagName(), appTagDto.getFlowTagName()));

            }
            reuslt.add(limitDto);
        }
        return reuslt;
    }

    /**
     * 能获取到对应的广告营销目标的相关数据则使用,否则从对应的行业标签中获取
     *
     * @param tag
     * @param newTradePromoteTags
     * @param advertTagDOS
     * @param advertNewTradeDOS
     * @return
     */
    private String getNewTrade(ResourceTagsDO tag, List<String> newTradePromoteTags,
            List<AdvertTagDO> advertTagDOS, List<AdvertNewTradeDO> advertNewTradeDOS) {
        // Chooses the tag number for one advert: the first configured promote tag that the advert
        // also carries, else the matchTagNums of the advert's first industry tag row; configured
        // [A, B] with advert tags [C, B] give B. A blank result returns null and adds nothing,
        // otherwise an AdvertNewTradeDO with the tag and advert id is appended to the shared list.
        List<String> advertPromoteTags = StringTool
                .getStringListByStr(tag.getTagNums());
        List<String> commonPromoteTags = (List<String>) CollectionUtils
                .intersection(newTradePromoteTags, advertPromoteTags);
        String tagNum = "";
        if (CollectionUtils.isNotEmpty(commonPromoteTags)) {
            tagNum = commonPromoteTags.get(0);
        } else if (CollectionUtils.isNotEmpty(advertTagDOS)) {
            // Industry tag rows belong to this advert when their advertId equals the resource
            // tag's resourceId.
            List<AdvertTagDO> tempAdvertTagDOS = advertTagDOS.stream()
                    .filter(dos -> dos.getAdvertId().equals(tag.getResourceId()))
                    .collect(Collectors.toList());
            tagNum = getTagNum(tempAdvertTagDOS);
        }
        if (StringUtils.isBlank(tagNum)) {
            return null;
        }
        advertNewTradeDOS.add(new AdvertNewTradeDO(tagNum, tag.getResourceId()));
        return tagNum;
    }

    /**
     * Returns matchTagNums of the first row when it is not blank, else an empty string, which is
     * also the result for an empty list.
     */
    private String getTagNum(List<AdvertTagDO> advertTagDOS) {
        if (CollectionUtils.isEmpty(advertTagDOS)) {
            return "";
        }
        AdvertTagDO advertTag = advertTagDOS.get(0);
        if (advertTag != null && !StringUtils.isBlank(advertTag.getMatchTagNums())) {
            return advertTag.getMatchTagNums();
        }
        return "";
    }

    /**
     * Replaces the package's bound target apps with the request ids, passing no recommend types,
     * then refreshes the package cache on the channel of the advert's type; the package id is used
     * as given, with no mapping to 0.
     */
    @Override
    public void mobileUpdateBindTargetApp(MobileAppDto dto) throws TuiaCoreException {
        Long advertId = dto.getAdvertId();
        AdvertDto advertDto = advertService.selectById(advertId);
        advertTargetAppService
                .updateBindApp(dto.getAdvertId(), dto.getOrientPkgId(),
                        StringTool.getStringByLongList(dto.getAppIds()), Collections.emptyMap());
        baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(
                Lists.newArrayList(dto.getOrientPkgId()), advertDto.getAdvertType(), "mobileUpdateBindTargetApp");
    }

    /**
     * Replaces the package's limit rows with the request rows, keyed by 0 when isDefault is 1,
     * which must not be null; no slots and no limit app package ids are passed, so those parts are
     * given empty lists.
     */
    @Override
    public void mobileUpdateBindLimitApp(MobileLimitAppDto dto) throws TuiaCoreException {
        Long advertId = dto.getAdvertId();
        AdvertDto advertDto = advertService.selectById(advertId);
        //处理媒体限流
        Integer flag = dto.getIsDefault();
        Long orientPkgId = dto.getOrientPkgId();
        if (flag == 1) {
            orientPkgId = 0L;
        }

        advertLimitingService
                .updateAdvertLimit(dto.getAdvertId(), orientPkgId, dto.getOrientPkgId(), dto.getAdvertLimit(),
                        Collections.emptyList(), Collections.emptyList());

        // 更新定向包
        baseCacheService.batchUpdateAdvertOrientPackageMsgChannel(
                Lists.newArrayList(dto.getOrientPkgId()), advertDto.getAdvertType(), "updateAdvertOrientPackage");
        // The package cache is refreshed by the real package id, while the limiting cache uses the
        // 0-or-real key that the limit rows are stored under.
        baseCacheService
                .updateAdvertLimitingMsgChannel(dto.getAdvertId(), orientPkgId, "mobileUpdateBindTargetApp");
    }
}
