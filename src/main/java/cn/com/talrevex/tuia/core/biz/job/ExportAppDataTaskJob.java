/*
 * Synchronises app rows from a remote app service into the local app table in two fetch phases on
 * a shared executor. The first phase reads the local id range, splits it into 20 contiguous id
 * pages fetched in parallel into a synchronized list, waits on a latch and checks the total
 * against the local app count; a mismatch writes a failed execute record and throws, otherwise a
 * success record is written and the apps are indexed by appId in appMap. The second phase pages
 * the remote id range the same way, then compares each remote app with appMap, submitting an
 * insert for new apps and an update for a changed source, or for a changed name on source-0 apps.
 * Writes run asynchronously and are never awaited, and the touched ids are evicted from the app
 * cache at the end.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.developer.center.api.domain.dto.app.TuiaAppDto;
import cn.com.talrevex.developer.center.api.remoteservice.RemoteAppService;
import cn.com.talrevex.tuia.core.biz.dao.others.ExecuteRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppIdDO;
import cn.com.talrevex.tuia.core.biz.domain.others.ExecuteRecordDO;
import cn.com.talrevex.tuia.core.biz.job.model.AppQueryReq;
import cn.com.talrevex.tuia.core.biz.job.model.AppVO;
import cn.com.talrevex.tuia.core.biz.service.app.AppService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 同步开发者中心app数据
 */
