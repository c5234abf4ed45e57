package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBackendBO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertCheckEsSyncService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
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
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Keeps the Elasticsearch copy of valid orientation ids in step with the database. At startup it
 * initialises the index, registers a ZooKeeper watcher on the cluster node, and schedules
 * checkDataCountEqual every CHECK_RATE seconds. Each check compares the two id lists; on a
 * mismatch it logs both, records the time in esErrorLog, and repairs ES when ES is empty or the
 * mismatch has kept up across the whole window. The repair adds missing ids and deletes extra
 * ones. esErrorLog is the only state shared between checks, and each repair clears it.
 */
@Service
public class AdvertCheckEsSyncServiceImpl implements AdvertCheckEsSyncService, InitializingBean {
    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(AdvertCheckEsSyncServiceImpl.class);
    private static Logger infolog = LoggerFactory.getLogger("esBuildLog");
    private final double REFRESH_ES_MIN = Integer.MAX_VALUE;
    private final Integer CHECK_RATE = 10;
    /**
     * Length of the error window in seconds; divided by CHECK_RATE it sets the queue capacity.
     */
    private final Integer MAX_ERROR_SECONDS = 60;
    private final RateLimiter rateLimiter = RateLimiter.create(1 / REFRESH_ES_MIN);
    private final String COUNT_NOT_EQUAL_MSG = "ES数据与DB数据不同步,ES列表%s,DB列表%s,只在es:%s,只在db:%s";
    private final String REBUILD_INDEX_MSG = "重建索引数据";
    private final String EVENT_TYPE_NAME = "ES.COUNT.CHECK_STATUS";
    /**
     * Capacity 60 / 10 = 6, so the queue holds the times of the six most recent mismatches.
     */
    private final Queue<LocalDateTime> esErrorLog = Queues.newArrayBlockingQueue(MAX_ERROR_SECONDS / CHECK_RATE);
    @Resource
    private ScheduledExecutorService scheduledExecutorService;
    @Autowired
    private AdvertService advertService;
    @Autowired
    private AdvertBackendBO advertBackendBO;
    @Autowired
    private ClientService clientService;
    /**
     * The first non-null watcher callback only clears this flag; later callbacks switch the
     * cluster.
     */
    private boolean zkconnnectChange = true;


    @Override
    public void checkDataCountEqual() throws TuiaCoreException, IOException {
        LocalDateTime checkTime = LocalDateTime.now();
        List<String> dbIdList = advertService.queryValidOrientationIdList();
        List<String> esIdList = advertService.queryOrientationEsId();
        // Sorting affects only the order of the logged lists; the containsAll tests below ignore
        // order and duplicates.
        Collections.sort(dbIdList);
        Collections.sort(esIdList);
        if (!esIdList.containsAll(dbIdList) || !dbIdList.containsAll(esIdList)) {
            // Copies are trimmed so that newListOnly holds ids found only in ES and oldListOnly
            // holds ids found only in the DB, for the log message.
            List<String> newListOnly = Lists.newArrayList(esIdList);
            List<String> oldListOnly = Lists.newArrayList(dbIdList);
            newListOnly.removeAll(dbIdList);
            oldListOnly.removeAll(esIdList);
            String errorMsg = String.format(COUNT_NOT_EQUAL_MSG,Joiner.on(";").join(esIdList),Joiner.on(";").join(dbIdList),Joiner.on(";").join(newListOnly),Joiner.on(";").join(oldListOnly));
            infolog.error(errorMsg);
            Cat.logEvent(EVENT_TYPE_NAME, errorMsg);
            Boolean greateThanMaxRate = checkErrorRate(checkTime);
            // An empty ES list skips the rate check and repairs at once. Otherwise a repair waits
            // until checkErrorRate reports a sustained mismatch.
            if (esIdList.size() == 0 || greateThanMaxRate) {
                infolog.info(REBUILD_INDEX_MSG);
                // Clearing the window means a later rate-based repair needs a fresh run of
                // mismatches.
                esErrorLog.clear();
                List<String> deleteList = esIdList.stream().filter(item -> !dbIdList.contains(item)).collect(Collectors.toList());
                List<String> addList = dbIdList.stream().filter(item -> !esIdList.contains(item)).collect(Collectors.toList());
                if (!addList.isEmpty()) {
                    advertBackendBO.addEsData(addList);
                }
                if (!deleteList.isEmpty()) {
                    advertService.deleteEsDataByIds(deleteList);
                }
            }
        }
    }

