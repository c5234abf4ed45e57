/*
 * Checks adverts against abnormal-monitoring rules and pauses the ones that trip them, in four
 * chained steps that each take and return a list of AdvertAbnormalMonitoringVO. filterVaild loads
 * the valid rules from the base class and attaches advert names. filterBeforeCondition passes
 * rules without a precondition straight through and sends the rest, grouped by condition type, to
 * the base-class check. filterRule splits the survivors into today-cumulative rules, judged on
 * today's daily statistics, and ratio rules, judged on today versus yesterday up to the same
 * half-hour. handleAbnormal then batch-updates the enable status of adverts whose matched rule has
 * the pause handle type, with computed values written back onto each VO along the way.
 */
package cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLandPagePatrolService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalMonitoringDAO;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertHalfHourDateDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertTransformDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.AdvertOrientHalfHourDateDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertOrientHalfHourDateEntity;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertTransformDayEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertTransformDayDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringHandleTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringRuleTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.ValidAdvertAbnormalResultVO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.AdvertAbnormalService;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.BaseAdvertAbnormalService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;
import cn.hutool.core.collection.CollUtil;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * getCost, checkTodaySum, lastHalfHourTime, validAdvertFilter and filterAdvertBeforeCondition are
 * not defined here and come from the supertypes.
 */
@Service
public class AdvertAbnormalServiceImpl extends BaseAdvertAbnormalService implements AdvertAbnormalService {

    private static final Logger logger = LoggerFactory.getLogger(AdvertAbnormalServiceImpl.class);

    @Autowired
    private AdvertAbnormalMonitoringDAO advertAbnormalMonitoringDAO;
    /**
     * Source of per-advert daily totals (consume, visits, clicks, effect counts) for the
     * today-cumulative rules.
     */
    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;
    /**
     * Source of per-advert daily conversion counts, queried only for adverts that have a
     * conversion-cost rule.
     */
    @Autowired
    private AdvertTransformDayDAO advertTransformDayDAO;
    /**
     * Source of half-hour cumulative advert data used to compare today with yesterday over the
     * same time window.
     */
    @Autowired
    private AdvertHalfHourDateDAO advertHalfHourDateDAO;
    @Autowired
    private RemoteLandPagePatrolService remoteLandPagePatrolService;
    /**
     * Used only by handleAbnormal to change the enable status of adverts in one batch.
     */
    @Autowired
    private AdvertService advertService;

    /**
     * Returns an empty list when the base result is null or holds no rules; otherwise each rule
     * DTO is bean-copied into a VO and given its advert name, which stays null if the name map has
     * no entry for that advert id.
     */
    @Override
    public List<AdvertAbnormalMonitoringVO> filterVaild(AbnormalMonitoringTargetTypeEnum targetType, AbnormalMonitoringContentTypeEnum contentType) {
        List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoringVO = Lists.newArrayList();
        ValidAdvertAbnormalResultVO validAdvertAbnormalResult = super.validAdvertFilter(targetType, contentType);
        if (null != validAdvertAbnormalResult && !CollectionUtils.isEmpty(validAdvertAbnormalResult.getFilterVaildAdvertAbnormal())) {
            Map<Long, String> advertNameMap = validAdvertAbnormalResult.getAdvertNameMap();
            return validAdvertAbnormalResult.getFilterVaildAdvertAbnormal().stream().map(dto -> {
                AdvertAbnormalMonitoringVO vo = (AdvertAbnormalMonitoringVO) BeanTranslateUtil.translateObject(dto, AdvertAbnormalMonitoringVO.class);
                vo.setAdvertName(advertNameMap.get(dto.getAdvertId()));
                return vo;
            }).collect(Collectors.toList());
        }
        return listAdvertAbnormalMonitoringVO;
    }

