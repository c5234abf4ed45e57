/*
 * Restricts batch status updates to adverts owned by agents listed in system configuration, and
 * fetches coupon-goods records for many ids by splitting them into blocks queried in parallel on a
 * shared pool. The update reads the agent ids, asks the advert service which adverts those agents
 * own, and updates only the intersection. Both public methods log any exception and return false
 * or an empty list instead of throwing.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.tuia.core.biz.task.QueryAcgIdsTask;
import cn.com.talrevex.tuia.core.biz.util.TuiaCollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertBOImpl implements AdvertBO {

    /**
     * Largest number of ids sent in one remote coupon query; it drives both the task count and the
     * block-size cap.
     */
    private static final int LIMIT_QUERY_MAX_NUM = 100;
    /**
     * Three daemon threads shared by every call on this bean; blocks beyond three wait in the
     * pool's queue, and daemon threads do not keep the JVM alive.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }
    });
    private static final Logger logger = LoggerFactory.getLogger(AdvertBOImpl.class);
    private static final String TUIA_QIHUO_AGENT_KEY = "advert.fee.repeat.agentId";

    @Autowired
    private AdvertService advertService;
    @Autowired
    private SystemConfigService systemConfigService;
    @Autowired
    private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;

    @Override
    public Boolean updateBatchStatus(Integer enableStatus, Integer validStatus, List<Long> advertIds) {
        try {
            List<Long> agentIds = getAgentIds();
            List<Long> needUpdateAdvertIds = advertService.getAdvertsByAgentId(agentIds);
            // retainAll narrows the caller's own list in place, so ids not owned by a configured
            // agent are dropped before the update and the caller also sees the trimmed list.
            advertIds.retainAll(needUpdateAdvertIds);
            return advertService.updateBatchStatus(enableStatus, validStatus, advertIds);
        } catch (Exception e) {
            logger.error("adverts updateBatchStatus error,", e);
        }
        return false;
    }

    /**
     * 多线程调用原接口
     *
     * @param ids 业务广告券id
     * @return 广告券列表信息
     */
    @Override
    public List<AdvertCouponGoodsDto> findCouponByAcgIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }
        // Duplicates are removed before sizing, so 150 ids holding 100 distinct values need only
        // one task.
        ids = ids.stream().distinct().collect(Collectors.toList());
        int size = ids.size();
        List<AdvertCouponGoodsDto> advertCouponList = Lists.newArrayList();

        // Example: 250 distinct ids give 3 tasks and a block size of ceil(250/3) = 84.
        int needTaskNumber = calculateNeedTaskNumber(size);
        List<QueryAcgIdsTask> taskList = Lists.newArrayList();
        int blockSize = calculateBlockSize(size, needTaskNumber);
        List<List<Long>> blockIdList = TuiaCollectionUtils.subListBlock(ids, blockSize);
        logger.info("findCouponByAcgIds多线程数量为:{}", blockIdList.size());
        for (List<Long> singleBlockIds : blockIdList) {
            QueryAcgIdsTask task = new QueryAcgIdsTask(singleBlockIds, remoteAdvertCouponGoodsBackendService);
            taskList.add(task);
        }
        try {
            // invokeAll waits for every task; futures come back in task order, so results are
            // appended block by block, and one failed task makes get() throw so the whole call
            // returns an empty list.
            List<Future<List<AdvertCouponGoodsDto>>> futures = EXECUTOR_SERVICE.invokeAll(taskList);
            for (Future<List<AdvertCouponGoodsDto>> future : futures) {
                List<AdvertCouponGoodsDto> list = future.get();
                if (CollectionUtils.isNotEmpty(list)) {
                    advertCouponList.addAll(list);
                }
            }
            return advertCouponList;
        } catch (Exception e) {
            logger.error("findCouponByAcgIds接口通过多线程获取广告券列表信息时出现异常", e);
            return Collections.emptyList();
        }
    }

    /**
     * Ceiling of size / 100; size is at least 1 here because empty input returned earlier, so the
     * result is at least 1 and calculateBlockSize never divides by zero.
     */
    private int calculateNeedTaskNumber(int size) {
        if (size % LIMIT_QUERY_MAX_NUM == 0) {
            return size / LIMIT_QUERY_MAX_NUM;
        }
        return (size / LIMIT_QUERY_MAX_NUM) + 1;
    }

    /**
     * Spreads ids evenly over the tasks by ceiling division, then caps the result at the per-query
     * limit; e.g. 101 ids over 2 tasks give 51.
     */
    private int calculateBlockSize(int size, int taskNumber) {
        int blockSize;
        if (size % taskNumber == 0) {
            blockSize = size / taskNumber;
        } else {
            blockSize = (size / taskNumber) + 1;
        }
        if (blockSize > LIMIT_QUERY_MAX_NUM) {
            blockSize = LIMIT_QUERY_MAX_NUM;
        }
        return blockSize;
    }

    private List<Long> getAgentIds() {
        SystemConfigDto config = systemConfigService.getSystemConfig(TUIA_QIHUO_AGENT_KEY);
        // StringUtils.split treats adjacent commas as one separator, so empty entries are skipped;
        // a non-numeric entry makes Long.valueOf throw, which updateBatchStatus turns into false.
        String[] agentStr = StringUtils.split(config.getTuiaValue(), ",");
        List<Long> list = Lists.newArrayList();
        for (int i = 0; i < agentStr.length; i++) {
            list.add(Long.valueOf(agentStr[i]));
        }
        return list;
    }
    
}
