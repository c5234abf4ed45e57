package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.enums.PotentionalAdvertTradeEnum;
import cn.com.talrevex.tuia.core.api.enums.PotentionalAppStatusEnum;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertPotentionalCommonBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertNewTradeDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.DwsPotentionalAdvertAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.DwsPotentionalAdvertTargetDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.PotentionalAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.impl.statistics.DwAdvertAppFeeDayDAOImpl;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertBugetSmoothCount;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertAllTargetDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertAppDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.DwsPotentionalAdvertTargetDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.PotentionalAdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AppAdvertLunchVO;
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
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Drives the media test cycle for one package. It picks candidate apps and keeps at most testCount
 * of them testing at a time. Apps rotate out on reaching the target, on timeout or on launch
 * volume, and each app gets a suggested fee when the test closes. State lives in the convert-cost
 * rows, and the Redis flag and the two launch thresholds feed the rotation.
 */
@Service
public class PotentionalAdvertServiceImpl implements PotentionalAdvertService,InitializingBean{
    private static final Logger logger = LoggerFactory.getLogger(PotentionalAdvertServiceImpl.class);
    public static final Integer RECOMMEND_AND_NO_INSERT = 0;
    public static final Integer RECOMMEND_AND_INSERT = 1;
    private static final String NEXT_TESTING_APP="nextTestingApp";
    private static final String TEST_REACH_TARGET="testReachTarget";
    private static final String TEST_TIME_END="testTimeEnd";
    private static final Integer FROM_MANNUAL = 0;
    private static final Integer FROM_RECOMM = 1;
    private static final String CPC="cpc";
    private static final String CVR="cvr";
    private static final String WEIGHT="weight";
    private static final Integer OPEN_TEST = 1;
    private static final Integer CLOSE_TEST = 0;
    /**
     * The most apps under test at once for one package, and also the size of the first round in
     * calculatFistAppAndSuggestFee.
     */
    private static final Integer testCount = 3;
    /**
     * Both thresholds are strings parsed with Long.valueOf at every use, so a non-numeric value
     * makes checkSupportLaunch or checkAppLaunch throw NumberFormatException. They stay at these
     * defaults until afterPropertiesSet or the setters replace them.
     */
    public String supportLaunchCount = "30";
    public String appLaunchCount = "3000";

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

    @Autowired
    private SystemConfigDAO systemConfigDAO;
    @Autowired
    private AdvertNewTradeDao advertNewTradeDao;
    @Autowired
    private AdvertPotentionalCommonBO advertPotentionalCommonBO;

    @Override
    public List<AdvertOrientationPackageDto> getOpenPotentionalOrientPkg(){
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos = new ArrayList<>();
        try{
            // Any failure is logged and yields an empty list.
            List<PotentionalAdvertDO> potentionalAdvertDOS = potentionalAdvertDAO.getAllPotionalAdvert();
            if(CollectionUtils.isEmpty(potentionalAdvertDOS)){
                return advertOrientationPackageDtos;
            }
            List<Long> advertIds = potentionalAdvertDOS.stream().map(PotentionalAdvertDO::getAdvertId).collect(Collectors.toList());
            advertOrientationPackageDtos = advertOrientationPackageDAO.getPotentionalOrientationPackageByAdvertIds(advertIds);
            return advertOrientationPackageDtos;
        }catch (Exception e){
           logger.error("getOpenPotentionalOrientPkg exception!",e);
           return advertOrientationPackageDtos;
        }
    }

    @Override
    public Boolean isCheckTestTimeEnd(AdvertOrientationPackageDto advertOrientationPackageDto){
        // Only a test that has started and not yet ended can time out. The limit is 3 days,
        // 259,200,000 ms.
        if(advertOrientationPackageDto.getTestStartTime() == null || advertOrientationPackageDto.getTestEndTime() != null){
            return false;
        }
        Long nowTime = System.currentTimeMillis();
        Long startTime = advertOrientationPackageDto.getTestStartTime().getTime();
        return (nowTime - startTime) >= 3*24*3600*1000L;

    }

