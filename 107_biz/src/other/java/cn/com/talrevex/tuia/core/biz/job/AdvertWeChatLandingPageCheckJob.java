/*
 * Runs as an Elastic-Job every two hours to rebuild the list of landing-page URLs stored for
 * checking. It takes today's ads with more than 100 launches and keeps those tagged with neither
 * match tag 03.01.0001 nor banned tag 04.01.0008. URLs come from three sources: the ad's own
 * promoteUrl for type 2, goods-center promote URLs looked up by talrevex id for types 1 and 3, and
 * A/B test and package-configured URLs for type 1. The combined records then replace the whole
 * check-record table through deleteAll followed by batchInsert.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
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
 * The cron fires at second 0, minute 0 of every second hour starting at midnight, so 00:00, 02:00,
 * 04:00 and so on.
 */
@ElasticJob(name = "advertWeChatLandingPageCheckJob", cron = "0 0 0/2 * * ?",
        description = "微信落地页巡查", overwrite = true)
public class AdvertWeChatLandingPageCheckJob implements SimpleJob {
    private final static Logger logger = LoggerFactory.getLogger(AdvertWeChatLandingPageCheckJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;


    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;
    @Autowired
    private AdvertTagDAO advertTagDAO;
    @Autowired
    private AdvertDAO advertDAO;

    /**
     * The goods-center service, queried by getAdvertUrl in batches of up to 300 goods ids.
     */
    @Resource
    private RemoteAdvertCouponGoodsBackendService remoteAdvertCouponGoodsBackendService;

    @Autowired
    private ShieldUrlCheckRecordDAO shieldUrlCheckRecordDAO;

    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * Any exception from checkWeChatLandingPage is caught and logged here, so a failed run still
     * logs its elapsed time and leaves the job scheduled for the next slot.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        // The talrevex.job.skip property defaults to false, so the job runs unless it is set.
        if(isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("每小时生成落地页巡查对象任务开始...");
        try {
            checkWeChatLandingPage();
        } catch (Exception e) {
            logger.error("每小时生成落地页巡查对象任务异常", e);
        }
        logger.info("每小时生成落地页巡查对象任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * Every early return below leaves the previously stored records untouched; the table is only
     * replaced once at least one candidate ad row has been loaded.
     */
    public void checkWeChatLandingPage() {
        //获取今日发放数大于100的广告
        List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS = dwAdverTimesDAO
                .listByDate(LocalDate.now().toDateTimeAtStartOfDay().toDate())
                .stream()
                .filter(dwsAdvertTimesDayDO -> dwsAdvertTimesDayDO.getLaunchCount() > 100)
                .collect(Collectors.toList());

        if(CollectionUtils.isEmpty(dwsAdvertTimesDayDOS)){
            return;
        }

        //获取这些广告的标签信息
        List<Long> advertIds = dwsAdvertTimesDayDOS.stream().map(s -> s.getAdvertId()).collect(Collectors.toList());
        // Ads with no tag row are absent from this list and so drop out of the check entirely.
        List<AdvertTagDO> advertTagDOS=advertTagDAO.listAdvertTagByAdvertIds(advertIds);

        //未命中匹配标签03.01.0001且未命中屏蔽标签04.01.0008的广告id
        List<Long> needRecordAdvertIds = advertTagDOS.stream().filter(advertTagDO ->{
            String matchTagNums=advertTagDO.getMatchTagNums();
            String advertBannedTagNums=advertTagDO.getAdvertBannedTagNums();

            // Tags are comma-separated. A null tag string counts as no tags.
            List<String> matchTags=matchTagNums==null?new ArrayList<>():Arrays.asList(matchTagNums.split(","));
            List<String> advertBannedTags=advertBannedTagNums==null?new ArrayList<>():Arrays.asList(advertBannedTagNums.split(","));
            // Matching is on whole comma-separated items without trimming, e.g.
            // "05.02.0003,03.01.0001" excludes the ad, while " 03.01.0001" with a leading space
            // would not match.
            return !matchTags.contains("03.01.0001")&&!advertBannedTags.contains("04.01.0008");
        }).map(AdvertTagDO::getAdvertId).collect(Collectors.toList());

        if(CollectionUtils.isEmpty(needRecordAdvertIds)){
            return;
        }

        //获取需要标记的广告
        List<AdvertDto> advertDtos = advertDAO.selectListByIds(needRecordAdvertIds);

        if(CollectionUtils.isEmpty(advertDtos)){
            return;
        }

        //广告类型为2的直接取advert表的promoteUrl
        Map<Long, String> advertPromoteMap = advertDtos.stream()
                .filter(temp -> temp != null && temp.getPromoteUrl() != null)
                .filter(s -> s.getAdvertType() == 2)
                .collect(Collectors.toMap(AdvertDto::getId, AdvertDto::getPromoteUrl, (oldVal, newVal) -> newVal));


        // 广告类型为1和3的通过duibaId从商品中心获取promoteUrl
        Map<Long, String> advertUrl = getAdvertUrl(advertDtos);
        // Both maps are keyed by ad id; putAll lets a type-2 URL win if the same id also appears
        // among the goods-center results.
        if (advertPromoteMap != null && advertPromoteMap.size() > 0) {
            advertUrl.putAll(advertPromoteMap);
        }

        //构造对象
        List<ShieldUrlCheckRecordDO> collect = advertUrl.entrySet().stream().map(entry -> {
            // One record per ad id here, so each ad contributes at most one primary URL from these
            // two sources.
            ShieldUrlCheckRecordDO checkRecordDO = new ShieldUrlCheckRecordDO();
            checkRecordDO.setAdvertId(entry.getKey());
            checkRecordDO.setUrl(entry.getValue());
            return checkRecordDO;
        }).collect(Collectors.toList());

        // A/B test records may repeat ad ids already present, so one ad can end up with several
        // rows.
        List<ShieldUrlCheckRecordDO> hdList = builderAdvertPromoteTest(advertDtos);
        if(CollectionUtils.isNotEmpty(hdList)){
            collect.addAll(hdList);
        }

        //清空原数据并保存
        shieldUrlCheckRecordDAO.deleteAll();
        // Together with the deleteAll just before it, this swaps the stored records for this run's
        // full list.
        shieldUrlCheckRecordDAO.batchInsert(collect);
    }

    /**
     * Only type 1 ads are considered. The two lookups sit in separate try blocks, so if one
     * throws, records already gathered by the other are still returned.
     */
    private List<ShieldUrlCheckRecordDO> builderAdvertPromoteTest(List<AdvertDto> advertDtos) {
        List<ShieldUrlCheckRecordDO> result = Lists.newArrayList();

        // distinct keeps repeated ad ids out of the query parameters.
        List<Long> advertIdList = advertDtos.stream().filter(s -> s.getAdvertType() == 1).map(AdvertDto::getId).distinct().collect(Collectors.toList());

        if (CollectionUtils.isEmpty(advertIdList)) {
            return result;
        }

        try {
            //查询活动广告有效的落地页A/B Test链接
            List<AdvertPromoteTestDO> promoteTestList = advertPromoteTestDAO.findPromoteListByAdvertIds(advertIdList);
            // Appends straight into result, which is why the early return further down still hands
            // back these rows.
            builderShieldUrlCheckRecord(promoteTestList, result);
        } catch (Exception e) {
            logger.error("查询互动广告有效的落地页A/B Test链接失败", e);
        }

        try {
            //查询活动广告包含的包
            List<Long> cfgIds = advertOrientationPackageDAO.getCfgIdsForAdvertUrl(advertIdList);
            if (CollectionUtils.isEmpty(cfgIds)) {
                // No configs means only the A/B test rows gathered above are returned.
                return result;
            }
            //查询配置使用的不是广告本身推广链接的链接
            List<AdvertPromoteTestDO> promoteTestList = advertPromoteTestDAO.getPromoteListByCfgIds(cfgIds);
            builderShieldUrlCheckRecord(promoteTestList, result);
        } catch (Exception e) {
            logger.error("配置使用的不是广告本身推广链接的链接失败", e);
        }

        return result;
    }

    /**
     * 构造链接对象
     *
     * @param promoteTestList
     * @param result
     */
    private void builderShieldUrlCheckRecord(List<AdvertPromoteTestDO> promoteTestList, List<ShieldUrlCheckRecordDO> result) {
        // Copies each row's ad id and promoteUrl as they are, without filtering.
        for (AdvertPromoteTestDO promoteTest : promoteTestList) {
            ShieldUrlCheckRecordDO checkRecordDO = new ShieldUrlCheckRecordDO();
            checkRecordDO.setAdvertId(promoteTest.getAdvertId());
            checkRecordDO.setUrl(promoteTest.getPromoteUrl());
            result.add(checkRecordDO);
        }
    }

    /**
     * Maps talrevex ids back to ad ids, fetches goods promote URLs in batches and returns them
     * keyed by ad id; types other than 1 and 3 are ignored.
     */
    private Map<Long, String> getAdvertUrl(List<AdvertDto> advertDtos) {
        Map<Long, String> advertUrl = new HashMap<>();

        // 广告类型为1和3的广告，按duibaId映射广告id
        Map<Long, Long> talrevexAdvertIdMap = advertDtos.stream()
                .filter(temp -> temp != null && temp.getId() != null)
                .filter(x -> x.getAdvertType() == 1 || x.getAdvertType() == 3)
                .collect(Collectors.toMap(AdvertDto::getTalrevexId, AdvertDto::getId, (oldVal, newVal) -> newVal));


        // 查询合作商品链接
        List<Long> talrevexIds = new ArrayList<>(talrevexAdvertIdMap.keySet());
        if (CollectionUtils.isEmpty(talrevexIds)) {
            return advertUrl;
        }
        // 分批查，每批300个
        int queryCount = talrevexIds.size() / 300 + 1;
        for (int i = 0; i < queryCount; i++) {
            List<Long> acgIds = talrevexIds.stream()
                    .skip(i * 300)
                    .limit(300)
                    .collect(Collectors.toList());
            Map<Long, String> advertUrlMap = Maps.newHashMap();
            // Skips the empty trailing batch that occurs when the id count is an exact multiple of
            // 300.
            if (CollectionUtils.isNotEmpty(acgIds)) {
                // Null URLs are filtered out before collecting, since Collectors.toMap rejects
                // null values; duplicate goods ids keep the later URL.
                Map<Long, String> talrevexIdUrlMap = remoteAdvertCouponGoodsBackendService.findByAcgIds(acgIds)
                        .getResult().stream()
                        .filter(temp -> temp != null && temp.getPromoteURL() != null)
                        .collect(Collectors.toMap(AdvertCouponGoodsDto::getAcgId, AdvertCouponGoodsDto::getPromoteURL, (oldVal, newVal) -> newVal));
                // Maps each goods id back to its ad id through talrevexAdvertIdMap.
                advertUrlMap = talrevexIdUrlMap.entrySet().stream().filter(Objects::nonNull).collect(Collectors.toMap(entry ->
                        talrevexAdvertIdMap.get(entry.getKey()), Map.Entry::getValue, (oldVal, newVal) -> newVal));
            }

            // 更新合作商品的数据
            if (advertUrlMap != null && advertUrlMap.size() != 0) {
                // Results from each batch accumulate into one map keyed by ad id.
                advertUrl.putAll(advertUrlMap);
            }
        }
        return advertUrl;
    }
}
