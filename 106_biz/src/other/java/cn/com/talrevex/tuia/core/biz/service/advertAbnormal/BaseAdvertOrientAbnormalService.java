/*
 * Expands advert anomaly-monitoring rules into one entry per orientation package, filters those
 * entries against today's package-level spend and effective-click totals, and fetches per-package
 * media data in parallel. validOrientPkgFilter starts from the base class's valid-rule result and
 * joins it with package records. Rules whose orientId is "-1" cover every package of their advert;
 * other rules cover the package ids they list. filterAdvertOrientPkgBeforeCondition runs the base
 * advert-level filter and then the package-level filter on the same condition map.
 * batchSelectOrientAppData runs its lookups on a static three-thread pool that every instance of
 * this class shares.
 */
package cn.com.talrevex.tuia.core.biz.service.advertAbnormal;

import cn.com.talrevex.reports.biz.api.dto.OrientDataDto;
import cn.com.talrevex.reports.biz.api.remoteservice.RemoteOrientDataService;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalMonitoringDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDO;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringConditionTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringContentTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.ValidAdvertAbnormalResultVO;
import cn.com.talrevex.tuia.core.biz.task.QueryOrientPkgAppTask;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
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
 * 投放策略广告包异常监控基础服务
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

    /**
     * 核心线程数为3
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            // Worker threads are daemon threads, so an idle pool does not keep the JVM alive. Each
            // thread creation sleeps 200 ms first, which delays whichever caller triggers it. An
            // interruption during that sleep is only logged, and the thread is still returned.
            Thread t = new Thread(r);
            t.setDaemon(true);
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                logger.warn("Thread error",e);
            }
            return t;
        }
    });

    /**
     * Returns an empty list when the base filter yields null. Otherwise it returns the entries for
     * "-1" (all-package) rules, followed by the entries for rules that name specific packages. A
     * rule with a null orientId falls into neither group.
     */
    public List<AdvertAbnormalMonitoringVO> validOrientPkgFilter(AbnormalMonitoringTargetTypeEnum targetType, AbnormalMonitoringContentTypeEnum contentType) {
        List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoringVO = Lists.newArrayList();
        ValidAdvertAbnormalResultVO validAdvertAbnormalResult = super.validAdvertFilter(targetType, contentType);
        if (null == validAdvertAbnormalResult) {
            return listAdvertAbnormalMonitoringVO;
        }
        // 查询被监控对象为-全部配置的信息
        List<AdvertAbnormalMonitoringVO> allOrientAdvertAbnormalMonitoringVO =
                getAllOrientAdvertInfo(validAdvertAbnormalResult.getFilterVaildAdvertAbnormal(), validAdvertAbnormalResult.getAdvertNameMap());
        listAdvertAbnormalMonitoringVO.addAll(allOrientAdvertAbnormalMonitoringVO);
        // 查询被监控对象为具体配置的信息
        List<AdvertAbnormalMonitoringVO> partOrientAdvertAbnormalMonitoringVO =
                getPartOrientAdvertInfo(validAdvertAbnormalResult.getFilterVaildAdvertAbnormal(), validAdvertAbnormalResult.getAdvertNameMap());
        listAdvertAbnormalMonitoringVO.addAll(partOrientAdvertAbnormalMonitoringVO);
        return listAdvertAbnormalMonitoringVO;
    }

    /**
     * 查询被监控对象为具体配置的信息
     */
    private List<AdvertAbnormalMonitoringVO> getPartOrientAdvertInfo(List<AdvertAbnormalMonitoringDO> filterVaildAdvertAbnormal, Map<Long, String> advertNameMap) {
        List<Long> orientPkgIds = Lists.newArrayList();
        // Keeps only the rules that name specific packages. The map step collects every parsed
        // package id into orientPkgIds as a side effect, so an id listed by two rules is collected
        // twice.
        filterVaildAdvertAbnormal = filterVaildAdvertAbnormal.stream().filter(dto -> dto.getOrientId() != null && !dto.getOrientId().equals("-1"))
                .map(dto -> {
                    orientPkgIds.addAll(StringTool.getLongListByStr(dto.getOrientId()));
                    return dto;
                }).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(orientPkgIds)) {
            logger.info("有效配置的监控规则-需要查询的配置是否为有效性的配置id为空");
            return Lists.newArrayList();
        }
        // 查询配置是否为有效性的配置id
        List<AdvertOrientationPackageDto> listOrientPkgDto = advertOrientationPackageDAO.selectValidOrientationByIds(orientPkgIds);
        if (CollectionUtils.isEmpty(listOrientPkgDto)) {
            logger.info("有效配置的监控规则-查询的配置均不是有效配置");
            return Lists.newArrayList();
        }
        // The DAO result must not repeat an id, because Collectors.toMap throws
        // IllegalStateException on a duplicate key.
        Map<Long, AdvertOrientationPackageDto> orientPkgMap = listOrientPkgDto.stream()
                .collect(Collectors.toMap(BaseDto::getId, dto -> dto));

        List<AdvertAbnormalMonitoringVO> list = Lists.newArrayList();
        // 整合出监控数据和拓展信息
        for (AdvertAbnormalMonitoringDO abnormal : filterVaildAdvertAbnormal) {
            List<Long> orientIds = StringTool.getLongListByStr(abnormal.getOrientId());
            for (Long orientId : orientIds) {
                // A listed id that the DAO did not return as valid is skipped without a trace.
                // Each valid id yields its own copy of the rule, so a rule listing packages 5,7,9
                // where only 5 and 9 are valid produces two entries.
                Optional.ofNullable(orientPkgMap.get(orientId)).ifPresent(orientPkg -> {
                    AdvertAbnormalMonitoringVO vo = BeanTranslateUtil.translateObject(abnormal, AdvertAbnormalMonitoringVO.class);
                    vo.setOrientId(orientPkg.getId());
                    vo.setPackageName(orientPkg.getPackageName());
                    // orientDataId is the package id when isDefault is 0, and 0L otherwise. For
                    // example, package 57 with isDefault 0 gives 57, while a default package gives
                    // 0. This value is what later filters and query tasks pair with the advert id.
                    vo.setOrientDataId(orientPkg.getIsDefault().equals(0) ? orientPkg.getId() : 0L);
                    vo.setAdvertName(advertNameMap.get(orientPkg.getAdvertId()));
                    list.add(vo);
                });
            }
        }
        return list;
    }

    /**
     * 查询被监控对象为全部配置的信息
     */
    private List<AdvertAbnormalMonitoringVO> getAllOrientAdvertInfo(List<AdvertAbnormalMonitoringDO> filterVaildAdvertAbnormal, Map<Long, String> advertNameMap) {
        // 过滤orientId为-1的数据
        Map<Long, List<AdvertAbnormalMonitoringDO>> allOrientAdvertMap =
                filterVaildAdvertAbnormal.stream().filter(dto -> dto.getOrientId() != null && dto.getOrientId().equals("-1"))
                        .collect(Collectors.groupingBy(AdvertAbnormalMonitoringDO::getAdvertId));
        // Rules are grouped by advertId so that one DAO call fetches the packages of all adverts
        // at once. The list is empty when no rule has orientId "-1".
        if (allOrientAdvertMap.isEmpty()) {
            return Lists.newArrayList();
        }
        // 查询配置
        List<Long> allOrientAdvertIds = new ArrayList<>(allOrientAdvertMap.keySet());
        List<AdvertOrientationPackageDto> allOrientAdvertInfo = advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(allOrientAdvertIds);
        if (CollectionUtils.isEmpty(allOrientAdvertInfo)) {
            return Lists.newArrayList();
        }
        // 整合返回数据
        List<AdvertAbnormalMonitoringVO> list = Lists.newArrayList();
        for (AdvertOrientationPackageDto dto : allOrientAdvertInfo) {
            // Every package returned for an advert is paired with every all-package rule of that
            // advert. For example, advert 10 with two rules and three packages yields six entries.
            List<AdvertAbnormalMonitoringDO> abnormalMonitoringList = allOrientAdvertMap.get(dto.getAdvertId());
            for (AdvertAbnormalMonitoringDO advertAbnormalMonitoringDO : abnormalMonitoringList) {
                AdvertAbnormalMonitoringVO vo = BeanTranslateUtil.translateObject(advertAbnormalMonitoringDO, AdvertAbnormalMonitoringVO.class);
                vo.setOrientId(dto.getId());
                vo.setPackageName(dto.getPackageName());
                vo.setOrientDataId(dto.getIsDefault().equals(0) ? dto.getId() : 0L);
                vo.setAdvertName(advertNameMap.get(dto.getAdvertId()));
                list.add(vo);
            }
        }
        return list;
    }

    /**
     * Only the ORIENT_CONSUME and ORIENT_EF_CLICK entries of the map are read, and a missing entry
     * counts as an empty list. The advert ids from both lists are merged into a set so each advert
     * is queried once.
     */
    public List<AdvertAbnormalMonitoringVO> filterOrientPkgBeforeCondition(Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeConditionAbnormalMap) {
        List<AdvertAbnormalMonitoringVO> filterOrientAbnormal = Lists.newArrayList();
        Set<Long> advertIds = Sets.newHashSet();
        //配置消耗-筛选条件
        List<AdvertAbnormalMonitoringVO> orientConsumeAbnormal =
                Optional.ofNullable(beforeConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ORIENT_CONSUME.getCode())).orElse(Lists.newArrayList());
        advertIds.addAll(orientConsumeAbnormal.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList()));
        //配置有效点击-筛选条件
        List<AdvertAbnormalMonitoringVO> orientEfClickAbnormal =
                Optional.ofNullable(beforeConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ORIENT_EF_CLICK.getCode())).orElse(Lists.newArrayList());
        advertIds.addAll(orientEfClickAbnormal.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList()));
        if (CollectionUtils.isEmpty(advertIds)) {
            return filterOrientAbnormal;
        }
        // 查询当前累计投放数据
        ReqPackageAdvertDayDto req = new ReqPackageAdvertDayDto();
        // Start and end are both the start of the current day, so only today's accumulated package
        // figures are compared.
        req.setStartDate(DateUtils.getStartTime(new Date()));
        req.setEndDate(req.getStartDate());
        req.setExportType(0);
        req.setAdvertIds(new ArrayList<>(advertIds));
        List<PackageAdvertDayDO> orienrData = packageAdvertDayDAO.selectList(req);
        if (CollectionUtils.isEmpty(orienrData)) {
            return filterOrientAbnormal;
        }
        // Rows are keyed by advertId and advertPackageId. A rule entry finds its row only when its
        // orientDataId equals the row's advertPackageId. If the query returns no rows at all, both
        // lists are discarded and the method returns empty.
        Map<String, PackageAdvertDayDO> orientDataDataMap = orienrData.stream()
                .collect(Collectors.toMap(dto -> StringTool.format(dto.getAdvertId(), dto.getAdvertPackageId()), dto -> dto));
        List<AdvertAbnormalMonitoringVO> filterOrientConsumeAbnormal = orientConsumeAbnormal.stream().filter(dto -> {
            String key = StringTool.format(dto.getAdvertId(), dto.getOrientDataId());
            // An entry with no matching row counts as 0 spend, so it passes only if the threshold
            // is below zero.
            Long consumeToal = Optional.ofNullable(orientDataDataMap.get(key)).map(PackageAdvertDayDO::getConsumeTotal).orElse(0L);
            // The condition value is scaled by 100 and truncated before the comparison. For
            // example, "12.5" becomes 1250, and a row with consumeTotal 1251 passes while 1250
            // does not. A missing value means 0, so any positive spend passes.
            Double targetConsume = Double.valueOf(Optional.ofNullable(dto.getConditionValue()).orElse("0")) * 100;
            return consumeToal > targetConsume.longValue();
        }).collect(Collectors.toList());
        // Entries that pass the spend filter come first in the result, followed by those that pass
        // the effective-click filter.
        filterOrientAbnormal.addAll(filterOrientConsumeAbnormal);

        List<AdvertAbnormalMonitoringVO> filterOrientEfClickAbnormal = orientEfClickAbnormal.stream().filter(dto -> {
            String key = StringTool.format(dto.getAdvertId(), dto.getOrientDataId());
            Long efClickCount = Optional.ofNullable(orientDataDataMap.get(key)).map(PackageAdvertDayDO::getEfClickCount).orElse(0L);
            // The condition value must be an integer string, because Long.parseLong throws
            // NumberFormatException on input such as "3.5" and that exception leaves this method.
            // A missing value means 0, so any row with at least one effective click passes.
            Long targetEfClickCount = Long.parseLong(Optional.ofNullable(dto.getConditionValue()).orElse("0"));
            return efClickCount > targetEfClickCount;
        }).collect(Collectors.toList());
        filterOrientAbnormal.addAll(filterOrientEfClickAbnormal);
        return filterOrientAbnormal;
    }

    /**
     * The advert-level results from the base class come first, followed by the package-level
     * results. Both filters read the same condition map independently.
     */
    public List<AdvertAbnormalMonitoringVO> filterAdvertOrientPkgBeforeCondition(Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeConditionAbnormalMap) {
        List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring = Lists.newArrayList();
        // 按计划筛选
        List<AdvertAbnormalMonitoringVO> filterAdvertConsumeAbnormal = filterAdvertBeforeCondition(beforeConditionAbnormalMap);
        listAdvertAbnormalMonitoring.addAll(filterAdvertConsumeAbnormal);
        // 按配置筛选
        List<AdvertAbnormalMonitoringVO> filterOrientPkgConsumeAbnormal = filterOrientPkgBeforeCondition(beforeConditionAbnormalMap);
        listAdvertAbnormalMonitoring.addAll(filterOrientPkgConsumeAbnormal);
        return listAdvertAbnormalMonitoring;
    }

    /**
     * 批量查询
     */
    public List<OrientDataDto> batchSelectOrientAppData(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
        if (CollectionUtils.isEmpty(listAbnormalMonitoring)) {
            return Lists.newArrayList();
        }
        // 通过多线程查询 "advertId-orientDataId对应的媒体信息" 的汇总数据
        List<QueryOrientPkgAppTask> taskList = Lists.newArrayList();
        // Entries are deduplicated by their formatted advertId/orientDataId key, so each pair is
        // queried only once however many rules share it. Splitter must return the two parts in the
        // order format wrote them: advert id first, orientDataId second.
        listAbnormalMonitoring.stream().map(dto -> StringTool.format(dto.getAdvertId(), dto.getOrientDataId())).distinct()
                .forEach(str -> {
                    List<String> strList = StringTool.Splitter(str);
                    QueryOrientPkgAppTask task = new QueryOrientPkgAppTask(Long.parseLong(strList.get(0)), Long.parseLong(strList.get(1)), remoteOrientDataService);
                    taskList.add(task);
                });
        List<OrientDataDto> orienrAppData = Lists.newArrayList();
        try {
            // invokeAll blocks until every task has finished. With three threads, any tasks beyond
            // three wait in the pool's queue.
            List<Future<List<OrientDataDto>>> futures = EXECUTOR_SERVICE.invokeAll(taskList);
            for (Future<List<OrientDataDto>> future : futures) {
                try {
                    List<OrientDataDto> list = future.get();
                    if (CollectionUtils.isNotEmpty(list)) {
                        orienrAppData.addAll(list);
                    }
                } catch (Exception e) {
                    continue;
                }
            }
        } catch (Exception e) {
            // If invokeAll itself throws, for example on interruption, the loop never runs and the
            // method returns an empty list after logging.
            logger.error("batchSelectOrientAppData通过多线程查询配置下媒体数据出现异常", e);
        }
        return orienrAppData;
    }
}
