/*
 * Runs each day at 06:30 and reads statistics rows page by page. Each row pairs an advert with
 * media app ids and an orientation package, and the job asks the orientation package service to
 * add those apps to the advert's targeting. Rows from pages whose batch add reports success are
 * kept in memory until paging ends. sendLetterToAe then finds the AE holding data permission on
 * each advert, groups the adverts by AE and sends each AE one in-site letter of advert links and
 * app ids. buildTagA and buildJumpSuffix build each link with two remote lookups per listed
 * advert.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.message.service.api.dto.LetterSendRquest;
import cn.com.talrevex.message.service.api.enums.LetterNotifyModeEnum;
import cn.com.talrevex.message.service.api.enums.LetterSourceEnum;
import cn.com.talrevex.message.service.api.enums.LetterTypeEnum;
import cn.com.talrevex.message.service.api.remoteservice.RemoteLetterService;
import cn.com.talrevex.tuia.config.WebMvcConfig;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTargetAppDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdvertOrientationAppDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAccountBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertOrientPackageBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteDataPermissonBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.statistics.RemoteAdvertAppPackageStatisticsService;
import cn.com.talrevex.tuia.ssp.center.api.tool.StringTool;
import cn.com.talrevex.tuia.utils.EnvironmentUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.alibaba.fastjson.JSON;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * @Description: 新媒体自动定向
 */