@Component
public class ExportAppDataTaskJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(ExportAppDataTaskJob.class);

    /**
     * When the talrevex.job.skip property is true the sync returns at once; it defaults to false.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * One pool runs the page fetches of both phases and every insert or update task; fetches are
     * awaited through latches, writes are not.
     */
    @Autowired
    private ExecutorService executorService;

    @Autowired
    private AppService appService;
    @Autowired
    private ExecuteRecordDAO executeRecordDAO;
    @Resource
    private RemoteAppService remoteTalrevexAppService;
    @Autowired
    private BaseCacheService baseCacheService;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }
        // Everything below sits in one try, so any exception, including the count mismatch thrown
        // below, ends in the catch that logs and wraps it.
        try {
            //防止数据丢失或乱，给表留下执行记录
            ExecuteRecordDO record = new ExecuteRecordDO();
            // The record starts as failed, result 0, and is switched to 1 only after the local
            // fetch count matches.
            record.setEvent(4);
            record.setExecuteResult(0);
            record.setRemark("App数据同步定时任务");

            //查询数据
            AppIdDO appIdDO = appService.getIdsByManager();
            // Each phase splits its id range into exactly this many pages and sets its latch to
            // the same number; if the two differ, await returns early or never returns.
            int threadCount = 20;

            // Stays null when the local id range is unavailable, and every remote app is then
            // inserted as new.
            ConcurrentHashMap<Long, AppVO> appMap = null;
            if (appIdDO != null) {
                Long maxId = appIdDO.getMaxId() ;
                Long minId = appIdDO.getMinId() ;
                logger.info("select tuia appData getAppIds the maxid = [{}], the minid = [{}]", maxId, minId);
                // This is the width of the id range, not a row count; maxId equal to minId gives
                // 0, which skips the local fetch and leaves appMap empty, so every remote app is
                // inserted.
                int appCount = maxId.intValue() - minId.intValue();
                List<AppVO> appList = Collections.synchronizedList(Lists.newArrayListWithCapacity(appCount)) ;
                appMap = new ConcurrentHashMap<>(appCount) ;

                // The +1 makes the 20 pages reach past maxId. With minId 1 and appCount 1000,
                // pageSize is 51 and the pages are [1,51], [52,102], and so on up to [970,1020].
                int pageSize = appCount / threadCount + 1;
                CountDownLatch countDownLatch = new CountDownLatch(threadCount);
                //设置最大值
                Long pageMaxId = null;
                if (appCount > 0) {
                    for (int threadNum = 0; threadNum < threadCount; threadNum++) {
                        AppQueryReq req = new AppQueryReq();
                        Long pageMinId;
                        // Only threadNum 0 takes the else branch and starts at minId; every later
                        // page starts one past the previous page's end, so the ranges are
                        // contiguous.
                        if (pageMaxId != null) {
                            //设置当前的最小值
                            pageMinId = pageMaxId + 1;
                        } else {
                            //第一次设置最小值
                            pageMinId = minId + pageSize * threadNum;
                        }
                        //设置最小值
                        req.setMinId(pageMinId);
                        pageMaxId = minId + pageSize * (threadNum + 1) - 1;
                        req.setMaxId(pageMaxId);
                        req.setPageSize(pageSize);
                        logger.info("select tuia appData AppQueryReq the minid = [{}], the maxid = [{}], the size = [{}]", req.getMinId(), req.getMaxId(), pageSize);
                        getMangerAppData(req, appList, countDownLatch);
                    }

                    try {
                        // Each task counts down in finally, so a page that fails still releases
                        // the latch but leaves its apps out of appList.
                        countDownLatch.await();
                    } catch (InterruptedException e) {
                        logger.error(" select tuia appData await() is error the msg=[{}]", e);
                        // After an interrupt the flag is restored and the method continues with
                        // the pages that have arrived; the count check below decides what happens
                        // next.
                        Thread.currentThread().interrupt();
                    }

                    // A failed or unfinished page makes the two counts differ, and the run then
                    // records result 0 and throws before the remote phase starts.
                    int tuiaAppCount = appService.selectTuiaAppCount();
                    record.setGmtCreate(new Date());
                    record.setGmtModified(record.getGmtCreate());
                    if (tuiaAppCount != appList.size()) {
                        logger.error(" select tuia appData error, the appCount is [{}], the appList size = [{}] ", tuiaAppCount, appList.size());
                        // Only event, result and remark reach insert; the timestamps set on record
                        // above are not passed to it.
                        executeRecordDAO.insert(record.getEvent(), record.getExecuteResult(), record.getRemark());

                        throw new TuiaCoreException(ErrorCode.E0000001.getErrorCode(), "致，请查看执行日志");
                    }
                    record.setExecuteResult(1);
                    executeRecordDAO.insert(record.getEvent(), record.getExecuteResult(), record.getRemark());
                    if (CollectionUtils.isNotEmpty(appList)) {
                        for (AppVO apps : appList) {
                            appMap.put(apps.getAppId(), apps);
                        }
                    }
                }
            }

            // The remote bounds are read from the keys maxId and minId; a missing key gives null,
            // intValue then throws, and the outer catch handles it.
            Map<String, Long> maxMinAppId = remoteTalrevexAppService.getMaxMinAppId().getResult();
            Long maxId = maxMinAppId.get("maxId");
            Long minId = maxMinAppId.get("minId");
            logger.info("select talrevex appData getAppIds the maxid = [{}], the minid = [{}]", maxId, minId);
            int appCount = maxId.intValue() - minId.intValue();
            threadCount = 20;
            CountDownLatch countDownLatch = new CountDownLatch(threadCount);

            List<AppVO> appList = Collections.synchronizedList(Lists.newArrayListWithCapacity(appCount)) ;
            // Unlike the local phase there is no appCount > 0 guard: with appCount 0, pageSize is
            // 1 and the first page still starts at minId.
            int pageSize = appCount / threadCount + 1;
            Long pageMaxId = null;
            for (int threadNum = 0; threadNum < threadCount; threadNum++) {
                AppQueryReq req = new AppQueryReq();
                Long pageMinId;
                if (pageMaxId != null) {
                    //设置当前的最小值
                    pageMinId = pageMaxId + 1;
                } else {
                    //第一次设置最小值
                    pageMinId = minId + pageSize * threadNum;
                }
                //设置最小值
                req.setMinId(pageMinId);
                // Without the -1 used in the local phase, page n ends at minId + pageSize*(n+1)
                // and the next page starts one higher: with minId 1 and pageSize 51 the pages are
                // [1,52], [53,103], up to [971,1021].
                pageMaxId = minId + pageSize * (threadNum + 1);
                req.setMaxId(pageMaxId);
                req.setPageSize(pageSize);
                logger.info("select talrevex appData AppQueryReq the minid = [{}], the maxid = [{}], the size = [{}]", req.getMinId(), req.getMaxId(), pageSize);
                getTalrevexAppData(req, appList, countDownLatch);
            }

            try {
                // Remote fetch failures are only logged inside the tasks and this phase has no
                // count check, so apps on a failed page are neither inserted nor updated this run.
                countDownLatch.await();
            } catch (InterruptedException e) {
                logger.error(" select talrevex appData await() is error the msg=[{}]", e);
                Thread.currentThread().interrupt();
            }

            //执行同步
            List<Long> ids = Lists.newArrayListWithExpectedSize(appCount);
            if (CollectionUtils.isNotEmpty(appList)) {
                for (AppVO apps : appList) {
                    if (apps == null) {
                        logger.info(" the null app = [{}]", apps);
                        continue;
                    }
                    Long appId = apps.getAppId();
                    // A missing remote source is set to 0 before the comparison and before it is
                    // written back onto the app.
                    Integer appSource = apps.getAppSource() == null ? 0 : apps.getAppSource();

                    //如果这条数据存在，更新时间
                    if (appMap != null && appMap.get(appId) != null) {
                        //更新
                        if (appMap.get(appId).getAppSource() == null || appSource != appMap.get(appId).getAppSource()) {
                            // Reached when the local row has no source or a different one; the
                            // remote app, carrying the normalised source, then overwrites the
                            // local row.
                            logger.info(" update appData source the appId = [{}] appSource = [{}]", appId, appSource);
                            apps.setAppSource(appSource);
                            // insertData and updateData only submit the write; each task evicts its
                            // app's cache again once the write is done.
                            updateData(apps);
                            ids.add(appId);
                        } else {
                            // With equal sources, the row is rewritten only when the name changed
                            // and the source is 0, and source 0 is written; other differences on
                            // such apps are not synced.
                            if (!apps.getAppName().equals(appMap.get(appId).getAppName())
                                    && 0 == appSource) {
                                logger.info(" update appData source the appId = [{}] appName = [{}]", appId, apps.getAppName());
                                apps.setAppSource(0);
                                updateData(apps);
                                ids.add(appId);
                            }
                        }
                    } else {
                        //新增
                        logger.info(" insert appData the appId = [{}]", appId);
                        // Any app missing from appMap is inserted, which covers every app when
                        // appMap is null or empty.
                        apps.setAppSource(appSource);
                        insertData(apps);
                        ids.add(appId);
                    }
                }
            }
            // ids holds only the apps submitted for insert or update, so unchanged apps keep their
            // cache entries.
            baseCacheService.batchDelAppCache(ids);
        } catch (Exception e) {
            // propagateIfPossible rethrows the wrapper only if it is unchecked; otherwise execute
            // returns normally after this log.
            logger.error("同步开发者中心app数据异常", e);
            //失败终止
            Throwables.propagateIfPossible(new TuiaCoreRuntimeException(e));
        }
    }

    /**
     * 分页抓取app数据
     */
    private void getMangerAppData(final AppQueryReq req, final List<AppVO> appList, final CountDownLatch countDownLatch) {
        // Only TuiaCoreException is caught and logged here, but the finally counts down on every
        // path, so execute's await never hangs on this task.
        executorService.submit(() -> {
            try {
                List<AppDO> appData = appService.getAppData(req.getMinId(), req.getMaxId(), req.getPageSize());
                // Local rows become AppVO so they share one type with the remote rows in the
                // comparison inside execute.
                List<AppVO> lt = BeanTranslateUtil.translateListObject(appData, AppVO.class);
                if (CollectionUtils.isNotEmpty(lt)) {
                    appList.addAll(lt);
                }

            } catch (TuiaCoreException e) {
                logger.error("the getMangerAppData run() is error ", e);
            } finally {
                countDownLatch.countDown();
            }
        });
    }

    private void getTalrevexAppData(final AppQueryReq req, final List<AppVO> appList, final CountDownLatch countDownLatch) {
        executorService.submit(() -> {
            try {
                // Only the page bounds are sent; the page size set on req is not used by this
                // call.
                List<TuiaAppDto> apps = remoteTalrevexAppService.getTalreVexAppData(req.getMinId(), req.getMaxId()).getResult();
                if (CollectionUtils.isNotEmpty(apps)) {
                    List<AppVO> lt = BeanUtils.copyList(apps, AppVO.class);
                    appList.addAll(lt);
                }

            } catch (Exception e) {
                logger.error("the getTalrevexAppData run() is error ", e);
            } finally {
                countDownLatch.countDown();
            }
        });
    }
    /**
     * 新增app数据
     */
    private void insertData(final AppVO apps) {
        // The caller does not wait for this task, and a failure is only logged, so a failed insert
        // does not change the execute record or the ids list.
        executorService.submit(() -> {
            try {
                apps.setGmtCreate(new Date());
                apps.setGmtModified(new Date());
                AppDO appDO = BeanTranslateUtil.translateObject(apps, AppDO.class);
                appService.insertManagerData(appDO);
                baseCacheService.batchDelAppCache(Lists.newArrayList(apps.getAppId()));

            } catch (Exception e) {
                logger.error("the insertManagerData is error, the apps = [{}] the msg=[{}]", apps.toString(), e);
            }
        });
    }

    /**
     * 更新数据
     */
    private void updateData(final AppVO apps) {
        executorService.submit(() -> {
            try {
                // An update refreshes only gmtModified; gmtCreate is left as it is on the AppVO.
                apps.setGmtModified(new Date());
                AppDO appDO = BeanTranslateUtil.translateObject(apps, AppDO.class);
                appService.updateManagerData(appDO);
                baseCacheService.batchDelAppCache(Lists.newArrayList(apps.getAppId()));

            } catch (Exception e) {
                logger.error("the updateManagerData is error, the apps = [{}] the msg=[{}]", apps.toString(), e);
            }
        });
    }
}
