/*
 * Rebuilds the shield URL check table from the landing pages of adverts that ran heavily today.
 * checkWeChatLandingPage takes today's per-advert stats and keeps adverts with a launch count
 * above 100. It drops those whose tags carry the excluded codes, then loads the adverts and
 * gathers URLs from three sources: the promote URL of type 2 adverts, the acg service for type 1
 * and 3 adverts through getAdvertUrl, and promote-test links for type 1 adverts through
 * builderAdvertPromoteTest. The gathered records replace the whole table with one delete and one
 * batch insert, and any early return leaves the previous records in place.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.ShieldUrlCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 定时任务 生成落地页巡查对象
 */
@ElasticJob(name = "advertWeChatLandingPageCheckJob", cron = "0 0 0/2 * * ?", description = "微信落地页巡查", overwrite = true)
public class AdvertWeChatLandingPageCheckJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertWeChatLandingPageCheckJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;
    @Autowired
    private AdvertTagDAO    advertTagDAO;
    @Autowired
    private AdvertDAO       advertDAO;
    @Resource
    private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;
    @Autowired
    private ShieldUrlCheckRecordDAO shieldUrlCheckRecordDAO;
    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;

    @Override
    public void execute(ShardingContext shardingContext) {

        // Setting talrevex.job.skip to true turns the job into a no-op; it defaults to false.
        if (isSkipJob) {
            return;
        }

        long startTime = System.currentTimeMillis();

        logger.info("每小时生成落地页巡查对象任务开始...");

        // Exceptions from the check, including a failed acg call, are logged and not rethrown, so
        // the scheduler records a normal finish.
        try {
            checkWeChatLandingPage();
        } catch (Exception e) {
            logger.error("每小时生成落地页巡查对象任务异常", e);
        }

        logger.info("每小时生成落地页巡查对象任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);

    }

    public void checkWeChatLandingPage() {
        // Stats rows are fetched for the start of today's date, and only rows with a launch count
        // above 100 go on; an advert launched 100 times is left out, one launched 101 times is
        // kept.
        List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS = dwAdverTimesDAO.listByDate(LocalDate.now().toDateTimeAtStartOfDay().toDate()).stream().filter(dwsAdvertTimesDayDO -> dwsAdvertTimesDayDO.getLaunchCount() > 100).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(dwsAdvertTimesDayDOS)) {
            return;
        }

        List<Long> advertIds = dwsAdvertTimesDayDOS.stream().map(DwsAdvertTimesDayDO::getAdvertId).collect(Collectors.toList());

        List<AdvertTagDO> advertTagDOS = advertTagDAO.listAdvertTagByAdvertIds(advertIds);
        // An advert is kept unless its comma-separated match tags include "03.01.0001" or its
        // banned tags include "04.01.0008"; a null banned-tag string counts as no banned tags.
        List<Long> needRecordAdvertIds = advertTagDOS.stream().filter(advertTagDO -> {
            String matchTagNums = advertTagDO.getMatchTagNums();
            String advertBannedTagNums =advertTagDO.getAdvertBannedTagNums();
            List<String> matchTags = Arrays.asList(matchTagNums.split(","));
            List<String> advertBannedTags = advertBannedTagNums == null ? new ArrayList<>() : Arrays.asList(advertBannedTagNums.split(","));
            return !matchTags.contains("03.01.0001") && !advertBannedTags.contains("04.01.0008");
        }).map(AdvertTagDO::getAdvertId).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(needRecordAdvertIds)) {
            return;
        }
        List<AdvertDto> advertDtos = advertDAO.selectListByIds(needRecordAdvertIds);

        if (CollectionUtils.isEmpty(advertDtos)) {
            return;
        }

        // <advertId,promoteUrl>
        Map<Long, String> advertPromoteMap = advertDtos.stream()
                .filter(temp -> null != temp && null != temp.getPromoteUrl())
                .filter(s->s.getAdvertType() == 2)
                .collect(Collectors.toMap(BaseDto::getId, AdvertDto::getPromoteUrl, (oldVal, newVal) -> newVal));

        // 从 acg 接口获取落地页
        Map<Long, String> advertUrl = getAdvertUrl(advertDtos);

        // Type 2 adverts carry their own promote URL, and their ids are never among the type 1 and
        // 3 keys from getAdvertUrl, so this merge adds entries rather than replacing any.
        if (null != advertPromoteMap && advertPromoteMap.size() > 0) {
            advertUrl.putAll(advertPromoteMap);
        }

        // The merged map yields one record per advert id; the promote-test records appended next
        // may add further records for the same type 1 advert.
        List<ShieldUrlCheckRecordDO> collect = advertUrl.entrySet().stream().map(entry -> {
            ShieldUrlCheckRecordDO checkRecordDO = new ShieldUrlCheckRecordDO();
            checkRecordDO.setAdvertId(entry.getKey());
            checkRecordDO.setUrl(entry.getValue());
            return checkRecordDO;
        }).collect(Collectors.toList());

        List<ShieldUrlCheckRecordDO> hdList = this.builderAdvertPromoteTest(advertDtos);
        if (CollectionUtils.isNotEmpty(hdList)){
            collect.addAll(hdList);
        }


        // Deleting before inserting makes each run's output replace the previous one rather than
        // accumulate.
        shieldUrlCheckRecordDAO.deleteAll();
        shieldUrlCheckRecordDAO.batchInsert(collect);
    }

    /**
     * Collects every promote-test row for the distinct ids of type 1 adverts as check records; if
     * the lookup throws, the error is logged and whatever was built so far is returned, so the
     * main job still writes the acg and promote URLs.
     */
    private List<ShieldUrlCheckRecordDO> builderAdvertPromoteTest(List<AdvertDto> advertDtos) {
        List<ShieldUrlCheckRecordDO> collect = Lists.newArrayList();

        try {
            List<Long> advertIdList = advertDtos.stream().filter(s -> s.getAdvertType() == 1)
                    .map(BaseDto::getId).distinct().collect(Collectors.toList());

            if (CollectionUtils.isNotEmpty(advertIdList)){
                List<AdvertPromoteTestDO> promoteTestList = advertPromoteTestDAO.findPromoteListByAdvertIds(advertIdList);
                for (AdvertPromoteTestDO promoteTest :promoteTestList) {
                    ShieldUrlCheckRecordDO checkRecordDO = new ShieldUrlCheckRecordDO();
                    checkRecordDO.setAdvertId(promoteTest.getAdvertId());
                    checkRecordDO.setUrl(promoteTest.getPromoteUrl());
                    collect.add(checkRecordDO);
                }
            }
        }catch (Exception e){
            logger.error("查询互动广告有效的落地页A/B Test链接失败",e);
        }

        return collect;
    }

    /**
     * Fetches acg landing URLs for type 1 and 3 adverts and keys them back by advert id. If two
     * adverts share a talrevex id, only the later advert keeps the mapping.
     */
    private Map<Long, String> getAdvertUrl(List<AdvertDto> advertDtos) {
        Map<Long, String> advertUrl = new HashMap<>();
        // Maps talrevex id to advert id for types 1 and 3, because the acg service is queried with
        // talrevex ids as acg ids and its results must be traced back to adverts.
        Map<Long, Long> talrevexAdvertIdMap = advertDtos.stream().filter(temp -> null != temp && null != temp.getId())
                .filter(x -> x.getAdvertType() == 1 || x.getAdvertType() == 3)
                .collect(Collectors.toMap(AdvertDto::getTalrevexId, BaseDto::getId, (oldVal, newVal) -> newVal));
        List<Long> talrevexIds = new ArrayList<>(talrevexAdvertIdMap.keySet());
        if (CollectionUtils.isEmpty(talrevexIds)) {
            return advertUrl;
        }
        // Batches hold 300 ids and the count is size/300 + 1: 650 ids give slices of 300, 300 and
        // 50, while 600 ids give 3 slices, the third empty and skipped by the check below.
        int queryCount = talrevexIds.size() / 300 + 1;
        for (int i = 0; i < queryCount; i++) {
            List<Long> acgIds = talrevexIds.stream().skip(i * 300).limit(300).collect(Collectors.toList());
            Map<Long, String> advertUrlMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(acgIds)){
                // Entries without a promote URL are dropped, and a repeated acg id keeps the later
                // URL.
                Map<Long, String> talrevexIdUrlMap = remoteAdvertCouponGoodsBackendService.findByAcgIds(acgIds).getResult()
                        .stream().filter(temp -> null != temp && null != temp.getPromoteURL())
                        .collect(Collectors.toMap(AdvertCouponGoodsDto::getAcgId, AdvertCouponGoodsDto::getPromoteURL, (oldVal, newVal) -> newVal));
                // Re-keys each URL from acg id to advert id through talrevexAdvertIdMap, so the
                // result merges directly with the type 2 map.
                advertUrlMap = talrevexIdUrlMap.entrySet().stream().filter(Objects::nonNull).collect(Collectors.toMap(entry -> talrevexAdvertIdMap.get(entry.getKey()), Map.Entry::getValue, (oldVal, newVal) -> newVal));
            }

            if (null == advertUrlMap || 0 == advertUrlMap.size()) {
                continue;
            }
            advertUrl.putAll(advertUrlMap);
        }
        return advertUrl;
    }

}
