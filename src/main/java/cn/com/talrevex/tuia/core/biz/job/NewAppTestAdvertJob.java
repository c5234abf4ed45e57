/*
 * Runs as a scheduled job that narrows the set of adverts eligible for new-media testing and
 * blocks trades that fail it too often. updateNewAppTestAdvert takes every test advert and drops
 * those already recorded as failing today. It fetches merged media-test figures per advert and
 * removes adverts whose test-media spend reached five times their assessment cost with no
 * effective PV, recording them as failing. It then removes adverts whose own daily spend or
 * test-media share misses the thresholds. Before the surviving list goes to the cache,
 * fusingNotTestTrade reads the failure records, caches per-app trades that failed too often over
 * ten days or today, and messages each app that changed.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.reports.biz.api.dto.MediaTestDto;
import cn.com.talrevex.reports.biz.api.remoteservice.RemoteMediaTestService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertNewTradeDao;
import cn.com.talrevex.tuia.core.biz.dao.app.NewAppNotTestAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.NewAppTestAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeCurrentDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;
import cn.com.talrevex.tuia.core.biz.domain.app.NewAppNotTestAdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.vo.app.NewAppNotTestAdvertVO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 定时更新新媒体测试满足条件的广告id以及需要熔断的交易广告
 *
 */
