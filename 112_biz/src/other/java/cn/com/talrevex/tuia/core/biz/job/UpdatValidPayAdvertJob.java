/*
 * Rebuilds the ordered list of valid pay adverts from ValidAdvertSortService and stores it in two
 * places. First it replaces the whole table with the list, deleting and batch-inserting in one
 * transaction. Then it pushes the advert IDs to the engine cache under the PAY sort type. When the
 * skip flag is set, the run returns quietly. Any failure is logged and swallowed, so the scheduler
 * always sees the run finish normally.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.enums.AdvertSortTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.ValidPayAdvertDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidPayAdvertOrderDO;
import cn.com.talrevex.tuia.core.biz.service.advert.ValidAdvertSortService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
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
    private ValidPayAdvertDAO validPayAdvertDao;

    @Autowired
    private BaseCacheService baseCacheService;

    @Autowired
    private TransactionTemplate transactionTemplate;

    @Autowired
    private ValidAdvertSortService validAdvertSortService;

    @Override
    public void execute(ShardingContext shardingContext) {
        // A skipped run writes no log line at all, not even the start message below.
        if(isSkipJob){
            return;
        }
        logger.info("每小时更新有效付费券广告列表排序任务开始执行.");

        //更新最新的有效付费券广告排序表结果
        try {
            List<ValidPayAdvertOrderDO> payValidAdvertOrderLevel = validAdvertSortService.validPayAdvertSort();
            // Returns before the delete, so an empty sort result leaves the previous table rows
            // and engine cache in place.
            if(CollectionUtils.isEmpty(payValidAdvertOrderLevel)){
                return;
            }
            // The delete and the insert share one transaction, so a failing insert rolls the
            // delete back and the old rows stay.
            transactionTemplate.execute(status -> {
                validPayAdvertDao.deleteAllValidPayAdvert();
                return validPayAdvertDao.batchInsetValidPayAdvert(payValidAdvertOrderLevel);
            });

            // The cache update runs only after the transaction has committed. If it fails, the
            // table holds the new order while the cache keeps the old IDs, and the catch below
            // only logs. IDs keep the sort service's order.
            List<Long> advertIds = payValidAdvertOrderLevel.stream().map(ValidPayAdvertOrderDO::getAdvertId).collect(Collectors.toList());
            //更新广告缓存
            baseCacheService.updateEngineValidAdvertIdsCache(AdvertSortTypeEnum.PAY.getCode(), advertIds);

        } catch (Exception e) {
            // The exception is not rethrown, so a failed run looks the same as a successful one to
            // the scheduler.
            logger.error("更新有效付费券广告列表排序失败", e);
        }

        logger.info("每小时更新有效付费券广告列表排序任务执行结束");

    }
}