    /**
     * Rules with a null condition type or a blank condition value count as having no precondition
     * and are kept unchanged. For example, with rules A (type null), B (type 1, value " ") and C
     * (type 1, value "x"), A and B pass directly and only C is checked in group 1. Output keeps
     * the unconditioned rules first, then whatever the base check returns.
     */
    @Override
    public List<AdvertAbnormalMonitoringVO> filterBeforeCondition(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {

        List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring = Lists.newArrayList();
        if (CollectionUtils.isEmpty(listAbnormalMonitoring)) {
            logger.info("根据前置条件过滤监控-广告维度，参数为空");
            return listAdvertAbnormalMonitoring;
        }

        //暂无前置条件
        Map<Boolean, List<AdvertAbnormalMonitoringVO>> ifBeforeCheck = listAbnormalMonitoring.stream().collect(Collectors.partitioningBy(dto -> {
            return dto.getConditionType() == null || StringUtils.isBlank(dto.getConditionValue());
        }));

        // partitioningBy always yields both the true and the false key, so get(true) and
        // get(false) are never null, only possibly empty.
        listAdvertAbnormalMonitoring.addAll(ifBeforeCheck.get(true));

        List<AdvertAbnormalMonitoringVO> needCheck = ifBeforeCheck.get(false);

        if (CollectionUtils.isEmpty(needCheck)) {
            return listAdvertAbnormalMonitoring;
        }
        //前置条件，按条件类型分组
        Map<Integer, List<AdvertAbnormalMonitoringVO>> beforeConditionAbnormalMap = needCheck.stream().collect(Collectors.groupingBy(AdvertAbnormalMonitoringVO::getConditionType));
        List<AdvertAbnormalMonitoringVO> checkBeforeCondition = super.filterAdvertBeforeCondition(beforeConditionAbnormalMap);
        listAdvertAbnormalMonitoring.addAll(checkBeforeCondition);
        return listAdvertAbnormalMonitoring;
    }

    /**
     * Rule type must be non-null, since equals is called on it. TODAY_SUM_ABOVE and
     * TODAY_SUM_BELOW go to the cumulative filter; every other rule type is treated as a ratio
     * rule. Results list the cumulative matches first, then the ratio matches.
     */
    @Override
    public List<AdvertAbnormalMonitoringVO> filterRule(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
        List<AdvertAbnormalMonitoringVO> filterlistAdvertAbnormalMonitoring = Lists.newArrayList();
        if (CollectionUtils.isEmpty(listAbnormalMonitoring)) {
            logger.info("根据规则过滤监控-广告维度，参数为空");
            return filterlistAdvertAbnormalMonitoring;
        }
        Map<Boolean, List<AdvertAbnormalMonitoringVO>> ratioOrNot = listAbnormalMonitoring.stream().collect(Collectors.partitioningBy(dto -> {
            return dto.getRuleType().equals(AbnormalMonitoringRuleTypeEnum.TODAY_SUM_ABOVE.getCode())
                    || dto.getRuleType().equals(AbnormalMonitoringRuleTypeEnum.TODAY_SUM_BELOW.getCode());
        }));

        List<AdvertAbnormalMonitoringVO> todaySum = todaySumFilter(ratioOrNot.get(true));
        List<AdvertAbnormalMonitoringVO> ratioYesterdayFilter = ratioYesterdayFilter(ratioOrNot.get(false));

        filterlistAdvertAbnormalMonitoring.addAll(todaySum);
        filterlistAdvertAbnormalMonitoring.addAll(ratioYesterdayFilter);
        return filterlistAdvertAbnormalMonitoring;
    }

    /**
     * Only rules whose handle type is PAUSE_AD_DING_TALK lead to an update; other matched rules
     * are ignored here.
     */
    @Override
    public void handleAbnormal(List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal) {
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("广告维度异常监控-无用于关闭广告的监控");
            return;
        }
        // distinct collapses an advert matched by several pause rules into one id, so each advert
        // appears once in the batch.
        List<Long> advertIds = ruleAdvertAbnormal.stream().filter(dto -> {
            return dto.getHandleType().equals(AbnormalMonitoringHandleTypeEnum.PAUSE_AD_DING_TALK.getCode());
        }).map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(advertIds)) {
            logger.info("广告维度异常监控-无用于关闭广告的监控");
            return;
        }
        // Passes the distinct ids with the fixed arguments 0 and 2 to the batch status update.
        advertService.updateBatchEnableStatus(advertIds, 0, 2);
    }

    /**
     * Keeps a rule when its advert's computed today value satisfies checkTodaySum against the rule
     * value. If the daily-totals query returns nothing at all, every rule is dropped, even those
     * that only need conversion data.
     */
    private List<AdvertAbnormalMonitoringVO> todaySumFilter(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring) {
        List<AdvertAbnormalMonitoringVO> todayFilter = Lists.newArrayList();
        if (CollectionUtils.isEmpty(listAbnormalMonitoring)) {
            logger.info("根据规则过滤监控-广告维度-累计值，无有效数据");
            return todayFilter;
        }
        List<Long> advertIds = listAbnormalMonitoring.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList());
        // The same day date is passed to both queries, so totals and conversions cover the same
        // day.
        Date nowDate = DateUtils.getDayDate(new Date());
        //广告纬度总计
        List<DwsAdvertTimesDayDO> advertData = queryAdvertData(advertIds, nowDate);
        if (CollectionUtils.isEmpty(advertData)) {
            logger.info("根据规则过滤监控-广告维度-累计值，查询广告数据为空");
            return todayFilter;
        }
        // Nulls are filtered because toMap cannot key on a null row, and the merge function keeps
        // the last row instead of throwing IllegalStateException when the DAO returns an advert
        // twice.
        Map<Long, DwsAdvertTimesDayDO> todayAdvertDataMap = advertData.stream().filter(Objects::nonNull).collect(Collectors.toMap(DwsAdvertTimesDayDO::getAdvertId, dto -> dto, (oldVal, newVal) -> newVal));
        Map<Long, AdvertTransformDayDO> advertTransformDaymap = queryAdvertTransform(listAbnormalMonitoring, nowDate);

        // One default row is shared by every rule whose advert has no totals: zero consume, zero
        // visits and clicks, and an effect count of 1 so the cost calculation gets a non-zero
        // count.
        DwsAdvertTimesDayDO noDataDto = getNoDataDto();

        // Shared default for adverts without a conversion row, with register, activate and start
        // counts set to 1.
        AdvertTransformDayDO notTransform = getNotTransform();

        return listAbnormalMonitoring.stream().filter(dto -> {
            DwsAdvertTimesDayDO todayData = todayAdvertDataMap.get(dto.getAdvertId());
            AdvertTransformDayDO todayTransform = advertTransformDaymap.get(dto.getAdvertId());
            todayData = Optional.ofNullable(todayData).orElse(noDataDto);
            todayTransform = Optional.ofNullable(todayTransform).orElse(notTransform);
            Double todaySum;
            // A content type not covered by the switch falls into default and the rule is dropped.
            AbnormalMonitoringContentTypeEnum contentType = AbnormalMonitoringContentTypeEnum.getByCode(dto.getContentType());
            switch (contentType) {
                case CONSUME:
                    // Consume is divided by 100 before comparison here; the ratio path uses raw
                    // totals, where any scale cancels out.
                    todaySum = DataTool.divideDoubleValue(todayData.getConsumeTotal(), 100L);
                    break;
                case PROMOTE_ARRIVAL_RATE:
                    // A null visit count becomes 0 so the multiplication below does not unbox
                    // null.
                    Integer visitPv = Optional.ofNullable(todayData.getVisitPv()).orElse(0);
                    //到达率
                    todaySum = DataTool.divideObjectValue(visitPv * 100, todayData.getEfClickCount()).doubleValue();
                    break;
                case PROMOTE_COST:
                    // A missing effect count falls back to 1, matching the default row, so getCost
                    // always gets a non-null count.
                    Long effectPv = Optional.ofNullable(todayData.getEffectPv()).map(i -> i.longValue()).orElse(1L);
                    todaySum = getCost(effectPv, todayData.getConsumeTotal());
                    break;
                case REGISTE_COST:
                    // Every conversion-cost case passes that day's count for the conversion kind
                    // plus the consume total to getCost.
                    todaySum = getCost(todayTransform.getRegistePv(), todayData.getConsumeTotal());
                    break;
                case ACTIVATE_COST:
                    todaySum = getCost(todayTransform.getActivatePv(), todayData.getConsumeTotal());
                    break;
                case START_COST:
                    todaySum = getCost(todayTransform.getStartPv(), todayData.getConsumeTotal());
                    break;
                case PAY_COST:
                    todaySum = getCost(todayTransform.getPayPv(), todayData.getConsumeTotal());
                    break;
                case ENTRY_COST:
                    todaySum = getCost(todayTransform.getEntryPv(), todayData.getConsumeTotal());
                    break;
                case FINISH_COST:
                    todaySum = getCost(todayTransform.getFinishPv(), todayData.getConsumeTotal());
                    break;
                case SIGN_COST:
                    todaySum = getCost(todayTransform.getSignPv(), todayData.getConsumeTotal());
                    break;
                default:
                    return false;
            }
            // The computed value is recorded on the VO whether or not the rule matches.
            dto.setTodaySum(todaySum);
            return checkTodaySum(dto.getRuleValue(), dto.getRuleType(), todaySum);
        }).collect(Collectors.toList());

    }

    /**
     * Start and end are the same date, so the query spans one day and is grouped by advert.
     */
    private List<DwsAdvertTimesDayDO> queryAdvertData(List<Long> advertIds, Date nowDate) {
        //广告纬度总计
        AdvertStatisticsQuery query = new AdvertStatisticsQuery();
        query.setAdvertIds(advertIds);
        query.setStartDate(nowDate);
        query.setEndDate(query.getStartDate());
        return dwAdverTimesDAO.listGroupByAdvert(query);
    }

    /**
     * Only adverts with at least one conversion-cost rule are queried; when none exist an empty
     * map is returned and the DAO is not called, and lookups then fall back to the default
     * conversion row.
     */
    private Map<Long, AdvertTransformDayDO> queryAdvertTransform(List<AdvertAbnormalMonitoringVO> listAbnormalMonitoring, Date nowDate) {
        List<Long> advertIds = listAbnormalMonitoring.stream().filter(dto -> {
            return dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.ACTIVATE_COST.getCode())
                    || dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.REGISTE_COST.getCode())
                    || dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.START_COST.getCode())
                    || dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.PAY_COST.getCode())
                    || dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.ENTRY_COST.getCode())
                    || dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.FINISH_COST.getCode())
                    || dto.getContentType().equals(AbnormalMonitoringContentTypeEnum.SIGN_COST.getCode());
        }).map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(advertIds)) {
            return Maps.newHashMap();
        }
        List<AdvertTransformDayDO> advertAdvertTransformData = advertTransformDayDAO.selectAdvertTransformDay(new AdvertTransformDayEntity(advertIds, nowDate, nowDate));
        // Duplicate advert rows keep the last one, as in the totals map.
        return advertAdvertTransformData.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertTransformDayDO::getAdvertId, dto -> dto, (oldVal, newVal) -> newVal));
    }


    /**
     * Today is taken from the day start up to lastHalfHourTime and yesterday over the same window
     * shifted back one day. If either query returns nothing, all ratio rules are dropped.
     */
    private List<AdvertAbnormalMonitoringVO> ratioYesterdayFilter(List<AdvertAbnormalMonitoringVO> listAdvertAbnormalMonitoring) {
        List<AdvertAbnormalMonitoringVO> ratioYesterdayFilter = Lists.newArrayList();
        if (CollectionUtils.isEmpty(listAdvertAbnormalMonitoring)) {
            logger.info("广告维度监控-计算环比，无有效规则");
            return ratioYesterdayFilter;
        }
        Date lastFinishTime = lastHalfHourTime();

        List<Long> advertIds = listAdvertAbnormalMonitoring.stream().map(AdvertAbnormalMonitoringVO::getAdvertId).distinct().collect(Collectors.toList());

        List<AdvertOrientHalfHourDateDO> todayDataList = advertHalfHourDateDAO.selectAdvertHalfHourDate(new AdvertOrientHalfHourDateEntity(advertIds, DateUtils.getDayDate(new Date()), lastFinishTime));
        if (CollectionUtils.isEmpty(todayDataList)) {
            logger.info("广告维度监控-计算环比，查询广告今日无数据");
            return ratioYesterdayFilter;
        }
        // Both bounds move back one day, so with a last finished half-hour of 14:30 today,
        // yesterday's window ends at 14:30 yesterday.
        List<AdvertOrientHalfHourDateDO> yesterdayDataList = advertHalfHourDateDAO.selectAdvertHalfHourDate(new AdvertOrientHalfHourDateEntity(advertIds, DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(), -1)), DateUtils.daysAddOrSub(lastFinishTime, -1)));
        if (CollectionUtils.isEmpty(yesterdayDataList)) {
            logger.info("广告维度监控-计算环比，查询广告昨日无数据");
            return ratioYesterdayFilter;
        }
        Map<Long, AdvertOrientHalfHourDateDO> todayDataMap = todayDataList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertOrientHalfHourDateDO::getAdvertId, dto -> dto, (oldVal, newVal) -> newVal));
        Map<Long, AdvertOrientHalfHourDateDO> yesterdayDataMap = yesterdayDataList.stream().filter(Objects::nonNull).collect(Collectors.toMap(AdvertOrientHalfHourDateDO::getAdvertId, dto -> dto, (oldVal, newVal) -> newVal));
        // Rules whose advert lacks a row on either day are removed here, which lets
        // filterAdvertRatioConsume read both rows without null checks.
        listAdvertAbnormalMonitoring = listAdvertAbnormalMonitoring.stream().filter(dto -> todayDataMap.get(dto.getAdvertId()) != null && yesterdayDataMap.get(dto.getAdvertId()) != null).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(listAdvertAbnormalMonitoring)) {
            logger.info("广告维度监控-计算环比，查询近两日有某一天无数据，过滤无有效监控");
            return ratioYesterdayFilter;
        }
        return filterAdvertRatioConsume(listAdvertAbnormalMonitoring, todayDataMap, yesterdayDataMap);
    }

    /**
     * Computes the same metric for today and yesterday and turns it into a percentage change,
     * ratio = (today - yesterday) * 100 / yesterday; today 150 against yesterday 100 gives 50.
     */
    private List<AdvertAbnormalMonitoringVO> filterAdvertRatioConsume(List<AdvertAbnormalMonitoringVO> contentList, Map<Long, AdvertOrientHalfHourDateDO> todayDataMap, Map<Long, AdvertOrientHalfHourDateDO> yesterdayDataMap) {
        List<AdvertAbnormalMonitoringVO> filterOrientAppConsume = Lists.newArrayList();
        if (CollUtil.isEmpty(contentList)) {
            return filterOrientAppConsume;
        }
        return contentList.stream().filter(dto -> {
            AdvertOrientHalfHourDateDO todayData = todayDataMap.get(dto.getAdvertId());
            AdvertOrientHalfHourDateDO yesterdayData = yesterdayDataMap.get(dto.getAdvertId());
            Double today;
            Double yesterday;
            AbnormalMonitoringContentTypeEnum contentType = AbnormalMonitoringContentTypeEnum.getByCode(dto.getContentType());
            switch (contentType) {
                case CONSUME:
                    today = new Double(todayData.getConsumeTotal());
                    yesterday = new Double(yesterdayData.getConsumeTotal());
                    break;
                case PROMOTE_ARRIVAL_RATE:
                    // The arrival rate is not scaled by 100 here, unlike the cumulative path; a
                    // ratio of two rates is unaffected by that scale.
                    today = DataTool.divideDoubleValue(todayData.getVisitPv(), todayData.getEfClick());
                    yesterday = DataTool.divideDoubleValue(yesterdayData.getVisitPv(), yesterdayData.getEfClick());
                    break;
                case PROMOTE_COST:
                    today = getCost(todayData.getEffectPv(), todayData.getConsumeTotal());
                    yesterday = getCost(yesterdayData.getEffectPv(), yesterdayData.getConsumeTotal());
                    break;
                case REGISTE_COST:
                    today = getCost(todayData.getRegistePv(), todayData.getConsumeTotal());
                    yesterday = getCost(yesterdayData.getRegistePv(), yesterdayData.getConsumeTotal());
                    break;
                case ACTIVATE_COST:
                    today = getCost(todayData.getActivatePv(), todayData.getConsumeTotal());
                    yesterday = getCost(yesterdayData.getActivatePv(), yesterdayData.getConsumeTotal());
                    break;
                case START_COST:
                    today = getCost(todayData.getStartPv(), todayData.getConsumeTotal());
                    yesterday = getCost(yesterdayData.getStartPv(), yesterdayData.getConsumeTotal());
                    break;
                case PAY_COST:
                    today = getCost(todayData.getPayPv(), todayData.getConsumeTotal());
                    yesterday = getCost(yesterdayData.getPayPv(), yesterdayData.getConsumeTotal());
                    break;
                case ENTRY_COST:
                    today = getCost(todayData.getEntryPv(), todayData.getConsumeTotal());
                    yesterday = getCost(yesterdayData.getEntryPv(), yesterdayData.getConsumeTotal());
                    break;
                case FINISH_COST:
                    today = getCost(todayData.getFinishPv(), todayData.getConsumeTotal());
                    yesterday = getCost(yesterdayData.getFinishPv(), yesterdayData.getConsumeTotal());
                    break;
                case SIGN_COST:
                    today = getCost(todayData.getSignPv(), todayData.getConsumeTotal());
                    yesterday = getCost(yesterdayData.getSignPv(), yesterdayData.getConsumeTotal());
                    break;
                default:
                    return false;
            }
            // The ratio is stored on the VO before the rule check, so it is present on every rule
            // that reaches this point.
            Double ratio = DataTool.divideDoubleValue((today - yesterday) * 100, yesterday);
            dto.setRatio(ratio);
            // A missing rule value counts as "0", so any rise above zero trips an up rule; a
            // non-numeric value makes Double.valueOf throw NumberFormatException.
            Double target = Double.valueOf(Optional.ofNullable(dto.getRuleValue()).orElse("0"));
            AbnormalMonitoringRuleTypeEnum ruleType = AbnormalMonitoringRuleTypeEnum.getByCode(dto.getRuleType());
            switch (ruleType) {
                // Up matches only increases beyond the target: with target 20, a ratio of 25
                // matches and 15 does not.
                case YESTERDAY_RATIO_UP:
                    return ratio.compareTo(target) > 0 ? true : false;
                // Down requires a negative ratio whose magnitude exceeds the target: with target
                // 20, -30 matches while +30 does not.
                case YESTERDAY_RATIO_DOWN:
                    return ratio.compareTo(new Double(0.0)) < 0 && new Double(Math.abs(ratio)).compareTo(target) > 0;
                // Float ignores direction, so with target 20 both -30 and +30 match.
                case YESTERDAY_RATIO_FLOAT:
                    return new Double(Math.abs(ratio)).compareTo(target) > 0;
            }
            // Rule types outside the three ratio kinds never match.
            return false;

        }).collect(Collectors.toList());
    }

    /**
     * Default conversion row for adverts with no conversion data; register, activate and start
     * counts are 1, the other counts stay as the constructor leaves them.
     */
    public AdvertTransformDayDO getNotTransform() {
        AdvertTransformDayDO dto = new AdvertTransformDayDO();
        dto.setRegistePv(1L);
        dto.setActivatePv(1L);
        dto.setStartPv(1L);
        return dto;
    }


    /**
     * Default totals row for adverts with no daily data, giving zero consume and visits and an
     * effect count of 1.
     */
    public DwsAdvertTimesDayDO getNoDataDto() {
        DwsAdvertTimesDayDO dto = new DwsAdvertTimesDayDO();
        dto.setConsumeTotal(0L);
        dto.setVisitPv(0);
        dto.setEfClickCount(0);
        dto.setEffectPv(1);
        return dto;
    }

}
