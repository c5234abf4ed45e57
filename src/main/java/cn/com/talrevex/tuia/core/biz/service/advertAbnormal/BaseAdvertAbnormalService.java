/*
 * Shared base for advert abnormal-monitoring jobs. validAdvertFilter loads the open monitoring
 * rows for one target and content type and keeps only rows whose advert is valid, returning them
 * with an advert name map. The filter methods then narrow candidate VOs in one of two ways: by
 * today's consumption from the daily statistics DAO, or by per-media conversion cost through the
 * orientation-app service. Thresholds from condition values are multiplied by 100 before they are
 * compared with stored figures. The remaining helpers round the current time down to a half hour
 * and keep a PV divisor from being zero.
 */
package cn.com.talrevex.tuia.core.biz.service.advertAbnormal;

import cn.com.talrevex.reports.biz.api.dto.OrientDataDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalMonitoringDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertAbnormalMonitoringEntity;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.ValidAdvertAbnormalResultVO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl.AdvertOrientationAppAbnormalServiceImpl;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.AbnormalMonitoringConditionTypeEnum;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Sets;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Subclasses inherit the DAO and service beans injected here, so instances must be Spring-managed
 * for these fields to be non-null.
 */
public class BaseAdvertAbnormalService extends BaseAbnormalService {
    private static final Logger logger = LoggerFactory.getLogger(BaseAdvertAbnormalService.class);

    // 广告维度消耗的类型值
    private static final int CONDITION_TYPE_AD = AbnormalMonitoringConditionTypeEnum.ORIENT_APP_CONSUME.getCode()*10 + AbnormalMonitoringConditionTypeEnum.ADVERT_LOAD_COST.getCode();
    // 流量包维度消耗的类型值
    private static final int CONDITION_TYPE_PG = AbnormalMonitoringConditionTypeEnum.ORIENT_APP_PKG_CONSUME.getCode()*10 + AbnormalMonitoringConditionTypeEnum.ADVERT_LOAD_COST.getCode();

    @Autowired
    private AdvertAbnormalMonitoringDAO advertAbnormalMonitoringDAO;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Autowired
    private AdvertOrientationAppAbnormalServiceImpl advertOrientationAppAbnormalService;

    public static final String UNLIMITED = "-1";


    /**
     * validAdvertFilter: 过滤所有有效广告的异常数据<br/>
     *
     * @param targetType
     * @param contentType
     * @return cn.com.talrevex.tuia.core.biz.job.model.abnormal.ValidAdvertAbnormalResultVO
     */
    public ValidAdvertAbnormalResultVO validAdvertFilter(AbnormalMonitoringTargetTypeEnum targetType,
                                                         AbnormalMonitoringContentTypeEnum contentType) {
        // 获取开启的广告异常数据
        List<AdvertAbnormalMonitoringDO> listAdvertAbnormal = getOpenAbnormal(targetType, contentType);

        // Returns null rather than an empty result object, so callers must null-check before
        // reading the name map or the filtered rows.
        if (CollectionUtils.isEmpty(listAdvertAbnormal)) {
            logger.info("没有开启的数据，监控目标：{}，监控内容：{}", targetType.getDesc(), contentType.getDesc());
            return null;
        }

        // Ids are made distinct so the validity query names each advert once even when it has
        // several monitoring rows.
        List<Long> advertIds = listAdvertAbnormal.stream().map(AdvertAbnormalMonitoringDO::getAdvertId).distinct().collect(Collectors.toList());
        // 获取有效的广告列表
        List<AdvertDO> allValidAdvertList = advertDAO.selectValidAdvertListById(advertIds);

        // Also returns null when no advert is valid, matching the empty-rows case above.
        if (CollectionUtils.isEmpty(allValidAdvertList)) {
            logger.info("开启监控的广告均无效，监控目标：{}，监控内容：{}, advertIds:{}", targetType.getDesc(), contentType.getDesc(), advertIds);
            return null;
        }
        // Collected into a set so the filter below does a constant-time membership check per
        // monitoring row.
        Set<Long> filterVaildAdvertIds = allValidAdvertList.stream().map(AdvertDO::getAdvertId).collect(Collectors.toSet());
        // 筛选有效的广告
        List<AdvertAbnormalMonitoringDO> filterVaildAdvertAbnormal = listAdvertAbnormal.stream().filter(dto -> filterVaildAdvertIds.contains(dto.getAdvertId())).collect(Collectors.toList());

        // Keyed by BaseDO::getId, not getAdvertId, and adverts with a null name are left out.
        // Duplicate keys keep the later entry instead of throwing.
        Map<Long, String> advertNameMap = allValidAdvertList.stream().filter(temp -> temp != null && temp.getName() != null)
                .collect(Collectors.toMap(BaseDO::getId, AdvertDO::getName, (oldVal, newVal) -> newVal));

        ValidAdvertAbnormalResultVO validAdvertResult = new ValidAdvertAbnormalResultVO();
        validAdvertResult.setAdvertNameMap(advertNameMap);
        validAdvertResult.setFilterVaildAdvertAbnormal(filterVaildAdvertAbnormal);

        return validAdvertResult;
    }

