package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.DwsPotentionalAdvertAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.DwsPotentionalAdvertTargetDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.PotentionalAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.impl.statistics.DwAdvertAppFeeDayDAOImpl;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertBugetSmoothCount;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertAllTargetDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertAppDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertTargetDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.PotentionalAdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.log.BaseInnerLog;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advert.PotentionalAdvertService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.constants.PotentionalAdvertConstant;
import cn.com.tuia.advert.enums.PotentionalAdvertEnum;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Runs potential-advert testing for orientation packages. It picks the apps to test, rotates them
 * as they reach target or time out, and computes suggested fees once the test ends.
 */
@Service
public class PotentionalAdvertServiceImpl implements PotentionalAdvertService {
    private final static Logger logger = LoggerFactory.getLogger(PotentionalAdvertServiceImpl.class);
    private final static Integer NO_EVER_POTENTIONAL_TEST = 0;//从未测试过
    private final static Integer POTENTIONAL_TESTING = 1;//测试中
    private final static Integer POTENTIONAL_TEST_OK = 2;//测试完成
    public final static Integer RECOMMEND_AND_NO_INSERT = 0;//只返回测试数据，不插入数据
    public final static Integer RECOMMEND_AND_INSERT = 1;//返回测试数据并插入
    private final static String NEXT_TESTING_APP = "nextTestingApp";
    private final static String TEST_REACH_TARGET = "testReachTarget";
    private final static String TEST_TIME_END = "testTimeEnd";
    private final static Integer FROM_MANNUAL = 0;//手动
    private final static Integer FROM_RECOMM = 1;//推荐
    private final static String CPC = "cpc";
    private final static String CVR = "cvr";
    private final static String WEIGHT = "weight";
    private final static Integer OPEN_TEST = 1;//开启测试
    private final static Integer CLOSE_TEST = 0;//关闭测试
    /**
     * Maximum number of apps under test at once in one package.
     */
    private final static Integer testCount = 3;
    @Autowired
    private PotentionalAdvertDAO potentionalAdvertDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private DwsPotentionalAdvertTargetDAO dwsPotentionalAdvertTargetDAO;
    @Autowired
    private DwsPotentionalAdvertAppDAO dwsPotentionalAdvertAppDAO;
    @Autowired
    private AdvertTargetAppDAO advertTargetAppDAO;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private OrientationFocusAppConvertCostDAO orientationFocusAppConvertCostDAO;
    @Autowired
    private DwAdvertAppFeeDayDAOImpl dwAdvertAppFeeDayDAO;
    @Autowired
    private ExecutorService executorService;
    @Autowired
    private AdvertConsumeCurrentDAO advertConsumeCurrentDAO;

    @Override
    public List<AdvertOrientationPackageDto> getOpenPotentionalOrientPkg() {
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = new ArrayList<>();
        // On any failure the list built so far is returned. It is empty if the package query did
        // not complete.
        try {
            List<PotentionalAdvertDO> potentionalAdvertDOS = potentionalAdvertDAO.getAllPotionalAdvert();
            if (CollectionUtils.isEmpty(potentionalAdvertDOS)) {
                return advertOrientationPackageDtos;
            }
            List<Long> advertIds = potentionalAdvertDOS.stream().map(PotentionalAdvertDO::getAdvertId).collect(Collectors.toList());
            advertOrientationPackageDtos = advertOrientationPackageDAO.getPotentionalOrientationPackageByAdvertIds(advertIds);
        } catch (Exception e) {
            logger.error("getOpenPotentionalOrientPkg exception!", e);
        }
        return advertOrientationPackageDtos;
    }

    @Override
    public Boolean isCheckTestTimeEnd(AdvertOrientationPackageDto advertOrientationPackageDto) {
        if (advertOrientationPackageDto.getTestStartTime() != null && advertOrientationPackageDto.getTestEndTime() == null) {
            Long nowTime = System.currentTimeMillis();
            Long startTime = advertOrientationPackageDto.getTestStartTime().getTime();
            // True only when a test was started, has no end time yet, and at least 72 hours have
            // passed since the start.
            return (nowTime - startTime) >= 259200000L ? true : false;// 3 * 24 * 60 * 60 * 1000;
        }
        return false;
    }

