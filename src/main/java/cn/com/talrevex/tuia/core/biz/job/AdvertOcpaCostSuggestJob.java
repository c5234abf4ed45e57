/*
 * Computes, for each industry, the average consumption per start conversion and per registration
 * conversion over a seven-day and a three-day window, and stores two suggestion records for every
 * advert. execute checks the skip flag and runs timeAdvertOcpaConvertCost. That method loads
 * per-advert conversion rows and consumption totals for both windows and maps each advert to its
 * industry. It groups counts and consumption by industry, then loops over the advert ids. For each
 * advert it compares the industry's seven-day and three-day averages and batch-inserts one record
 * per conversion type.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOCPACostSuggestDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertTransformDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOCPACostSuggestDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertTransformDayEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertTransformDayBaseDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertTransformDayDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.AdvertSubtypeEnum;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 保存行业平均成本和建议金额
 */
@Component
public class AdvertOcpaCostSuggestJob implements SimpleJob {


    private static final Logger logger = LoggerFactory.getLogger(AdvertCostAbnormalDingNoticeJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;


    @Autowired
    private AdvertTransformDayDAO advertTransformDayDAO;

    @Autowired
    private AdvertOCPACostSuggestDAO advertOCPACostSuggestDAO;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;

    @Override
    public void execute(ShardingContext shardingContext) {
        // Set via talrevex.job.skip, default false. When true the job does nothing.
        if (isSkipJob) {
            return;
        }
        logger.info("后端转化数据广告行所在业的平均成本任务开始...");

        // Any exception from the calculation is logged here and not rethrown to the scheduler. An
        // exception can come from the DAO calls or from a duplicate key in the toMap collectors.
        // Adverts inserted before the failure are not revisited in this run.
        try {
            timeAdvertOcpaConvertCost();
        } catch (Exception e) {
            logger.error("后端转化数据广告行所在业的平均成本任务异常", e);
        }
    }

    /**
     * Both date windows end at endDate, the start of the current day. The seven-day window starts
     * six days earlier and the three-day window two days earlier. For example, if endDate is day
     * 10, the windows start on day 4 and day 8.
     */
    @SuppressWarnings("Duplicates")
    public void timeAdvertOcpaConvertCost() {

        //初始化日期
        Date endDate = DateUtils.getStartTime(new Date());
        //前7天开始日期
        Date startSevenDate = DateUtils.changeByDay(endDate,-6);

        //七天的开始pv 注册pv
        AdvertTransformDayEntity entity = new AdvertTransformDayEntity(startSevenDate,endDate);
        List<AdvertTransformDayDO> advertTransFormSevenDays = advertTransformDayDAO.selectAdvertTransformForOCPA(entity);
        // With no seven-day conversion rows there are no advert ids, so nothing is inserted.
        if (CollectionUtils.isEmpty(advertTransFormSevenDays)) {
            return;
        }
        // advertIds holds one entry per returned row, and both consumption queries and the final
        // loop use this list. The per-advert maps built below with Collectors.toMap assume each id
        // appears only once.
        List<Long> advertIds = advertTransFormSevenDays.stream().map(AdvertTransformDayDO::getAdvertId).collect(Collectors.toList());
        //七天消费
        List<DwsAdvertTimesDayDO> advertConsumeSevenDays = dwAdverTimesDAO.sumAdvertIdsConsume(advertIds,startSevenDate,endDate);
        // Without seven-day consumption no average can be computed, so the run ends without
        // inserting.
        if (CollectionUtils.isEmpty(advertConsumeSevenDays)) {
            return;
        }
        List<AdvertNewTradeDO> advertTrade = advertOrientPackageBO.getNewTradeByAdvertIds(advertIds);
        // Collectors.toMap throws on a repeated advert id and also on a null industry value.
        // Adverts missing from this map fall into the empty-string industry through getTradeName.
        Map<Long,String> advertTradeMap = advertTrade.stream().collect(Collectors.toMap(AdvertNewTradeDO::getAdvertId,AdvertNewTradeDO::getNewTrade));
        //================查找前三天的数据================
        Date startThreeDate = DateUtils.changeByDay(endDate,-2);
        //前3天的pv 注册pv
        entity.setStartDate(startThreeDate);
        // The same entity object is reused with only its start date moved, so this query must run
        // after the seven-day query. The three-day results are not checked for emptiness, and an
        // empty list simply yields empty maps below.
        List<AdvertTransformDayDO> advertTransFormThreeDays = advertTransformDayDAO.selectAdvertTransformForOCPA(entity);

        //前3天的消费
        List<DwsAdvertTimesDayDO> advertConsumeThreeDays = dwAdverTimesDAO.sumAdvertIdsConsume(advertIds,startThreeDate,endDate);

        //过滤七天的开始pv不为0的数据
        List<AdvertTransformDayDO> advertStartPvTransformSevenDays = advertTransFormSevenDays.stream().filter(advertTransformDayDO -> advertTransformDayDO.getStartPv() != 0).collect(Collectors.toList());
        //过滤七天的注册pv不为0的数据
        List<AdvertTransformDayDO> advertRegisterPvTransformSevenDays = advertTransFormSevenDays.stream().filter(advertTransformDayDO -> advertTransformDayDO.getRegistePv() != 0).collect(Collectors.toList());

        //过滤三天的开始pv不为0的数据
        List<AdvertTransformDayDO> advertStartPvTransformThreeDays = advertTransFormThreeDays.stream().filter(advertTransformDayDO -> advertTransformDayDO.getStartPv() != 0).collect(Collectors.toList());
        //过滤三天的注册pv不为0的数据
        List<AdvertTransformDayDO> advertRegisterPvTransformThreeDays = advertTransFormThreeDays.stream().filter(advertTransformDayDO -> advertTransformDayDO.getRegistePv() != 0).collect(Collectors.toList());

        //七天开始pv转化数分组 key=归属行业，value=七天某行业转化数
        Map<String,Long> tradeRransFormStartSevenDaysMap = advertStartPvTransformSevenDays.stream()
                .collect(Collectors.groupingBy(dto->{
                    // Rows are bucketed by industry, so every advert without a known industry
                    // shares the "" bucket.
                    return getTradeName(dto.getAdvertId(),advertTradeMap);
                },Collectors.collectingAndThen(Collectors.toList(),list1->{
                    // groupingBy never hands an empty list to the downstream collector, so this
                    // sums startPv over the industry's adverts. For example, adverts with startPv
                    // 3 and 5 give 8.
                    return getStartTradeRransFormCount(list1);
                })));
        //七天注册pv转化数分组 key=归属行业，value=七天某行业转化数
        Map<String,Long> tradeRransFormRegisterSevenDaysMap = advertRegisterPvTransformSevenDays.stream()
                .collect(Collectors.groupingBy(dto->{
                    return getTradeName(dto.getAdvertId(),advertTradeMap);
                },Collectors.collectingAndThen(Collectors.toList(),list1->{
                    // Same grouping, summing registePv over adverts whose registration count in
                    // this window is non-zero.
                    return getRegisterTradeRransFormCount(list1);
                })));

        //三天开始pv转化数分组 key=归属行业，value=三天某行业转化数
        Map<String,Long> tradeRransFormStartThreeDaysMap = advertStartPvTransformThreeDays.stream()
                .collect(Collectors.groupingBy(dto->{
                    return getTradeName(dto.getAdvertId(),advertTradeMap);
                },Collectors.collectingAndThen(Collectors.toList(),list1->{
                    return getStartTradeRransFormCount(list1);
                })));

        //三天注册pv转化数分组 key=归属行业，value=三天某行业转化数
        Map<String,Long> tradeRransFormRegisterThreeDaysMap = advertRegisterPvTransformThreeDays.stream()
                .collect(Collectors.groupingBy(dto->{
                    return getTradeName(dto.getAdvertId(),advertTradeMap);
                },Collectors.collectingAndThen(Collectors.toList(),list1->{
                    return getRegisterTradeRransFormCount(list1);
                })));

        //七天开始pv转化数据 key=广告id，value=七天开始pv转化数据
        Map<Long,AdvertTransformDayDO> advertStartPvSevenDayMap = advertStartPvTransformSevenDays.stream()
                .collect(Collectors.toMap(AdvertTransformDayDO::getAdvertId, advertTransformDayDO -> advertTransformDayDO));

        //七天注册pv转化数据 key=广告id，value=七天注册pv转化数据
        Map<Long,AdvertTransformDayDO> advertRegisterPvSevenDayMap = advertRegisterPvTransformSevenDays.stream()
                .collect(Collectors.toMap(AdvertTransformDayDO::getAdvertId, advertTransformDayDO -> advertTransformDayDO));

        //三天开始pv转化数据 key=广告id，value=三天开始pv转化数据
        Map<Long,AdvertTransformDayDO> advertStartPvThreeDayMap = advertStartPvTransformThreeDays.stream()
                .collect(Collectors.toMap(AdvertTransformDayDO::getAdvertId,advertTransformDayDO -> advertTransformDayDO));

        //三天注册pv转化数据 key=广告id，value=三天注册pv转化数据
        Map<Long,AdvertTransformDayDO> advertRegisterPvThreeDayMap = advertRegisterPvTransformThreeDays.stream()
                .collect(Collectors.toMap(AdvertTransformDayDO::getAdvertId,advertTransformDayDO -> advertTransformDayDO));


        //七天开始pv广告消耗 key=归属行业，value=七天开始pv某行业消耗
        Map<String,Long> advertStartPvTradeConsumeSevenDaysMap = advertConsumeSevenDays.stream()
                .filter(dwsAdvertTimesDayDO -> advertStartPvSevenDayMap.get(dwsAdvertTimesDayDO.getAdvertId()) != null)
                .collect(Collectors.groupingBy(dto->{
                    // Only consumption rows whose advert passed the seven-day startPv filter reach
                    // this grouping. The industry's consumption and conversion count therefore
                    // cover the same set of adverts.
                    return getTradeName(dto.getAdvertId(),advertTradeMap);
                },Collectors.collectingAndThen(Collectors.toList(),list1->{
                    // Adds consumeTotal across the industry's remaining adverts.
                    return getConsumeTotalCount(list1);
                })));

        //七天注册pv广告消耗 key=归属行业，value=七天注册pv某行业消耗
        Map<String,Long> advertRegisterPvTradeConsumeSevenDaysMap = advertConsumeSevenDays.stream()
                .filter(dwsAdvertTimesDayDO -> advertRegisterPvSevenDayMap.get(dwsAdvertTimesDayDO.getAdvertId()) != null)
                .collect(Collectors.groupingBy(dto->{
                    // Restricted to adverts with non-zero seven-day registePv, matching the
                    // denominator used for the registration average.
                    return getTradeName(dto.getAdvertId(),advertTradeMap);
                },Collectors.collectingAndThen(Collectors.toList(),list1->{
                    return getConsumeTotalCount(list1);
                })));

        //三天开始pv广告消耗 key=归属行业，value=三天开始pv某行业消耗
        Map<String,Long> advertStartPvTradeConsumeThreeDaysMap = advertConsumeThreeDays.stream()
                .filter(dwsAdvertTimesDayDO -> advertStartPvThreeDayMap.get(dwsAdvertTimesDayDO.getAdvertId()) != null)
                .collect(Collectors.groupingBy(dto->{
                    // Three-day counterpart, filtered by the three-day startPv map instead of the
                    // seven-day one.
                    return getTradeName(dto.getAdvertId(),advertTradeMap);
                },Collectors.collectingAndThen(Collectors.toList(),list1->{
                    return getConsumeTotalCount(list1);
                })));

        //三天注册pv广告消耗 key=归属行业，value=三天注册pv某行业消耗
        Map<String,Long> advertRegisterPvTradeConsumeThreeDaysMap = advertConsumeThreeDays.stream()
                .filter(dwsAdvertTimesDayDO -> advertRegisterPvThreeDayMap.get(dwsAdvertTimesDayDO.getAdvertId()) != null)
                .collect(Collectors.groupingBy(dto->{
                    // Three-day registration consumption, filtered by the three-day registePv map.
                    return getTradeName(dto.getAdvertId(),advertTradeMap);
                },Collectors.collectingAndThen(Collectors.toList(),list1->{
                    return getConsumeTotalCount(list1);
                })));

        AdvertOCPACostSuggestDO startSuggestDO;
        AdvertOCPACostSuggestDO registeSuggestDO;

        List<AdvertOCPACostSuggestDO> listAdvertOCPACostSuggestDO;
        // The averages depend only on the industry, so every advert in the same industry receives
        // identical values. A repeated id in advertIds is processed and inserted again.
        for (Long advertId : advertIds) {
            //查询广告数据归属行业
            String newTrade = getTradeName(advertId,advertTradeMap);
            //七天开始pv行业广告消耗
            Long advertStartPvConsumeSeven = Optional.ofNullable(advertStartPvTradeConsumeSevenDaysMap.get(newTrade)).orElse(0L);
            //七天注册pv行业广告消耗
            Long advertRegisterPvConsumeSeven = Optional.ofNullable(advertRegisterPvTradeConsumeSevenDaysMap.get(newTrade)).orElse(0L);
            // An advert is skipped only when its industry had no seven-day consumption for either
            // conversion type. If only one type is zero, both records are still written, and that
            // type's average comes from DataTool.divideReturnLong with a zero numerator.
            if (advertStartPvConsumeSeven.equals(0L) && advertRegisterPvConsumeSeven.equals(0L)) {
                continue;
            }
            //七天开始pv转化数
            Long startPvSevenDay = Optional.ofNullable(tradeRransFormStartSevenDaysMap.get(newTrade)).orElse(0L);
            //七天注册pv转化数
            Long registePvSevenDay = Optional.ofNullable(tradeRransFormRegisterSevenDaysMap.get(newTrade)).orElse(0L);
            //三天开始pv转化数
            Long startPvThreeDay = Optional.ofNullable(tradeRransFormStartThreeDaysMap.get(newTrade)).orElse(0L);
            //三天注册pv转化数
            Long registePvThreeDay = Optional.ofNullable(tradeRransFormRegisterThreeDaysMap.get(newTrade)).orElse(0L);

            //计算七天广告开始pv平均成本
            Long startSevenAverageCost = DataTool.divideReturnLong(advertStartPvConsumeSeven, startPvSevenDay);
            //计算七天广告注册pv平均成本
            Long registeSevenAverageCost = DataTool.divideReturnLong(advertRegisterPvConsumeSeven, registePvSevenDay);

            //三天开始pv行业广告消耗
            Long advertStartPvConsumeThree = Optional.ofNullable(advertStartPvTradeConsumeThreeDaysMap.get(newTrade)).orElse(0L);
            //三天注册pv行业广告消耗
            Long advertRegisterPvConsumeThree = Optional.ofNullable(advertRegisterPvTradeConsumeThreeDaysMap.get(newTrade)).orElse(0L);

            //计算三天广告开始pv平均成本
            Long startThreeAverageCost = DataTool.divideReturnLong(advertStartPvConsumeThree, startPvThreeDay);

            //计算三天广告注册pv平均成本
            Long registeThreeAverageCost = DataTool.divideReturnLong(advertRegisterPvConsumeThree, registePvThreeDay);
            // The smaller average is always passed before the larger one. For example, a seven-day
            // average of 120 and a three-day average of 90 pass 90 then 120. When the two are
            // equal, the else branch is taken.
            if (startSevenAverageCost > startThreeAverageCost) {
                startSuggestDO = new AdvertOCPACostSuggestDO(advertId,startThreeAverageCost,startSevenAverageCost,AdvertSubtypeEnum.START.getSubtype(),endDate);
            } else {
                startSuggestDO = new AdvertOCPACostSuggestDO(advertId,startSevenAverageCost,startThreeAverageCost,AdvertSubtypeEnum.START.getSubtype(),endDate);
            }

            // Same ordering rule applied to the registration averages.
            if (registeSevenAverageCost > registeThreeAverageCost) {
                registeSuggestDO = new AdvertOCPACostSuggestDO(advertId,registeThreeAverageCost,registeSevenAverageCost,AdvertSubtypeEnum.REGISTER.getSubtype(),endDate);
            } else {
                registeSuggestDO = new AdvertOCPACostSuggestDO(advertId,registeSevenAverageCost,registeThreeAverageCost,AdvertSubtypeEnum.REGISTER.getSubtype(),endDate);
            }
            // Each iteration issues its own batchInsert containing exactly two records, one for
            // start and one for registration, both dated endDate.
            listAdvertOCPACostSuggestDO = Arrays.asList(startSuggestDO,registeSuggestDO);
            advertOCPACostSuggestDAO.batchInsert(listAdvertOCPACostSuggestDO);

        }

    }

    /**
     * Returns 0 for an empty list. The groupingBy callers never pass one, so the sum of
     * consumeTotal is what they receive.
     */
    private Long getConsumeTotalCount(List<DwsAdvertTimesDayDO> list) {
        if (CollectionUtils.isEmpty(list)) {
            return 0L;
        }
        return list.stream().mapToLong(DwsAdvertTimesDayDO::getConsumeTotal).sum();
    }


    /**
     * Returns "" when the map is empty or has no entry for the advert. That makes "" an ordinary
     * grouping key shared by all such adverts.
     */
    private String getTradeName(Long advertId,Map<Long,String> advertTradeMap) {
        if (advertTradeMap.isEmpty()) {
            return "";
        }
        return Optional.ofNullable(advertTradeMap.get(advertId)).orElse("");
    }

    /**
     * 统计开始pv转化
     */
    private Long getStartTradeRransFormCount(List<AdvertTransformDayDO> list) {
        // The null return is not reached from the groupingBy callers, because they never pass an
        // empty list.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.stream().mapToLong(AdvertTransformDayBaseDO::getStartPv).sum();
    }

    /**
     * 统计注册pv转化
     */
    private Long getRegisterTradeRransFormCount(List<AdvertTransformDayDO> list) {
        // As with the start count, the null branch is not reached from the groupingBy callers.
        // Otherwise it sums registePv across the list.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.stream().mapToLong(AdvertTransformDayBaseDO::getRegistePv).sum();
    }
}
