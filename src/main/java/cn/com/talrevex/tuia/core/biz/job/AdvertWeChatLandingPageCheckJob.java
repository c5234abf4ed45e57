/*
 * Builds the list of landing-page URLs to check for the WeChat shield, then replaces the stored
 * check records with it. The scheduled execute calls checkWeChatLandingPage, which filters today's
 * launch counts and advert tags down to advert ids and loads the adverts. getAdvertUrl and the
 * advert's own URL give one URL per advert, and builderAdvertPromoteTest adds A/B test URLs for
 * type 1 adverts. fillterValidDomain then drops URLs whose host was banned within the last year.
 * The store is cleared and refilled only when at least one record remains.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.ShieldUrlDomainRecordDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.impl.AdvertUpdateCouponDao;
import cn.com.talrevex.tuia.core.biz.dao.others.ShieldUrlCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.others.ShieldUrlCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.AdvertPromoteTestDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.service.coupon.AdvertCouponGoodsBackendService;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.net.URI;
import java.net.URISyntaxException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 微信落地页定时
 */
@ElasticJob(name = "advertWeChatLandingPageCheckJob", description = "微信落地页巡查",
             cron = "0 0 0/2 * * ?", //每2小时执行一次
             overwrite = true)
public class AdvertWeChatLandingPageCheckJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertWeChatLandingPageCheckJob.class);

    /**
     * Defaults to false, so the job runs unless talrevex.job.skip is set to true.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private DwAdverTimesDAO dwAdverTimesDAO;
    @Autowired
    private AdvertTagDAO advertTagDAO;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private ShieldUrlCheckRecordDAO shieldUrlCheckRecordDAO;
    @Autowired
    private AdvertPromoteTestDAO advertPromoteTestDAO;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private AdvertCouponGoodsBackendService advertCouponGoodsBackendService;
    /**
     * Used only by fillterValidDomain, to read the domains banned over the past year.
     */
    @Autowired
    private AdvertUpdateCouponDao advertUpdateCouponDao;


    /**
     * 微信落地页定时
     * 1.按投放次数和广告标签筛选需要巡查的广告
     * 2.获取筛选出来的广告的推广链接,存入巡查对象表
     *
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        // A skipped run returns before any logging, so it leaves no trace in the log.
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("每小时生成落地页巡查对象任务开始...");

        // Every exception from the check is caught and logged here, so the scheduler always sees
        // the run finish normally.
        try {
            checkWeChatLandingPage();
        } catch (Exception e) {
            logger.error("每小时生成落地页巡查对象任务异常", e);
        }
        logger.info("每小时生成落地页巡查对象任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);

    }

    public void checkWeChatLandingPage(){

        //导出当天投放次数超过100的广告
        List<DwsAdvertTimesDayDO> dwsAdvertTimesDayDOS = dwAdverTimesDAO.listByDate(LocalDate.now().toDateTimeAtStartOfDay().toDate())
                .stream().filter(dwsAdvertTimesDayDO -> dwsAdvertTimesDayDO.getLaunchCount() > 100).collect(Collectors.toList());
        // With no advert above the threshold, the method returns before deleteAll, so records from
        // the previous run stay in the store.
        if(CollectionUtils.isEmpty(dwsAdvertTimesDayDOS)){
            return;
        }

        // The tag lookup is keyed by these ids, so an advert with no tag row drops out of the run
        // here.
        List<Long> advertIds = dwsAdvertTimesDayDOS.stream().map(DwsAdvertTimesDayDO::getAdvertId).collect(Collectors.toList());
        List<AdvertTagDO> advertTagDOS = advertTagDAO.listAdvertTagByAdvertIds(advertIds);
        //非微信落地页广告,且广告未配置推广链接支持微信安全域名
        List<Long> needRecordAdvertIds = advertTagDOS.stream().filter(advertTagDO -> {
            //广告匹配到的标签
            String matchTagNums = advertTagDO.getMatchTagNums();
            //广告的风险管控标签
            String advertBannedTagNums = advertTagDO.getAdvertBannedTagNums();

            // A null tag string becomes an empty list, so an advert with no tags passes both
            // checks and is kept.
            List<String> matchTags = matchTagNums == null ? new ArrayList<>() : Arrays.asList(matchTagNums.split(","));
            List<String> advertBannedTags = advertBannedTagNums == null ? new ArrayList<>() : Arrays.asList(advertBannedTagNums.split(","));
            //筛选出属于非微信落地页且未配置推广链接支持微信安全域名的广告
            return !matchTags.contains("03.01.0001") && !advertBannedTags.contains("04.01.0008");
        }).map(AdvertTagDO::getAdvertId).collect(Collectors.toList());

        //没有满足条件的广告
        if(CollectionUtils.isEmpty(needRecordAdvertIds)){
            return;
        }

        // Returning early at this step, or at any later empty check, keeps the earlier records,
        // because the store is cleared only once a non-empty list is ready.
        List<AdvertDto> advertDtos = advertDAO.selectListByIds(needRecordAdvertIds);
        if(CollectionUtils.isEmpty(advertDtos)){
            return;
        }
        //类型2的广告直接使用广告本身的推广链接
        Map<Long, String> advertPromoteMap = advertDtos.stream()
                .filter(temp -> temp!= null &&  temp.getPromoteUrl() != null)
                .filter(s -> s.getAdvertType() == 2)
                .collect(Collectors.toMap(
                        BaseDto::getId,
                        AdvertDto::getPromoteUrl,
                        (oldVal,newVal) -> newVal
                ));


        // Type 2 adverts are not queried by getAdvertUrl, which covers only types 1 and 3. Their
        // own promote URLs are added last and win on a shared advert id. Null URLs were filtered
        // out before toMap, because toMap throws on a null value.
        Map<Long,String> advertUrl = getAdvertUrl(advertDtos);
        if(advertPromoteMap != null && advertPromoteMap.size() > 0){
            advertUrl.putAll(advertPromoteMap);
        }

        // The map holds one URL per advert id, so this step yields at most one record per advert.
        // A/B test records added below can repeat an advert id with another URL.
        List<ShieldUrlCheckRecordDO> collect = advertUrl.entrySet().stream().map(entry -> {
                                                        ShieldUrlCheckRecordDO checkRecordDO = new ShieldUrlCheckRecordDO();
                                                        checkRecordDO.setAdvertId(entry.getKey());
                                                        checkRecordDO.setUrl(entry.getValue());
                                                        return checkRecordDO;}
                                                    ).collect(Collectors.toList());

        List<ShieldUrlCheckRecordDO> hdList = builderAdvertPromoteTest(advertDtos);
        if(CollectionUtils.isNotEmpty(hdList)){
            collect.addAll(hdList);
        }

        // The domain filter runs after both sources are merged, so A/B test URLs are screened as
        // well.
        collect = fillterValidDomain(collect);
        if(CollectionUtils.isEmpty(collect)){
            return;
        }

        // Clears the store before the insert, so it holds only the latest run's records.
        shieldUrlCheckRecordDAO.deleteAll();
        //存入巡查对象信息到库
        shieldUrlCheckRecordDAO.batchInsert(collect);

    }


    //去掉近一年内已被微信封禁域名下的链接
    private List<ShieldUrlCheckRecordDO> fillterValidDomain(List<ShieldUrlCheckRecordDO> collect) {

        LocalDateTime  localDateTime = LocalDateTime.now();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String endTime = localDateTime.format(dateTimeFormatter);
        // The window runs from exactly one year before now until now, formatted as text. For
        // example, 2024-03-05 10:00:00 gives a start of 2023-03-05 10:00:00.
        String startTime = localDateTime.minusYears(1L).format(dateTimeFormatter);
        List<ShieldUrlDomainRecordDto> domainList = advertUpdateCouponDao.getWeChatForbidUrlByDate(
                startTime,
                endTime
        );
        if(CollectionUtils.isEmpty(domainList)){
            return collect;
        }
        // Domains are compared with the URI host by exact string equality. A subdomain of a banned
        // domain is not matched unless it is listed itself.
        Set<String> domainSet = domainList.stream().map(ShieldUrlDomainRecordDto::getUrlDomain).collect(Collectors.toSet());
        return collect.stream().filter(
                record -> {
                    try {
                        URI uri = new URI(record.getUrl());
                        return !domainSet.contains(uri.getHost());
                    } catch (URISyntaxException e) {
                        logger.warn("url 解析错误:{}",record.getUrl());
                    }

                    return true;
                }
        ).collect(Collectors.toList());

    }

    private List<ShieldUrlCheckRecordDO> builderAdvertPromoteTest(List<AdvertDto> advertDtos) {
        List<ShieldUrlCheckRecordDO> result = Lists.newArrayList();
        // Only type 1 adverts have A/B test links looked up. distinct stops an id from being sent
        // twice to either query.
        List<Long> advertIdList = advertDtos.stream()
                .filter(s -> s.getAdvertType() == 1)
                .map(BaseDto::getId)
                .distinct()
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(advertIdList)) {
            return result;
        }

        // The two lookups are guarded separately, so a failure in the first still lets the second
        // add its links.
        try {
            List<AdvertPromoteTestDO> promoteTestList = advertPromoteTestDAO.findPromoteListByAdvertIds(advertIdList);
            builderShieldUrlCheckRecord(promoteTestList,result);
        }catch (Exception e){
            logger.error("查询互动广告有效的落地页A/B Test链接失败",e);
        }

        try {
            List<Long> cfgIds = advertOrientationPackageDAO.getCfgIdsForAdvertUrl(advertIdList);
            // With no config ids, the method returns the records already gathered by the first
            // lookup, not an empty list.
            if(CollectionUtils.isEmpty(cfgIds)){
                return result;
            }
            List<AdvertPromoteTestDO> promoteTestList = advertPromoteTestDAO.getPromoteListByCfgIds(cfgIds);
            builderShieldUrlCheckRecord(promoteTestList,result);
        }catch (Exception e){
            logger.error("配置使用的不是广告本身推广链接的链接失败",e);
        }
        return result;
    }

    /**
     * Appends to the caller's list, which both lookups in builderAdvertPromoteTest share. Each row
     * becomes a record for its own advert id.
     */
    private void builderShieldUrlCheckRecord(List<AdvertPromoteTestDO> promoteTestList,
                                             List<ShieldUrlCheckRecordDO> result
    ){
        for (AdvertPromoteTestDO promoteTest : promoteTestList) {
            ShieldUrlCheckRecordDO checkRecordDO = new ShieldUrlCheckRecordDO();
            checkRecordDO.setAdvertId(promoteTest.getAdvertId());
            checkRecordDO.setUrl(promoteTest.getPromoteUrl());
            result.add(checkRecordDO);
        }
    }


    private Map<Long, String> getAdvertUrl(List<AdvertDto> advertDtos) {
        Map<Long, String> advertUrl = new HashMap<>();
        // 类型1和类型3的广告分批查询广告券商品,获取其推广链接
        List<Long> advertIds = advertDtos.stream()
                .filter(temp -> temp!= null &&  temp.getId() != null)
                .filter(x -> x.getAdvertType() == 1 || x.getAdvertType() == 3)
                .map(BaseDto::getId)
                .collect(Collectors.toList());

        if (CollectionUtils.isEmpty(advertIds)) {
            return advertUrl;
        }

        // Ids are queried in batches of 300. Dividing and adding one gives 1 batch for 299 ids and
        // 2 for 301. For 600 ids it gives 3, and the third batch is empty, so the isNotEmpty check
        // skips it.
        int queryCount = advertIds.size() / 300 + 1;
        for (int i = 0; i < queryCount; i++) {
            // skip(i * 300) starts batch i at its own offset, so batch 1 covers ids 300 to 599.
            List<Long> advertTemp = advertIds.stream().skip(i * 300).limit(300).collect(Collectors.toList());
            Map<Long, String> advertUrlMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(advertTemp)) {
                try {
                    List<AdvertNewCouponGoodsDto> advertNewCouponGoodsDtos = advertCouponGoodsBackendService.findByAcgIds(advertTemp);
                    // Null URLs are removed first because toMap throws on a null value. When an
                    // advert appears twice, the later URL is kept.
                    advertUrlMap = advertNewCouponGoodsDtos.stream()
                            .filter(temp-> temp!= null && temp.getPromoteURL() != null)
                            .collect(Collectors.toMap(
                                    AdvertNewCouponGoodsDto::getAdvertId,
                                    AdvertNewCouponGoodsDto::getPromoteURL,
                                    (oldVal,newVal) -> newVal
                            ));
                } catch (Exception e) {
                    logger.error("advertCouponGoodsBackendService.findByAcgIds advertIds:{}", JSONObject.toJSONString(advertTemp), e);
                    // A failed batch is logged and skipped, and the rest of the batches still run.
                    continue;
                }
            }

            if (advertUrlMap == null || advertUrlMap.size() == 0 ) {
                continue;
            }
            // Batches cover disjoint ids, so putAll only adds entries and never replaces one from
            // an earlier batch.
            advertUrl.putAll(advertUrlMap);
        }

        return advertUrl;
    }
}