    /**
     * getOpenAbnormal: 获取广告开启的异常数据列表<br/>
     *
     * @return java.util.List<cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO>
     */
    private List<AdvertAbnormalMonitoringDO> getOpenAbnormal(AbnormalMonitoringTargetTypeEnum targetType,
                                                             AbnormalMonitoringContentTypeEnum contentType) {
        // The query entity carries only the two enum codes, so listByTarget selects every open row
        // for that target and content pair.
        AdvertAbnormalMonitoringEntity entity = new AdvertAbnormalMonitoringEntity(targetType.getCode(), contentType.getCode());
        return advertAbnormalMonitoringDAO.listByTarget(entity);
    }

    /**
     * filterAdvertBeforeCondition: 广告投放异常，筛选可疑数据前置条件(根据消耗)
     * 
     * @param beforeConditionAbnormalMap
     * @return java.util.List<cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO>
     */
    public List<AdvertAbnormalMonitoringVO> filterAdvertBeforeCondition(
            Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeConditionAbnormalMap) {
        // 最终返回的列表
        List<AdvertAbnormalMonitoringVO> filterAdvertAbnormal = Lists.newArrayList();

        // 根据消耗过滤数据
        List<AdvertAbnormalMonitoringVO> advertConsumeAbnormal = Optional.ofNullable(beforeConditionAbnormalMap.get(AbnormalMonitoringConditionTypeEnum.ADVERT_CONSUME.getCode())).orElse(Lists.newArrayList());
        // 根据广告从数据库中获取对应数据
        List<DwsAdvertTimesDayDO> advertData = getAdvertData(advertConsumeAbnormal);

        // Only the ADVERT_CONSUME entry of the map is read, and other condition types are ignored
        // here. If that entry is missing, the id set is empty, so getAdvertData returns an empty
        // list and nothing passes.
        if (CollectionUtils.isEmpty(advertData)) {
            return filterAdvertAbnormal;
        }

        // Null rows are skipped. If an advert id appears twice, the later row wins.
        Map<Long, DwsAdvertTimesDayDO> advertDataMap = advertData.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(DwsAdvertTimesDayDO::getAdvertId, dto -> dto,
                        (oldVal, newVal) -> newVal));

        // 广告消耗过滤
        List<AdvertAbnormalMonitoringVO> filterAdvertConsumeAbnormal = advertConsumeAbnormal.stream()
                .filter(dto -> {
                    // An advert with no statistics row today counts as zero consumption, so it can
                    // only pass against a negative threshold.
                    Long consumeToal = Optional.ofNullable(advertDataMap.get(dto.getAdvertId())).map(data -> data.getConsumeTotal()).orElse(0L);
                    // The condition value is scaled by 100, so "12.5" becomes 1250.0. A null value
                    // means a threshold of 0. A non-numeric string makes Double.valueOf throw
                    // NumberFormatException and stops the stream.
                    Double targetConsume = Double.valueOf(Optional.ofNullable(dto.getConditionValue()).orElse("0")) * 100;

                    // The comparison is strict and truncates the threshold. A consumption of 1250
                    // fails against 1250.0, and 1251 passes.
                    return consumeToal > targetConsume.longValue();
                }).collect(Collectors.toList());

        filterAdvertAbnormal.addAll(filterAdvertConsumeAbnormal);

