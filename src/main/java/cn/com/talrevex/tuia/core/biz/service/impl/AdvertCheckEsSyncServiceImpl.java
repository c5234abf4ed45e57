/*
 * Keeps an Elasticsearch orientation index in line with the database and rebuilds it when they
 * drift apart. After Spring sets its properties, the bean initialises the index, registers a
 * ZooKeeper-style watcher for cluster changes, and schedules checkDataCountEqual to run every
 * CHECK_RATE seconds, starting at once. Each check compares the ids from the database with those
 * in the index. A mismatch is logged with both lists and their differences, reported to Cat, and
 * recorded in esErrorLog. A full rebuild runs when the index holds no ids, or when checkErrorRate
 * finds the mismatches packed into a short window.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.service.AdvertCheckEsSyncService;
import cn.com.talrevex.tuia.core.biz.service.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.tuia.core.biz.zk.ClientService;
import cn.com.talrevex.tuia.core.biz.zk.watch.WatcherListen;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.dianping.cat.Cat;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Queues;
import com.google.common.util.concurrent.RateLimiter;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertCheckEsSyncServiceImpl implements AdvertCheckEsSyncService, InitializingBean {
    private static final Logger logger = LoggerFactory.getLogger(AdvertCheckEsSyncServiceImpl.class);

    private static Logger infolog = LoggerFactory.getLogger("esBuildLog");

    private final double REFRESH_ES_MIN = Integer.MAX_VALUE;

    /**
     * Seconds between scheduled checks; it also divides MAX_ERROR_SECONDS to size the mismatch
     * queue.
     */
    private final Integer CHECK_RATE = 10;

    /**
     * Length in seconds of the window checkErrorRate tests the oldest kept mismatch against.
     */
    private final Integer MAX_ERROR_SECONDS = 60;

    private final RateLimiter rateLimiter;

    /**
     * Takes four lists in order: the index ids, the database ids, ids only in the index, and ids
     * only in the database.
     */
    private final String COUNT_NOT_EQUAL_MSG = "ES数据与DB数据不同步,ES列表%s,DB列表%s,只在es:%s,只在db:%s";
    private final String REBUILD_INDEX_MSG = "重建索引数据";
    private final String EVENT_TYPE_NAME = "ES.COUNT.CHECK_STATUS";

    /**
     * Holds at most 60 / 10 = 6 mismatch timestamps, oldest first. offer returns false once it is
     * full, which checkErrorRate relies on.
     */
    private final Queue<LocalDateTime> esErrorLog = Queues.newArrayBlockingQueue(MAX_ERROR_SECONDS / CHECK_RATE);

    {
        double qps = 1 / REFRESH_ES_MIN;
        rateLimiter = RateLimiter.create(qps);
    }

    @Resource
    private ScheduledExecutorService scheduledExecutorService;

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AdvertBackendBO advertBackendBO;

    @Autowired
    private SystemConfigService systemConfigService;

    @Autowired
    private ClientService clientService;

    @Override
    public void checkDataCountEqual() throws TuiaCoreException, IOException {
        // The time is taken before the two queries, so the recorded mismatch time is when the
        // check started.
        LocalDateTime checkTime = LocalDateTime.now();
        List<String> dbIdList = advertService.queryValidOrientationIdList();
        List<String> esIdList = advertService.queryOrientationEsId();
        // Sorting only orders the logged lists; the containsAll comparison below ignores order and
        // duplicates.
        Collections.sort(dbIdList);
        Collections.sort(esIdList);
        //索引中存在的广告id数据达到DB里的广告id列表，视为正常
        if (!esIdList.containsAll(dbIdList) || !dbIdList.containsAll(esIdList)) {
            // removeAll drops every occurrence. For example, index [a,b] against database [b,c]
            // leaves "only in es" [a] and "only in db" [c].
            List<String> newListOnly = Lists.newArrayList(esIdList);
            List<String> oldListOnly = Lists.newArrayList(dbIdList);
            newListOnly.removeAll(dbIdList);
            oldListOnly.removeAll(esIdList);
            String errorMsg = String.format(COUNT_NOT_EQUAL_MSG
                    , Joiner.on(";").join(esIdList)
                    , Joiner.on(";").join(dbIdList)
                    , Joiner.on(";").join(newListOnly)
                    , Joiner.on(";").join(oldListOnly));
            infolog.error(errorMsg);
            Cat.logEvent(EVENT_TYPE_NAME, errorMsg);

            // Every mismatch is recorded here, even when the empty-index case would trigger a
            // rebuild on its own.
            Boolean greateThanMaxRate = this.checkErrorRate(checkTime);
            //重建索引触发：1、es中存在的广告索引数据为0 2、es连中了一段时间
            if(esIdList.size() == 0 || greateThanMaxRate){
                infolog.info(REBUILD_INDEX_MSG);
                // The queue is cleared before rebuilding so that mismatches before the rebuild do
                // not count toward the next trigger.
                esErrorLog.clear();
                advertBackendBO.initEsData(true);
            }
        }
    }

    /**
     * Until the queue holds 6 entries, a mismatch is just added and the result is false. Once it
     * is full, the oldest entry is replaced by now. The result is true if that oldest entry is
     * less than 61 seconds old. For example, with mismatches at 0, 10 and so on up to 50, a
     * seventh at 60 removes 0, and 60 − 61 = −1 is before 0, so it returns true. With the oldest
     * at 0 and now at 100, it returns false.
     */
    public boolean checkErrorRate(LocalDateTime now){
        Boolean greateThanMaxRate = false;
        if(!esErrorLog.offer(now)){
            LocalDateTime lasterror = esErrorLog.remove();
            esErrorLog.offer(now);
            if(now.minusSeconds(MAX_ERROR_SECONDS + 1).isBefore(lasterror)){
                greateThanMaxRate = true;
            }
        }

        return greateThanMaxRate;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Runs before the schedule is set up, so the first check, which has no initial delay,
        // comes after the index is initialised.
        advertService.initIndex(false);
        this.watchClusterSetting();
        // The task catches every exception, because scheduleAtFixedRate stops all later runs once
        // a run throws.
        scheduledExecutorService.scheduleAtFixedRate(() -> {
            try {
                this.checkDataCountEqual();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                Cat.logError(EVENT_TYPE_NAME, e);
            }
        }, 0, CHECK_RATE, TimeUnit.SECONDS);
    }

    /** 监听设置中心集群变更 */
    private void watchClusterSetting(){
        try {
            // Calls changeEsCluster whenever the node's data arrives and is not null. If
            // registration fails, the error is logged and swallowed, so the bean still starts,
            // just without cluster watching.
            clientService.addWatcher("/elasticsearch_cluster", new WatcherListen() {
                @Override
                public void watcherDo(byte[] nodeData) {
                    if(nodeData != null){
                        // The bytes are decoded with the platform's default charset and used only
                        // in the log line.
                        String serverlist = new String(nodeData);
                        logger.info("es集群变更:" + serverlist);
                        advertService.changeEsCluster();
                    }
                }
            });
        } catch (Exception e) {
            logger.error("初始化ES集群错误", e);
        }
    }
}
