/*
 * Once a day, for each advert with conversion rows in the last seven days, this job works out its
 * industry's average cost per activation and per registration over a seven-day window and a
 * three-day window, and stores the two figures as a suggested cost range. Conversion rows come
 * from advertTransformDayDAO, consumption sums from dwAdverTimesDAO, and each advert's industry
 * label from advertOrientPackageBO; adverts with no label share the empty-string industry.
 * Conversions and consumption are summed per industry, and consumption counts only for adverts
 * with a nonzero count of that conversion type in the same window. A per-advert loop then divides
 * the sums and writes one activation row and one registration row per advert.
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

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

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

/**
 * 后端转化数据广告行所在业的平均成本
 */
@ElasticJob(name = "advertOcpaCostSuggestJob", cron = "0 0 0 * * ?", description = "每天执行后端转化数据广告行所在业的平均成本", overwrite = true)
public class AdvertOcpaCostSuggestJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOcpaCostSuggestJob.class);

    /**
     * Shared job switch that defaults to false, so the job runs unless the property is set to
     * true.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertTransformDayDAO advertTransformDayDAO;

    @Autowired
    private AdvertOCPACostSuggestDAO advertOCPACostSuggestDAO;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    /**
     * Supplies each advert's industry label; adverts it returns nothing for fall into the
     * empty-string industry.
     */
    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;

    /**
     * Runs daily at 00:00 per the cron above. When talrevex.job.skip is true nothing is read or
     * written.
     */
    @Override
    public void execute(final ShardingContext shardingContext) {
        // 验证job开关
        if (isSkipJob) {
            return;
        }
        logger.info("后端转化数据广告行所在业的平均成本任务开始...");
        try {
            // Any exception thrown during the run is logged below and not rethrown, so a failure
            // part-way keeps the rows already inserted for earlier adverts and skips the rest
            // until the next run.
            timeAdvertOcpaConvertCost();
        } catch (Exception e) {
            logger.error("后端转化数据广告行所在业的平均成本任务异常", e);
        }
    }

    /**
     * Reads and computes everything in one pass and returns without writing when the seven-day
     * conversion query or the seven-day consumption query yields nothing. The three-day queries
     * have no such check, so an empty three-day result just makes every three-day figure 0.
     */
    public void timeAdvertOcpaConvertCost() {
        //近7天转化数据
        Date endDate = DateUtils.getSecondDate(DateUtils.getSecondStr(DateUtils.getDayStartTime(new Date())));
        // endDate is the start of today, truncated to seconds, and going back 6 days gives a
        // window of seven dates that counts today: a run on day N covers day N-6 through day N.
        Date startSevenDate = DateUtils.changeByDay(endDate, -6);
        AdvertTransformDayEntity entity = new AdvertTransformDayEntity(startSevenDate, endDate);
        List<AdvertTransformDayDO> advertTransFormSevenDays = advertTransformDayDAO.selectAdvertTransformForOCPA(entity);
        if (CollectionUtils.isEmpty(advertTransFormSevenDays)) {
            return;
        }
        //获取符合条件近7天的广告ID
        List<Long> advertIds = advertTransFormSevenDays.stream().map(AdvertTransformDayDO::getAdvertId).collect(Collectors.toList());

        //近7天的消耗数据
        List<DwsAdvertTimesDayDO> advertConsumeSevenDays = dwAdverTimesDAO.sumAdvertIdsConsume(advertIds, startSevenDate, endDate);
        // Consumption is requested only for the ids taken from the seven-day conversion rows.
        if (CollectionUtils.isEmpty(advertConsumeSevenDays)) {
            return;
        }
        //获取广告的行业新标签
        List<AdvertNewTradeDO> advertTrade = advertOrientPackageBO.getNewTradeByAdvertIds(advertIds);
        // Null entries and null labels are dropped, and when an advert id appears twice the later
        // label wins. An empty map makes getTradeName return the empty string for every advert.
        Map<Long, String> advertTradeMap = advertTrade.stream()
                .filter(dto -> null != dto && null != dto.getNewTrade())
                .collect(Collectors.toMap(AdvertNewTradeDO::getAdvertId, AdvertNewTradeDO::getNewTrade, (oldVal, newVal) -> newVal));

        //近3天
        Date startThreeDate = DateUtils.changeByDay(endDate, -2);
        // The three-day window covers day N-2 through day N. Its conversion query is bounded only
        // by dates, while its consumption query is also restricted to advertIds.
        entity = new AdvertTransformDayEntity(startThreeDate, endDate);
        List<AdvertTransformDayDO> advertTransFormThreeDays = advertTransformDayDAO.selectAdvertTransformForOCPA(entity);
        List<DwsAdvertTimesDayDO> advertConsumeThreeDays = dwAdverTimesDAO.sumAdvertIdsConsume(advertIds, startThreeDate, endDate);

        //转化数据筛选掉激活或注册等于0的记录
        List<AdvertTransformDayDO> advertStartPvTransformSevenDays = advertTransFormSevenDays.stream()
                .filter(advertTransformDayDO -> advertTransformDayDO.getStartPv() != 0)
                .collect(Collectors.toList());
        // Activation and registration are filtered separately, so an advert with activations but
        // no registrations counts only toward the activation figures.
        List<AdvertTransformDayDO> advertRegisterPvTransformSevenDays = advertTransFormSevenDays.stream()
                .filter(advertTransformDayDO -> advertTransformDayDO.getRegistePv() != 0)
                .collect(Collectors.toList());

        List<AdvertTransformDayDO> advertStartPvTransformThreeDays = advertTransFormThreeDays.stream()
                .filter(advertTransformDayDO -> advertTransformDayDO.getStartPv() != 0)
                .collect(Collectors.toList());
        List<AdvertTransformDayDO> advertRegisterPvTransformThreeDays = advertTransFormThreeDays.stream()
                .filter(advertTransformDayDO -> advertTransformDayDO.getRegistePv() != 0)
                .collect(Collectors.toList());

        //广告所在行业分组得到转化总数
        Map<String, Long> tradeRransFormStartSevenDaysMap = advertStartPvTransformSevenDays.stream().collect(Collectors.groupingBy(dto -> getTradeName(dto.getAdvertId(), advertTradeMap),
                Collectors.collectingAndThen(Collectors.toList(), AdvertOcpaCostSuggestJob.this::getStartTradeRransFormCount)));

        // Each of these maps sums the kept conversion counts per industry label; for example, two
        // adverts in one industry with startPv 30 and 10 give that industry 40. groupingBy never
        // hands an empty list to the summing methods, so their null branch is not reached here.
        Map<String, Long> tradeRransFormRegisterSevenDaysMap = advertRegisterPvTransformSevenDays.stream().collect(Collectors.groupingBy(dto ->
                        getTradeName(dto.getAdvertId(), advertTradeMap),
                Collectors.collectingAndThen(Collectors.toList(), this::getRegisterTradeRransFormCount)));

        Map<String, Long> tradeRransFormStartThreeDaysMap = advertStartPvTransformThreeDays.stream().collect(Collectors.groupingBy(dto -> getTradeName(dto.getAdvertId(), advertTradeMap),
                Collectors.collectingAndThen(Collectors.toList(), AdvertOcpaCostSuggestJob.this::getStartTradeRransFormCount)));

        Map<String, Long> tradeRransFormRegisterThreeDaysMap = advertRegisterPvTransformThreeDays.stream().collect(Collectors.groupingBy(dto ->
                        getTradeName(dto.getAdvertId(), advertTradeMap),
                Collectors.collectingAndThen(Collectors.toList(), this::getRegisterTradeRransFormCount)));


        //转化数据按照广告ID转成Map
        Map<Long, AdvertTransformDayDO> advertStartPvSevenDayMap = advertStartPvTransformSevenDays.stream()
                .collect(Collectors.toMap(AdvertTransformDayDO::getAdvertId, advertTransformDayDO -> advertTransformDayDO, (oldVal, newVal) -> newVal));
        // These per-advert maps serve only as membership tests for the consumption filters below;
        // on a duplicate id the later row is kept, which does not change membership.
        Map<Long, AdvertTransformDayDO> advertRegisterPvSevenDayMap = advertRegisterPvTransformSevenDays.stream()
                .collect(Collectors.toMap(AdvertTransformDayDO::getAdvertId, advertTransformDayDO -> advertTransformDayDO, (oldVal, newVal) -> newVal));
        Map<Long, AdvertTransformDayDO> advertStartPvThreeDayMap = advertStartPvTransformThreeDays.stream()
                .collect(Collectors.toMap(AdvertTransformDayDO::getAdvertId, advertTransformDayDO -> advertTransformDayDO, (oldVal, newVal) -> newVal));
        Map<Long, AdvertTransformDayDO> advertRegisterPvThreeDayMap = advertRegisterPvTransformThreeDays.stream()
                .collect(Collectors.toMap(AdvertTransformDayDO::getAdvertId, advertTransformDayDO -> advertTransformDayDO, (oldVal, newVal) -> newVal));

        //消耗数据按行业分组求和
        Map<String, Long> advertStartPvTradeConsumeSevenDaysMap = advertConsumeSevenDays.stream().filter(dwsAdvertTimesDayDO -> advertStartPvSevenDayMap.get(dwsAdvertTimesDayDO.getAdvertId()) != null)
                .collect(Collectors.groupingBy(dto -> getTradeName(dto.getAdvertId(), advertTradeMap),
                        Collectors.collectingAndThen(Collectors.toList(), this::getConsumeTotalCount)));
        // Consumption rows are kept only when their advert is in the matching conversion map, so
        // an advert with 0 conversions of that type in the window adds nothing to that type's
        // consumption sum.
        Map<String, Long> advertRegisterPvTradeConsumeSevenDaysMap = advertConsumeSevenDays.stream().filter(dwsAdvertTimesDayDO -> advertRegisterPvSevenDayMap.get(dwsAdvertTimesDayDO.getAdvertId()) != null)
                .collect(Collectors.groupingBy(dto -> getTradeName(dto.getAdvertId(), advertTradeMap),
                        Collectors.collectingAndThen(Collectors.toList(), this::getConsumeTotalCount)));
        Map<String, Long> advertStartPvTradeConsumeThreeDaysMap = advertConsumeThreeDays.stream().filter(dwsAdvertTimesDayDO -> advertStartPvThreeDayMap.get(dwsAdvertTimesDayDO.getAdvertId()) != null)
                .collect(Collectors.groupingBy(dto -> getTradeName(dto.getAdvertId(), advertTradeMap),
                        Collectors.collectingAndThen(Collectors.toList(), this::getConsumeTotalCount)));
        Map<String, Long> advertRegisterPvTradeConsumeThreeDaysMap = advertConsumeThreeDays.stream().filter(dwsAdvertTimesDayDO -> advertRegisterPvThreeDayMap.get(dwsAdvertTimesDayDO.getAdvertId()) != null)
                .collect(Collectors.groupingBy(dto -> getTradeName(dto.getAdvertId(), advertTradeMap),
                        Collectors.collectingAndThen(Collectors.toList(), this::getConsumeTotalCount)));

        // Runs once per element of advertIds, which holds one entry per seven-day conversion row;
        // every advert in the same industry gets the same figures.
        advertIds.forEach(advertId -> {
            //行业新标签
            String newTrade = getTradeName(advertId, advertTradeMap);
            //消耗
            Long advertStartPvConsumeSeven = Optional.ofNullable(advertStartPvTradeConsumeSevenDaysMap.get(newTrade)).orElse(0L);
            Long advertRegisterPvConsumeSeven = Optional.ofNullable(advertRegisterPvTradeConsumeSevenDaysMap.get(newTrade)).orElse(0L);
            // An advert is skipped, and gets no rows, when its industry has zero seven-day
            // consumption for both types; a zero in just one type still writes both rows.
            if (advertStartPvConsumeSeven.equals(0L) && advertRegisterPvConsumeSeven.equals(0L)) {
                return;
            }
            //转化
            Long startPvSevenDay = Optional.ofNullable(tradeRransFormStartSevenDaysMap.get(newTrade)).orElse(0L);
            // Missing industry keys default to 0, and that includes any industry absent from the
            // three-day data.
            Long registePvSevenDay = Optional.ofNullable(tradeRransFormRegisterSevenDaysMap.get(newTrade)).orElse(0L);
            Long startPvThreeDay = Optional.ofNullable(tradeRransFormStartThreeDaysMap.get(newTrade)).orElse(0L);
            Long registePvThreeDay = Optional.ofNullable(tradeRransFormRegisterThreeDaysMap.get(newTrade)).orElse(0L);

            //平均成本 = 消耗 / 转化数
            Long startSevenAverageCost = DataTool.divideReturnLong(advertStartPvConsumeSeven, startPvSevenDay);
            // Average cost is consumption divided by conversions, computed by
            // DataTool.divideReturnLong on the Long values; for example, 12000 of seven-day
            // activation consumption over 40 activations gives 300.
            Long registeSevenAverageCost = DataTool.divideReturnLong(advertRegisterPvConsumeSeven, registePvSevenDay);

            Long advertStartPvConsumeThree = Optional.ofNullable(advertStartPvTradeConsumeThreeDaysMap.get(newTrade)).orElse(0L);
            Long advertRegisterPvConsumeThree = Optional.ofNullable(advertRegisterPvTradeConsumeThreeDaysMap.get(newTrade)).orElse(0L);
            Long startThreeAverageCost = DataTool.divideReturnLong(advertStartPvConsumeThree, startPvThreeDay);
            Long registeThreeAverageCost = DataTool.divideReturnLong(advertRegisterPvConsumeThree, registePvThreeDay);
            //当近七天价格高于近三天的时候
            AdvertOCPACostSuggestDO startSuggestDO;
            // The lower of the two averages goes in as the second constructor argument and the
            // higher as the third. For example, a seven-day average of 300 and a three-day average
            // of 250 give (250, 300); equal values take the else branch in seven-then-three order.
            if (startSevenAverageCost > startThreeAverageCost) {
                startSuggestDO = new AdvertOCPACostSuggestDO(advertId, startThreeAverageCost, startSevenAverageCost, AdvertSubtypeEnum.START.getSubtype(), endDate);
            } else {
                startSuggestDO = new AdvertOCPACostSuggestDO(advertId, startSevenAverageCost, startThreeAverageCost, AdvertSubtypeEnum.START.getSubtype(), endDate);
            }


            AdvertOCPACostSuggestDO registeSuggestDO = new AdvertOCPACostSuggestDO();
            // Registration follows the same lower-then-higher ordering as activation.
            if (registeSevenAverageCost > registeThreeAverageCost) {
                registeSuggestDO = new AdvertOCPACostSuggestDO(advertId, registeThreeAverageCost, registeSevenAverageCost, AdvertSubtypeEnum.REGISTER.getSubtype(), endDate);
            } else {
                registeSuggestDO = new AdvertOCPACostSuggestDO(advertId, registeSevenAverageCost, registeThreeAverageCost, AdvertSubtypeEnum.REGISTER.getSubtype(), endDate);
            }
            List<AdvertOCPACostSuggestDO> listAdvertOCPACostSuggestDO = Arrays.asList(startSuggestDO, registeSuggestDO);
            // One batch insert per advert, carrying the activation row and the registration row,
            // both stamped with endDate.
            advertOCPACostSuggestDAO.batchInsert(listAdvertOCPACostSuggestDO);
        });
    }


    /**
     * Sums consumeTotal over the rows; an empty or null list gives 0.
     */
    private Long getConsumeTotalCount(List<DwsAdvertTimesDayDO> list) {
        if (CollectionUtils.isEmpty(list)) {
            return 0L;
        }
        return list.stream().mapToLong(DwsAdvertTimesDayDO::getConsumeTotal).sum();
    }

    /**
     * Maps an advert to its industry label and returns the empty string when the map is empty or
     * holds no label for the id, so all unlabelled adverts share one group in every per-industry
     * map.
     */
    private String getTradeName(Long advertId, Map<Long, String> advertTradeMap) {
        if (advertTradeMap.isEmpty()){
            return "";
        }
        return Optional.ofNullable(advertTradeMap.get(advertId)).orElse("");
    }

    /**
     * Sums startPv over the rows and returns null for an empty or null list.
     */
    private Long getStartTradeRransFormCount(List<AdvertTransformDayDO> list) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.stream().mapToLong(AdvertTransformDayBaseDO::getStartPv).sum();
    }

    /**
     * Sums registePv over the rows and returns null for an empty or null list.
     */
    private Long getRegisterTradeRransFormCount(List<AdvertTransformDayDO> list) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.stream().mapToLong(AdvertTransformDayBaseDO::getRegistePv).sum();
    }
}