    @Override
    public Boolean checkAllAppIsReachTarget(Long orientPkgId){
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO.selectPotentionalAppByOrientPkgIds(Arrays.asList(orientPkgId));
        //只保留测试状态小于2的app
        orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDOS.stream().filter(bo -> bo.getTestStatus() < 2).collect(Collectors.toList());
        // Only apps with a test status below 2 are checked, and when none remain the package
        // counts as fully reached. Gives true only when every remaining app reaches its target on
        // today's data.
        if(CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS)){
            return true;
        }
        List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDOS = getDwsPotentionalAdvertTargetDOS(orientPkgId);
        int count = 0;
        for(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO : orientationFocusAppConvertCostDOS){
            if(checkAppIsReachTarget(orientationFocusAppConvertCostDO,dwsPotentionalAdvertTargetDOS)){
                count++;
            }
        }
        return count == orientationFocusAppConvertCostDOS.size();
    }

    private List<DwsPotentionalAdvertTargetDO> getDwsPotentionalAdvertTargetDOS(Long orientPkgId) {
        Map<String,Object> paramMap = new HashMap<>();
        Date now = new Date();
        paramMap.put("orientPkgId",orientPkgId);
        paramMap.put("startDate",DateUtils.getDayStartTime(now));
        paramMap.put("endDate",DateUtils.getDayEndTime(now));
        return dwsPotentionalAdvertTargetDAO.selectPotentionalAdvertTarget(paramMap);
    }

    @Override
    public Boolean closeTestOrient(List<AdvertOrientationPackageDto> advertOrientationPackageDtos){
        if(CollectionUtils.isEmpty(advertOrientationPackageDtos)){
            return false;
        }
        // Adverts with at most one enabled package are also disabled through
        // updateBatchEnableStatus. Every given package still gets its test status written and a
        // suggest-fee calculation submitted. Returns false on empty input or when disabling fails.
        List<Long> advertIds = advertOrientationPackageDtos.stream().map(AdvertOrientationPackageDto::getAdvertId).collect(Collectors.toList());
        List<AdvertOrientationPackageDto> advertOrientationPackageDtos1 = advertOrientationPackageDAO.selectByAdvertIdList(advertIds);
        advertOrientationPackageDtos1 = advertOrientationPackageDtos1.stream().filter(dto -> dto.getEnableStatus() == 1).collect(Collectors.toList());
        Map<Long,List<AdvertOrientationPackageDto>> map = advertOrientationPackageDtos1.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDto::getAdvertId));
        List<Long> closeAdvertIds = new ArrayList<>();
        advertOrientationPackageDtos.stream().forEach(dto -> {
            List<AdvertOrientationPackageDto> validateOrientDtos = map.get(dto.getAdvertId());
            if(CollectionUtils.isEmpty(validateOrientDtos) || validateOrientDtos.size() == 1){
                closeAdvertIds.add(dto.getAdvertId());
                dto.setEnableStatus(1);
            }
        });
        advertOrientationPackageDAO.batchUpdateTestStatus(advertOrientationPackageDtos);
        //异步计算最后测试成功的app,写入联动库; submitted once the stored test end time is committed
        Runnable calculateTasks = () -> advertOrientationPackageDtos.forEach(dto -> executorService.submit(()->{
            // The task is not awaited, so its exceptions stay in the discarded Future.
            calculateLastAppAndSuggestFee(dto.getAdvertId(),dto.getId());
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
        try{
            if(CollectionUtils.isNotEmpty(closeAdvertIds)){
                advertService.updateBatchEnableStatus(closeAdvertIds,0,2);
            }
        }catch (Exception e){
            logger.error("closeTestOrient 关闭广告异常!");
            return false;
        }
        return true;
    }

    @Override
    public void  batchUpdateTargetAppStatus(List<Long> orientPkgIds){
        if(CollectionUtils.isEmpty(orientPkgIds)){
            return;
        }
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO.selectPotentionalAppByOrientPkgIds(orientPkgIds);
        if(CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS)){
            return;
        }
        // The new objects carry only the ids and the new status. Status 3 stays 3, and every other
        // status becomes 2. Write failures are only logged.
        List<OrientationFocusAppConvertCostDO> newOrientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDOS.stream().map(bo -> {
            OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO = new OrientationFocusAppConvertCostDO();
            orientationFocusAppConvertCostDO.setOrientationId(bo.getOrientationId());
            orientationFocusAppConvertCostDO.setAdvertId(bo.getAdvertId());
            orientationFocusAppConvertCostDO.setAppId(bo.getAppId());
            orientationFocusAppConvertCostDO.setTestStatus(bo.getTestStatus().intValue() == 3 ? 3 : 2);
            return orientationFocusAppConvertCostDO;
        }).collect(Collectors.toList());
        try{
            orientationFocusAppConvertCostDAO.batchUpdate(newOrientationFocusAppConvertCostDOS);
        }catch (Exception e){
            logger.error("batchUpdateTargetAppStatus exception!",e);
        }

    }



    @Override
    public Boolean checkTestingAppReachTargetandChange(Long orientPkgId, Map<String,Map<Long,List<AppAdvertLunchVO>>> launchCountMap){
        // Runs one rotation step for a package and writes every changed row (next testing, reached
        // or given up, timed out) in one batch. Returns false when the package has no apps or the
        // write fails, and the failure is only logged.
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO.selectPotentionalAppByOrientPkgIds(Arrays.asList(orientPkgId));
        if(CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS)){
            return false;
        }
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostTestingDOS = orientationFocusAppConvertCostDOS.stream().filter(bo -> PotentionalAppStatusEnum.POTENTIONAL_TESTING.getCode().equals(bo.getTestStatus())).collect(Collectors.toList());
        Map<String,List<OrientationFocusAppConvertCostDO>> candidateAppDOMap = getNeedTestApp(orientationFocusAppConvertCostTestingDOS,orientationFocusAppConvertCostDOS,launchCountMap);
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostCandidateDOS = new ArrayList<>();
        candidateAppDOMap.values().forEach(boList -> {
            orientationFocusAppConvertCostCandidateDOS.addAll(boList);
        });
        try{
            orientationFocusAppConvertCostDAO.batchUpdate(orientationFocusAppConvertCostCandidateDOS);
        }catch (Exception e){
            logger.error("checkTestingAppReachTargetandChange exception!",e);
            return false;
        }
        return true;
    }


    @Override
    public void logBugetSmoothInfo(List<AdvertOrientationPackageDto> orientPkgDtos){
        if(CollectionUtils.isEmpty(orientPkgDtos)){
            return;
        }
        List<Long> advertIds = orientPkgDtos.stream().map(AdvertOrientationPackageDto::getAdvertId).collect(Collectors.toList());
        List<Long> orientPkgIds = orientPkgDtos.stream().map(BaseDto::getId).collect(Collectors.toList());
        List<DwsPotentionalAdvertAppDO> dwsPotentionalAdvertAppDOS = dwsPotentionalAdvertAppDAO.selectPotentionalAppsByAdvertIds(advertIds);
        Map<Long,List<DwsPotentionalAdvertAppDO>> DwsPotentionalAdvertAppDOMap = dwsPotentionalAdvertAppDOS.stream().collect(Collectors.groupingBy(DwsPotentionalAdvertAppDO::getAdvertId));
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO.selectPotentionalAppByOrientPkgIds(orientPkgIds);
        Map<Long,List<OrientationFocusAppConvertCostDO>> orientIdFocusAppConvertCostMap = orientationFocusAppConvertCostDOS.stream().collect(Collectors.groupingBy(OrientationFocusAppConvertCostDO::getOrientationId));

        // Packages missing either the advert's app data or their convert-cost rows are skipped
        // with an info log. Default packages are logged with orient id 0. Today's consumption is
        // queried once per app row.
        orientPkgDtos.stream().forEach(dto -> {
            List<DwsPotentionalAdvertAppDO> dwsPotentionalAdvertAppDOS1 = DwsPotentionalAdvertAppDOMap.get(dto.getAdvertId());
            List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS1 = orientIdFocusAppConvertCostMap.get(dto.getId());
            if(CollectionUtils.isEmpty(dwsPotentionalAdvertAppDOS1) || CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS1)){
                logger.info("logBugetSmoothInfo empty orientId:{}",dto.getId());
                return;
            }
            // When an app id appears twice, the last effect-click count is kept.
            Map<Long,Long> AppIdEffectClickCountMap = dwsPotentionalAdvertAppDOS1.stream().collect(
                    Collectors.toMap
                            (DwsPotentionalAdvertAppDO::getAppId,DwsPotentionalAdvertAppDO::getEffectClickCount,(o,n) -> n));
            String date = new DateTime().toString("yyyy-MM-dd");
            orientationFocusAppConvertCostDOS1.stream().forEach(bo -> {
                AdvertBugetSmoothCount advertBugetSmoothCount = new AdvertBugetSmoothCount();
                advertBugetSmoothCount.setAdvertId(dto.getAdvertId());
                advertBugetSmoothCount.setOrientId(dto.getIsDefault()==1?0l:dto.getId());
                advertBugetSmoothCount.setAppId(bo.getAppId());
                advertBugetSmoothCount.setBudgetType(3);
                advertBugetSmoothCount.setBudget(getAppBuget(AppIdEffectClickCountMap.get(bo.getAppId()),bo.getConvertCost()));
                Long totalConsume = advertConsumeCurrentDAO.getTodayConsumeByAdvertApp(dto.getAdvertId(),bo.getAppId(), date,null);
                advertBugetSmoothCount.setConsumeTotal(totalConsume);
                advertBugetSmoothCount.setSmoothType(2);
                advertBugetSmoothCount.setLogSource(1);
                BaseInnerLog.log(JSONObject.toJSONString(advertBugetSmoothCount),"122",advertBugetSmoothCount.getTime());

            });
        });

    }

    private Long getAppBuget(Long effectClickCOunt,Long cpcFee){
        // Budget = effect clicks × convert cost, for example 200 × 50 = 10000. A missing value
        // gives 0.
        if(effectClickCOunt == null ||  cpcFee== null){
            return 0L;
        }
        Long buget = BigDecimal.valueOf(effectClickCOunt).multiply(BigDecimal.valueOf(cpcFee)).longValue();
        return buget;
    }

    /**
     * 获取需要测试的app列表
     * @param orientationFocusAppConvertCostTestingDOS
     * @param orientationFocusAppConvertCostDOS 包含备选和已投放的app
     * @param launchCountMap
     * @return 包含下一轮测试的app列表；测试成功的app列表;测试超时的app列表
     */
    private Map<String,List<OrientationFocusAppConvertCostDO>> getNeedTestApp(List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostTestingDOS, List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS,
                                                                              Map<String,Map<Long,List<AppAdvertLunchVO>>> launchCountMap){
        Map<String,List<OrientationFocusAppConvertCostDO>> resultMap = Maps.newHashMapWithExpectedSize(3);
        // Candidates are apps not yet under test, least-tested first, so apps that have had fewer
        // rounds get the next free slots.
        List<OrientationFocusAppConvertCostDO> candidateAppDOs = orientationFocusAppConvertCostDOS.stream().filter(bo -> PotentionalAppStatusEnum.NO_EVER_POTENTIONAL_TEST.getCode().equals(bo.getTestStatus())).sorted(Comparator.comparing(OrientationFocusAppConvertCostDO::getTestCount)).collect(Collectors.toList());
        List<OrientationFocusAppConvertCostDO> reachTestingAppDOs = new ArrayList<>();
        List<OrientationFocusAppConvertCostDO> timeEndTestingAppDOs = new ArrayList<>();
        // Nothing is testing, for example right after the package was opened, so up to testCount
        // candidates start at once.
        if(orientationFocusAppConvertCostTestingDOS.size() == 0){
            //上一轮已经测试完毕，从备选appDO中取最多testCount个app重新开始测试
            List<OrientationFocusAppConvertCostDO> nextTestingAppDOs = candidateAppDOs.subList(0,getNextTestingCount(candidateAppDOs.size(),testCount));
            resultMap.put(NEXT_TESTING_APP,setPotentionalTesting(nextTestingAppDOs));
            return resultMap;
        }

        Long orientId  = orientationFocusAppConvertCostTestingDOS.get(0).getOrientationId();
        List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDOS = getDwsPotentionalAdvertTargetDOS(orientId);
        // The order of checks matters. Reaching the target wins over the one-hour timeout, so an
        // app that hit its numbers late is still marked OK. An app with enough supportable
        // launches, or started under ten minutes ago, keeps testing and frees no slot.
        for(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO : orientationFocusAppConvertCostTestingDOS){
            if(checkAppIsReachTarget(orientationFocusAppConvertCostDO,dwsPotentionalAdvertTargetDOS)){
                orientationFocusAppConvertCostDO.setTestStatus(PotentionalAppStatusEnum.POTENTIONAL_TEST_OK.getCode());
                reachTestingAppDOs.add(orientationFocusAppConvertCostDO);
            }else if(checkAppIsTimeEnd(orientationFocusAppConvertCostDO)){
                orientationFocusAppConvertCostDO.setTestStatus(PotentionalAppStatusEnum.NO_EVER_POTENTIONAL_TEST.getCode());
                timeEndTestingAppDOs.add(orientationFocusAppConvertCostDO);
            }else if(checkSupportLaunch(orientationFocusAppConvertCostDO,launchCountMap) || checkReackTenMin(orientationFocusAppConvertCostDO)){
                //可支持广告量达到设定值，或测试未满10分钟
                continue;
            }else{
                //按媒体投放量决定放弃测试或重新进入备选
                checkAppLaunch(orientationFocusAppConvertCostDO,launchCountMap,reachTestingAppDOs,timeEndTestingAppDOs);

            }
        }
        // Each app that left testing frees one slot, capped by the candidate count. For example,
        // one reached and two timed out gives 3 new apps. Given-up apps sit in the reached list
        // and so also free a slot.
        Integer nextTestingAppCount = reachTestingAppDOs.size() + timeEndTestingAppDOs.size();
        // The testing rows are the same objects held in orientationFocusAppConvertCostDOS, so
        // re-filtering now also picks up apps whose status was just reset to untested above.
        if(CollectionUtils.isEmpty(candidateAppDOs)){
            candidateAppDOs = orientationFocusAppConvertCostDOS.stream().filter(bo -> PotentionalAppStatusEnum.NO_EVER_POTENTIONAL_TEST.getCode().equals(bo.getTestStatus())).sorted(Comparator.comparing(OrientationFocusAppConvertCostDO::getTestCount)).collect(Collectors.toList());
        }else if(CollectionUtils.isNotEmpty(timeEndTestingAppDOs)){
            List<OrientationFocusAppConvertCostDO> tempAppDOs = timeEndTestingAppDOs.stream().sorted(Comparator.comparing(OrientationFocusAppConvertCostDO::getTestCount)).collect(Collectors.toList());
            candidateAppDOs.addAll(tempAppDOs);
        }

        // subList is a view over candidateAppDOs, and setPotentionalTesting changes those same
        // objects. The rows written by the caller therefore carry the new status, start time and
        // test count.
        List<OrientationFocusAppConvertCostDO> nextTestingAppDOs = candidateAppDOs.subList(0,getNextTestingCount(candidateAppDOs.size(),nextTestingAppCount));
        resultMap.put(NEXT_TESTING_APP,setPotentionalTesting(nextTestingAppDOs));
        resultMap.put(TEST_REACH_TARGET,reachTestingAppDOs);
        resultMap.put(TEST_TIME_END,timeEndTestingAppDOs);
        return resultMap;
    }

    /**
     * Marks each app as testing from now and adds one to its test count. The list is changed in
     * place and returned.
     */
    private List<OrientationFocusAppConvertCostDO> setPotentionalTesting(List<OrientationFocusAppConvertCostDO> nextTestingAppDOs){
        Date nowDate = new Date();
        nextTestingAppDOs.stream().forEach(bo -> {
            bo.setStartTime(nowDate);
            bo.setTestStatus(PotentionalAppStatusEnum.POTENTIONAL_TESTING.getCode());
            bo.setTestCount(bo.getTestCount() + 1);
        });
        return nextTestingAppDOs;
    }


    @Override
    public List<OrientationFocusAppConvertCostDO> calculatFistAppAndSuggestFee(Long advertId,Long orientPkgId,Integer type) throws TuiaCoreException{
        // Builds the first candidate list from the advertiser's historical app data. Duplicate app
        // ids are dropped through a TreeSet on appId, which keeps the first row met for each id.
        // Returns an empty list when there is no app data. Throws TuiaCoreException when the
        // advert has no potential-advert record or when every app is filtered out by cost.
        Long accountId = advertService.getAccountIdByAdvertId(advertId);
        List<DwsPotentionalAdvertAppDO> dwsPotentionalAdvertAppDOS = dwsPotentionalAdvertAppDAO.selectPotentialAppsByAccountId(accountId);
        if(CollectionUtils.isEmpty(dwsPotentionalAdvertAppDOS)){
            return new ArrayList<>();
        }

        //去除重复appId
        dwsPotentionalAdvertAppDOS  = dwsPotentionalAdvertAppDOS.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(()->new TreeSet<>(Comparator.comparing(DwsPotentionalAdvertAppDO::getAppId))), ArrayList::new));

        //补齐advertId
        dwsPotentionalAdvertAppDOS.stream().forEach(bo -> bo.setAdvertId(advertId));

        PotentionalAdvertDO potentionalAdvertDO;
        try{
            potentionalAdvertDO = getPotentionalAdvertByAdvertId(advertId);
        }catch (Exception e){
            logger.error("calculatFistAppAndSuggestFee exception!",e);
            throw new TuiaCoreException(ErrorCode.E0000001,e);
        }
        //按优化成本过滤媒体
        List<DwsPotentionalAdvertAppDO> resultDwsPotentionalAdvertAppDOs = filterAppByCost(dwsPotentionalAdvertAppDOS,potentionalAdvertDO);

        if(CollectionUtils.isEmpty(resultDwsPotentionalAdvertAppDOs)){
            logger.error("calculatFistAppAndSuggestFee exception:媒体都被过滤掉,当前广告没有需要测试的定向媒体!");
            throw new TuiaCoreException(ErrorCode.E9999999.getDesc(),"当前广告没有需要测试的定向媒体!");
        }

        List<DwsPotentionalAdvertAppDO> notEnoughDwsPotentionalAdvertAppDOs = new ArrayList<>();
        List<DwsPotentionalAdvertAppDO> enoughDwsPotentionalAdvertAppDOs = new ArrayList<>();
        // Apps below 800 historical effect clicks need a recommend value of at least 0.5. Apps at
        // or above 800 need at least 0.7. Anything else is dropped here.
        for(DwsPotentionalAdvertAppDO bo:resultDwsPotentionalAdvertAppDOs){
            if(bo.getHistoryEffectClick() < 800 && bo.getRecommendNum() >= 0.5){
                notEnoughDwsPotentionalAdvertAppDOs.add(bo);
            }
            if(bo.getHistoryEffectClick() >= 800 && bo.getRecommendNum() >= 0.7){
                enoughDwsPotentionalAdvertAppDOs.add(bo);
            }
        }
        List<DwsPotentionalAdvertAppDO> finalDwsPotentionalAdvertAppDOSd = getSortPotentionalAdvertApp(notEnoughDwsPotentionalAdvertAppDOs, enoughDwsPotentionalAdvertAppDOs);
        int count = 0;
        List<Long> targetAppIds = new ArrayList<>();
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = new ArrayList<>();
        // In the sorted order, the first testCount apps start testing now with a test count of 1.
        // The rest wait as untested with a count of 0. The suggest fee fills both suggestFee and
        // convertCost.
        for(DwsPotentionalAdvertAppDO bo : finalDwsPotentionalAdvertAppDOSd){
            count++;
            OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO = new OrientationFocusAppConvertCostDO();
            orientationFocusAppConvertCostDO.setAdvertId(bo.getAdvertId());
            orientationFocusAppConvertCostDO.setOrientationId(orientPkgId);
            orientationFocusAppConvertCostDO.setAppId(bo.getAppId());
            orientationFocusAppConvertCostDO.setTestStatus(PotentionalAppStatusEnum.NO_EVER_POTENTIONAL_TEST.getCode());
            orientationFocusAppConvertCostDO.setTestCount(0);
            if(count <= testCount){
                orientationFocusAppConvertCostDO.setTestStatus(PotentionalAppStatusEnum.POTENTIONAL_TESTING.getCode());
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
        // Any other type only returns the rows as a preview and writes nothing.
        if(RECOMMEND_AND_INSERT.equals(type)){
            insertRecommendApp(advertId,orientPkgId,targetAppIds,orientationFocusAppConvertCostDOS);
        }

        return orientationFocusAppConvertCostDOS;
    }

    @Override
    public void insertRecommendApp(Long advertId,Long orientPkgId,List<Long> targetAppIds,List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS){
        if(CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS)){
            logger.info("没有可插入的推荐媒体，advertId:{},orientPkgId:{}",advertId,orientPkgId);
            return;
        }
        //插入联动广告库
        orientationFocusAppConvertCostDAO.batchInsert(orientationFocusAppConvertCostDOS);
        //插入定向定向包表
        AdvertTargetAppDO advertTargetAppDO = new AdvertTargetAppDO();
        // The target-app record lists every recommended app id and covers all slots.
        advertTargetAppDO.setAdvertId(advertId);
        advertTargetAppDO.setAppIds(StringTool.getStringByLongList(targetAppIds));
        advertTargetAppDO.setIsSlotAll(1);
        advertTargetAppDO.setOrientPkgId(orientPkgId);
        advertTargetAppDAO.insert(advertTargetAppDO);
    }



    /**
     * 1、计算出最后测试成功的app;2、计算测试成功的app的出价
     * @param advertId
     * @param orientPkgId
     */
    @Override
    public void calculateLastAppAndSuggestFee(Long advertId,Long orientPkgId){
        // Runs on the executor from closeTestOrient. An app ends with suggestFee 0 in four cases:
        // thin test data (at most 300 clicks and 25 conversions), no cpc/cvr available, a zero
        // cvr, or a fee below 25. Returns quietly when the advert has no potential-advert record.
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS = orientationFocusAppConvertCostDAO.selectPotentionalAppByOrientPkgIds(Arrays.asList(orientPkgId));
        if(CollectionUtils.isEmpty(orientationFocusAppConvertCostDOS)){
            return;
        }

        PotentionalAdvertDO potentionalAdvertDO ;
        try{
            potentionalAdvertDO = getPotentionalAdvertByAdvertId(advertId);
        }catch (Exception e){
            logger.error("calculateLastAppAndSuggestFee exception!",e);
            return;
        }

        AdvertDto advertDto = advertDAO.selectById(advertId);
        AdvertOrientationPackageDto  advertOrientationPackageDto = advertOrientationPackageDAO.selectById(orientPkgId);
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("orientPkgId",orientPkgId);
        // The target rows span whole days from the test start day to the test end day, so the
        // package must already carry both times.
        paramMap.put("startDate",DateUtils.getDayStartTime(advertOrientationPackageDto.getTestStartTime()));
        paramMap.put("endDate",DateUtils.getDayEndTime(advertOrientationPackageDto.getTestEndTime()));
        List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDOS = dwsPotentionalAdvertTargetDAO.selectPotentionalAdvertTarget(paramMap);
        Map<Long,List<DwsPotentionalAdvertTargetDO>> map = dwsPotentionalAdvertTargetDOS.stream().collect(Collectors.groupingBy(DwsPotentionalAdvertTargetDO::getAppId));

        //获取广告主历史所有广告定向包内的媒体数据
        paramMap.put("accountId",advertDto.getAccountId());
        List<DwsPotentionalAdvertAllTargetDO> dwsPotentionalAdvertAllTargetDOS = dwsPotentionalAdvertTargetDAO.selectPotentionalAdvertAllTarget(paramMap);

        Map<Long,Map<String,Double>> orientAppDwsPotentionalAdvertMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(dwsPotentionalAdvertTargetDOS)){
            orientAppDwsPotentionalAdvertMap = calculatCpcAndCvr(dwsPotentionalAdvertTargetDOS,null);
        }

        Map<Long,Map<String,Double>> advertistDwsPotentionalAdvertMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(dwsPotentionalAdvertAllTargetDOS)){
            // The advertiser figures have this package's own totals subtracted, so they describe
            // the rest of the advertiser's delivery.
            advertistDwsPotentionalAdvertMap = calculatCpcAndCvr(dwsPotentionalAdvertTargetDOS,dwsPotentionalAdvertAllTargetDOS);
        }


        Long aeCost = potentionalAdvertDO.getOptimizeCost();
        Map<Long,Long> AppSuggestFeeMap = new HashMap<>();
        List<Long> noRecomApps = new ArrayList<>();
        for (OrientationFocusAppConvertCostDO bo : orientationFocusAppConvertCostDOS){
            Map<String,Double> cpcCvrMap = orientAppDwsPotentionalAdvertMap.get(bo.getAppId());
            if(checkTestClickCnt(map,bo.getAppId())){
                noRecomApps.add(bo.getAppId());
            }else if(cpcCvrMap == null || cpcCvrMap.size() == 0){
                noRecomApps.add(bo.getAppId());
            }else{
                Double appCvr = cpcCvrMap.get("cvr");
                if(appCvr == null || appCvr == 0){
                    noRecomApps.add(bo.getAppId());
                }else if(checkHasAeCost(potentionalAdvertDO)){
                    // With a qualifying optimize cost, fee = optimize cost × app cvr. For example,
                    // 200 × 0.15 = 30.00 gives 30. longValue drops the decimals, so 150 × 0.17 =
                    // 25.5 passes the check but stores 25.
                    if(aeCost  * appCvr < 25){
                        noRecomApps.add(bo.getAppId());
                    }else{
                        Long suggestFee = BigDecimal.valueOf(aeCost).multiply(BigDecimal.valueOf(appCvr)).setScale(2, RoundingMode.HALF_UP).longValue();
                        AppSuggestFeeMap.put(bo.getAppId(),suggestFee);
                    }

                }else{
                    //获取广告主历史所有广告定向包内的媒体数据
                    Map<String,Double> advertistCpcCvrMap = advertistDwsPotentionalAdvertMap.get(bo.getAppId());
                    if(advertistCpcCvrMap == null){
                        noRecomApps.add(bo.getAppId());
                        continue;
                    }
                    Double exceedTestOrientCpc = advertistCpcCvrMap.get(CPC);
                    Double exceedTestOrientCvr = advertistCpcCvrMap.get(CVR);
                    if(exceedTestOrientCvr == null || exceedTestOrientCvr == 0){
                        noRecomApps.add(bo.getAppId());
                    }else{
                        // Without one, fee = advertiser cpc × app cvr / advertiser cvr, rounded
                        // half up to an integer. For example, 40 × 0.2 / 0.25 = 32.
                        Long suggestFee = BigDecimal.valueOf(exceedTestOrientCpc).multiply(BigDecimal.valueOf(appCvr)).divide(BigDecimal.valueOf(exceedTestOrientCvr),0,RoundingMode.HALF_UP).longValue();
                        if(suggestFee < 25){
                            noRecomApps.add(bo.getAppId());
                        }else{
                            AppSuggestFeeMap.put(bo.getAppId(),suggestFee);
                        }

                    }
                }
            }
        }

        // The written rows set only the ids and suggestFee, and every examined app gets exactly
        // one row.
        List<OrientationFocusAppConvertCostDO> orientationFocusAppConvertCostDOS1 = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(noRecomApps)){
            noRecomApps.stream().forEach(appId -> {
                OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO = new OrientationFocusAppConvertCostDO();
                orientationFocusAppConvertCostDO.setAdvertId(advertId);
                orientationFocusAppConvertCostDO.setOrientationId(orientPkgId);
                orientationFocusAppConvertCostDO.setAppId(appId);
                orientationFocusAppConvertCostDO.setSuggestFee(0L);
                orientationFocusAppConvertCostDOS1.add(orientationFocusAppConvertCostDO);
            });
        }
        AppSuggestFeeMap.forEach((key,value) ->{
            OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO = new OrientationFocusAppConvertCostDO();
            orientationFocusAppConvertCostDO.setAdvertId(advertId);
            orientationFocusAppConvertCostDO.setOrientationId(orientPkgId);
            orientationFocusAppConvertCostDO.setAppId(key);
            orientationFocusAppConvertCostDO.setSuggestFee(value);
            orientationFocusAppConvertCostDOS1.add(orientationFocusAppConvertCostDO);
        });
        logger.info("calculateLastAppAndSuggestFee result:{}",JSONObject.toJSONString(orientationFocusAppConvertCostDOS1));
        orientationFocusAppConvertCostDAO.batchUpdate(orientationFocusAppConvertCostDOS1);
    }

    @Override
    public void openClosePotentionalTest(Long advertId,Long orientPkgId,Integer type){
        AdvertOrientationPackageDto advertOrientationPackageDto = new AdvertOrientationPackageDto();

        // Opening clears the end time, so isCheckTestTimeEnd counts three days from the new start.
        // Closing stamps the end time that calculateLastAppAndSuggestFee later reads. Write
        // failures are only logged.
        if(OPEN_TEST.equals(type)){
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

    /**
     * 排序规则：先放点击小于800的媒体，再放点击不小于800的媒体，各组内按推荐值从高到低；最后按序号倒序返回
     * @param notEnoughDwsPotentionalAdvertAppDOs
     * @param enoughDwsPotentionalAdvertAppDOs
     * @return
     */
    private List<DwsPotentionalAdvertAppDO> getSortPotentionalAdvertApp(List<DwsPotentionalAdvertAppDO> notEnoughDwsPotentionalAdvertAppDOs, List<DwsPotentionalAdvertAppDO> enoughDwsPotentionalAdvertAppDOs) {
        // setId overwrites the id of each input object with its position, and the final sort on
        // that id reverses the whole concatenation. For example, low-click values 0.9 and 0.6 with
        // high-click values 0.8 and 0.75 come back as 0.75, 0.8, 0.6, 0.9.
        List<DwsPotentionalAdvertAppDO> finalDwsPotentionalAdvertAppDOSd = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(notEnoughDwsPotentionalAdvertAppDOs)){
            List<DwsPotentionalAdvertAppDO> tempNotEnoughDOS =  notEnoughDwsPotentionalAdvertAppDOs.stream()
                    .sorted(Comparator.comparing(DwsPotentionalAdvertAppDO::getRecommendNum).reversed()).collect(Collectors.toList());
            finalDwsPotentionalAdvertAppDOSd.addAll(tempNotEnoughDOS);
        }

        if(CollectionUtils.isNotEmpty(enoughDwsPotentionalAdvertAppDOs)){
            List<DwsPotentionalAdvertAppDO> tempEnoughDOS =  enoughDwsPotentionalAdvertAppDOs.stream()
                    .sorted(Comparator.comparing(DwsPotentionalAdvertAppDO::getRecommendNum).reversed()).collect(Collectors.toList());
            finalDwsPotentionalAdvertAppDOSd.addAll(tempEnoughDOS);
        }

        Long i = 0L;
        for(DwsPotentionalAdvertAppDO bo: finalDwsPotentionalAdvertAppDOSd){
            bo.setId(i);
            i++;
        }
        finalDwsPotentionalAdvertAppDOSd = finalDwsPotentionalAdvertAppDOSd.stream().sorted(Comparator.comparing(BaseDO::getId).reversed()).collect(Collectors.toList());

        return finalDwsPotentionalAdvertAppDOSd;


    }

    /**
     * 按优化成本过滤媒体，只处理历史点击不小于800的媒体，按媒体cpc/cvr计算比值：
     *         当优化成本不为0时：比值在优化成本上下10%范围内，则过滤；
     *         当优化成本为0时：比值在大盘cpc/cvr上下10%范围内，则过滤；
     * @param allDwsPotentionalAdvertAppDO
     * @param potentionalAdvertDO
     *
     */
    private List<DwsPotentionalAdvertAppDO> filterAppByCost(List<DwsPotentionalAdvertAppDO> allDwsPotentionalAdvertAppDO, PotentionalAdvertDO potentionalAdvertDO) {
        // Apps with a null or zero app cvr or overall cvr are kept. Ratios are cpc/cvr to 4
        // decimals. When nothing is removed, a copy of the input is returned.
        Long aeCost = potentionalAdvertDO.getOptimizeCost();
        List<Long> needRemoveAppIds = new ArrayList<>();
        for(DwsPotentionalAdvertAppDO dwsPotentionalAdvertAppDO : allDwsPotentionalAdvertAppDO){
            //点击小于800的媒体不过滤
            if(dwsPotentionalAdvertAppDO.getHistoryEffectClick() < 800){
                continue;
            }
            Double appCvr = dwsPotentionalAdvertAppDO.getAppCvr();
            Double allCvr = dwsPotentionalAdvertAppDO.getAllCvr();
            if(appCvr == null || appCvr == 0 || allCvr == null || allCvr == 0){
                continue;
            }
            Double rate = BigDecimal.valueOf(dwsPotentionalAdvertAppDO.getAppCpc()).divide(BigDecimal.valueOf(appCvr),4, RoundingMode.HALF_UP).doubleValue();
            Double daPanRate = BigDecimal.valueOf(dwsPotentionalAdvertAppDO.getAllCpc()).divide(BigDecimal.valueOf(allCvr),4, RoundingMode.HALF_UP).doubleValue();
            getNeedRemoveAppIds(aeCost, needRemoveAppIds, dwsPotentionalAdvertAppDO, rate, daPanRate);
        }
        List<DwsPotentionalAdvertAppDO> resultDwsPotentionalAdvertAppDOs = new ArrayList<>(allDwsPotentionalAdvertAppDO);
        if(CollectionUtils.isNotEmpty(needRemoveAppIds)){
            resultDwsPotentionalAdvertAppDOs = allDwsPotentionalAdvertAppDO.stream().filter(bo -> !needRemoveAppIds.contains(bo.getAppId())).collect(Collectors.toList());
        }
        return resultDwsPotentionalAdvertAppDOs;

    }

    private void getNeedRemoveAppIds(Long aeCost, List<Long> needRemoveAppIds, DwsPotentionalAdvertAppDO dwsPotentionalAdvertAppDO, Double rate, Double daPanRate) {
        // The band is inclusive at both ends. For example, an optimize cost of 90 gives a band
        // from 81 to about 99. An app with cpc 80 and cvr 1 (ratio 80) is kept, while one with cpc
        // 99 and cvr 1 is removed. With no optimize cost, or a zero one, the band is ±10% around
        // the overall ratio.
        if(aeCost == null || aeCost == 0){
            if(rate >= daPanRate*0.9 && rate <= daPanRate * 1.1){
                needRemoveAppIds.add(dwsPotentionalAdvertAppDO.getAppId());
            }
        }else{
            if(rate >= aeCost * 0.9 && rate <= aeCost * 1.1){
                needRemoveAppIds.add(dwsPotentionalAdvertAppDO.getAppId());
            }
        }
    }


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

    private Boolean checkAppIsTimeEnd(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO){
       // One hour is 3,600,000 ms, and the product stays within int range. Every testing row is
       // expected to carry a start time here.
       return System.currentTimeMillis() - orientationFocusAppConvertCostDO.getStartTime().getTime()  >= 1 * 3600 * 1000;
    }

    /**
     * 判断App的点击量或转化数是否超过目标值
     * @param orientationFocusAppConvertCostDO
     * @param dwsPotentionalAdvertTargetDOS
     * @return
     */
    private Boolean  checkAppIsReachTarget(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO,List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDOS){
        // Reached means either of two things for this app and package: today's click pv exceeds
        // the advert's effect-click count, or its effect pv exceeds the advert's landing-page
        // conversions. Missing rows or values count as 0, so with no data 0 <= 0 holds on both
        // sides and the app is not reached. The advert data is queried on every call, which is
        // once per app in the loops, and only its first row is compared.
        dwsPotentionalAdvertTargetDOS = dwsPotentionalAdvertTargetDOS.stream().filter(bo -> bo.getAppId().equals(orientationFocusAppConvertCostDO.getAppId()) && bo.getOrientPackageId().equals(orientationFocusAppConvertCostDO.getOrientationId())).collect(Collectors.toList());
        List<DwsPotentionalAdvertAppDO> dwsPotentionalAdvertAppDOS =  dwsPotentionalAdvertAppDAO.selectPotentionalAppsByAdvertId(orientationFocusAppConvertCostDO.getAdvertId());
        DwsPotentionalAdvertAppDO dwsPotentionalAdvertAppDO = CollectionUtils.isEmpty(dwsPotentionalAdvertAppDOS)?new DwsPotentionalAdvertAppDO():dwsPotentionalAdvertAppDOS.get(0);
        DwsPotentionalAdvertTargetDO dwsPotentionalAdvertTargetDO = CollectionUtils.isEmpty(dwsPotentionalAdvertTargetDOS)?new DwsPotentionalAdvertTargetDO():dwsPotentionalAdvertTargetDOS.get(0);
        if((Long)Optional.ofNullable(dwsPotentionalAdvertTargetDO.getClickPv()).orElse(0L) <= (Long)Optional.ofNullable(dwsPotentionalAdvertAppDO.getEffectClickCount()).orElse(0L) &&
                (Long)Optional.ofNullable(dwsPotentionalAdvertTargetDO.getEffectPv()).orElse(0L) <= (Long)Optional.ofNullable(dwsPotentionalAdvertAppDO.getLandPageConvert()).orElse(0L)){
            return false;
        }
        return true;
    }

    /**
     * 下一轮的测试个数（candidateSize>=nextTestCount:取nextTestCount个;否则全取）
     * @param candidateSize
     * @param nextTestCount
     * @return
     */
    private Integer getNextTestingCount(Integer candidateSize,Integer nextTestCount) {
        // For example, 2 candidates for 3 slots gives 2.
        return candidateSize >= nextTestCount?nextTestCount:candidateSize;
    }

    private PotentionalAdvertDO getPotentionalAdvertByAdvertId(final Long advertId) throws TuiaCoreException{
        try{
            // Scans all potential adverts. When nothing matches, get() throws, and like any other
            // failure this becomes TuiaCoreException E0000001.
            return potentionalAdvertDAO.getAllPotionalAdvert().stream().filter(bo -> bo.getAdvertId().equals(advertId)).findFirst().get();
        }catch (Exception e){
            logger.error("获取潜力广告异常!",e);
            throw new TuiaCoreException(ErrorCode.E0000001);
        }

    }

    /**
     * 获取媒体的cpc/cvr
     * @param dwsPotentionalAdvertTargetDO
     * @param dwsPotentionalAdvertAllTargetDOS
     * @return
     */
    private Map<Long,Map<String,Double>> calculatCpcAndCvr(List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDO,List<DwsPotentionalAdvertAllTargetDO> dwsPotentionalAdvertAllTargetDOS){
        // Per app, cpc = consume / clicks and cvr = conversions / clicks, both to 2 decimals, and
        // weight = total weight / launch count. For example, consume 5000, 200 clicks and 30
        // conversions give cpc 25.00 and cvr 0.15. Apps with zero clicks or a zero launch count
        // get no entry.
        Map<Long,Map<String,Double>> resultMap = new HashMap<>();
        Map<Long,List<DwsPotentionalAdvertTargetDO>> map = dwsPotentionalAdvertTargetDO.stream().collect(Collectors.groupingBy(DwsPotentionalAdvertTargetDO::getAppId));
        map.forEach((k,list) ->{
            Long totalConsume = list.stream().collect(Collectors.summingLong(DwsPotentionalAdvertTargetDO::getConsumeTotal));
            Long totalEffectClick = list.stream().collect(Collectors.summingLong(DwsPotentionalAdvertTargetDO::getClickPv));
            Long totalLandPageConvert = list.stream().collect(Collectors.summingLong(DwsPotentionalAdvertTargetDO::getEffectPv));
            Double totalWeight = list.stream().collect(Collectors.summingDouble(DwsPotentionalAdvertTargetDO::getTotalWeight));
            Long totalLaunchCount = list.stream().collect(Collectors.summingLong(DwsPotentionalAdvertTargetDO::getLaunchCount));

            // The advertiser totals are summed over every row of the advertiser-wide list,
            // whatever the app k, before this package's totals for k are subtracted. Weight still
            // uses the package's own launch count.
            if(CollectionUtils.isNotEmpty(dwsPotentionalAdvertAllTargetDOS)){
                //广告主所有定向包的投放数据
                Long dapanTotalConsume = dwsPotentionalAdvertAllTargetDOS.stream().collect(Collectors.summingLong(DwsPotentionalAdvertAllTargetDO::getConsumeTotal));
                Long dapanTotalEffectClick = dwsPotentionalAdvertAllTargetDOS.stream().collect(Collectors.summingLong(DwsPotentionalAdvertAllTargetDO::getClickPv));
                Long dapanTotalLandPageConvert = dwsPotentionalAdvertAllTargetDOS.stream().collect(Collectors.summingLong(DwsPotentionalAdvertAllTargetDO::getEffectPv));
               //过滤掉测试定向包的点击，消耗，转化量
                 totalConsume = dapanTotalConsume - totalConsume;
                 totalEffectClick = dapanTotalEffectClick - totalEffectClick;
                 totalLandPageConvert = dapanTotalLandPageConvert - totalLandPageConvert;
            }
            if(totalEffectClick == 0 || totalLaunchCount == 0){
                return;
            }
            Double cpc = BigDecimal.valueOf(totalConsume).divide(BigDecimal.valueOf(totalEffectClick),2, RoundingMode.HALF_UP).doubleValue();
            Double cvr = BigDecimal.valueOf(totalLandPageConvert).divide(BigDecimal.valueOf(totalEffectClick),2, RoundingMode.HALF_UP).doubleValue();
            Double weight = BigDecimal.valueOf(totalWeight).divide(BigDecimal.valueOf(totalLaunchCount),2, RoundingMode.HALF_UP).doubleValue();
            Map<String,Double> cpcCvrMap = new HashMap<>();
            cpcCvrMap.put(CPC,cpc);
            cpcCvrMap.put(CVR,cvr);
            cpcCvrMap.put(WEIGHT,weight);
            resultMap.put(k,cpcCvrMap);
        });
        logger.info("calculatCpcAndCvr resultMap:{}",resultMap);
        return resultMap;
    }


    /**
     * 设置可支持广告量比
     * @param advertOrientationPackageDtos
     */
    @Override
    public void setSupportedLaunchRate(List<AdvertOrientationPackageDto> advertOrientationPackageDtos){
        GetAppDataReq getAppDataReq = new GetAppDataReq();
        // Keyed by advert id. When one advert comes with several packages, only the last package
        // id is kept, and entries with a null id are dropped.
        Map<Long,Long> advertOrientIdMap = advertOrientationPackageDtos.stream().filter(temp -> temp!=null && temp.getId()!=null).collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId,BaseDto::getId,(oldVal, newVal) -> newVal));
        Map<String,Object> map = new HashMap<>();
        Date now = new Date();
        map.put("startDate", DateUtils.getDayStartTime(now));
        map.put("endDate", DateUtils.getDayEndTime(now));
        // No package filter is set, so these are today's rows for every package. Each advert's
        // package then gets a flag for every app found in them.
        List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDOS =  dwsPotentionalAdvertTargetDAO.selectPotentionalAdvertTarget(map);
        if(CollectionUtils.isEmpty(dwsPotentionalAdvertTargetDOS)){
            return;
        }
        List<Long> appIds = dwsPotentionalAdvertTargetDOS.stream().map(DwsPotentionalAdvertTargetDO::getAppId).distinct().collect(Collectors.toList());
        getAppDataReq.setAppIds(appIds);
        List<GetAppDataRsp> getAppDataRsps = dwAdvertAppFeeDayDAO.getAppData(getAppDataReq);
        Map<Long,Long> appLaunchMap = new HashMap<>();
        if(CollectionUtils.isNotEmpty(getAppDataRsps)){
            // When an app id appears twice, the last launch count is kept.
            appLaunchMap = getAppDataRsps.stream().collect(Collectors.toMap(GetAppDataRsp::getAppId,AdvertStatisticsData::getLaunchCount,(o2,n)->n));
        }
        Map<Long,Long> tempMap = appLaunchMap;
        //dwsPotentionalAdvertTargetDOS的数据为(广告,媒体，定向包)
        Map<Long,List<DwsPotentionalAdvertTargetDO>> dwsPotentionalAdvertTargetDOMap = dwsPotentionalAdvertTargetDOS.stream().collect(Collectors.groupingBy(DwsPotentionalAdvertTargetDO::getAppId));
        advertOrientIdMap.forEach((advertId,orientPkgId) -> {
            dwsPotentionalAdvertTargetDOMap.forEach((appId,list) -> {
                // Sums the weighted launch counts of all of today's rows for the app, across
                // packages and adverts.
                Long totalSupportLaunchCount = list.stream().collect(Collectors.summingLong(DwsPotentionalAdvertTargetDO::getWeightLaunchCount));
                calculateRate(appId,totalSupportLaunchCount,tempMap,orientPkgId);
            });
        });
    }

    private void calculateRate(Long appId, Long totalSupportLaunchCount,Map<Long,Long> appLaunchMap,Long orientPkgId) {
        // The flag is "1" when the weighted supportable launches divided by the app's total
        // launches, to 4 decimals, is below POTENTIONAL_ADVERT_LAUNCH_LIMIT_RATIO. For example,
        // 120 / 4000 = 0.0300. No total, or a zero total, gives "0". Each key lives 24 hours
        // (86,400,000 ms) per package and app. If anything fails after the key is built, the flag
        // computed so far is still written.
        Boolean flag = false;
        String key = null;
        try{
            key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC137,"potentional_advert_launch",orientPkgId,appId);
            Long totalLaunchCount = appLaunchMap.get(appId);
            if(totalLaunchCount != null && totalLaunchCount.longValue() != 0){
                flag = BigDecimal.valueOf(totalSupportLaunchCount).divide(BigDecimal.valueOf(totalLaunchCount),4, RoundingMode.HALF_UP).compareTo(PotentionalAdvertConstant.POTENTIONAL_ADVERT_LAUNCH_LIMIT_RATIO)<0;
            }
            logger.info("calculateRate=========totalSupportLaunchCount:{},totalLaunchCount:{}",totalSupportLaunchCount,totalLaunchCount);
            stringRedisTemplate.opsForValue().set(key,flag?"1":"0",86400000L, TimeUnit.MILLISECONDS);
        } catch (Exception ee){
            stringRedisTemplate.opsForValue().set(key,flag?"1":"0",86400000L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 判断广告媒体可支持广告量是否大于设定可支持广告量
     * @param orientationFocusAppConvertCostDO
     * @param launchCountMap
     * @return
     */
    private Boolean checkSupportLaunch(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO,Map<String,Map<Long,List<AppAdvertLunchVO>>> launchCountMap){
        // Gives true only when launch data exists for this exact app and advert and its
        // supportable launch pv is at least supportLaunchCount (30 by default). Any missing level
        // gives false, and the app falls through to checkAppLaunch. Only the first matching row is
        // read.
        Long advertId = orientationFocusAppConvertCostDO.getAdvertId();
        Long appId = orientationFocusAppConvertCostDO.getAppId();
        Map<Long,List<AppAdvertLunchVO>> appAdvertLunchVOMap = launchCountMap.get("supportLaunch");
        if(appAdvertLunchVOMap == null || appAdvertLunchVOMap.size()==0){
            //如果可支持广告量没有值，直接返回false
            return false;
        }
        List<AppAdvertLunchVO> advertLunchVOS = appAdvertLunchVOMap.get(appId);
        if(CollectionUtils.isEmpty(advertLunchVOS)){
            return false;
        }
        List<AppAdvertLunchVO> appAdvertLunchVOS = advertLunchVOS.stream().filter(vo -> vo.getAdvert_id().equals(advertId)).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(appAdvertLunchVOS)){
            return false;
        }
        Long supportLaunchCnt = appAdvertLunchVOS.get(0).getPotentia_launch_pv();
        if(supportLaunchCnt  >= Long.valueOf(supportLaunchCount) ){
            return true;
        }
        return false;
    }

    /**
     * 测试开始是否未满10分钟
     * @param orientationFocusAppConvertCostDO
     * @return
     */
    private Boolean checkReackTenMin(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO){
        // A testing app with no start time counts as still inside its first ten minutes and keeps
        // its slot. Ten minutes is 600,000 ms.
        if(orientationFocusAppConvertCostDO.getStartTime() == null){
            return true;
        }
        return System.currentTimeMillis() - orientationFocusAppConvertCostDO.getStartTime().getTime()  < 10 * 60 * 1000L;
    }


    private void checkAppLaunch(OrientationFocusAppConvertCostDO orientationFocusAppConvertCostDO,Map<String,Map<Long,List<AppAdvertLunchVO>>> launchCountMap,
                                List<OrientationFocusAppConvertCostDO> reachTestingAppDOs,List<OrientationFocusAppConvertCostDO> timeEndTestingAppDOs){
        // If the app's launch pv exceeds appLaunchCount (3000 by default), the app is given up. It
        // goes into the reached list so it does not return to the candidate pool. Otherwise it
        // goes back to untested and joins the timed-out list, and this includes a missing launch
        // count, which stays 0.
        Long appLaunchCnt = 0L;
        List<AppAdvertLunchVO> appAdvertLunchVOS = new ArrayList<>();
        Long appId = orientationFocusAppConvertCostDO.getAppId();
        Map<Long,List<AppAdvertLunchVO>> appAdvertLunchVOMap = launchCountMap.get("appLaunch");
        if(appAdvertLunchVOMap!=null && appAdvertLunchVOMap.size() > 0){
            appAdvertLunchVOS = appAdvertLunchVOMap.get(appId);
        }
        if(CollectionUtils.isNotEmpty(appAdvertLunchVOS)){
            appLaunchCnt = appAdvertLunchVOS.get(0).getLaunch_pv();
        }
        if(appLaunchCnt > Long.valueOf(appLaunchCount)){
            orientationFocusAppConvertCostDO.setTestStatus(PotentionalAppStatusEnum.POTENTIONAL_TEST_GIVE_UP.getCode());
            reachTestingAppDOs.add(orientationFocusAppConvertCostDO);
        }else{
            orientationFocusAppConvertCostDO.setTestStatus(PotentionalAppStatusEnum.NO_EVER_POTENTIONAL_TEST.getCode());
            timeEndTestingAppDOs.add(orientationFocusAppConvertCostDO);
        }
    }

    /**
     * 判断媒体本轮测试的点击pv和转化pv是否都未超过设定值
     * @param map
     * @param appId
     * @return
     */
    private Boolean checkTestClickCnt(Map<Long,List<DwsPotentionalAdvertTargetDO>> map,Long appId){
        // True means too little data: at most 300 click pv and at most 25 effect pv. No rows gives
        // false. That app then also has no cpc/cvr entry, because both come from the same rows.
        List<DwsPotentionalAdvertTargetDO> dwsPotentionalAdvertTargetDOS = map.get(appId);
        if(CollectionUtils.isEmpty(dwsPotentionalAdvertTargetDOS)){
            return false;
        }
        Long clickPvCnt = dwsPotentionalAdvertTargetDOS.stream().collect(Collectors.summingLong(DwsPotentionalAdvertTargetDO::getClickPv));
        Long effectPvCnt = dwsPotentionalAdvertTargetDOS.stream().collect(Collectors.summingLong(DwsPotentionalAdvertTargetDO::getEffectPv));

        if(clickPvCnt <= 300 && effectPvCnt <= 25){
            return true;
        }
        return false;
    }


    /**
     * 判断广告是否有优化成本
     * @param potentionalAdvertDO
     * @return
     */
    private Boolean checkHasAeCost(PotentionalAdvertDO potentionalAdvertDO){
        Boolean flag = false;
        // An optimize cost counts only when three things hold: the advert's new trade maps to
        // codes 0–7, the optimize target matches that trade's cost name, and the cost is positive.
        // Code 0 tests membership with contains, while the others require equality. When an advert
        // has duplicate trade rows, the first is kept.
        Long aeCost = potentionalAdvertDO.getOptimizeCost();
        String aeCostName = potentionalAdvertDO.getOptimizeTarget();
        Long advertId = potentionalAdvertDO.getAdvertId();
        //查询广告的新行业
        List<AdvertNewTradeDO> newTradeList = advertPotentionalCommonBO.getNewTradeByAdvertIds(Arrays.asList(advertId));
        Map<Long, String> advertTradeMap = Optional.ofNullable(newTradeList).map(list -> list.stream().collect(Collectors.toMap(AdvertNewTradeDO::getAdvertId, AdvertNewTradeDO::getNewTrade, (v1, v2) -> v1))).orElse(Maps.newHashMap());
        String tradeName = advertTradeMap.get(advertId);
        switch (PotentionalAdvertTradeEnum.getCodeByName(tradeName).getCode()){
            case 0:
                if(PotentionalAdvertTradeEnum.HUO_DAO_FU_KUAN.getTradeCost().contains(aeCostName)){
                    flag = true;
                }
                break;
            case 1:
                if(PotentionalAdvertTradeEnum.HUI_JI_KA.getTradeCost().equals(aeCostName)){
                    flag = true;
                }
                break;
            case 2:
                if(PotentionalAdvertTradeEnum.DAI_KUAN.getTradeCost().equals(aeCostName)){
                    flag = true;
                }
                break;
            case 3:
                if(PotentionalAdvertTradeEnum.YOU_XI.getTradeCost().equals(aeCostName)){
                    flag = true;
                }
                break;
            case 4:
                if(PotentionalAdvertTradeEnum.YING_YONG_FEN_FA.getTradeCost().equals(aeCostName)){
                    flag = true;
                }
                break;
            case 5:
                if(PotentionalAdvertTradeEnum.XIN_WEN_ZI_XUN.getTradeCost().equals(aeCostName)){
                    flag = true;
                }
                break;
            case 6:
                if(PotentionalAdvertTradeEnum.DIAN_SHANG_PING_TAI.getTradeCost().equals(aeCostName)){
                    flag = true;
                }
                break;
            case 7:
                if(PotentionalAdvertTradeEnum.BAO_XIAN.getTradeCost().equals(aeCostName)){
                    flag = true;
                }
                break;
            default:
                break;
        }
        if(flag && aeCost !=null && aeCost > 0){
            return true;
        }
        return false;
    }

    @Override
    public void setSupportLaunchCount(String count) {
        // Replaces the threshold at runtime. The value is parsed at its next use, not here.
        logger.info("support count:{}",count);
        supportLaunchCount = count;
    }

    @Override
    public void setLaunchCount(String count) {
        logger.info("app count:{}",count);
        appLaunchCount = count;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // If loading fails, the defaults stay. When only the second key fails, the first value has
        // already been replaced.
        try {
            supportLaunchCount = systemConfigDAO.getSystemConfig("potentional.support.launch.count").getTuiaValue() ;
            appLaunchCount = systemConfigDAO.getSystemConfig("potentional.app.launch.count").getTuiaValue();
            logger.info("supportLaunchCount:{},appLaunchCount:{}",supportLaunchCount,appLaunchCount);
        }catch (Exception e){
            logger.info("init supportLaunchCount exception",e);
        }
    }
}