@Component
public class NewAppTestAdvertJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(NewAppTestAdvertJob.class);

    /**
     * 考核成本倍数
     */
    private static final Integer ASSESS_COST_TIMES = 5;

    /**
     * 消耗下限
     */
    private static final Long CONSUME_THRESHOLD = 100000L;

    /**
     * 消耗百分比
     */
    private static final Double CONSUME_PERCENT = 0.05;

    /**
     * 近10天交易不合格次数限制值
     */
    private static final int TEN_DAY_TRADE_LIMIT = 3;

    /**
     * 今日交易不合格次数限制值
     */
    private static final int TODAY_TRADE_LIMIT = 2;

    /**
     * 十天交易熔断类型
     */
    private static final int TEN_DAY_TRADE_LIMIT_TYPE = 1;

    /**
     * 今日交易熔断类型
     */
    private static final int TODAY_TRADE_LIMIT_TYPE = 2;

    /**
     * Appended to the day string from DateUtils.getDayStr to form the start-of-day timestamp sent
     * as the query date in getMediaTestData.
     */
    private static final String DATE_END_TIME = " 00:00:00";

    @Resource
    protected StringRedisTemplate stringRedisTemplate;

    @Autowired
    private NewAppTestAdvertDAO newAppTestAdvertDAO;

    @Autowired
    private RemoteMediaTestService remoteMediaTestService;

    @Autowired
    private NewAppNotTestAdvertDAO newAppNotTestAdvertDAO;

    @Autowired
    private AdvertConsumeCurrentDAO advertConsumeCurrentDAO;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private AdvertNewTradeDao advertNewTradeDao;

    /**
     * When true, execute returns at once and touches neither the cache nor the failure records; it
     * defaults to false if the property is absent.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        logger.info("NewAppTestAdvertJob.execute...");
        updateNewAppTestAdvert();
    }

    /**
     * Every exception is logged and swallowed here, so an exception thrown before
     * updateNewAppTestMsg leaves the advert list cache without an update in this run.
     */
    public void updateNewAppTestAdvert(){
        try {
            List<Long> listAdvert = newAppTestAdvertDAO.getAllTestAdvert();
            // An empty or null result still goes through fusingNotTestTradeAdvert, so trade
            // blocking runs and the cache update is called with that same value.
            if(CollectionUtils.isEmpty(listAdvert)){
                fusingNotTestTradeAdvert(listAdvert);
                return;
            }
            //找出已经判定不合格的advertId并剔除
            List<Long> notTestAdvertids = Lists.newArrayList();
            List<Long> todayNotTestAdvertIds = newAppNotTestAdvertDAO.getTodayNotTestAdvert();
            notTestAdvertids.addAll(todayNotTestAdvertIds);
            // Adverts already recorded as failing today are removed so the conversion filter does
            // not record them a second time.
            listAdvert = listAdvert.stream().filter(ad->!notTestAdvertids.contains(ad)).collect(Collectors.toList());
            if(CollectionUtils.isEmpty(listAdvert)){
                fusingNotTestTradeAdvert(listAdvert);
                return;
            }
            //查询对应的消耗和转化数据
            Map<Long,MediaTestDto> mediaTestMap = getMediaTestData(listAdvert);
            //对转化进行过滤
            listAdvert = filterTestAdvertConversion(listAdvert, mediaTestMap);
            //对消耗进行过滤
            listAdvert = filterTestAdvertConsume(listAdvert, mediaTestMap);
            // Receives only adverts that passed both filters; conversion runs first because it
            // persists failures that fusingNotTestTrade then reads, so they count in the same run.
            fusingNotTestTradeAdvert(listAdvert);
        } catch (Exception e) {
            logger.error("get tuia.new.app.not.test.advert error: ",e);
        }
    }

    /**
     * 不满足新媒体测试更新缓存，熔断不满足条件交易
     * @param listAdvert
     */
    private void fusingNotTestTradeAdvert(List<Long> listAdvert) {
        //熔断满足条件的交易
        fusingNotTestTrade();
        // If fusingNotTestTrade throws, this update is skipped because the exception propagates to
        // updateNewAppTestAdvert.
        baseCacheService.updateNewAppTestMsg(listAdvert);
    }

    /**
     * 根据条件添加熔断媒体和熔断交易，只针对超过一定消耗且未转化数据的广告进行操作
     */
    private void fusingNotTestTrade() {
        //已满足熔断的数据
        List<NewAppNotTestAdvertDO> listNotTestAdvert = newAppNotTestAdvertDAO.get10DayNotTestAdvert();
        // With no failure records in the last ten days no trade can reach either limit, so nothing
        // is cached or messaged.
        if (CollectionUtils.isEmpty(listNotTestAdvert)) {
            return;
        }

        //获取已满足条件的advertId
        List<Long> allAdvertIds = listNotTestAdvert.stream().map(NewAppNotTestAdvertDO::getAdvertId).distinct().collect(Collectors.toList());
        //查询新交易
        List<AdvertNewTradeDO> newTradeList = advertNewTradeDao.getNewTradeByAdvertIds(allAdvertIds);
        // Failure records are grouped by trade, so adverts without a new trade cannot count; with
        // none at all the method stops.
        if (CollectionUtils.isEmpty(newTradeList)) {
            return;
        }
        // toMap requires one trade row per advert and a non-null trade; a duplicate advert id or a
        // null trade throws, which updateNewAppTestAdvert catches and logs.
        Map<Long, String> advertNewTradeMap = newTradeList.stream().collect(Collectors.toMap(AdvertNewTradeDO::getAdvertId, AdvertNewTradeDO::getNewTrade));

        // Each failure record becomes a VO carrying its advert's trade; records whose advert has
        // no trade are dropped and count toward no limit.
        List<NewAppNotTestAdvertVO> listNotTestAdvertVO = listNotTestAdvert.stream().filter(dto->advertNewTradeMap.get(dto.getAdvertId()) != null).map(dto->{
            NewAppNotTestAdvertVO newAppNotTestAdvertVO = (NewAppNotTestAdvertVO) BeanTranslateUtil.translateObject(dto, NewAppNotTestAdvertVO.class);
            newAppNotTestAdvertVO.setNewTrade(advertNewTradeMap.get(dto.getAdvertId()));
            return newAppNotTestAdvertVO;
        }).collect(Collectors.toList());


        // Per app, the trades that appear in at least three failure records across the ten-day
        // window.
        Map<Long, List<String>> tenDayNotTestTrade = getNotTestTrade(listNotTestAdvertVO, TEN_DAY_TRADE_LIMIT);

        // Collects every app whose trade cache was written, so each gets one message even if it
        // qualifies under both windows.
        Set<Long> updateMsgAppIds =new HashSet<>(tenDayNotTestTrade.size());
        if (!tenDayNotTestTrade.isEmpty()) {
            updateMsgAppIds = updateNewAppNotTestTrade(updateMsgAppIds, tenDayNotTestTrade, TEN_DAY_TRADE_LIMIT_TYPE);
        }

        Date today = DateUtils.getDayDate(new Date());
        // Keeps records whose curDate equals today's day date exactly, so curDate must sit on the
        // same day boundary that DateUtils.getDayDate produces.
        List<NewAppNotTestAdvertVO> todayNotTestAdvert = listNotTestAdvertVO.stream().filter(dto->dto.getCurDate().compareTo(today)==0).collect(Collectors.toList());
        // Today's limit is two: an app with trade A in two of today's records gets A cached for
        // today, while the ten-day list needs a third record.
        Map<Long, List<String>> toDayNotTestTrade = getNotTestTrade(todayNotTestAdvert, TODAY_TRADE_LIMIT);
        if (!toDayNotTestTrade.isEmpty()) {
            updateMsgAppIds = updateNewAppNotTestTrade(updateMsgAppIds, toDayNotTestTrade, TODAY_TRADE_LIMIT_TYPE);
        }
        if (CollectionUtils.isNotEmpty(updateMsgAppIds)) {
            //对缓存有变化的应用发送消息
            updateMsgAppIds.forEach(appId -> baseCacheService.sendNewAppNotTestTradeMsg(appId, 3));
        }

    }

    /**
     * Writes each app's failing trades to the ten-day or today cache chosen by type and skips apps
     * whose list is empty, since groupingByTdare can return empty lists. Written app ids are added
     * to the given set, which is also returned, so successive calls share one set.
     */
    private Set<Long> updateNewAppNotTestTrade (Set<Long> updateMsgAppIds, Map<Long, List<String>> tenDayNotTestTrade, int type) {
        tenDayNotTestTrade.entrySet().stream().filter(entity -> CollectionUtils.isNotEmpty(entity.getValue())).forEach(entity -> {
            if (type == TEN_DAY_TRADE_LIMIT_TYPE) {
                baseCacheService.addNewApp10DayNotTestTrade(entity.getKey(), entity.getValue());
            } else {
                baseCacheService.addNewAppTodayNotTestTrade(entity.getKey(), entity.getValue());
            }
            updateMsgAppIds.add(entity.getKey());
        });
        return updateMsgAppIds;
    }

    /**
     * 获取不符合流量条件的交易
     * @param listNotTestAdvertVO
     * @return
     */
    private Map<Long, List<String>> getNotTestTrade (List<NewAppNotTestAdvertVO> listNotTestAdvertVO, int tradeSizeLimit) {
        // Groups records by app id, then reduces each app's records to the trades meeting
        // tradeSizeLimit; every app in the input gets an entry, possibly an empty list.
        return listNotTestAdvertVO.stream().collect(Collectors.groupingBy(NewAppNotTestAdvertVO::getAppId, Collectors.collectingAndThen(Collectors.toList(), (list) -> groupingByTdare(list, tradeSizeLimit))));
    }

    private List<String> groupingByTdare(List<NewAppNotTestAdvertVO> list, int tradeSizeLimit) {
        // Counts records per trade and keeps trades whose count is at least tradeSizeLimit; with
        // limit 3, trades A,A,A,B yield [A], and A,B,B yield [].
        return list.stream().collect(Collectors.groupingBy(NewAppNotTestAdvertVO::getNewTrade, Collectors.counting())).entrySet().stream().filter(entry -> entry.getValue() >= tradeSizeLimit).map(Map.Entry::getKey).collect(Collectors.toList());
    }


    /**
     * 获取对应的消耗和转化数据
     * @param listAdvert
     */
    private Map<Long,MediaTestDto> getMediaTestData(List<Long> listAdvert){
        try {
            // The query date is today's day string plus the midnight suffix, i.e. the start of the
            // current day.
            String todayDate = DateUtils.getDayStr(new Date())+DATE_END_TIME;
            List<MediaTestDto> listMediaTestDto = remoteMediaTestService.queryMediaTestData(todayDate,listAdvert);
            if(CollectionUtils.isEmpty(listMediaTestDto)){
                return Maps.newHashMap();
            }
            // Several rows per advert are merged into a single DTO by groupByAdvert, so each
            // advert id maps to one entry.
            return listMediaTestDto.stream().collect(Collectors.groupingBy(MediaTestDto::getAdvertId, Collectors.collectingAndThen(Collectors.toList(), list1 -> groupByAdvert(list1))));
        } catch (Exception e) {
            logger.error("remoteMediaTestService.queryMediaTestData exception",e);
        }
        // A remote failure yields an empty map, which makes the conversion filter keep every
        // advert and the spend check treat test-media spend as absent.
        return Collections.emptyMap();
    }

    /**
     * Builds a fresh DTO holding only appId, effectPv and consumeTestMedia; other fields of the
     * input rows are not carried over.
     */
    private MediaTestDto groupByAdvert(List<MediaTestDto> list) {
        MediaTestDto mediaTestDto = new MediaTestDto();
        if (list.size() > 1) {
            //多条记录时按投放次数倒序，取第一条的媒体
            list = list.stream().sorted(Comparator.comparing(MediaTestDto::getLaunchCount).reversed()).collect(Collectors.toList());
        }
        // The app of the row with the highest launch count, or of the only row, stands for the
        // advert and is stored with any failure record.
        mediaTestDto.setAppId(list.get(0).getAppId());
        // Sums count null as zero: rows (launch 5, pv 0, spend 300) and (launch 9, pv 2, spend
        // null) give the second row's app, pv 2 and spend 300.
        mediaTestDto.setEffectPv(list.stream().mapToLong(dto -> Optional.ofNullable(dto.getEffectPv()).orElse(0L)).sum());
        mediaTestDto.setConsumeTestMedia(list.stream().mapToLong(dto -> Optional.ofNullable(dto.getConsumeTestMedia()).orElse(0L)).sum());
        return mediaTestDto;
    }


    /**
     * 根据消耗对于测试广告进行过滤
     * @param listAdvert 待测试的广告
     * @param mediaTestMap 广告和消耗数据map
     * @return 过滤后的广告
     */
    private List<Long> filterTestAdvertConsume(List<Long> listAdvert, Map<Long,MediaTestDto> mediaTestMap) {
        try {
            // Fetches today's spend totals for the adverts still in the list, with today as both
            // start and end day.
            List<AdvertConsumeCurrentDO> consumeCurrenttList = advertConsumeCurrentDAO.selectTotalFeeByAdvertIds(DateUtils.getDayStr(new Date()),DateUtils.getDayStr(new Date()),
                    1, listAdvert);
            if(CollectionUtils.isEmpty(consumeCurrenttList)){
                // With no spend rows no advert can reach the spend threshold, so every advert is
                // dropped.
                return Lists.newArrayList();
            }
            // toMap needs one total per advert; a duplicate advert id throws
            // IllegalStateException, which propagates to updateNewAppTestAdvert.
            Map<Long,Long>advertConsumeMap = consumeCurrenttList.stream()
                    .collect(Collectors.toMap(AdvertConsumeCurrentDO::getAdvertId,AdvertConsumeCurrentDO::getConsumeTotal));

            return listAdvert.stream()
                    .filter(advertId -> checkTestAdvertConsume(advertConsumeMap.get(advertId),mediaTestMap.get(advertId)))
                    .collect(Collectors.toList());
        } catch (TuiaCoreException e) {
            // Only TuiaCoreException is handled here, returning the input unchanged so a failed
            // spend lookup drops no adverts; other exceptions reach updateNewAppTestAdvert.
            logger.error("filterTestAdvertConsume error, ",e);
            return listAdvert;
        }
    }

    /**
     * 符合消耗的条件:达到消耗下限并且回测平台定向媒体消耗低于消耗的5%
     * @param advertConsume
     * @param mediaTestDto
     * @return
     */
    private Boolean checkTestAdvertConsume(Long advertConsume, MediaTestDto mediaTestDto) {
        // Spend that is missing or below 100000 fails at once.
        if(advertConsume!=null && advertConsume >= CONSUME_THRESHOLD){
            //同时满足消耗下限和消耗占比
            if(mediaTestDto==null || mediaTestDto.getConsumeTestMedia()==null || mediaTestDto.getConsumeTestMedia().equals(0L)){
                //定向媒体没有消耗
                return true;
            }
            // Test-media spend must be strictly below 5% of the advert's spend: spend 200000 gives
            // 10000, so test-media spend 9999 passes and 10000 fails.
            BigDecimal perecent = BigDecimal.valueOf(advertConsume).multiply(BigDecimal.valueOf(CONSUME_PERCENT));
            BigDecimal divideResult = BigDecimal.valueOf(mediaTestDto.getConsumeTestMedia()).subtract(perecent);
            if(divideResult.compareTo(new BigDecimal("0")) >= 0){
                //不符合条件
                return false;
            }else{
                return true;
            }
        }else{
            //不符合金额的条件，则无法跑到测试媒体上
            return false;
        }
    }

    /**
     * 根据转化对于测试广告进行过滤
     * @param listAdvert 待测试的广告
     * @param mediaTestMap 广告和消耗数据map
     * @return 过滤后的广告
     */
    private List<Long> filterTestAdvertConversion(List<Long> listAdvert, Map<Long,MediaTestDto> mediaTestMap){
        // Without media-test data no advert can be judged, so all are kept and nothing is
        // recorded.
        if(mediaTestMap.isEmpty()){
            return listAdvert;
        }
        // Advert rows are loaded only for ids that have media-test data, because the check needs
        // both.
        List<Long> listad = mediaTestMap.keySet().stream().collect(Collectors.toList());
        List<AdvertDO> listAdvertDo = advertDAO.selectByIds(listad);
        if(CollectionUtils.isEmpty(listAdvertDo)){
            return listAdvert;
        }
        Map<Long,AdvertDO> advertMap = listAdvertDo.stream().collect(Collectors.toMap(BaseDO::getId,dto->dto));
        // 列出需要处理过滤的广告
        List<NewAppNotTestAdvertDO> fusingNotTestAdvertDO = listAdvert.stream()
                .filter(advertId -> !checkTestAdvertConversion(advertMap.get(advertId),mediaTestMap.get(advertId)))
                .map(advertId -> {
                    NewAppNotTestAdvertDO newAppNotTestAdvertDO = new NewAppNotTestAdvertDO();
                    newAppNotTestAdvertDO.setAdvertId(advertId);
                    // This is reached only for adverts that failed the check, and the check fails
                    // only when a DTO exists, so the lookup is not null.
                    newAppNotTestAdvertDO.setAppId(mediaTestMap.get(advertId).getAppId());
                    return newAppNotTestAdvertDO;
                }).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(fusingNotTestAdvertDO)) {
            return listAdvert;
        }

        //熔断数据持久化
        newAppNotTestAdvertDAO.batchAddFusingAdvertId(fusingNotTestAdvertDO);
        Set<Long> fusingAdvertIds = fusingNotTestAdvertDO.stream().map(NewAppNotTestAdvertDO::getAdvertId).collect(Collectors.toSet());
        // Recorded adverts are removed; all others, including those with no advert row or DTO, go
        // on to the spend filter.
        return listAdvert.stream().filter(advertId -> !fusingAdvertIds.contains(advertId)).collect(Collectors.toList());
    }

    /**
     * 广告的转化符合准入条件：5倍考核成本下出现转化数据
     * @param advertDO 定向包广告
     * @param mediaTestDto 定向媒体数据
     * @return 是否需要继续测试：true 继续测试，false 熔断
     */
    private Boolean checkTestAdvertConversion(AdvertDO advertDO, MediaTestDto mediaTestDto){
        // A missing advert, missing media data or an absent or zero assessment cost keeps the
        // advert in testing instead of blocking it.
        if(advertDO==null || mediaTestDto==null || advertDO.getAssessCost()==null|| advertDO.getAssessCost().equals(0L)){
            return true;
        }
        // Any effective PV counts as a conversion, so spend no longer matters.
        if (mediaTestDto.getEffectPv() != null && mediaTestDto.getEffectPv() > 0) {
            return true;
        }

        Long consumeTotal = mediaTestDto.getConsumeTestMedia() == null ? 0L : mediaTestDto.getConsumeTestMedia();
        // Blocks once test-media spend reaches five times the assessment cost: cost 2000 gives a
        // limit of 10000, so spend 10000 with no PV returns false and 9999 returns true.
        BigDecimal subtractResult = BigDecimal.valueOf(consumeTotal).subtract(BigDecimal.valueOf(advertDO.getAssessCost() * ASSESS_COST_TIMES));
        if(subtractResult.compareTo(new BigDecimal("0")) >= 0){
            //不符合条件
            return false;
        }
        return true;
    }
}
