/*
 * Turns abnormal-monitoring rules into one entry per orientation package and picks out the
 * packages whose spend today passes a rule's limit. validOrientPkgFilter takes the rules kept by
 * the inherited validAdvertFilter and splits them by orientId. Rules set to "-1" cover every
 * package of their advert. Other rules cover only the package ids they list. The consume filters
 * then compare each entry with today's per-package spend from PackageAdvertDayDAO, and the batch
 * methods fetch media-level data for the hits through a shared three-thread pool.
 */
package cn.com.talrevex.tuia.core.biz.service.advertAbnormal;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.bigdata.service.api.dto.AdvertAppDto;
import cn.com.talrevex.bigdata.service.api.remoteservice.RemoteAdvertLineService;
import cn.com.talrevex.reports.biz.api.dto.OrientDataDto;
import cn.com.talrevex.reports.biz.api.remoteservice.RemoteOrientDataService;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.enums.AdvertStatisticsReportSubtypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalMonitoringDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDO;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.ValidAdvertAbnormalResultVO;
import cn.com.talrevex.tuia.core.biz.task.QueryOrientPkgAppTask;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.AbnormalMonitoringConditionTypeEnum;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Sets;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 广告定向异常监控基础服务
 */
public class BaseAdvertOrientAbnormalService extends BaseAdvertAbnormalService {

    private static final Logger logger = LoggerFactory.getLogger(BaseAdvertOrientAbnormalService.class);

    @Autowired
    private AdvertAbnormalMonitoringDAO advertAbnormalMonitoringDAO;
    @Autowired
    private PackageAdvertDayDAO packageAdvertDayDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private RemoteOrientDataService remoteOrientDataService;
    @Autowired
    private RemoteAdvertLineService remoteAdvertLineService;

    /**
     * Static, so one pool serves every instance. It runs at most three remote queries at once, and
     * its threads are daemons, so they do not keep the JVM alive.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setDaemon(true);
            try {
                // Each new thread is handed back only after a 200 ms pause. An interrupt during
                // the pause is logged, and the thread is still returned.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                logger.warn("Thread error", e);
            }
            return t;
        }
    });

    /**
     * 根据投放目标类型筛选出有效的广告定向包
     * @param targetType
     * @param contentType
     * @return
     */
    public List<AdvertAbnormalMonitoringVO> validOrientPkgFilter(AbnormalMonitoringTargetTypeEnum targetType, AbnormalMonitoringContentTypeEnum contentType) {

        // Entries covering all packages are added before entries for listed packages, so the
        // result keeps that order.
        List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoringVO = Lists.newArrayList();

        ValidAdvertAbnormalResultVO validAdvertAbnormalResult = super.validAdvertFilter(targetType, contentType);
        // A null result from the parent filter means nothing passed, so an empty list is returned
        // rather than null.
        if (null == validAdvertAbnormalResult) {
            return listAdvertAbnormalMonitoringVO;
        }

        List<AdvertAbnormalMonitoringVO> allOrientAdvertAbnormalMonitoringVO = getAllOrientAdvertInfo(validAdvertAbnormalResult.getFilterVaildAdvertAbnormal(), validAdvertAbnormalResult.getAdvertNameMap());
        listAdvertAbnormalMonitoringVO.addAll(allOrientAdvertAbnormalMonitoringVO);

        List<AdvertAbnormalMonitoringVO> partOrientAdvertAbnormalMonitoringVO = getPartOrientAdvertInfo(validAdvertAbnormalResult.getFilterVaildAdvertAbnormal(), validAdvertAbnormalResult.getAdvertNameMap());
        listAdvertAbnormalMonitoringVO.addAll(partOrientAdvertAbnormalMonitoringVO);

        return listAdvertAbnormalMonitoringVO;
    }

    private List<AdvertAbnormalMonitoringVO> getPartOrientAdvertInfo(List<AdvertAbnormalMonitoringDO> filterVaildAdvertAbnormal, Map<Long, String> advertNameMap) {
        List<Long> orientPkgIds = Lists.newArrayList();
        // Keeps only rules with a specific package list, since null and "-1" are handled by
        // getAllOrientAdvertInfo. The map step gathers every listed id into orientPkgIds as a side
        // effect. The reassignment means the loop below sees only these rules.
        filterVaildAdvertAbnormal = filterVaildAdvertAbnormal.stream().filter(dto -> !(dto.getOrientId() == null || dto.getOrientId().equals("-1"))).map(dto -> {
            orientPkgIds.addAll(StringTool.getLongListByStr(dto.getOrientId()));
            return dto;
        }).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(orientPkgIds)) {
            logger.info("有效配置的监控规则-需要查询的配置是否为有效性的配置id为空");
            return Lists.newArrayList();
        }

