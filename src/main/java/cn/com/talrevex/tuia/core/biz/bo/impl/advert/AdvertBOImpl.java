/*
 * Spring service for advert operations with three jobs: batch status updates limited to adverts
 * owned by configured agents, resolving an advert's new trade value from its tags, and loading
 * coupon goods by id in parallel. Batch updates take agent ids from a comma-separated system
 * config value, which getAgentIds parses. Trade lookup prefers a tag shared by the advert and the
 * configured promote list, and falls back to the advert's industry tag. Coupon loading splits
 * distinct ids into blocks and runs one QueryAcgIdsTask per block on a static three-thread pool
 * that every instance shares.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.enums.ResourceTagsTypeEnum;
import cn.com.talrevex.tuia.core.api.utils.TuiaCollectionUtils;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.TagNewtradeDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.coupon.AdvertCouponGoodsBackendService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.tuia.core.biz.task.QueryAcgIdsTask;
import cn.com.talrevex.tuia.core.biz.util.StringTool;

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
public class AdvertBOImpl implements AdvertBO{

    /**
     * Upper bound on ids per coupon query task; it drives both the task count and the block size.
     */
    private static final int LIMIT_QUERY_MAX_NUM = 100;
    private static final ExecutorService EXECUTOR_SERVICE =  Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            // Daemon threads keep this shared pool from holding the JVM open at shutdown, since
            // nothing here shuts it down.
            t.setDaemon(true);
            return t;
        }
    });

    private static final Logger logger = LoggerFactory.getLogger(AdvertBOImpl.class);


    /**
     * Config key whose value is a comma-separated list of agent ids, parsed by getAgentIds.
     */
    private static final String TUIA_QIHUO_AGENT_KEY = "advert.fee.repeat.agentId";


    @Autowired
    private AdvertService advertService;

    @Autowired
    private SystemConfigService systemConfigService;

    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Autowired
    private TagNewtradeDAO tagNewtradeDAO;

    @Autowired
    private AdvertTagDAO advertTagDAO;

    @Autowired
    private AdvertCouponGoodsBackendService advertCouponGoodsBackendService;

    @Override
    public Boolean updateBatchStatus(Integer enableStatus, Integer validStatus, List<Long> advertIds) {
        try {
            // Any failure here or in agent id parsing, such as a non-numeric entry, is caught
            // below and reported as false.
            List<Long> adverts = advertService.getAdvertsByAgentId(getAgentIds());
            // retainAll changes the caller's list in place, so it must be modifiable. Only ids
            // owned by the configured agents stay in it.
            advertIds.retainAll(adverts);
            return advertService.updateBatchStatus(enableStatus, validStatus, advertIds);
        } catch (Exception e) {
            logger.error("adverts updateBatchStatus error,", e);
            return false;
        }
    }

    @Override
    public String getAdvertNewTrade(Long advertId) {

        //从系统配置获取新版推广品类
        SystemConfigDto systemConfig = systemConfigDAO.getSystemConfig("tuia.newtrade.promote.tag");
        // Promote tags from config; the advert's own tags are intersected against this list below.
        List<String> newTradePromoteTags = StringTool.getStringListByStr(systemConfig.getTuiaValue());

        //获取产品包含的标签列表
        ResourceTagsDO resourceTag = resourceTagsDAO.selectResourceTagsDOById(advertId, ResourceTagsTypeEnum.AD.getCode());
        if (resourceTag != null && !StringUtils.isBlank(resourceTag.getTagNums())) {
            List<String> advertPromoteTags = StringTool.getStringListByStr(resourceTag.getTagNums());
            // The first shared tag wins. With config "a,b" and advert tags "b,c", the lookup uses
            // "b".
            List<String> commonPromoteTags = (List<String>) CollectionUtils.intersection(newTradePromoteTags, advertPromoteTags);

            String tagNum = "";
            if (CollectionUtils.isNotEmpty(commonPromoteTags)) {
                tagNum = commonPromoteTags.get(0);
            } else {
                // With no shared promote tag, the industry tag is used instead, and a blank result
                // short-circuits to "".
                tagNum = getAdvertIndustryTag(advertId);
            }

            if (StringUtils.isBlank(tagNum)) {
                return "";
            }

            // A blank mapping is normalised to "", so callers get an empty string and never a
            // null.
            String newTrade = tagNewtradeDAO.selectByTagNum(tagNum);
            if(StringUtils.isBlank(newTrade)){
                return "";
            }
            return newTrade;
        }
        return "";
    }

    /**
     * Returns the advert's matchTagNums string unchanged as a single tag number. Both a DAO
     * exception and a missing or blank value give "".
     */
    private String getAdvertIndustryTag(Long advertId) {
        AdvertTagDto advertTag = null;
        try {
            advertTag = advertTagDAO.selectByAdvertId(advertId);
        } catch (Exception e) {
            return "";
        }

        if (advertTag != null && !StringUtils.isBlank(advertTag.getMatchTagNums())) {
            return advertTag.getMatchTagNums();
        }

        return "";
    }

    /**
     * 分块并发查询广告券, 每块最多 LIMIT_QUERY_MAX_NUM 个id
     */
    @Override
    public List<AdvertNewCouponGoodsDto> findCouponByAcgIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return Collections.emptyList();
        }

        // Duplicates are removed first, so each id is queried once and the block sizes come from
        // the distinct count.
        ids = ids.stream().distinct().collect(Collectors.toList());
        int size = ids.size();

        List<AdvertNewCouponGoodsDto> advertCouponList = Lists.newArrayList();
        // With 250 distinct ids this gives 3 tasks, and calculateBlockSize then gives 84 ids per
        // block.
        final int needTaskNumber = calculateNeedTaskNumber(size);
        List<QueryAcgIdsTask> taskList = Lists.newArrayList();
        int blockSize = calculateBlockSize(size, needTaskNumber);
        List<List<Long>> blockIdList = TuiaCollectionUtils.subListBlock(ids, blockSize);
        logger.info("findCouponByAcgIds多线程数量为:{}",blockIdList.size());
        for (List<Long> singleBlockIds : blockIdList) {
            QueryAcgIdsTask task = new QueryAcgIdsTask(singleBlockIds,advertCouponGoodsBackendService);
            taskList.add(task);
        }
        try {
            // invokeAll blocks until every task is done and returns futures in task order, so
            // results are appended block by block.
            List<Future<List<AdvertNewCouponGoodsDto>>> futures = EXECUTOR_SERVICE.invokeAll(taskList);
            for (Future<List<AdvertNewCouponGoodsDto>> future : futures) {
                List<AdvertNewCouponGoodsDto> list = future.get();
                if (CollectionUtils.isNotEmpty(list)) {
                    advertCouponList.addAll(list);
                }
            }
            return advertCouponList;
        }catch (Exception e) {
            // If any block fails, results already collected from other blocks are dropped and the
            // empty list below is returned.
            logger.error("findCouponByAcgIds接口通过多线程获取广告券列表信息时出现异常", e);
        }
        return Collections.emptyList();
    }

    /**
     * Ceiling division by 100: 100 ids give 1 task, 101 give 2. The caller's empty check keeps
     * size above zero.
     */
    private int calculateNeedTaskNumber(int size) {
        if (size % LIMIT_QUERY_MAX_NUM == 0) {
            return size / LIMIT_QUERY_MAX_NUM;
        }else {
            return size / LIMIT_QUERY_MAX_NUM + 1;
        }
    }


    /**
     * Ceiling of size over taskNumber, e.g. 250 over 3 is 83 remainder 1, giving 84. taskNumber
     * must not be zero.
     */
    private int calculateBlockSize (int size, int taskNumber) {
        int blockSize ;
        if (size % taskNumber == 0) {
            blockSize = size / taskNumber;
        }else {
            blockSize = size / taskNumber + 1;
        }
        // The cap keeps blocks within the per-query limit.
        if (blockSize > LIMIT_QUERY_MAX_NUM) {
            blockSize = LIMIT_QUERY_MAX_NUM;
        }
        return blockSize;
    }


    private List<Long> getAgentIds() {
        SystemConfigDto config = systemConfigService.getSystemConfig(TUIA_QIHUO_AGENT_KEY);
        // The config value is split on commas, and each piece must parse as a long or Long.valueOf
        // throws.
        String[] agentStr = StringUtils.split(config.getTuiaValue(), ",");
        List<Long> list = Lists.newArrayList();
        for (int i = 0; i < agentStr.length; i++) {
            list.add(Long.valueOf(agentStr[i]));
        }
        return list;
    }
}