    @Override
    public void testCheckDataCountEqual() throws TuiaCoreException {
        List<String> dbIdList = advertService.queryValidOrientationIdList();
        List<String> esIdList = advertService.queryOrientationEsId();
        Collections.sort(dbIdList);
        Collections.sort(esIdList);
        if (!esIdList.containsAll(dbIdList) || !dbIdList.containsAll(esIdList)) {
            logger.info("开始进入=============");
            List<String> newListOnly = Lists.newArrayList(esIdList);
            List<String> oldListOnly = Lists.newArrayList(dbIdList);
            newListOnly.removeAll(dbIdList);
            oldListOnly.removeAll(esIdList);
            String errorMsg = String.format(COUNT_NOT_EQUAL_MSG,Joiner.on(";").join(esIdList),Joiner.on(";").join(dbIdList),Joiner.on(";").join(newListOnly),Joiner.on(";").join(oldListOnly));
            infolog.error(errorMsg);
            Cat.logEvent(EVENT_TYPE_NAME, errorMsg);
            infolog.info(REBUILD_INDEX_MSG);
            esErrorLog.clear();
            List<String> deleteList = esIdList.stream().filter(item -> !dbIdList.contains(item)).collect(Collectors.toList());
            List<String> addList = dbIdList.stream().filter(item -> !esIdList.contains(item)).collect(Collectors.toList());
            if (!addList.isEmpty()) {
                logger.info("增加ES的数据：{}", String.join(";", addList));
                advertBackendBO.addEsData(addList);
            }
            if (!deleteList.isEmpty()) {
                logger.info("删除es的数据:{}", String.join(";", deleteList));
                advertService.deleteEsDataByIds(deleteList);
            }
            logger.info("结束===============");
        }
    }


    /**
     * Once the queue is full, the oldest time is swapped for now and compared against now minus 61
     * seconds. Example with checks every 10 s: mismatches at 0, 10 … 50 fill the queue and return
     * false. At 60 the entry for 0 is removed, and 60 − 61 = −1 is before 0, so the result is
     * true. A gap in the mismatches leaves the oldest entry more than 61 s back, so the result is
     * false.
     */
    public boolean checkErrorRate(LocalDateTime now) {
        Boolean greateThanMaxRate = false;
        if (!esErrorLog.offer(now)) {
            LocalDateTime lasterror = esErrorLog.remove();
            esErrorLog.offer(now);
            if (now.minusSeconds(MAX_ERROR_SECONDS + 1).isBefore(lasterror)) {
                greateThanMaxRate = true;
            }
        }
        return greateThanMaxRate;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // The index is initialised and the watcher registered before the first check, which runs
        // with zero delay.
        advertService.initIndex(false);
        watchClusterSetting();
        // Catching every exception keeps the fixed-rate schedule alive, since an exception that
        // escapes a run stops all later runs.
        scheduledExecutorService.scheduleAtFixedRate(() -> {
            try {
                checkDataCountEqual();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                Cat.logError(EVENT_TYPE_NAME, e);
            }

        }, 0, CHECK_RATE, TimeUnit.SECONDS);
    }


    private void watchClusterSetting() {
        try {
            clientService.addWatcher("/elasticsearch_cluster", new WatcherListen() {
                @Override
                public void watcherDo(byte[] nodeData) {
                    if (nodeData != null) {
                        if(zkconnnectChange){
                            zkconnnectChange = false;
                        }else{
                            // Decoded with the platform default charset; the text is only logged.
                            String serverlist = new String(nodeData);
                            logger.info("es集群变更:"+serverlist);
                            advertService.changeEsCluster();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Failure to register the watcher is logged and startup continues without
            // cluster-change handling.
            logger.error("初始化ES集群错误", e);
        }
    }

}