        // Only ids that come back from this query get output entries. A rule whose packages are
        // all missing here produces nothing.
        List<AdvertOrientationPackageDto> listOrientPkgDto = advertOrientationPackageDAO.selectValidOrientationByIds(orientPkgIds);
        if (CollectionUtils.isEmpty(listOrientPkgDto)) {
            logger.info("有效配置的监控规则-查询的配置均不是有效配置");
            return Lists.newArrayList();
        }

        // If the query returns one id twice, the later package replaces the earlier one.
        Map<Long, AdvertOrientationPackageDto> orientPkgMap = listOrientPkgDto.stream().filter(Objects::nonNull).collect(Collectors.toMap(BaseDto::getId, dto -> dto, (oldVal, newVal) -> newVal));

        List<AdvertAbnormalMonitoringVO> list = Lists.newArrayList();
        for (AdvertAbnormalMonitoringDO abnormal : filterVaildAdvertAbnormal) {
            List<Long> orientIds = StringTool.getLongListByStr(abnormal.getOrientId());
            for (Long orientId : orientIds) {
                // A listed id that is not in the valid set is skipped without a log. A rule that
                // lists 3 packages, 2 of them valid, yields 2 entries.
                Optional.ofNullable(orientPkgMap.get(orientId)).ifPresent(orientPkg -> {
                    AdvertAbnormalMonitoringVO vo = BeanTranslateUtil.translateObject(abnormal, AdvertAbnormalMonitoringVO.class);
                    vo.setOrientIdLong(orientPkg.getId());
                    vo.setPackageName(orientPkg.getPackageName());
                    // orientDataId is the package id when isDefault is 0, and 0 otherwise. For
                    // example, package 57 with isDefault 0 gives 57, and with isDefault 1 gives 0.
                    // This value is later used to look up spend and app data.
                    vo.setOrientDataId((orientPkg.getIsDefault().equals(0)) ? orientPkg.getId() : 0);
                    // The advert name is looked up by the package's advert id. Entries whose
                    // advert is missing from advertNameMap get a null name.
                    vo.setAdvertName(advertNameMap.get(orientPkg.getAdvertId()));
                    list.add(vo);
                });
            }
        }
        return list;
    }

    private List<AdvertAbnormalMonitoringVO> getAllOrientAdvertInfo(List<AdvertAbnormalMonitoringDO> filterVaildAdvertAbnormal, Map<Long, String> advertNameMap) {
        // The double negation keeps exactly the rules whose orientId is "-1", grouped by advert,
        // so an advert with two such rules maps to a list of two.
        Map<Long, List<AdvertAbnormalMonitoringDO>> allOrientAdvertMap = filterVaildAdvertAbnormal.stream().filter(dto -> !(dto.getOrientId() == null || !dto.getOrientId().equals("-1"))).collect(Collectors.groupingBy(AdvertAbnormalMonitoringDO::getAdvertId));
        if (allOrientAdvertMap.isEmpty()) {
            return Lists.newArrayList();
        }
        List<Long> allOrientAdvertIds = new ArrayList<>(allOrientAdvertMap.keySet());
        // Every package of each advert is loaded here, not only the valid ones as in
        // getPartOrientAdvertInfo.
        List<AdvertOrientationPackageDto> allOrientAdvertInfo = advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(allOrientAdvertIds);
        if (CollectionUtils.isEmpty(allOrientAdvertInfo)) {
            return Lists.newArrayList();
        }
        List<AdvertAbnormalMonitoringVO> list = Lists.newArrayList();
        // Produces one entry per package for each rule: an advert with 4 packages and 2
        // all-package rules yields 8 entries.
        for (AdvertOrientationPackageDto dto : allOrientAdvertInfo) {
            List<AdvertAbnormalMonitoringDO> abnormalMonitoringList = allOrientAdvertMap.get(dto.getAdvertId());
            for (AdvertAbnormalMonitoringDO advertAbnormalMonitoringDO : abnormalMonitoringList) {
                AdvertAbnormalMonitoringVO vo = BeanTranslateUtil.translateObject(advertAbnormalMonitoringDO, AdvertAbnormalMonitoringVO.class);
                vo.setOrientIdLong(dto.getId());
                vo.setPackageName(dto.getPackageName());
                vo.setOrientDataId((dto.getIsDefault().equals(0)) ? dto.getId() : 0);
                vo.setAdvertName(advertNameMap.get(dto.getAdvertId()));
                list.add(vo);
            }
        }
        return list;
    }

    /**
     * 广告包在单个条件下，筛选出命中的广告定向
     * @param beforeConditionAbnormalMap
     * @return
     */
    public List<AdvertAbnormalMonitoringVO> filterOrientPkgBeforeCondition(Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeConditionAbnormalMap) {
        List<AdvertAbnormalMonitoringVO> filterOrientAbnormal = Lists.newArrayList();
        Set<Long> advertIds = Sets.newHashSet();
        //累计消耗类型的广告包监控
        List<AdvertAbnormalMonitoringVO> orientConsumeAbnormal = Optional.ofNullable(beforeConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ORIENT_CONSUME.getCode())).orElse(Lists.newArrayList());
        advertIds.addAll(orientConsumeAbnormal.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList()));
        if (CollectionUtils.isEmpty(advertIds)) {
            return filterOrientAbnormal;
        }
        //查询全部广告的当天所有广告的累计消耗
        ReqPackageAdvertDayDto req = new ReqPackageAdvertDayDto();
        // Start and end are both the start of today, so the query covers the current day only. The
        // format-and-parse round trip turns the time into a seconds-precision Date.
        req.setStartDate(DateUtils.getSecondDate(DateUtils.getSecondStr(DateUtils.getDayStartTime(new Date()))));
        req.setEndDate(req.getStartDate());
        req.setExportType(0);
        req.setAdvertIds(new ArrayList<>(advertIds));
        List<PackageAdvertDayDO> orienrData;
        try {
            orienrData = packageAdvertDayDAO.selectList(req);
        } catch (TuiaCoreException e) {
            logger.error("配置维度监控-查询配置当日消耗失败", e);
            return filterOrientAbnormal;
        }
        if (CollectionUtils.isEmpty(orienrData)) {
            return filterOrientAbnormal;
        }

        //广告包与累计消耗的key/value
        Map<String, PackageAdvertDayDO> orientDataDataMap = orienrData.stream().filter(Objects::nonNull).collect(Collectors.toMap(dto -> StringTool.format(dto.getAdvertId(), dto.getAdvertPackageId()), dto -> dto, (oldVal, newVal) -> newVal));

        List<AdvertAbnormalMonitoringVO> filterOrientConsumeAbnormal = orientConsumeAbnormal.stream().filter(dto -> {
            String key = StringTool.format(dto.getAdvertId(), dto.getOrientDataId());
            // A package with no spend row counts as 0, so it can only pass a negative limit.
            Long consumeToal = Optional.ofNullable(orientDataDataMap.get(key)).map(data -> data.getConsumeTotal()).orElse(0L);
            // The rule value is read as a decimal and multiplied by 100. "12.5" becomes 1250, and
            // a null value becomes 0. A non-numeric string throws NumberFormatException out of the
            // stream.
            Double targetConsume = Double.valueOf(Optional.ofNullable(dto.getConditionValue()).orElse("0")) * 100D;
            // The comparison is strict and truncates the limit to a long. With a limit of 1250,
            // spend of 1250 is not a hit and spend of 1251 is.
            return consumeToal > targetConsume.longValue();
        }).collect(Collectors.toList());

        filterOrientAbnormal.addAll(filterOrientConsumeAbnormal);

        return filterOrientAbnormal;
    }

    /**
     * 单条件下，筛选出广告和广告包命中的数据
     * @param beforeConditionAbnormalMap
     * @return
     */
    public List<AdvertAbnormalMonitoringVO> filterAdvertOrientPkgBeforeCondition(Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeConditionAbnormalMap) {
        List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring = Lists.newArrayList();

        // Advert-level hits from the inherited filter come first, then package-level hits. Both
        // are appended with no de-duplication between them.
        List<AdvertAbnormalMonitoringVO> filterAdvertConsumeAbnormal = filterAdvertBeforeCondition(beforeConditionAbnormalMap);
        listAdvertAbnormalMonitoring.addAll(filterAdvertConsumeAbnormal);

        List<AdvertAbnormalMonitoringVO> filterOrientPkgConsumeAbnormal = filterOrientPkgBeforeCondition(beforeConditionAbnormalMap);
        listAdvertAbnormalMonitoring.addAll(filterOrientPkgConsumeAbnormal);

        return listAdvertAbnormalMonitoring;
    }

    public List<OrientDataDto> batchSelectOrientAppData(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
        if (CollectionUtils.isEmpty(listAbnormalMonitoring)) {
            return Lists.newArrayList();
        }
        List<QueryOrientPkgAppTask> taskList = Lists.newArrayList();
        // Rules that share an advert and orientDataId pair produce a single task.
        // StringTool.Splitter turns the formatted key back into its two parts, which are passed to
        // the task as advert id and package id.
        listAbnormalMonitoring.stream()
                .map(dto -> StringTool.format(dto.getAdvertId(), dto.getOrientDataId()))
                .distinct().forEach(str -> {
            List<String> strList = StringTool.Splitter(str);
            QueryOrientPkgAppTask task = new QueryOrientPkgAppTask(strList.get(0), strList.get(1), remoteAdvertLineService);
            taskList.add(task);
        });
        return getAdvertLineDtos(taskList);
    }

    public List<OrientDataDto> batchSelectAdvertConsumeAppData(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
        if (CollectionUtils.isEmpty(listAbnormalMonitoring)) {
            return Lists.newArrayList();
        }
        List<QueryOrientPkgAppTask> taskList = Lists.newArrayList();
        listAbnormalMonitoring.stream()
                .map(dto -> StringTool.format(dto.getAdvertId(), dto.getOrientDataId()))
                .distinct().forEach(str -> {
                    List<String> strList = StringTool.Splitter(str);
                    // The key is still the advert and package pair, but only the advert part is
                    // passed, with null for the package. Two packages of one advert therefore give
                    // two tasks with the same arguments.
                    QueryOrientPkgAppTask task = new QueryOrientPkgAppTask(strList.get(0), null,  remoteAdvertLineService);
                    taskList.add(task);
                });
        return getAdvertLineDtos(taskList);
    }

    private List<OrientDataDto> getAdvertLineDtos(List<QueryOrientPkgAppTask> taskList) {
        List<OrientDataDto> orienrAppData = Lists.newArrayList();
        try {
            // invokeAll blocks until every task has finished or failed. Futures come back in task
            // order, so the results keep the order in which the keys were first seen.
            List<Future<List<AdvertAppDto>>> futures = EXECUTOR_SERVICE.invokeAll(taskList);
            for (Future<List<AdvertAppDto>> future : futures) {
                try {
                    // If one task failed, the inner catch skips its future, and the data of the
                    // other tasks is still returned.
                    List<AdvertAppDto> list = future.get();
                    if (CollectionUtils.isNotEmpty(list)) {
                        list.forEach(data -> {
                            // Bean copy handles same-named properties. The fields set below have
                            // different names in the source and must be mapped by hand.
                            OrientDataDto dto = BeanUtils.copy(data, OrientDataDto.class);
                            dto.setLaunchCount(data.getLaunch());
                            dto.setEfClickCount(data.getEffectClick());
                            dto.setConsumeTotal(data.getFee());
                            dto.setVisitPv(data.getLandpageExposure());
                            dto.setEffectPv(data.getLandpageClick());
                            Map<String, Long> backendCntMap = data.getBackendCntMap();
                            // The backend counts are keyed by each subtype enum's code as a
                            // string. A subtype missing from the map leaves its field null. An
                            // empty map leaves all nine fields unset.
                            if(!backendCntMap.isEmpty()){
                                dto.setInstallPv(backendCntMap.get(AdvertStatisticsReportSubtypeEnum.INSTALL.getCode().toString()));
                                dto.setStartPv(backendCntMap.get(AdvertStatisticsReportSubtypeEnum.START.getCode().toString()));
                                dto.setRegistePv(backendCntMap.get(AdvertStatisticsReportSubtypeEnum.REGISTER.getCode().toString()));
                                dto.setActivatePv(backendCntMap.get(AdvertStatisticsReportSubtypeEnum.ACTIVATION.getCode().toString()));
                                dto.setLoginPv(backendCntMap.get(AdvertStatisticsReportSubtypeEnum.LOGIN.getCode().toString()));
                                dto.setPayPv(backendCntMap.get(AdvertStatisticsReportSubtypeEnum.PAY.getCode().toString()));
                                dto.setEntryPv(backendCntMap.get(AdvertStatisticsReportSubtypeEnum.ING.getCode().toString()));
                                dto.setFinishPv(backendCntMap.get(AdvertStatisticsReportSubtypeEnum.COMPLETE.getCode().toString()));
                                dto.setSignPv(backendCntMap.get(AdvertStatisticsReportSubtypeEnum.SIGN.getCode().toString()));
                            }
                            orienrAppData.add(dto);
                        });
                    }
                } catch (Exception e) {
                    continue;
                }
            }
            return orienrAppData;
        } catch (Exception e) {
            logger.error("batchSelectOrientAppData通过多线程查询配置下媒体数据出现异常", e);
            return orienrAppData;
        }
    }
}
