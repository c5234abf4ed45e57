/*
 * Runs as a scheduled job that copies the latest recommended media for each checked-and-passed
 * advert's new trade into the target recommendation table as new-media-test entries. doJob loads
 * the adverts, keeps the first trade returned for each, fetches the latest recommended apps for
 * those trades, and compares them with the recommendation rows already stored per advert. Only
 * apps not yet stored for an advert are inserted, one row per app, carrying the recommendation's
 * date and status 1; the job updates and deletes nothing.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.enums.TargetRecommendEnum;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.NewappTradeRecommendAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.TargetRecommendAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;
import cn.com.talrevex.tuia.core.biz.domain.app.NewappTradeRecommendAppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.TargetRecommendAppDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 同步广告(交易)推荐的媒体到定向表中，作为新媒体测试的媒体包
 */

@Component
public class NewAppTestRecmdTargetAppSynJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(NewAppTestRecmdTargetAppSynJob.class);

    /**
     * When true, execute returns without running doJob or logging anything.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private NewappTradeRecommendAppDAO newappTradeRecommendAppDAO;
    @Autowired
    private TargetRecommendAppDAO targetRecommendAppDAO;
    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;
    @Autowired
    private AdvertDAO advertDAO;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        // Elapsed time is logged whether doJob finished or threw, since its exception is caught
        // and logged first.
        long startTime = System.currentTimeMillis();
        try {
            doJob();
        } catch (Exception e) {
            logger.error("同步新媒体测试推荐的定向媒体任务异常", e);
        }
        logger.info("同步新媒体测试推荐的定向媒体任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    public void doJob() throws Exception {
        //查询有效广告
        List<AdvertDO> validAdvertList = advertDAO.selectAllCheckPassAdvert();
        if (CollectionUtils.isEmpty(validAdvertList)) {
            logger.info("NewAppTestRecmdTargetAppSynJob没有有效广告");
            return;
        }

        // Advert ids are collected once so the trade lookup is a single batch call.
        List<Long> validAdvertIds = validAdvertList.stream().map(BaseDO::getId).collect(Collectors.toList());
        //查询广告的新交易
        List<AdvertNewTradeDO> advertNewTradeList = advertOrientPackageBO.getNewTradeByAdvertIds(validAdvertIds);
        //每个广告取第一个交易
        Map<Long, String> advertNewTradeMap = advertNewTradeList.stream().collect(Collectors.groupingBy(AdvertNewTradeDO::getAdvertId,
                Collectors.collectingAndThen(Collectors.toList(), list -> list.get(0).getNewTrade())));
        // Trades come from the map values, so several adverts sharing a trade put it in the list
        // more than once.
        List<String> newTradeList = Lists.newArrayList(advertNewTradeMap.values());
        //查询新交易最新的推荐媒体
        List<NewappTradeRecommendAppDO> recommendAppList = newappTradeRecommendAppDAO.selectLatestNewAppRecommendApp(newTradeList);
        if(CollectionUtils.isEmpty(recommendAppList)) {
            logger.info("NewAppTestRecmdTargetAppSynJob今天没有推荐的媒体");
            return;
        }

        // Groups recommendations by trade so every advert with that trade receives the same app
        // list.
        Map<String, List<NewappTradeRecommendAppDO>> tradeRecommendAppMap = recommendAppList.stream().collect(Collectors.groupingBy(NewappTradeRecommendAppDO::getNewTrade));
        //查询当前广告的定向媒体(推荐过来的)
        List<TargetRecommendAppDO> existRecommendAppList = targetRecommendAppDAO.selectLatestTargetRecommend();
        // Existing rows are keyed by advert, so an app already stored for one advert does not stop
        // its insertion for another.
        Map<Long, List<Long>> existAdvertRecommendAppMap = existRecommendAppList.stream().collect(Collectors.groupingBy(TargetRecommendAppDO::getAdvertId,
                Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(TargetRecommendAppDO::getAppId).collect(Collectors.toList()))));

        advertNewTradeMap.forEach((advertId, newTrade) -> {
            List<NewappTradeRecommendAppDO> tradeRecommendAppList = tradeRecommendAppMap.get(newTrade);
            // Adverts whose trade has no latest recommendation are skipped.
            if(tradeRecommendAppList == null) return;
            List<Long> existAppList = existAdvertRecommendAppMap.get(advertId);

            tradeRecommendAppList.forEach(recommendApp->{
                //已经存在的媒体不做处理
                if (CollectionUtils.isNotEmpty(existAppList) && existAppList.contains(recommendApp.getAppId())) {
                    return;
                }
                //插入定向表中
                TargetRecommendAppDO targetRecommendApp = new TargetRecommendAppDO();
                targetRecommendApp.setAdvertId(advertId);
                targetRecommendApp.setAppId(recommendApp.getAppId());
                // The row keeps the recommendation's own date rather than the run date.
                targetRecommendApp.setCurDate(recommendApp.getCurDate());
                targetRecommendApp.setRecommendType(TargetRecommendEnum.NEW_APP_TEST.getType());
                targetRecommendApp.setRecommendStatus(1);
                // Each new app is written with its own insert call.
                targetRecommendAppDAO.insert(targetRecommendApp);
            });
        });

    }
}
