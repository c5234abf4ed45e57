/*
 * Works out which advert ids may run test delivery on new apps and stores that list through
 * baseCacheService.updateNewAppTestMsg. It starts from all test adverts in the test-advert DAO and
 * removes ids listed in the system config or in today's not-test table. It then pulls today's
 * media test data from the remote service, summed per advert, to drive two filters. The first
 * filter drops adverts whose test spend reached five times the assess cost with no effective
 * exposure, and records them in the not-test table. The second filter keeps only adverts whose
 * total spend today is at least 100000 and whose test spend is under 5% of it. Each early exit
 * still writes the current list to the cache. Any exception is logged instead, and the cache is
 * left untouched for that run.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.reports.biz.api.dto.MediaTestDto;
import cn.com.talrevex.reports.biz.api.remoteservice.RemoteMediaTestService;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.NewAppNotTestAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.NewAppTestAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeCurrentDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 更新新媒体测投广告
 */
@Component
public class NewAppTestAdvertJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(NewAppTestAdvertJob.class);

    //新媒体广告转化成本倍数阈值
    private static final Integer ASSESS_COST_TIMES = 5;

    //消耗推送阈值
    private static final Long CONSUME_THRESHOLD = 100000L;

    //消耗推送阈值占比
    private static final Double CONSUME_PERCENT = 0.05d;

    //每天时间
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

    /**
     * Configuration switch that defaults to false; when true, execute returns without touching the
     * cache.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Override
    public void execute(ShardingContext shardingContext) {
        if(isSkipJob){
            return;
        }
        logger.info("NewAppTestAdvertJob.execute...");
        // updateNewAppTestAdvert catches every exception itself, so execute never throws from this
        // call.
        this.updateNewAppTestAdvert();
    }


    /**
     * 获取新媒体测投广告，过滤系统配置及当日不允许测投的广告，已经消耗并且占比大于5%不测投
     * 将需要新测投广告信息更新到缓存
     */
    public void updateNewAppTestAdvert() {
        // The cache is written only at the exits inside this try. An exception anywhere skips the
        // write, and this run does not change the cached list.
        try {
            //get test advert from tuia
            List<Long> listAdvert = newAppTestAdvertDAO.getAllTestAdvert();

            // An empty or null list is still written, which clears the cached test advert set.
            if (CollectionUtils.isEmpty(listAdvert)) {
                baseCacheService.updateNewAppTestMsg(listAdvert);
                return;
            }

            //filter not test ad from system conf
            SystemConfigDto systemConfigDto = systemConfigDAO.getSystemConfig("tuia.new.app.not.test.advert");
            List<Long> notTestAdvertids = Lists.newArrayList();
            if (systemConfigDto != null && StringUtils.isNotBlank(systemConfigDto.getTuiaValue())) {
                // The config value is a string that StringTool.getLongListByStr turns into advert
                // ids; a missing or blank value adds nothing.
                notTestAdvertids.addAll(StringTool.getLongListByStr(systemConfigDto.getTuiaValue()));
            }

            //filter not test ad form ao every day
            List<Long> listTodayNotTestAdvert = newAppNotTestAdvertDAO.getAllNotTestAdvert();
            // The fused ids saved by filterTestAdvertConversion are written through this same DAO
            // that supplies this daily exclusion list.
            notTestAdvertids.addAll(listTodayNotTestAdvert);
            // List.contains is linear, so this filter costs advert count times exclusion count.
            listAdvert = listAdvert.stream().filter(ad -> !notTestAdvertids.contains(ad)).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(listAdvert)) {
                baseCacheService.updateNewAppTestMsg(listAdvert);
                return;
            }

            //get media test data by remote service
            Map<Long, MediaTestDto> mediaTestMap = getMediaTestData(listAdvert);
            //filter 按广告转化成本比较，停掉已经超过转化成本5倍测投的广告
            listAdvert = filterTestAdvertConversion(listAdvert, mediaTestMap);

            //filter 按广告消耗情况，除非无消耗或测投占比小于5%
            listAdvert = filterTestAdvertConsume(listAdvert, mediaTestMap);

            //set test ad set to cache
            baseCacheService.updateNewAppTestMsg(listAdvert);
        } catch (Exception e) {
            logger.error("get tuia.new.app.not.test.advert error: ", e);
        }
    }

    /**
     * 查询当日测投媒体数据，按广告id分组汇总
     * @param listAdvert 测投广告集合
     */
    private Map<Long, MediaTestDto> getMediaTestData(List<Long> listAdvert) {
        // Today's day string with " 00:00:00" appended, which is the start of today sent to the
        // remote query.
        String todayDate = DateUtils.getDayStr(new Date()) + DATE_END_TIME;
        List<MediaTestDto> listMediaTestDto = remoteMediaTestService.queryMediaTestData(todayDate, listAdvert);
        if (CollectionUtils.isEmpty(listMediaTestDto)) {
            return Maps.newHashMap();
        }
        // Rows are grouped by advert id and each group is collapsed into one dto that holds only
        // the summed effectPv and consumeTestMedia; other fields stay unset.
        return listMediaTestDto.stream().collect(Collectors.groupingBy(MediaTestDto::getAdvertId, Collectors.collectingAndThen(Collectors.toList(), list1 -> groupByAdvert(list1))));
    }


    /**
     * 同一广告的有效曝光和测投消耗汇总
     * @param list 同一广告的测投数据
     */
    private MediaTestDto groupByAdvert(List<MediaTestDto> list) {
        MediaTestDto mediaTestDto = new MediaTestDto();
        // Null exposure or spend counts as 0, so a group of rows that are all null sums to 0.
        mediaTestDto.setEffectPv(list.stream().mapToLong(dto -> Optional.ofNullable(dto.getEffectPv()).orElse(0L)).sum());
        mediaTestDto.setConsumeTestMedia(list.stream().mapToLong(dto -> Optional.ofNullable(dto.getConsumeTestMedia()).orElse(0L)).sum());
        return mediaTestDto;
    }

    /**
     * 过滤测投媒体方分组>=5%的广告
     *
     * @param listAdvert   测投广告集合
     * @param mediaTestMap key:测投广告id,value:测投消耗信息
     */
    private List<Long> filterTestAdvertConsume(List<Long> listAdvert, Map<Long, MediaTestDto> mediaTestMap) {
        try {
            //从广告消耗明细获取广告消耗详情
            List<AdvertConsumeCurrentDO> consumeCurrenttList = advertConsumeCurrentDAO.selectTotalFeeByAdvertIds(DateUtils.getDayStr(new Date()), DateUtils.getDayStr(new Date()), 1, listAdvert);

            // With no spend rows every advert would fail the threshold check anyway, so an empty
            // list is returned and the cache is cleared.
            if (CollectionUtils.isEmpty(consumeCurrenttList)) {
                return Lists.newArrayList();
            }

            //key:广告id与消耗map
            Map<Long, Long> advertConsumeMap = consumeCurrenttList.stream().collect(Collectors.toMap(AdvertConsumeCurrentDO::getAdvertId, AdvertConsumeCurrentDO::getConsumeTotal));
            //返回需要测投广告信息
            return listAdvert.stream().filter(advertId -> checkTestAdvertConsume(advertConsumeMap.get(advertId), mediaTestMap.get(advertId))).collect(Collectors.toList());
        } catch (TuiaCoreException e) {
            logger.error("filterTestAdvertConsume error, ", e);
            // Only TuiaCoreException lands here, and the list is then kept unfiltered.
            return listAdvert;
        }
    }

    /**
     * 校验测投媒体消耗，过滤测投媒体消耗占到广告总消耗5%的广告
     *
     * @param advertConsume 广告消耗
     * @param mediaTestDto  媒体测投消耗
     */
    private Boolean checkTestAdvertConsume(Long advertConsume, MediaTestDto mediaTestDto) {
        // Adverts below 100000 total spend today, or with no spend row, are never tested.
        if (advertConsume == null || advertConsume < CONSUME_THRESHOLD) {
            return false;
        }
        //测投媒体方没有消耗数据，没有进行比例关系校验
        if (mediaTestDto == null || mediaTestDto.getConsumeTestMedia() == null || mediaTestDto.getConsumeTestMedia().equals(0L)) {
            // Having no test spend passes outright, because there is no ratio to check.
            return true;
        }

        //广告消耗的5%
        BigDecimal perecent = BigDecimal.valueOf(advertConsume).multiply(BigDecimal.valueOf(CONSUME_PERCENT));
        //测投媒体方消耗减去测投消耗占比
        BigDecimal divideResult = BigDecimal.valueOf(mediaTestDto.getConsumeTestMedia()).subtract(perecent);
        //比值>=0表示测投消耗占到广告总消耗5%，不测投
        if (divideResult.compareTo(new BigDecimal("0")) >= 0) {
            return false;
        }
        return true;
    }

    /**
     * 过滤广告的测投广告
     *
     * @param listAdvert   测投广告集合
     * @param mediaTestMap key:测投广告id,value:测投消耗信息
     */
    private List<Long> filterTestAdvertConversion(List<Long> listAdvert, Map<Long, MediaTestDto> mediaTestMap) {
        // Without media data no advert can be fused, so the list passes through unchanged and
        // nothing is recorded.
        if (mediaTestMap.isEmpty()) {
            return listAdvert;
        }
        List<Long> listad = mediaTestMap.keySet().stream().collect(Collectors.toList());
        //查询广告
        List<AdvertDO> listAdvertDo = advertDAO.selectByIds(listad);
        if (CollectionUtils.isEmpty(listAdvertDo)) {
            return listAdvert;
        }
        // Keyed by BaseDO id so each advert id looks up its assess cost. An advert missing from
        // this map makes the check return true, which keeps it.
        Map<Long, AdvertDO> advertMap = listAdvertDo.stream().collect(Collectors.toMap(BaseDO::getId, dto -> dto));

        //过滤的广告id集合
        List<Long> fusingAdvertIds = listAdvert.stream().filter(advertId -> !checkTestAdvertConversion(advertMap.get(advertId), mediaTestMap.get(advertId))).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(fusingAdvertIds)) {
            return listAdvert;
        }
        //将过滤的广告id保存到表中
        newAppNotTestAdvertDAO.batchAddFusingAdvertId(fusingAdvertIds);
        //返回需要测投广告信息
        return listAdvert.stream().filter(advertId -> !fusingAdvertIds.contains(advertId)).collect(Collectors.toList());
    }

    /**
     * 检测测投广告
     *
     * @param advertDO     广告表信息
     * @param mediaTestDto 媒体对应消耗
     */
    private Boolean checkTestAdvertConversion(AdvertDO advertDO, MediaTestDto mediaTestDto) {
        // Missing data, or an assess cost of null or 0, keeps the advert, because no cost limit
        // can be derived.
        if (advertDO == null || mediaTestDto == null || advertDO.getAssessCost() == null || advertDO.getAssessCost().equals(0L)) {
            return true;
        }
        // Any effective exposure keeps the advert whatever it has spent.
        if (mediaTestDto.getEffectPv() != null && mediaTestDto.getEffectPv() > 0L) {
            return true;
        }
        //媒体消耗达到5倍的广告转化成本，返回false 需要过滤不测投
        Long consumeTotal = (mediaTestDto.getConsumeTestMedia() == null ? 0L : mediaTestDto.getConsumeTestMedia());
        // Example: an assess cost of 2000 gives a limit of 10000. A test spend of 10000 reaches
        // the limit and the advert is fused; 9999 is kept. The product is computed in long
        // arithmetic.
        BigDecimal subtractResult = BigDecimal.valueOf(consumeTotal).subtract(BigDecimal.valueOf(advertDO.getAssessCost() * ASSESS_COST_TIMES));
        if(subtractResult.compareTo(new BigDecimal("0")) >= 0){
            return false;
        }
        return true;
    }
}