        return filterAdvertAbnormal;
    }

    /**
     * filterAdvertBeforeCondition2: 根据广告维度转化成本过滤数据<br/>
     *
     * @param advertLoadCostAbnormal
     * @return java.util.List<cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO>
     */
    public List<AdvertAbnormalMonitoringVO> filterAdvertBeforeCondition2(List<AdvertAbnormalMonitoringVO> advertLoadCostAbnormal) {
        // 最终返回的列表
        List<AdvertAbnormalMonitoringVO> filterAdvertAbnormal = Lists.newArrayList();

        // An empty or null input returns an empty list without calling the orientation service.
        if (CollectionUtils.isEmpty(advertLoadCostAbnormal)) {
            return filterAdvertAbnormal;
        }

        // 按广告分组获取定向媒体数据
        Map<Long, List<OrientDataDto>> advertAppDataMap = advertOrientationAppAbnormalService.groupByAdvertData(advertLoadCostAbnormal);

        // If no advert has grouped media data, nothing is returned, even for rows the cost check
        // might otherwise expand.
        if (advertAppDataMap == null || advertAppDataMap.size() == 0) {
            return filterAdvertAbnormal;
        }

        // Each VO is expanded into zero or more VOs from its advert's media data, then flattened.
        // An advert missing from the map passes a null list through to
        // getAdvertAbnormalMonitoringVOSByCost.
        advertLoadCostAbnormal = advertLoadCostAbnormal.stream().map(dto -> {
            List<OrientDataDto> listAppData = advertAppDataMap.get(dto.getAdvertId());
            return advertOrientationAppAbnormalService.getAdvertAbnormalMonitoringVOSByCost(dto, listAppData);
        }).flatMap(Collection::stream).collect(Collectors.toList());

        filterAdvertAbnormal.addAll(advertLoadCostAbnormal);

        return filterAdvertAbnormal;
    }

    /**
     * getTargetLoadCost2: 获取当前异常监控目标的上限转化成本<br/>
     *
     * @param dto
     * @return java.lang.Double
     */
    public Double getTargetLoadCost2(AdvertAbnormalMonitoringVO dto) {
        // 目标值
        List<Double> targetList = StringTool.getDoubleListByStr(dto.getConditionValue());
        // 第二个条件值
        String conditionValue2 = dto.getConditionValue2();
        // 最大转化成本
        Double targetLoadCost;

        // The threshold is chosen by case. An empty parse uses conditionValue2, or 0 when it is
        // null. A two-element list [10.0, 20.0] uses 20.0, the upper bound. For any other size,
        // conditionValue2 is used when present, otherwise the first element, so [15.0] with a null
        // conditionValue2 gives 15.0.
        if (CollectionUtils.isEmpty(targetList)) {
            targetLoadCost = (conditionValue2 != null ? Double.valueOf(conditionValue2) : 0);
        } else if (targetList.size() == 2) {
            targetLoadCost = targetList.get(1);
        } else {
            targetLoadCost = (conditionValue2 != null ? Double.valueOf(conditionValue2) : targetList.get(0));
        }

        // The same ×100 scaling as the consumption filter, so 20.0 becomes 2000.0.
        targetLoadCost = targetLoadCost * 100.0;
        return targetLoadCost;
    }

    /**
     * getAdvertData: 从数据库中获取对应广告数据<br/>
     *
     * @return java.util.List<cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO>
     */
    public List<DwsAdvertTimesDayDO> getAdvertData(List<AdvertAbnormalMonitoringVO> advertConsumeAbnormal) {
        Set<Long> advertIds = Sets.newHashSet();
        advertIds.addAll(advertConsumeAbnormal.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList()));

        // An empty id set skips the statistics query entirely.
        if (CollectionUtils.isEmpty(advertIds)) {
            return Lists.newArrayList();
        }

        AdvertStatisticsQuery query = new AdvertStatisticsQuery();
        query.setAdvertIds(new ArrayList<>(advertIds));
        // Start and end are the same day date, so only today's aggregated row per advert is
        // fetched.
        query.setStartDate(DateUtils.getDayDate(new Date()));
        query.setEndDate(query.getStartDate());

        // 根据广告从数据库中获取对应数据
        List<DwsAdvertTimesDayDO> advertData = dwAdverTimesDAO.listGroupByAdvert(query);
        return advertData;
    }

    /**
     * lastHalfHourTime: 获取上一个半点时间<br/>
     *
     * @return java.util.Date
     */
    public Date lastHalfHourTime() {
        // Takes the minute of the current time as an int, used below to choose the half-hour
        // boundary.
        int hourMinute = DateUtils.getMinute(DateUtils.getMinuteOnlyStr(new Date()));

        String nowTime = DateUtils.getSecondStr(new Date());
        StringBuilder timeHour = new StringBuilder();
        // Keeps the first 13 characters of the timestamp, the part before the minutes that the
        // appended ":mm:ss" suffix completes.
        timeHour.append(nowTime.substring(0, 13));
        // The check is strict, so 14:45 gives 14:30:00, while both 14:30 and 14:10 give 14:00:00.
        if (hourMinute > 30) {
            timeHour.append(":30:00");
        } else {
            timeHour.append(":00:00");
        }
        return DateUtils.getSecondDate(timeHour.toString());
    }

    /**
     * changeCostPv: 除数PV不能为0<br/>
     *
     * @param effectPv 数据值
     * @return java.lang.Long
     */
    public Long changeCostPv(Long effectPv) {
        // A null or zero PV becomes 1, so a division by this value yields the numerator instead of
        // failing or producing infinity.
        if (effectPv != null && !effectPv.equals(0L)) {
            return effectPv;
        } else {
            return 1L;
        }
    }
}
