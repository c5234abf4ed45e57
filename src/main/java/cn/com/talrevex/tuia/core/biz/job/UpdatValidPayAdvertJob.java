/*
 * Scheduled job that rebuilds the ordering of valid paid adverts. It reads the valid adverts and
 * drops any whose account id appears in the talrevex.free.advertiser system config. It then
 * fetches today's statistics for the remaining ids in pages of 300 and scores each advert by
 * consumeTotal divided by launchCount. The adverts are sorted by score, highest first, with
 * adverts that have no statistics scoring 0. Finally the valid pay advert table is replaced with
 * this order and the PAY sort-type cache is refreshed.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.enums.AdvertSortTypeEnum;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ValidPayAdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidPayAdvertOrderDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 定时任务对有效付费券广告列表排序
 *
 */
@Component
public class UpdatValidPayAdvertJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(UpdatValidPayAdvertJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;

    @Autowired
    private ValidPayAdvertDAO validPayAdvertDao;

    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private TransactionTemplate transactionTemplate;

    /**
     * System config key; its value is split by StringTool.getStringListByStr into the account ids
     * to exclude.
     */
    private static final String TALREVEX_FREE_ADVERTISER = "talrevex.free.advertiser";

    @Override
    public void execute(ShardingContext shardingContext) {
        // The switch defaults to false, so the job runs unless talrevex.job.skip is set to true.
        if (isSkipJob) {
            return;
        }

        logger.info("每小时更新有效付费券广告列表排序任务开始执行.");

        // 查询配置中需排除的广告主
        SystemConfigDto systemConfigDto = systemConfigDAO.getSystemConfig(TALREVEX_FREE_ADVERTISER);
        // A missing config row yields an empty list, and an empty list skips the account filter
        // below.
        List<String> advertiserList = Optional
                .ofNullable(systemConfigDto)
                .map(dto -> StringTool.getStringListByStr(dto.getTuiaValue()))
                .orElse(Lists.newArrayList());

        // 获取有效广告列表
        List<AdvertDO> listValidAdvert = advertDAO.selectValidAdvertList();
        Stream<AdvertDO> listValidAdvertStream = listValidAdvert.stream();

        // 过滤配置中广告主的广告
        if (CollectionUtils.isNotEmpty(advertiserList)) {
            // Account ids are compared as strings because the config values are parsed as strings.
            listValidAdvertStream = listValidAdvertStream.filter(advert -> !advertiserList.contains(String.valueOf(advert.getAccountId())));
        }

        List<Long> payValidAdvertIds = listValidAdvertStream.map(BaseDO::getId).collect(Collectors.toList());

        // When nothing is left after filtering, the run stops before the table or cache is
        // touched, so the previous order stays in place.
        if (CollectionUtils.isEmpty(payValidAdvertIds)) {
            logger.info("每小时更新有效付费券广告列表排序任务执行结束, 付费广告id查询为空");
            return;
        }

        Map<Long, Double> advertStatisticsMap = getValisPayAdvertStatisticsMap(payValidAdvertIds);

        // Stream.sorted is stable on this ordered stream, so adverts with equal scores keep the
        // order returned by selectValidAdvertList.
        List<ValidPayAdvertOrderDO> payValidAdvertOrderLevel = payValidAdvertIds.stream().map(advertId -> {
            ValidPayAdvertOrderDO validPayAdvertOrderDto = new ValidPayAdvertOrderDO();
            validPayAdvertOrderDto.setAdvertId(advertId);
            // Adverts with no statistics row today, including those on a page whose query failed,
            // score 0 and sort after any advert with a positive score.
            Double arpu = Optional.ofNullable(advertStatisticsMap.get(advertId)).map(arp -> arp).orElse(new Double(0));
            validPayAdvertOrderDto.setArpu(arpu);
            return validPayAdvertOrderDto;
        }).sorted(Comparator.comparing(ValidPayAdvertOrderDO::getArpu).reversed()).collect(Collectors.toList());

        try {
            // The table is emptied and fully refilled in one transaction, so a failed insert keeps
            // the old rows. The cache is refreshed only after the insert, so it reads the new
            // order. Any failure in these steps is logged and the job still ends normally.
            transactionTemplate.execute(status -> {
                validPayAdvertDao.deleteAllValidPayAdvert();
                // The result of the batch insert becomes the transaction's result.
                return validPayAdvertDao.batchInsetValidPayAdvert(payValidAdvertOrderLevel);
            });
            baseCacheService.updateValidAdvertIdsCache(AdvertSortTypeEnum.PAY.getCode(), null, "updatValidPayAdvertJob.execute");
        } catch (Exception e) {
            logger.error("更新有效付费券广告列表排序失败", e);
        }
        logger.info("每小时更新有效付费券广告列表排序任务执行结束");
    }

    /**
     * 获取有效付费广告的arpu转化map, key为advert_id, value为arpu
     */
    private Map<Long, Double> getValisPayAdvertStatisticsMap(List<Long> payValidAdvertIds) {
        // Start and end date are both today, so the scores reflect only the current day's
        // statistics.
        GetAdvertStatisticsReq advertStatisticsReq = new GetAdvertStatisticsReq();
        // 获取当天数据
        advertStatisticsReq.setStartDate(DateUtils.getDayStr(new Date()));
        advertStatisticsReq.setEndDate(DateUtils.getDayStr(new Date()));

        // 分页查询
        Integer count = payValidAdvertIds.size();
        Integer page;
        Integer pageSize = 300;
        if (count % pageSize == 0) {
            page = count / pageSize;
        } else {
            page = (count / pageSize) + 1;
        }
        List<AdvertStatisticsRsp> advertStatisticsList = Lists.newArrayList();

        // The same request object is reused for every page; only its advert ids change between
        // queries.
        for (int i = 0; i < page; i++) {
            try {
                // Page i covers ids from index 300 * i up to 300 more; for 650 ids, page 2 holds
                // indexes 600 to 649.
                List<Long> pagepayValidAdvertIds = payValidAdvertIds.stream().skip(pageSize * i).limit(pageSize).collect(Collectors.toList());
                advertStatisticsReq.setAdvertIds(pagepayValidAdvertIds);
                // A failing page is logged and skipped, so its adverts get no entry in the map
                // instead of the whole job stopping.
                List<AdvertStatisticsRsp> pageAdvertStatisticsList = dwAdverTimesDAO.getAdvertStatisticsByAdvertName(advertStatisticsReq);
                if (CollectionUtils.isNotEmpty(pageAdvertStatisticsList)) {
                    advertStatisticsList.addAll(pageAdvertStatisticsList);
                }
            } catch (Exception e) {
                logger.error("select advert statistics error,count=[{}] , page=[{}]", count, page);
            }
        }

        // The score is consumeTotal divided by launchCount via DataTool.divideDoubleValue. If two
        // rows share an id, Collectors.toMap throws IllegalStateException, which is not caught
        // here and ends the run before the table changes.
        return advertStatisticsList.stream().collect(Collectors.toMap(AdvertStatisticsRsp::getId, dto -> DataTool.divideDoubleValue(dto.getConsumeTotal(), dto.getLaunchCount())));
    }
}
