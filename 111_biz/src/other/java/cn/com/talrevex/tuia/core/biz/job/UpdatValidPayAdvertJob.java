/*
 * Rebuilds the stored ranking of valid adverts by today's consumption per launch. Adverts whose
 * account id appears in the system config value for TALREVEX_FREE_ADVERTISER are left out. The
 * rest are looked up in pages of 300 in the statistics DAO, given an arpu value, sorted from
 * highest to lowest and written back by replacing every row held by validPayAdvertDao inside one
 * transaction. After the write, the cache of valid advert ids for the PAY sort type is refreshed.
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
     * System config key whose value StringTool parses into the list of excluded account ids.
     */
    private final static String TALREVEX_FREE_ADVERTISER = "talrevex.free.advertiser";

    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        logger.info("每小时更新有效付费券广告列表排序任务开始执行.");

        SystemConfigDto systemConfigDto = systemConfigDAO.getSystemConfig(TALREVEX_FREE_ADVERTISER);
        List<String> advertiserList = Optional.ofNullable(systemConfigDto)
                .map(dto -> StringTool.getStringListByStr(dto.getTuiaValue())).orElse(Lists.newArrayList());

        List<AdvertDO> listValidAdvert = advertDAO.selectValidAdvertList();
        Stream<AdvertDO> listValidAdvertStream = listValidAdvert.stream();
        // With no config or an empty value, no filter is applied and all valid adverts are ranked;
        // account ids are compared as decimal strings, so config entries must match that form
        // exactly.
        if (CollectionUtils.isNotEmpty(advertiserList)) {
            listValidAdvertStream = listValidAdvertStream.filter(advert -> !advertiserList.contains(String.valueOf(advert.getAccountId())));
        }
        List<Long> payValidAdvertIds = listValidAdvertStream.map(BaseDO::getId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(payValidAdvertIds)) {
            logger.info("每小时更新有效付费券广告列表排序任务执行结束, 付费广告id查询为空");
            return;
        }

        Map<Long, Double> advertStatisticsMap = getValisPayAdvertStatisticsMap(payValidAdvertIds);
        List<ValidPayAdvertOrderDO> payValidAdvertOrderLevel = payValidAdvertIds.stream().map(advertId -> {
            ValidPayAdvertOrderDO validPayAdvertOrderDto = new ValidPayAdvertOrderDO();
            validPayAdvertOrderDto.setAdvertId(advertId);
            // Adverts missing from the statistics, including those on a page whose query failed,
            // get 0 and sort after every advert with a positive value; the sort is stable, so ties
            // keep the order of the valid advert list.
            Double arpu = Optional.ofNullable(advertStatisticsMap.get(advertId)).map(arp -> arp).orElse(new Double(0));
            validPayAdvertOrderDto.setArpu(arpu);
            return validPayAdvertOrderDto;
        }).sorted(Comparator.comparing(ValidPayAdvertOrderDO::getArpu).reversed()).collect(Collectors.toList());

        try {
            // The delete and the insert run in one transaction, so if the insert throws, the
            // delete is rolled back and the previous ranking stays in place.
            transactionTemplate.execute(status -> {
                validPayAdvertDao.deleteAllValidPayAdvert();
                return validPayAdvertDao.batchInsetValidPayAdvert(payValidAdvertOrderLevel);
            });
            // Reached only when the write succeeded; any failure skips the cache refresh and is
            // only logged.
            baseCacheService.updateValidAdvertIdsCache(AdvertSortTypeEnum.PAY.getCode());
        } catch (Exception e) {
            logger.error("更新有效付费券广告列表排序失败", e);
        }

        logger.info("每小时更新有效付费券广告列表排序任务执行结束");
    }

    /**
     * Queries today's statistics for the given ids in pages of 300 and maps each advert id to
     * consumeTotal divided by launchCount through DataTool.divideDoubleValue.
     */
    private Map<Long, Double> getValisPayAdvertStatisticsMap(List<Long> payValidAdvertIds) {

        GetAdvertStatisticsReq advertStatisticsReq = new GetAdvertStatisticsReq();
        advertStatisticsReq.setStartDate(DateUtils.getDayStr(new Date()));
        advertStatisticsReq.setEndDate(DateUtils.getDayStr(new Date()));

        Integer count = payValidAdvertIds.size();
        Integer pageSize = 300;
        Integer page;
        // The page count is the ceiling of count / 300: 650 ids give 650 % 300 = 50, so 2 + 1 = 3
        // pages of 300, 300 and 50, while 600 ids give exactly 2.
        if (count % pageSize == 0) {
            page = count / pageSize;
        } else {
            page = count / pageSize + 1;
        }

        List<AdvertStatisticsRsp> advertStatisticsList = Lists.newArrayList();
        for (int i = 0; i < page; i++) {
            try {
                List<Long> pagepayValidAdvertIds = payValidAdvertIds.stream().skip(pageSize * i).limit(pageSize).collect(Collectors.toList());
                // The same request object is reused, with its id list overwritten for each page.
                advertStatisticsReq.setAdvertIds(pagepayValidAdvertIds);
                List<AdvertStatisticsRsp> pageAdvertStatisticsList = dwAdverTimesDAO.getAdvertStatisticsByAdvertName(advertStatisticsReq);
                if (CollectionUtils.isNotEmpty(pageAdvertStatisticsList)) {
                    advertStatisticsList.addAll(pageAdvertStatisticsList);
                }
            } catch (Exception e) {
                // A failed page is logged and skipped, which leaves its adverts without statistics
                // instead of stopping the ranking.
                logger.error("select advert statistics error,count=[{}] , page=[{}]", count, page);
            }
        }


        // Collectors.toMap without a merge function throws IllegalStateException if two rows carry
        // the same advert id.
        return advertStatisticsList.stream()
                .collect(Collectors.toMap(AdvertStatisticsRsp::getId, dto -> DataTool.divideDoubleValue(dto.getConsumeTotal(), dto.getLaunchCount())));
    }
}