@ElasticJob(name = "new2AdvertOrientAppAutoBindJob", cron = "0 30 6 * * ?", description = "新媒体自动定向定时任务", overwrite = true)
public class NewAdvertOrientAppAutoBindJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(NewAdvertOrientAppAutoBindJob.class);

    @Autowired
    private RemoteAdvertAppPackageStatisticsService appPackageStatisticsService;
    @Autowired
    private RemoteAdvertOrientPackageBackendService advertOrientPackageBackendService;
    @Autowired
    private RemoteDataPermissonBackendService remoteDataPermissonBackendService;
    @Autowired
    private RemoteLetterService remoteLetterService;
    @Autowired
    private WebMvcConfig webMvcConfig;
    @Autowired
    private RemoteAccountBackendService remoteAccountBackendService;
    /**
     * Environment name that EnvironmentUtil.isOnline checks in buildTagA to choose between
     * ONLINE_URL and TEST_URL.
     */
    @Value("${taj.env}")
    private String env;
    @Resource
    private RemoteAdvertBackendService remoteAdvertBackendService;

    private static final String LETTER_SUBJECT = "优质新媒体自动定向";
    private static final String JOINER = "-";
    private static final String SUFFIX = "; ";
    private static final String SEMICOLON = ": ";
    /**
     * Both base URLs end inside a hash fragment, so the query string that buildJumpSuffix appends
     * becomes part of the fragment, not a server-side query.
     */
    private static final String TEST_URL = "https://manager-test.example/indexNew.html#/ad/addetail/";
    private static final String ONLINE_URL = "https://manager.example/indexNew.html#/ad/addetail/";


    @Override
    public void execute(ShardingContext shardingContext) {
        // When the config marks this environment as skipped, the job returns without paging,
        // binding or sending letters.
        if (webMvcConfig.isEnvSkip()) {
            return;
        }
        long start = System.currentTimeMillis();
        logger.info("AdvertOrientAppAutoBindJob start");
        doJob();
        long end = System.currentTimeMillis();
        long interval = end - start;
        logger.info("AdvertOrientAppAutoBindJob end interval:{}", interval);
    }

    /**
     * 分页查询自动定向的媒体数据，批量添加到广告的定向媒体中，最后给对应AE发送站内信
     */
    public void doJob() {
        // Holds the rows of every page whose batch add succeeded, across all pages, so the letters
        // cover the whole run. It grows past the initial capacity of 50 as needed.
        List<AdvertOrientationAppDto> advertOrientationAppDtosForLetter = new ArrayList<>(50);
        // Zero-based page number. The offset is i times the configured batch size, so with a batch
        // size of 100, page 2 starts at row 200.
        int i = 0;
        // The loop ends when a page comes back null or empty, or when a page query fails. Letters
        // are sent once, after the loop.
        for (; ; ) {
            // Reset to null on each pass so the catch block can tell a failed page query, where
            // this is still null, from a failure after the page arrived.
            List<AdvertOrientationAppDto> advertOrientationAppDtos = null;
            try {
                // 1.分页查询自动定向的媒体数据
                advertOrientationAppDtos = appPackageStatisticsService.batchQueryAdvertAppPackageData(i * webMvcConfig.getBatchSize(), webMvcConfig.getBatchSize());
                if (CollectionUtils.isEmpty(advertOrientationAppDtos)) {
                    break;
                }
                // 2.批量添加定向媒体
                List<AdvertTargetAppDto> dtos = advertOrientationAppDtos.stream().map(advertOrientationAppDto -> {
                    AdvertTargetAppDto advertTargetAppDto = new AdvertTargetAppDto();
                    advertTargetAppDto.setAdvertId(advertOrientationAppDto.getAdvertId());
                    advertTargetAppDto.setAppIds(advertOrientationAppDto.getAppIds());
                    advertTargetAppDto.setOrientPkgId(advertOrientationAppDto.getAdvertOrientationPackageId());
                    advertTargetAppDto.setIsDefault(advertOrientationAppDto.getIsDefault());
                    return advertTargetAppDto;
                }).collect(Collectors.toList());
                // When the batch add returns false, the page's rows are left out of the letters,
                // but paging still moves on to the next page.
                boolean flag = advertOrientPackageBackendService.batchAddTargetApp(dtos);
                if (flag) {
                    advertOrientationAppDtosForLetter.addAll(advertOrientationAppDtos);
                }
            } catch (Exception e) {
                logger.error("[BindTargetAppJob] error advertOrientationAppDtos:{},i:{}", advertOrientationAppDtos, i, e);
                // A failed page query stops paging. A page that throws later is logged and skipped
                // without a pause. It is not retried.
                if (advertOrientationAppDtos == null) {
                    break;
                }
                i++;
                continue;
            }
            try {
                // Pauses half a second between pages that succeeded. An interrupt here is only
                // logged, and the loop continues with the next page.
                TimeUnit.MILLISECONDS.sleep(500L);
            } catch (InterruptedException e) {
                logger.error("[Thread Sleep] error", e);
            }
            i++;
        }
        // Runs however the loop ended, so rows gathered before a failed page query are still
        // reported.
        sendLetterToAe(advertOrientationAppDtosForLetter);
    }

    private void sendLetterToAe(List<AdvertOrientationAppDto> advertOrientationAppDtos) {
        if (CollectionUtils.isEmpty(advertOrientationAppDtos)) {
            return;
        }
        // Keeps every appIds string per advert, so an advert found on several rows or pages gets
        // all its strings in one list.
        Map<Long, List<String>> advertIdAppIdMap = advertOrientationAppDtos.stream().collect(Collectors.groupingBy(
                AdvertOrientationAppDto::getAdvertId, Collectors.mapping(AdvertOrientationAppDto::getAppIds, Collectors.toList())));
        List<Long> advertIds = advertOrientationAppDtos.stream().map(AdvertOrientationAppDto::getAdvertId).collect(Collectors.toList());
        List<DataPermissonDto> dataPermissonDtos = remoteDataPermissonBackendService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT).getResult();
        // If no AE holds permission on any of the adverts, no letters are sent at all and only an
        // error is logged.
        if (CollectionUtils.isEmpty(dataPermissonDtos)) {
            logger.error("[Query permission] error the permission is empty");
            return;
        }
        // Groups advert ids by AE, so each AE gets a single letter that covers all of their
        // adverts bound in this run.
        Map<Long, List<Long>> dataPermissionMap = dataPermissonDtos.stream().collect(Collectors.groupingBy(DataPermissonDto::getAeId,
                Collectors.mapping(DataPermissonDto::getSourceId, Collectors.toList())));
        dataPermissionMap.forEach((aeId, advertIdList) -> {
            LetterSendRquest letterSendRequest = new LetterSendRquest();
            letterSendRequest.setReceiveId(String.valueOf(aeId));
            letterSendRequest.setLetterNotifyModeEnum(LetterNotifyModeEnum.real);
            letterSendRequest.setLetterSourceEnum(LetterSourceEnum.ssoAdmin);
            letterSendRequest.setSendDate(new Date());
            letterSendRequest.setLetterTypeEnum(LetterTypeEnum.system);
            letterSendRequest.setSubject(LETTER_SUBJECT);


            StringBuilder data = new StringBuilder();
            // Returning from the lambda skips only this AE, and forEach goes on with the next one.
            if (CollectionUtils.isEmpty(advertIdList)) {
                return;
            }
            int size = advertIdList.size();
            for (int i = 0; i < size; i++) {
                Long advertId = advertIdList.get(i);
                String tagA = buildTagA(advertId);
                String msg;
                List<String> appIds = advertIdAppIdMap.get(advertId);
                if (CollectionUtils.isNotEmpty(appIds)) {
                    // StringTool splits each stored appIds string into single ids, which are then
                    // flattened and deduplicated, so an id named on two rows for the same advert
                    // is listed once.
                    appIds = appIds.stream().map(StringTool::getStringListByStr).flatMap(Collection::stream).distinct().collect(Collectors.toList());
                }
                // The last advert gets no SUFFIX, so for adverts 11 and 12 the data reads
                // link11-apps; link12-apps with no trailing separator.
                if (i == size - 1) {
                    msg = tagA + JOINER + StringTool.getStringByList(appIds);
                } else {
                    msg = tagA + JOINER + StringTool.getStringByList(appIds) + SUFFIX;
                }
                data.append(msg);
            }
            String content = "经测试，您的广告在以下媒体上的落地页转化/后端转化成本低于平均广告成本，已为你自动加入定向媒体中。广告ID-媒体ID: " + data;
            letterSendRequest.setContent(content);
            // Each AE's letter is sent on its own. sendLetter logs a failed send without
            // rethrowing, so the remaining AEs still get their letters.
            sendLetter(letterSendRequest);
        });
    }


    /**
     * Returns an HTML anchor whose visible text is the advert id. For advert 123 in the online
     * environment, the href is ONLINE_URL followed by 123 and the suffix from buildJumpSuffix.
     */
    public String buildTagA(Long advertId) {
        String suffix = buildJumpSuffix(advertId);
        if (EnvironmentUtil.isOnline(env)) {
            return "<a target=\"_blank\" href=" + ONLINE_URL + advertId + suffix + ">" + advertId + "</a>";
        } else {
            return "<a target=\"_blank\" href=" + TEST_URL + advertId + suffix + ">" + advertId + "</a>";
        }
    }

    private void sendLetter(LetterSendRquest letterSendRequest) {
        try {
            remoteLetterService.send(letterSendRequest);
        } catch (Exception e) {
            logger.error("[Send Letter] error letterSendRequest:{}", JSON.toJSONString(letterSendRequest), e);
        }
    }


    private String buildJumpSuffix(Long advertId) {
        // Called once for each advert listed in a letter. If the advert or its account is missing,
        // the suffix is empty and the link is just the base URL plus the id.
        DubboResult<AdvertDto> advertResult = remoteAdvertBackendService.getAdvertById(advertId);
        AdvertDto advertDto = advertResult == null ? null : advertResult.getResult();
        if (advertDto == null) {
            return "";
        }
        DubboResult<AccountDto> accountResult = remoteAccountBackendService.getAccountById(advertDto.getAccountId());
        AccountDto accountDto = accountResult == null ? null : accountResult.getResult();
        if (accountDto == null) {
            return "";
        }
        // Each value is URL-encoded, and currentTab is always 1.
        return "?advertName=" + encodeParam(advertDto.getName()) + "&companyName=" + encodeParam(accountDto.getCompanyName()) + "&agentCompanyName=" + encodeParam(accountDto.getAgentCompanyName()) + "&currentTab=1";
    }

    private static String encodeParam(String value) {
        try {
            // String.valueOf turns a null value into the text null before encoding. URLEncoder
            // writes spaces as +, and those are replaced with %20, so A B becomes A%20B. A literal
            // + in the input is already %2B and is not affected.
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

}