    @Override
    public Boolean checkAllAppIsReachTarget(Long orientPkgId) {
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO
                .selectPotentionalAppByOrientPkgIds(Arrays.asList(orientPkgId));
        if (CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS)) {
            return true;
        }
        // Target rows cover today only, so reaching target is judged on today's traffic.
        List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDOS = getDwsPotentionalAdvertTargetDOS(orientPkgId);
        int count = 0;
        for (OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO : orientationFocusAppConvertCostDOS) {
            if (checkAppIsReachTarget(orientationFocusAppConvertCostDO, dwsPotentionalAdvertTargetDOS)) {
                count++;
            }
        }
        // Also true when no app is configured for the package.
        return (count == orientationFocusAppConvertCostDOS.size());
    }

    private List<DwsPotentionalAdvertTargetDO> getDwsPotentionalAdvertTargetDOS(Long orientPkgId) {
        Map<String, Object> paramMap = new HashMap<>();
        Date now = new Date();
        paramMap.put("orientPkgId", orientPkgId);
        paramMap.put("startDate", DateUtils.getStartTime(now));
        paramMap.put("endDate", DateUtils.getEndTime(now));
        return dwsPotentionalAdvertTargetDAO.selectPotentionalAdvertTarget(paramMap);
    }

    @Override
    public Boolean closeTestOrient(List<AdvertOrientationPackageDto> advertOrientationPackageDtos) {
        if (CollectionUtils.isEmpty(advertOrientationPackageDtos)) {
            return false;
        }
        List<Long> advertIds = advertOrientationPackageDtos.stream().map(AdvertOrientationPackageDto::getAdvertId).collect(Collectors.toList());
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos1 = advertOrientationPackageDAO.selectByAdvertIdList(advertIds);
        // Precondition: enable status is non-null, since it is unboxed for the comparison.
        advertOrientationPackageDtos1 = advertOrientationPackageDtos1.stream().filter(dto -> dto.getEnableStatus() == 1).collect(Collectors.toList());
        Map<Long, List<AdvertOrientationPackageDto>> map = advertOrientationPackageDtos1.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        List<Long> closeAdvertIds = new ArrayList<>();
        advertOrientationPackageDtos.stream().forEach(dto -> {
            List<AdvertOrientationPackageDto> validateOrientDtos = map.get(dto.getAdvertId());
            // An advert with no enabled package, or with only one, is closed as a whole after the
            // status update.
            if (CollectionUtils.isEmpty(validateOrientDtos) || validateOrientDtos.size() == 1) {
                closeAdvertIds.add(dto.getAdvertId());
                dto.setEnableStatus(1);
            }
        });
        // Exceptions from this update propagate. Only the advert closing below is caught and
        // turned into false.
        advertOrientationPackageDAO.batchUpdateTestStatus(advertOrientationPackageDtos);
        // Suggested fees are computed asynchronously per package on the shared executor, once the
        // status update is committed. Failures there are not reported to the caller of this method.
        Runnable calculateTasks = () -> advertOrientationPackageDtos.forEach(dto -> executorService.submit(() -> {
            calculateLastAppAndSuggestFee(dto.getAdvertId(), dto.getId());
        }));
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    calculateTasks.run();
                }
            });
        } else {
            calculateTasks.run();
        }
        try {
            if (CollectionUtils.isNotEmpty(closeAdvertIds)) {
                advertService.updateBatchEnableStatus(closeAdvertIds, 0, 2);
            }
        } catch (Exception e) {
            logger.error("closeTestOrient 关闭广告异常!");
            return false;
        }
        return true;
    }

    @Override
    public void batchUpdateTargetAppStatus(List<Long> orientPkgIds) {
        if (CollectionUtils.isEmpty(orientPkgIds)) {
            return;
        }
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO
                .selectPotentionalAppByOrientPkgIds(orientPkgIds);
        if (CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS)) {
            return;
        }
        // Fresh rows are built so that only the keys and test status 2 are set on them.
        List<OrientationFocusAppConvertCostDO> newOrientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDOS.stream().map(bo -> {
            OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO = new OrientationFocusAppConvertCostDO();
            orientationFocusAppConvertCostDO.setOrientationId(bo.getOrientationId());
            orientationFocusAppConvertCostDO.setAdvertId(bo.getAdvertId());
            orientationFocusAppConvertCostDO.setAppId(bo.getAppId());
            orientationFocusAppConvertCostDO.setTestStatus(2);
            return orientationFocusAppConvertCostDO;
        }).collect(Collectors.toList());
        try {
            orientationFocusAppConvertCostDAO.batchUpdate(newOrientationFocusAppConvertCostDOS);
        } catch (Exception e) {
            logger.error("batchUpdateTargetAppStatus exception!", e);
        }
    }

    @Override
    public Boolean checkTestingAppReachTargetandChange(Long orientPkgId) {
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO
                .selectPotentionalAppByOrientPkgIds(Arrays.asList(orientPkgId));
        if (CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS)) {
            return false;
        }
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostTestingDOS = orientationFocusAppConvertCostDOS
                .stream()
                .filter(bo -> POTENTIONAL_TESTING.equals(bo.getTestStatus()))
                .collect(Collectors.toList());
        // The result holds the next-testing, reached and timed-out rows. All of them are written
        // in one batch below.
        Map<String, List<OrientationFocusAppConvertCostDO>> candidateAppDOMap = getNeedTestApp(orientationFocusAppConvertCostTestingDOS,
                orientationFocusAppConvertCostDOS);
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostCandidateDOS = new ArrayList<>();
        candidateAppDOMap.values().forEach(boList -> orientationFocusAppConvertCostCandidateDOS.addAll(boList));
        try {
            orientationFocusAppConvertCostDAO.batchUpdate(orientationFocusAppConvertCostCandidateDOS);
        } catch (Exception e) {
            logger.error("checkTestingAppReachTargetandChange exception!", e);
            // False when the update fails, and also when the package has no apps.
            return false;
        }
        return true;
    }

    @Override
    public void logBugetSmoothInfo(List<AdvertOrientationPackageDto> orientPkgDtos) {
        if (CollectionUtils.isEmpty(orientPkgDtos)) {
            return;
        }
        List<Long> advertIds = orientPkgDtos.stream().map(AdvertOrientationPackageDto::getAdvertId).collect(Collectors.toList());
        List<Long> orientPkgIds = orientPkgDtos.stream().map(BaseDto::getId).collect(Collectors.toList());
        List<DwsPotentionalAdvertAppDO> dwsPotentionalAdvertAppDOS = dwsPotentionalAdvertAppDAO.selectPotentionalAppsByAdvertIds(advertIds);
        Map<Long, List<DwsPotentionalAdvertAppDO>> DwsPotentionalAdvertAppDOMap = dwsPotentionalAdvertAppDOS.stream().collect(
                Collectors.groupingBy(DwsPotentionalAdvertAppDO::getAdvertId));
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO.selectPotentionalAppByOrientPkgIds(orientPkgIds);
        Map<Long, List<OrientationFocusAppConvertCostDO>> orientIdFocusAppConvertCostMap = orientationFocusAppConvertCostDOS.stream().collect(
                Collectors.groupingBy(OrientationFocusAppConvertCostDO::getOrientationId));
        orientPkgDtos.stream().forEach(dto -> {
            List<DwsPotentionalAdvertAppDO> dwsPotentionalAdvertAppDOS1 = DwsPotentionalAdvertAppDOMap.get(dto.getAdvertId());
            List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS1 = orientIdFocusAppConvertCostMap.get(dto.getId());
            if(CollectionUtils.isEmpty(dwsPotentionalAdvertAppDOS1) || CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS1)) {
                logger.info("logBugetSmoothInfo empty orientId:{}", dto.getId());
                return;
            }
            // For duplicate app ids, the last row's click count wins.
            Map<Long, Long> AppIdEffectClickCountMap = dwsPotentionalAdvertAppDOS1.stream().collect(Collectors.toMap(DwsPotentionalAdvertAppDO::getAppId,
                    DwsPotentionalAdvertAppDO::getEffectClickCount, (o, n) -> n));
            String date = new DateTime().toString("yyyy-MM-dd");
            orientationFocusAppConvertCostDOS1.stream().forEach(bo -> {
                AdvertBugetSmoothCount advertBugetSmoothCount = new AdvertBugetSmoothCount();
                advertBugetSmoothCount.setAdvertId(dto.getAdvertId());
                // Default packages are logged with orient id 0.
                advertBugetSmoothCount.setOrientId(dto.getIsDefault() == 1 ? 0L : dto.getId());
                advertBugetSmoothCount.setAppId(bo.getAppId());
                advertBugetSmoothCount.setBudgetType(3);
                advertBugetSmoothCount.setBudget(getAppBuget(AppIdEffectClickCountMap.get(bo.getAppId()), bo.getConvertCost()));
                Long totalConsume = advertConsumeCurrentDAO.getTodayConsumeByAdvertApp(dto.getAdvertId(), bo.getAppId(), date,
                        null);
                advertBugetSmoothCount.setConsumeTotal(totalConsume);
                advertBugetSmoothCount.setSmoothType(2);
                advertBugetSmoothCount.setLogSource(1);
                BaseInnerLog.log(JSONObject.toJSONString(advertBugetSmoothCount), "122", advertBugetSmoothCount.getTime());
            });
        });

    }

    /**
     * Budget is effect clicks times convert cost. A missing value gives 0. Example: 120 clicks at
     * 50 gives 6000.
     */
    private Long getAppBuget(Long effectClickCOunt,Long cpcFee){
        if (effectClickCOunt == null || cpcFee == null) {
            return 0L;
        }
        Long buget = BigDecimal.valueOf(effectClickCOunt).multiply(BigDecimal.valueOf(cpcFee)).longValue();
        return buget;
    }

    private Map<String, List<OrientationFocusAppConvertCostDO>> getNeedTestApp(List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostTestingDOS,
                                                                               List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS) {
        Map<String, List<OrientationFocusAppConvertCostDO>> resultMap = Maps.newHashMapWithExpectedSize(3);
        List<OrientationFocusAppConvertCostDO> candidateAppDOs = orientationFocusAppConvertCostDOS
                .stream()
                .filter(bo -> NO_EVER_POTENTIONAL_TEST.equals(bo.getTestStatus()))
                .sorted(Comparator.comparing(OrientationFocusAppConvertCostDO::getTestCount))
                .collect(Collectors.toList());
        List<OrientationFocusAppConvertCostDO> reachTestingAppDOs = new ArrayList<>();
        List<OrientationFocusAppConvertCostDO> timeEndTestingAppDOs = new ArrayList<>();
        // With nothing under test, up to testCount untested apps with the fewest past tests are
        // started. Only the next-testing key is filled in that case.
        if (orientationFocusAppConvertCostTestingDOS.size() == 0) {
            List<OrientationFocusAppConvertCostDO> nextTestingAppDOs = candidateAppDOs.subList(0,
                    getNextTestingCount(candidateAppDOs.size(), testCount));
            resultMap.put(NEXT_TESTING_APP, setPotentionalTesting(nextTestingAppDOs));
            return resultMap;
        }
        // All testing rows are taken to belong to one package. Target rows are loaded once, for
        // today and for the package of the first row.
        List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDOS = getDwsPotentionalAdvertTargetDOS(orientationFocusAppConvertCostTestingDOS.get(0).getOrientationId());
        for (OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO : orientationFocusAppConvertCostTestingDOS) {
            if (checkAppIsReachTarget(orientationFocusAppConvertCostDO, dwsPotentionalAdvertTargetDOS)) {
                orientationFocusAppConvertCostDO.setTestStatus(POTENTIONAL_TEST_OK);
                reachTestingAppDOs.add(orientationFocusAppConvertCostDO);
                continue;
            }
            if (checkAppIsTimeEnd(orientationFocusAppConvertCostDO)) {
                orientationFocusAppConvertCostDO.setTestStatus(NO_EVER_POTENTIONAL_TEST);
                timeEndTestingAppDOs.add(orientationFocusAppConvertCostDO);
            }
        }
        // Each app that reached the target or ran out of time frees one slot. That many new apps
        // are started, capped by the number of candidates available.
        Integer nextTestingAppCount = reachTestingAppDOs.size() + timeEndTestingAppDOs.size();
        // candidateAppDOs was built before the loop. Rebuilding it now also picks up apps the loop
        // just reset to status 0.
        if (CollectionUtils.isEmpty(candidateAppDOs)) {
            candidateAppDOs = orientationFocusAppConvertCostDOS.stream()
                    .filter(bo -> NO_EVER_POTENTIONAL_TEST.equals(bo.getTestStatus()))
                    .sorted(Comparator.comparing(OrientationFocusAppConvertCostDO::getTestCount))
                    .collect(Collectors.toList());
        }
        if (CollectionUtils.isNotEmpty(timeEndTestingAppDOs)) {
            List<OrientationFocusAppConvertCostDO> tempAppDOs = timeEndTestingAppDOs.stream()
                    .sorted(Comparator.comparing(OrientationFocusAppConvertCostDO::getTestCount))
                    .collect(Collectors.toList());
            // Timed-out apps are placed after the untested ones. They are taken again only when
            // there are fewer untested apps than free slots.
            candidateAppDOs.addAll(tempAppDOs);
        }
        List<OrientationFocusAppConvertCostDO> nextTestingAppDOs = candidateAppDOs.subList(0, getNextTestingCount(candidateAppDOs.size(),
                nextTestingAppCount));
        resultMap.put(NEXT_TESTING_APP, setPotentionalTesting(nextTestingAppDOs));
        resultMap.put(TEST_REACH_TARGET, reachTestingAppDOs);
        resultMap.put(TEST_TIME_END, timeEndTestingAppDOs);
        return resultMap;
    }

    /**
     * Mutates the given rows in place. The same objects in the result map therefore carry the new
     * start time, status 1 and incremented test count into the batch update.
     */
    private List<OrientationFocusAppConvertCostDO> setPotentionalTesting(List<OrientationFocusAppConvertCostDO> nextTestingAppDOs) {
        Date nowDate = new Date();
        nextTestingAppDOs.stream().forEach(bo -> {
            bo.setStartTime(nowDate);
            bo.setTestStatus(POTENTIONAL_TESTING);
            bo.setTestCount(bo.getTestCount() + 1);
        });
        return nextTestingAppDOs;
    }

    @Override
    public List<OrientationFocusAppConvertCostDO> calculatFistAppAndSuggestFee(Long advertId, Long orientPkgId, Integer type) throws TuiaCoreException {
        List<DwsPotentionalAdvertAppDO> dwsPotentionalAdvertAppDOS = dwsPotentionalAdvertAppDAO.selectPotentionalAppsByAdvertId(advertId);
        if (CollectionUtils.isEmpty(dwsPotentionalAdvertAppDOS)) {
            return new ArrayList<>();
        }
        PotentionalAdvertDO potentionalAdvertDO;
        try {
            // A missing potential advert aborts with an exception here.
            // calculateLastAppAndSuggestFee instead just returns.
            potentionalAdvertDO = getPotentionalAdvertByAdvertId(advertId);
        } catch (Exception e) {
            logger.error("calculatFistAppAndSuggestFee exception!", e);
            throw new TuiaCoreException(ErrorCode.E0000001,e);
        }
        List<DwsPotentionalAdvertAppDO> resultDwsPotentionalAdvertAppDOs = filterAppByCost(dwsPotentionalAdvertAppDOS, potentionalAdvertDO);
        if (CollectionUtils.isEmpty(resultDwsPotentionalAdvertAppDOs)) {
            logger.error("calculatFistAppAndSuggestFee exception:媒体都被过滤掉,当前广告没有需要测试的定向媒体!");
            throw new TuiaCoreException(ErrorCode.E9999999.getDesc(), "当前广告没有需要测试的定向媒体!");
        }
        List<DwsPotentionalAdvertAppDO> notEnoughDwsPotentionalAdvertAppDOs = new ArrayList<>();
        List<DwsPotentionalAdvertAppDO> enoughDwsPotentionalAdvertAppDOs = new ArrayList<>();
        for (DwsPotentionalAdvertAppDO bo : resultDwsPotentionalAdvertAppDOs) {
            // 800 history effect clicks splits the apps into two groups. The low-click group needs
            // recommend number 0.5 and the enough-click group needs 0.7. Apps meeting neither are
            // dropped.
            if (bo.getHistoryEffectClick() < 800L && bo.getRecommendNum() >= 0.5) {
                notEnoughDwsPotentionalAdvertAppDOs.add(bo);
            }
            if (bo.getHistoryEffectClick() >= 800L && bo.getRecommendNum() >= 0.7) {
                enoughDwsPotentionalAdvertAppDOs.add(bo);
            }
        }
        List<DwsPotentionalAdvertAppDO> finalDwsPotentionalAdvertAppDOSd = getSortPotentionalAdvertApp(notEnoughDwsPotentionalAdvertAppDOs,
                enoughDwsPotentionalAdvertAppDOs);
        int count = 0;
        List<Long> targetAppIds = new ArrayList<>();
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = new ArrayList<>();
        for (DwsPotentionalAdvertAppDO bo : finalDwsPotentionalAdvertAppDOSd) {
            count++;
            OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO = new OrientationFocusAppConvertCostDO();
            orientationFocusAppConvertCostDO.setAdvertId(bo.getAdvertId());
            orientationFocusAppConvertCostDO.setOrientationId(orientPkgId);
            orientationFocusAppConvertCostDO.setAppId(bo.getAppId());
            orientationFocusAppConvertCostDO.setTestStatus(NO_EVER_POTENTIONAL_TEST);
            orientationFocusAppConvertCostDO.setTestCount(0);
            // Only the first testCount apps in sorted order start testing now, with test count 1.
            // The rest wait as never tested with test count 0.
            if (count <= testCount) {
                orientationFocusAppConvertCostDO.setTestStatus(POTENTIONAL_TESTING);
                orientationFocusAppConvertCostDO.setStartTime(new Date());
                orientationFocusAppConvertCostDO.setTestCount(1);
            }
            orientationFocusAppConvertCostDO.setSuggestFee(bo.getSuggestFee());
            orientationFocusAppConvertCostDO.setAppSource(FROM_RECOMM);
            orientationFocusAppConvertCostDO.setPackageType(1);
            orientationFocusAppConvertCostDO.setChargeType(1);
            orientationFocusAppConvertCostDO.setPutTargetType(0);
            orientationFocusAppConvertCostDO.setSubtype(0);
            orientationFocusAppConvertCostDO.setConvertCost(bo.getSuggestFee());
            orientationFocusAppConvertCostDO.setPotentialType(1);
            orientationFocusAppConvertCostDO.setAppCostStableSwitch(0);
            targetAppIds.add(bo.getAppId());
            orientationFocusAppConvertCostDOS.add(orientationFocusAppConvertCostDO);
        }
        // With RECOMMEND_AND_NO_INSERT the rows are only returned, not stored.
        if (RECOMMEND_AND_INSERT.equals(type)) {
            insertRecommendApp(advertId, orientPkgId, targetAppIds, orientationFocusAppConvertCostDOS);
        }
        return orientationFocusAppConvertCostDOS;
    }

    @Override
    public void insertRecommendApp(Long advertId, Long orientPkgId, List<Long> targetAppIds,
                                   List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS) {
        if (CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS)) {
            logger.info("没有可插入的推荐媒体，advertId:{},orientPkgId:{}", advertId, orientPkgId);
            return;
        }
        // Focus rows are inserted first. Then one target row lists all recommended app ids, with
        // isSlotAll set to 1.
        orientationFocusAppConvertCostDAO.batchInsert(orientationFocusAppConvertCostDOS);
        AdvertTargetAppDO advertTargetAppDO = new AdvertTargetAppDO();
        advertTargetAppDO.setAdvertId(advertId);
        advertTargetAppDO.setAppIds(StringTool.getStringByLongList(targetAppIds));
        advertTargetAppDO.setIsSlotAll(1);
        advertTargetAppDO.setOrientPkgId(orientPkgId);
        advertTargetAppDAO.insert(advertTargetAppDO);
    }

    @Override
    public void calculateLastAppAndSuggestFee(Long advertId, Long orientPkgId) {
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO
                .selectPotentionalAppByOrientPkgIds(Arrays.asList(orientPkgId));
        if(CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS)){
            return;
        }
        PotentionalAdvertDO potentionalAdvertDO;
        try {
            potentionalAdvertDO = getPotentionalAdvertByAdvertId(advertId);
        } catch (Exception e) {
            logger.error("calculateLastAppAndSuggestFee exception!", e);
            return;
        }
        AdvertDto advertDto = advertDAO.selectById(advertId);
        AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(orientPkgId);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("orientPkgId", orientPkgId);
        // The window runs from the start of the test start day to the end of the test end day. The
        // package's stored test times are read for this.
        paramMap.put("startDate", DateUtils.getStartTime(advertOrientationPackageDto.getTestStartTime()));
        paramMap.put("endDate", DateUtils.getEndTime(advertOrientationPackageDto.getTestEndTime()));
        List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDOS = dwsPotentionalAdvertTargetDAO.selectPotentionalAdvertTarget(paramMap);
        // Added after the first query, so only the advertiser-wide query is also filtered by
        // account.
        paramMap.put("accountId", advertDto.getAccountId());
        List<DwsPotentionalAdvertAllTargetDO> dwsPotentionalAdvertAllTargetDOS = dwsPotentionalAdvertTargetDAO.selectPotentionalAdvertAllTarget(paramMap);
        Map<Long, Map<String, Double>> orientAppDwsPotentionalAdvertMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(dwsPotentionalAdvertTargetDOS)) {
            orientAppDwsPotentionalAdvertMap = calculatCpcAndCvr(dwsPotentionalAdvertTargetDOS, null);
        }
        Map<Long, Map<String, Double>> advertistDwsPotentionalAdvertMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(dwsPotentionalAdvertAllTargetDOS)) {
            // The package's own rows are passed again so that each app's totals can be subtracted
            // from the advertiser-wide totals.
            advertistDwsPotentionalAdvertMap = calculatCpcAndCvr(dwsPotentionalAdvertTargetDOS, dwsPotentionalAdvertAllTargetDOS);
        }
        Long aeCost = potentionalAdvertDO.getOptimizeCost();
        Map<Long, Long> AppSuggestFeeMap = new HashMap<>();
        List<Long> noRecomApps = new ArrayList<>();
        for (OrientationFocusAppConvertCostDO bo : orientationFocusAppConvertCostDOS) {
            // Apps with no computed rates are written with suggest fee 0. Apps skipped by a bare
            // continue below are left out of the update and keep their stored fee.
            Map<String, Double> cpcCvrMap = orientAppDwsPotentionalAdvertMap.get(bo.getAppId());
            if (cpcCvrMap == null || cpcCvrMap.size() == 0) {
                //没有计算转化cpc，不推荐
                noRecomApps.add(bo.getAppId());
                continue;
            }
            Double appCvr = cpcCvrMap.get(CVR);
            if (appCvr == null || appCvr == 0) {
                //没有转化率，跳过
                continue;
            }
            Double cpcWeight = cpcCvrMap.get(CPC) * cpcCvrMap.get(WEIGHT);
            if (aeCost != null && aeCost > 0) {
                //有ae成本
                Double realConvertCost = BigDecimal.valueOf(cpcWeight).divide(BigDecimal.valueOf(appCvr), 2, RoundingMode.HALF_UP).doubleValue();
                if (realConvertCost > aeCost * 1.2) {
                    //转化cost>ae成本的1.2倍 不推荐
                    noRecomApps.add(bo.getAppId());
                    continue;
                }
                if(realConvertCost == 0){
                    continue;
                }
                Long suggestFee = BigDecimal.valueOf(cpcWeight).multiply(BigDecimal.valueOf(aeCost))
                        .divide(BigDecimal.valueOf(realConvertCost), 0, RoundingMode.HALF_UP).longValue();
                AppSuggestFeeMap.put(bo.getAppId(), suggestFee);
                continue;
            }
            //无ae成本，则以大盘计算
            Map<String, Double> advertistCpcCvrMap = advertistDwsPotentionalAdvertMap.get(bo.getAppId());
            if (advertistCpcCvrMap == null) {
                continue;
            }
            Double exceedTestOrientCpc = advertistCpcCvrMap.get(CPC);//排除测试定向后大盘媒体cpc
            Double exceedTestOrientCvr = advertistCpcCvrMap.get(CVR);//排除测试定向后大盘媒体cvr
            if (exceedTestOrientCvr == null || exceedTestOrientCvr == 0) {
                continue;
            }
            // Example: market cpc 3.0, app cvr 0.06 and market cvr 0.04 give 4.5, rounded half up
            // to 5. A cpcWeight of 5.5 is within 6, so the suggested fee is 5.
            Long cvrTest = BigDecimal.valueOf(exceedTestOrientCpc).multiply(BigDecimal.valueOf(appCvr))
                    .divide(BigDecimal.valueOf(exceedTestOrientCvr), 0, RoundingMode.HALF_UP).longValue();
            if (cpcWeight > cvrTest * 1.2) {
                noRecomApps.add(bo.getAppId());
                continue;
            }
            Long suggestFee = cvrTest;
            AppSuggestFeeMap.put(bo.getAppId(), suggestFee);
        }
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS1 = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(noRecomApps)) {
            noRecomApps.stream().forEach(appId -> {
                OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO = new OrientationFocusAppConvertCostDO();
                orientationFocusAppConvertCostDO.setAdvertId(advertId);
                orientationFocusAppConvertCostDO.setOrientationId(orientPkgId);
                orientationFocusAppConvertCostDO.setAppId(appId);
                orientationFocusAppConvertCostDO.setSuggestFee(0L);
                orientationFocusAppConvertCostDOS1.add(orientationFocusAppConvertCostDO);
            });
        }
        AppSuggestFeeMap.forEach((key, value) -> {
            OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO = new OrientationFocusAppConvertCostDO();
            orientationFocusAppConvertCostDO.setAdvertId(advertId);
            orientationFocusAppConvertCostDO.setOrientationId(orientPkgId);
            orientationFocusAppConvertCostDO.setAppId(key);
            orientationFocusAppConvertCostDO.setSuggestFee(value);
            orientationFocusAppConvertCostDOS1.add(orientationFocusAppConvertCostDO);
        });
        logger.info("calculateLastAppAndSuggestFee result:{}", JSONObject.toJSONString(orientationFocusAppConvertCostDOS1));
        orientationFocusAppConvertCostDAO.batchUpdate(orientationFocusAppConvertCostDOS1);
    }

    @Override
    public void openClosePotentionalTest(Long advertId, Long orientPkgId, Integer type) {
        AdvertOrientationPackageDto advertOrientationPackageDto = new AdvertOrientationPackageDto();
        // Opening clears the end time, so the 72-hour check in isCheckTestTimeEnd counts from the
        // new start. Closing keeps the start time.
        if (OPEN_TEST.equals(type)) {
            advertOrientationPackageDto.setId(orientPkgId);
            advertOrientationPackageDto.setTestStatus(PotentionalAdvertEnum.OPENING_POTENTIONAL_ADVERT.getCode());
            advertOrientationPackageDto.setTestStartTime(new Date());
            advertOrientationPackageDto.setTestEndTime(null);
        }else if(CLOSE_TEST.equals(type)){
            advertOrientationPackageDto.setId(orientPkgId);
            advertOrientationPackageDto.setTestStatus(PotentionalAdvertEnum.CLOSED_POTENTIONAL_ADVERT.getCode());
            advertOrientationPackageDto.setTestEndTime(new Date());
        }
        try{
            advertOrientationPackageDAO.batchUpdateTestStatus(Arrays.asList(advertOrientationPackageDto));
        }catch (Exception e){
            logger.error("openClosePotentionalTest exception",e);
        }
    }

    private List<DwsPotentionalAdvertAppDO> getSortPotentionalAdvertApp(List<DwsPotentionalAdvertAppDO> notEnoughDwsPotentionalAdvertAppDOs,
                                                                        List<DwsPotentionalAdvertAppDO> enoughDwsPotentionalAdvertAppDOs) {
        List<DwsPotentionalAdvertAppDO> finalDwsPotentionalAdvertAppDOSd = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(notEnoughDwsPotentionalAdvertAppDOs)) {
            List<DwsPotentionalAdvertAppDO> tempNotEnoughDOS = notEnoughDwsPotentionalAdvertAppDOs
                    .stream()
                    .sorted(Comparator.comparing(DwsPotentionalAdvertAppDO::getRecommendNum).reversed())
                    .collect(Collectors.toList());
            finalDwsPotentionalAdvertAppDOSd.addAll(tempNotEnoughDOS);
        }
        if (CollectionUtils.isNotEmpty(enoughDwsPotentionalAdvertAppDOs)) {
            List<DwsPotentionalAdvertAppDO> tempEnoughDOS = enoughDwsPotentionalAdvertAppDOs
                    .stream().sorted(Comparator.comparing(DwsPotentionalAdvertAppDO::getRecommendNum).reversed()).collect(Collectors.toList());
            finalDwsPotentionalAdvertAppDOSd.addAll(tempEnoughDOS);
        }
        // The ids written here overwrite whatever ids the rows carried. They only serve as sort
        // positions for the next step.
        Long i = 0L;
        for (DwsPotentionalAdvertAppDO bo : finalDwsPotentionalAdvertAppDOSd) {
            bo.setId(i);
            i++;
        }
        // Ids were assigned in concatenation order, so sorting by id descending just reverses the
        // list. The enough-click group now comes first, lowest recommend number leading, then the
        // low-click group in the same way. Example: low-click 0.9, 0.6 and enough-click 0.8, 0.75
        // end up as 0.75, 0.8, 0.6, 0.9, and the first three of these become the testing apps.
        finalDwsPotentionalAdvertAppDOSd = finalDwsPotentionalAdvertAppDOSd.stream().
                sorted(Comparator.comparing(BaseDO::getId).reversed()).collect(Collectors.toList());
        return finalDwsPotentionalAdvertAppDOSd;
    }

    private List<DwsPotentionalAdvertAppDO> filterAppByCost(List<DwsPotentionalAdvertAppDO> allDwsPotentionalAdvertAppDO, PotentionalAdvertDO potentionalAdvertDO) {
        Long aeCost = potentionalAdvertDO.getOptimizeCost();
        List<Long> needRemoveAppIds = new ArrayList<>();
        for (DwsPotentionalAdvertAppDO dwsPotentionalAdvertAppDO : allDwsPotentionalAdvertAppDO) {
            // Apps under 800 history clicks are always kept, and so are apps missing either
            // conversion rate. Only apps with enough history can be removed.
            if (dwsPotentionalAdvertAppDO.getHistoryEffectClick() < 800L) {
                continue;
            }
            Double appCvr = dwsPotentionalAdvertAppDO.getAppCvr();
            Double allCvr = dwsPotentionalAdvertAppDO.getAllCvr();
            if (appCvr == null || appCvr == 0 || allCvr == null || allCvr == 0) {
                continue;
            }
            Double rate = BigDecimal.valueOf(dwsPotentionalAdvertAppDO.getAppCpc()).divide(BigDecimal.valueOf(appCvr), 4, RoundingMode.HALF_UP).doubleValue();
            Double daPanRate = BigDecimal.valueOf(dwsPotentionalAdvertAppDO.getAllCpc()).divide(BigDecimal.valueOf(allCvr), 4, RoundingMode.HALF_UP).doubleValue();
            getNeedRemoveAppIds(aeCost, needRemoveAppIds, dwsPotentionalAdvertAppDO, rate, daPanRate);
        }
        List<DwsPotentionalAdvertAppDO> resultDwsPotentionalAdvertAppDOs = new ArrayList<>(allDwsPotentionalAdvertAppDO);
        if (CollectionUtils.isNotEmpty(needRemoveAppIds)) {
            // Removal is by app id, so every row with a removed id is dropped.
            resultDwsPotentionalAdvertAppDOs = allDwsPotentionalAdvertAppDO.stream()
                    .filter(bo -> !needRemoveAppIds.contains(bo.getAppId())).collect(Collectors.toList());
        }
        return resultDwsPotentionalAdvertAppDOs;
    }

    /**
     * Removes an app whose cost per conversion (cpc / cvr) lies within ±10% of the AE cost, or
     * within ±10% of the market cost when no AE cost is set. Example: aeCost 90 gives the band 81
     * to 99 inclusive. With cvr 1, cpc 81 and 99 are removed and 80 is kept.
     */
    private void getNeedRemoveAppIds(Long aeCost, List<Long> needRemoveAppIds,
                                     DwsPotentionalAdvertAppDO dwsPotentionalAdvertAppDO, Double rate, Double daPanRate) {
        if (aeCost == null || aeCost == 0) {
            if (rate >= daPanRate * 0.9 && rate <= daPanRate * 1.1) {
                needRemoveAppIds.add(dwsPotentionalAdvertAppDO.getAppId());
            }
        } else {
            if (rate >= aeCost * 0.9 && rate <= aeCost * 1.1) {
                needRemoveAppIds.add(dwsPotentionalAdvertAppDO.getAppId());
            }
        }
    }

    /**
     * The sample rows match filterAppByCost's cases with aeCost 90. App 1 has 790 history clicks
     * and is kept. App 18911 has rate 80, outside the band, and is kept. App 18912 has rate 99 and
     * is removed.
     */
    public static void main(String[] args) {
        PotentionalAdvertDO potentionalAdvertDO = new PotentionalAdvertDO();
        potentionalAdvertDO.setAdvertId(4289L);
        potentionalAdvertDO.setOptimizeCost(90L);
        List<DwsPotentionalAdvertAppDO> allDwsPotentionalAdvertAppDO = new ArrayList<>();
        DwsPotentionalAdvertAppDO dwsPotentionalAdvertAppDO = new DwsPotentionalAdvertAppDO();
        dwsPotentionalAdvertAppDO.setAdvertId(4289L);
        dwsPotentionalAdvertAppDO.setAppId(1L);
        dwsPotentionalAdvertAppDO.setAppCpc(81D);
        dwsPotentionalAdvertAppDO.setAppCvr(1D);
        dwsPotentionalAdvertAppDO.setAllCpc(222D);
        dwsPotentionalAdvertAppDO.setAllCvr(222D);
        dwsPotentionalAdvertAppDO.setHistoryEffectClick(790L);
        dwsPotentionalAdvertAppDO.setRecommendNum(0.7);
        DwsPotentionalAdvertAppDO dwsPotentionalAdvertAppDO2 = new DwsPotentionalAdvertAppDO();
        dwsPotentionalAdvertAppDO2.setAdvertId(4289L);
        dwsPotentionalAdvertAppDO2.setAppId(18911L);
        dwsPotentionalAdvertAppDO2.setAppCpc(80D);
        dwsPotentionalAdvertAppDO2.setAppCvr(1D);
        dwsPotentionalAdvertAppDO2.setAllCpc(222D);
        dwsPotentionalAdvertAppDO2.setAllCvr(222D);
        dwsPotentionalAdvertAppDO2.setHistoryEffectClick(800L);
        dwsPotentionalAdvertAppDO2.setRecommendNum(0.7);
        DwsPotentionalAdvertAppDO dwsPotentionalAdvertAppDO3 = new DwsPotentionalAdvertAppDO();
        dwsPotentionalAdvertAppDO3.setAdvertId(4289L);
        dwsPotentionalAdvertAppDO3.setAppId(18912L);
        dwsPotentionalAdvertAppDO3.setAppCpc(99D);
        dwsPotentionalAdvertAppDO3.setAppCvr(1D);
        dwsPotentionalAdvertAppDO3.setAllCpc(222D);
        dwsPotentionalAdvertAppDO3.setAllCvr(222D);
        dwsPotentionalAdvertAppDO3.setHistoryEffectClick(1000L);
        dwsPotentionalAdvertAppDO3.setRecommendNum(0.7);
        allDwsPotentionalAdvertAppDO.add(dwsPotentionalAdvertAppDO);
        allDwsPotentionalAdvertAppDO.add(dwsPotentionalAdvertAppDO2);
        allDwsPotentionalAdvertAppDO.add(dwsPotentionalAdvertAppDO3);

    }

    private Boolean checkAppIsTimeEnd(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO) {
        // Precondition: the row's start time is set. A testing round lasts one hour.
        return System.currentTimeMillis() - orientationFocusAppConvertCostDO.getStartTime().getTime() >= 3600000L;// 60 * 60 * 1000 ;
    }

    private Boolean checkAppIsReachTarget(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO,
                                          List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDOS) {
        dwsPotentionalAdvertTargetDOS = dwsPotentionalAdvertTargetDOS
                .stream()
                .filter(bo -> bo.getAppId().equals(orientationFocusAppConvertCostDO.getAppId()) && bo.getOrientPackageId()
                        .equals(orientationFocusAppConvertCostDO.getOrientationId()))
                .collect(Collectors.toList());
        // This query runs once for every app checked. Its thresholds come from the first row
        // returned for the advert.
        List<DwsPotentionalAdvertAppDO> dwsPotentionalAdvertAppDOS = dwsPotentionalAdvertAppDAO
                .selectPotentionalAppsByAdvertId(orientationFocusAppConvertCostDO.getAdvertId());
        DwsPotentionalAdvertAppDO dwsPotentionalAdvertAppDO = CollectionUtils.isEmpty(dwsPotentionalAdvertAppDOS) ? new DwsPotentionalAdvertAppDO()
                : dwsPotentionalAdvertAppDOS.get(0);
        DwsPotentionalAdvertTargetDO dwsPotentionalAdvertTargetDO = CollectionUtils.isEmpty(dwsPotentionalAdvertTargetDOS) ?
                new DwsPotentionalAdvertTargetDO() : dwsPotentionalAdvertTargetDOS
                .get(0);
        // The app counts as reaching target when today's click pv exceeds the effect click count,
        // or today's effect pv exceeds the landing page conversions. Missing values count as 0.
        // With no matching target row the left sides are both 0, so the app is not reported as
        // reached unless a threshold is negative.
        if (Optional.ofNullable(dwsPotentionalAdvertTargetDO.getClickPv()).orElse(0L) <= Optional.ofNullable(dwsPotentionalAdvertAppDO
                .getEffectClickCount()).orElse(0L) && Optional.ofNullable
                (dwsPotentionalAdvertTargetDO
                        .getEffectPv()).orElse(0L) <= Optional.ofNullable(dwsPotentionalAdvertAppDO.getLandPageConvert()).orElse(0L)) {
            return false;
        }
        return true;
    }

    /**
     * Smaller of the two values.
     */
    private Integer getNextTestingCount(Integer candidateSize, Integer testCount) {
        return candidateSize >= testCount ? testCount : candidateSize;
    }

    private PotentionalAdvertDO getPotentionalAdvertByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            // Loads all potential adverts and scans them for the id. No match makes get() throw,
            // which is reported as E0000001.
            return potentionalAdvertDAO.getAllPotionalAdvert().stream().filter(bo -> bo.getAdvertId().equals(advertId)).findFirst().get();
        } catch (Exception e) {
            logger.error("获取潜力广告异常!", e);
            throw new TuiaCoreException(ErrorCode.E0000001);
        }
    }

    private Map<Long, Map<String, Double>> calculatCpcAndCvr(List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDO,
                                                             List<DwsPotentionalAdvertAllTargetDO> dwsPotentionalAdvertAllTargetDOS) {
        Map<Long, Map<String, Double>> resultMap = new HashMap<>();
        Map<Long, List<DwsPotentionalAdvertTargetDO>> map = dwsPotentionalAdvertTargetDO.stream()
                .collect(Collectors.groupingBy(DwsPotentionalAdvertTargetDO::getAppId));
        map.forEach((k, list) -> {
            Long totalConsume = list.stream().collect(Collectors.summingLong(DwsPotentionalAdvertTargetDO::getConsumeTotal));
            Long totalEffectClick = list.stream().collect(Collectors.summingLong(DwsPotentionalAdvertTargetDO::getClickPv));
            Long totalLandPageConvert = list.stream().collect(Collectors.summingLong(DwsPotentionalAdvertTargetDO::getEffectPv));
            Double totalWeight = list.stream().collect(Collectors.summingDouble(DwsPotentionalAdvertTargetDO::getTotalWeight));
            Long totalLaunchCount = list.stream().collect(Collectors.summingLong(DwsPotentionalAdvertTargetDO::getLaunchCount));
            if (CollectionUtils.isNotEmpty(dwsPotentionalAdvertAllTargetDOS)) {
                Long dapanTotalConsume = dwsPotentionalAdvertAllTargetDOS.stream()
                        .collect(Collectors.summingLong(DwsPotentionalAdvertAllTargetDO::getConsumeTotal));
                Long dapanTotalEffectClick = dwsPotentionalAdvertAllTargetDOS.stream()
                        .collect(Collectors.summingLong(DwsPotentionalAdvertAllTargetDO::getClickPv));
                Long dapanTotalLandPageConvert = dwsPotentionalAdvertAllTargetDOS.stream()
                        .collect(Collectors.summingLong(DwsPotentionalAdvertAllTargetDO::getEffectPv));
                // The whole-list sums are the same for every app. Each app therefore gets the
                // all-row total minus its own totals. Weight and launch count stay the package's
                // own figures.
                totalConsume = dapanTotalConsume - totalConsume;
                totalEffectClick = dapanTotalEffectClick - totalEffectClick;
                totalLandPageConvert = dapanTotalLandPageConvert - totalLandPageConvert;
            }
            // Skipping here avoids dividing by zero. Such apps get no entry in the result.
            if (totalEffectClick == 0 || totalLaunchCount == 0) {
                return;
            }
            // Rates are rounded to two decimals. A conversion rate below 0.005 becomes 0, and the
            // app is later skipped.
            Double cpc = BigDecimal.valueOf(totalConsume).divide(BigDecimal.valueOf(totalEffectClick), 2, RoundingMode.HALF_UP).doubleValue();
            Double cvr = BigDecimal.valueOf(totalLandPageConvert).divide(BigDecimal.valueOf(totalEffectClick), 2, RoundingMode.HALF_UP)
                    .doubleValue();
            Double weight = BigDecimal.valueOf(totalWeight).divide(BigDecimal.valueOf(totalLaunchCount), 2, RoundingMode.HALF_UP).doubleValue();
            Map<String, Double> cpcCvrMap = new HashMap<>();
            cpcCvrMap.put(CPC, cpc);
            cpcCvrMap.put(CVR, cvr);
            cpcCvrMap.put(WEIGHT, weight);
            resultMap.put(k, cpcCvrMap);
        });
        logger.info("calculatCpcAndCvr resultMap:{}", resultMap);
        return resultMap;
    }

    @Override
    public void setSupportedLaunchRate(List<AdvertOrientationPackageDto> advertOrientationPackageDtos) {
        GetAppDataReq getAppDataReq = new GetAppDataReq();
        // Advert ids must be distinct, because Collectors.toMap throws IllegalStateException on a
        // duplicate key.
        Map<Long, Long> advertOrientIdMap = advertOrientationPackageDtos.stream().collect(
                Collectors.toMap(AdvertOrientationPackageDto::getAdvertId, BaseDto::getId));
        Map<String, Object> map = new HashMap<>();
        Date now = new Date();
        map.put("startDate", DateUtils.getStartTime(now));
        map.put("endDate", DateUtils.getEndTime(now));
        // There is no package filter here, so every package gets a flag for every app with target
        // rows today.
        List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDOS = dwsPotentionalAdvertTargetDAO.selectPotentionalAdvertTarget(map);
        if (CollectionUtils.isEmpty(dwsPotentionalAdvertTargetDOS)) {
            return;
        }
        List<Long> appIds = dwsPotentionalAdvertTargetDOS.stream().map(DwsPotentionalAdvertTargetDO::getAppId).distinct()
                .collect(Collectors.toList());
        getAppDataReq.setAppIds(appIds);
        List<GetAppDataRsp> getAppDataRsps = dwAdvertAppFeeDayDAO.getAppData(getAppDataReq);
        Map<Long, Long> appLaunchMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(getAppDataRsps)) {
            appLaunchMap = getAppDataRsps.stream().collect(
                    Collectors.toMap(GetAppDataRsp::getAppId, AdvertStatisticsData::getLaunchCount, (o2, n) -> n));
        }
        Map<Long, Long> tempMap = appLaunchMap;
        Map<Long, List<DwsPotentionalAdvertTargetDO>> dwsPotentionalAdvertTargetDOMap = dwsPotentionalAdvertTargetDOS.stream().collect(
                Collectors.groupingBy(DwsPotentionalAdvertTargetDO::getAppId));
        advertOrientIdMap.forEach((advertId, orientPkgId) -> {
            dwsPotentionalAdvertTargetDOMap.forEach((appId, list) -> {
                Long totalSupportLaunchCount = list.stream().collect(Collectors.summingLong(DwsPotentionalAdvertTargetDO::getWeightLaunchCount));
                calculateRate(appId,totalSupportLaunchCount,tempMap,orientPkgId);
            });
        });

    }

    private void calculateRate(Long appId,Long totalSupportLaunchCount,Map<Long, Long> appLaunchMap,Long orientPkgId) {
        Boolean flag = false;
        String key = null;
        try {
            key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC137, "potentional_advert_launch",orientPkgId,appId);
            Long totalLaunchCount = appLaunchMap.get(appId);
            if (totalLaunchCount != null && totalLaunchCount != 0) {
                // The flag is "1" when weighted launches over total launches, at four decimals, is
                // below the limit ratio. With no launch data it stays "0". Example: 30 of 1000
                // gives 0.0300.
                flag = BigDecimal.valueOf(totalSupportLaunchCount).divide(BigDecimal.valueOf(totalLaunchCount),4, RoundingMode.HALF_UP)
                        .compareTo(PotentionalAdvertConstant.POTENTIONAL_ADVERT_LAUNCH_LIMIT_RATIO) < 0;
            }
            logger.info("calculateRate=========totalSupportLaunchCount:{},totalLaunchCount:{}", totalSupportLaunchCount, totalLaunchCount);
            // The flag expires after 24 hours (86400000 ms).
            stringRedisTemplate.opsForValue().set(key, flag ? "1" : "0", 86400000L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // The flag computed so far is still written when something above fails.
            stringRedisTemplate.opsForValue().set(key, flag ? "1" : "0", 86400000L, TimeUnit.MILLISECONDS);
        }
    }
}
