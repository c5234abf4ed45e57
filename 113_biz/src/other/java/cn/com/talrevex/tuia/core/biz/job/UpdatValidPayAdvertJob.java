/*
 * Once an hour, at minute 55, this job recomputes the sorted list of valid pay adverts through the
 * sort service. It replaces the stored table with that list and then pushes the advert ids to the
 * engine cache under the PAY sort code. If the list is null or empty, both the table and the cache
 * stay as they were. Any exception is logged and swallowed, so the scheduler always sees the run
 * finish normally.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.enums.AdvertSortTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.ValidPayAdvertDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidPayAdvertOrderDO;
import cn.com.talrevex.tuia.core.biz.service.advert.ValidAdvertSortService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 更新有效付费券广告列表排序定时任务
 */
@ElasticJob(name = "updatValidPayAdvertJob", cron = "0 55 * * * ?", description = "更新有效付费券广告列表排序定时任务", overwrite = true)

public class UpdatValidPayAdvertJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(UpdatValidPayAdvertJob.class);

    /**
     * Defaults to false. When true, execute returns at once, before even the start log is written.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private ValidPayAdvertDAO validPayAdvertDao;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private TransactionTemplate transactionTemplate;

    @Autowired
    private ValidAdvertSortService validAdvertSortService;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        logger.info("每小时更新有效付费券广告列表排序任务开始执行.");
        try {
            List<ValidPayAdvertOrderDO> payValidAdvertOrderLevel = validAdvertSortService.validPayAdvertSort();
            // Without this guard an empty result would still run the delete, wiping the table, and
            // the cache would get an empty id list.
            if(CollectionUtils.isEmpty(payValidAdvertOrderLevel)){
                return;
            }

            // The delete and insert run in one transaction. If the insert throws, the table keeps
            // its old rows and the cache update below is skipped.
            transactionTemplate.execute(status -> {
                validPayAdvertDao.deleteAllValidPayAdvert();
                return validPayAdvertDao.batchInsetValidPayAdvert(payValidAdvertOrderLevel);
            });
            // The ids are collected in the same order as the sorted list, so the cache receives
            // the ranking as it was computed.
            List<Long> advertIds = payValidAdvertOrderLevel.stream().map(ValidPayAdvertOrderDO::getAdvertId).collect(Collectors.toList());
            baseCacheService.updateEngineValidAdvertIdsCache(AdvertSortTypeEnum.PAY.getCode(), advertIds);
        } catch (Exception e) {
            // This catch covers the sort, the transaction and the cache update. Because nothing is
            // rethrown, the end log below is written even after a failure.
            logger.error("更新有效付费券广告列表排序失败", e);
        }
        logger.info("每小时更新有效付费券广告列表排序任务执行结束");
    }
}
