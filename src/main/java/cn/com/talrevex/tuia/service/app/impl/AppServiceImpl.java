/*
 * Works out a shield status per slot id for one advert. Slot ids are split into blocks of at most
 * 1000, and each block runs as one GetSlotShieldMapTask on a shared ten-thread pool. The advert is
 * looked up once to set the isShowAdvert flag, which every task receives along with the remote
 * services the tasks need. Results from all blocks are merged into one map, and if any task fails
 * the whole call returns an empty map.
 */
package cn.com.talrevex.tuia.service.app.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteKeywordsService;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotFlowStrategyService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotService;
import cn.com.talrevex.tuia.core.api.remoteservice.slot.RemoteSlotWhiteListService;
import cn.com.talrevex.tuia.core.api.utils.TuiaCollectionUtils;
import cn.com.talrevex.tuia.service.advert.AdvertsService;
import cn.com.talrevex.tuia.service.app.AppService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;
import cn.com.talrevex.tuia.task.GetSlotShieldMapTask;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppServiceImpl implements AppService {
    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * 每个线程最多处理的广告位数量
     */
    private static final int LIMIT_QUERY_MAX_NUM = 1000;

    /**
     * The pool is shared by all calls, so at most ten blocks run at once across the service; its
     * daemon threads do not keep the JVM alive at shutdown.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(10, r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });

    @Autowired
    private RemoteSlotService remoteSlotService;

    @Autowired
    private RemoteAdvertBackendService remoteAdvertBackendService;

    @Autowired
    private RemoteSlotWhiteListService remoteSlotWhiteListService;

    @Autowired
    private AdvertsService advertsService;

    @Autowired
    private RemoteSlotFlowStrategyService remoteSlotFlowStrategyService;

    @Autowired
    private RemoteAppService remoteCenterAppService;

    @Autowired
    private RemoteToAdvertService remoteToAdvertService;

    @Autowired
    private RemoteKeywordsService remoteKeywordsService;

    @Override
    public Map<Long, Integer> getSlotShieldStatus(List<Long> slotIds, Long advertId) {
        // Null or empty slot ids, or a null advert id, give an empty map without any remote call.
        if (CollectionUtils.isEmpty(slotIds) || advertId == null) {
            return Collections.emptyMap();
        }

        return this.batchGetSlotShieldMap(slotIds, advertId);
    }

    private Map<Long, Integer> batchGetSlotShieldMap(List<Long> slotIds, Long advertId) {
        //去重
        slotIds = slotIds.stream().distinct().collect(Collectors.toList());

        int size = slotIds.size();
        Map<Long, Integer> resultMap = Maps.newHashMap();

        //根据广告位数量计算需要的线程数
        int needTaskNumber = this.calculateNeedTaskNumber(size);
        List<GetSlotShieldMapTask> taskList = Lists.newArrayList();

        //查询广告的基本信息
        AdvertDto advertDto = remoteAdvertBackendService.getAdvertById(advertId).getResult();
        //广告类型为1、3时不验证广告位是否可投放
        Integer isShowAdvert = advertDto.getAdvertType() != 1 && advertDto.getAdvertType() != 3 ? 1 : 0;

        //计算每个线程分的广告位数量
        int blockSize = calculateBlockSize(size, needTaskNumber);
        List<List<Long>> blockIdList = TuiaCollectionUtils.subListBlock(slotIds, blockSize);

        //构造线程任务
        for (List<Long> singleBlockIds : blockIdList) {
            // Each task gets its own block plus the same advert id, flag and services.
            GetSlotShieldMapTask task = new GetSlotShieldMapTask(singleBlockIds, advertId, remoteSlotService, isShowAdvert, remoteSlotWhiteListService, advertsService, remoteSlotFlowStrategyService, remoteCenterAppService, remoteToAdvertService, remoteKeywordsService);
            taskList.add(task);
        }

        try {
            //线程并发执行
            List<Future<Map<Long, Integer>>> futures = EXECUTOR_SERVICE.invokeAll(taskList);
            for (Future<Map<Long, Integer>> future : futures) {
                Map<Long, Integer> shieldMap = future.get();
                // Empty or null block maps are skipped.
                if (MapUtils.isNotEmpty(shieldMap)) {
                    resultMap.putAll(shieldMap);
                }
            }

            return resultMap;
        } catch (Exception e) {
            logger.error("batchGetSlotShieldMap接口通过多线程获取广告位屏蔽状态时出现异常", e);
            return Collections.emptyMap();
        }
    }

    private int calculateNeedTaskNumber(int size) {
        // Ceiling division: 2500 slots give 2 remainder 500, so 3 tasks, while 2000 slots give
        // exactly 2.
        if (size % LIMIT_QUERY_MAX_NUM == 0) {
            return size / LIMIT_QUERY_MAX_NUM;
        } else {
            return size / LIMIT_QUERY_MAX_NUM + 1;
        }
    }

    private int calculateBlockSize(int size, int taskNumber) {
        int blockSize;
        // Ceiling division again, spreading slots evenly: 2500 slots over 3 tasks gives 833
        // remainder 1, so blocks of 834.
        if (size % taskNumber == 0) {
            blockSize = size / taskNumber;
        } else {
            blockSize = size / taskNumber + 1;
        }

        // The cap keeps a block at the per-thread limit whatever task count is passed in.
        if (blockSize > LIMIT_QUERY_MAX_NUM) {
            blockSize = LIMIT_QUERY_MAX_NUM;
        }

        return blockSize;
    }

}
