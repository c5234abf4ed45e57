/*
 * Once a day, this job tells each AE which advert plans are owed compensation for yesterday. It
 * pages through the compensation records and keeps those whose status is un-compensated or
 * compensating. It then looks up the data-permission rows for those advert ids and groups them by
 * AE id. Finally it sends each AE one real-time system letter that lists the adverts as links.
 * Each step returns early when its result is empty, so an AE gets no letter when no advert maps to
 * them.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.message.service.api.dto.LetterSendResult;
import cn.com.talrevex.message.service.api.dto.LetterSendRquest;
import cn.com.talrevex.message.service.api.enums.LetterNotifyModeEnum;
import cn.com.talrevex.message.service.api.enums.LetterSourceEnum;
import cn.com.talrevex.message.service.api.enums.LetterTypeEnum;
import cn.com.talrevex.message.service.api.remoteservice.RemoteLetterService;
import cn.com.talrevex.tuia.config.WebMvcConfig;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.compensate.CompensateAdvertDTO;
import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.enums.compensate.CompensateStatusEnum;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.param.CompensatePagingParam;
import cn.com.talrevex.tuia.core.api.remoteservice.compensate.RemoteCompensateBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteDataPermissonBackendService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 需要进行oCPC 补偿的广告计划，站内信提醒
 */
@ElasticJob(name = "OcpaCompensateStationInform", cron = "0 30 7 * * ?", description = "ocpa待赔付站内信提醒", overwrite = true)
public class OcpaCompensateStationInform implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(OcpaCompensateStationInform.class);

    @Autowired
    private RemoteCompensateBackendService remoteCompensateBackendService;

    @Autowired
    private WebMvcConfig webMvcConfig;

    @Autowired
    private RemoteDataPermissonBackendService remoteDataPermissonBackendService;

    @Autowired
    private RemoteLetterService remoteLetterService;

    /**
     * Used here only for buildTagA, which renders each advert id into the letter content.
     */
    @Autowired
    private NewAdvertOrientAppAutoBindJob newAdvertOrientAppAutoBindJob;
    /**
     * 站内信主题
     */
    private static final String LETTER_SUBJECT = "oCPC/A补偿提醒";


    @Override
    public void execute(ShardingContext shardingContext) {
        // When the environment flag is set, the whole run is skipped and nothing is queried or
        // sent.
        if (webMvcConfig.isEnvSkip()) {
            return;
        }
        // Both timestamps are truncated to whole seconds, so the logged interval can be off by up
        // to one second.
        long start = System.currentTimeMillis() / 1000;
        logger.info("OcpaCompensateStationInform start");
        doJob();
        long end = System.currentTimeMillis() / 1000;
        long interval = (end - start);
        logger.info("OcpaCompensateStationInform end interval:{}", interval);
    }

    public void doJob() {
        //1. 查询出所有需要补偿的广告计划
        List<CompensateAdvertDTO> result = findAllAdvertToCompensate();
        // The list is never null because findAllAdvertToCompensate starts from a new ArrayList, so
        // only emptiness needs checking.
        if(result.isEmpty()){
            logger.info("current advert list id empty");
            return;
        }
        //2. 将广告计划按照AE 进行分组
        Map<Long,List<Long>> aeAdvertIdMap = groupByAe(result);
        // An empty map here means the permission lookup returned nothing for any of the adverts.
        if(aeAdvertIdMap.isEmpty()){
            logger.info("No Ae info");
            return;
        }
        //3. 使用站内信给AE 进行发送
        aeAdvertIdMap.forEach(this::sendLetterToAe);
    }

    /**
     * 发送站内信提醒
     */
    private void sendLetterToAe(Long aeId, List<Long> advertIdList) {
        // No retry is made and the send result is only logged. An exception thrown here leaves
        // Map.forEach in doJob, so the AEs not yet visited get no letter.
        LetterSendRquest letterSendRquest = buildLetterRequest(aeId, advertIdList);
        LetterSendResult send = remoteLetterService.send(letterSendRquest);
        logger.info("Send letter result:{}", JSON.toJSONString(send));
    }

    /**
     * 构建站内信提醒请求参数
     */
    private LetterSendRquest buildLetterRequest(Long aeId, List<Long> advertIdList) {
        LetterSendRquest letterSendRequest = new LetterSendRquest();
        // The receiver is the AE id taken from the grouping key, turned into text.
        letterSendRequest.setReceiveId(String.valueOf(aeId));
        letterSendRequest.setLetterNotifyModeEnum(LetterNotifyModeEnum.real);
        letterSendRequest.setLetterSourceEnum(LetterSourceEnum.ssoAdmin);
        letterSendRequest.setSendDate(new Date());
        letterSendRequest.setLetterTypeEnum(LetterTypeEnum.system);
        letterSendRequest.setSubject(LETTER_SUBJECT);
        letterSendRequest.setContent(buildLetterContent(advertIdList));
        return letterSendRequest;
    }

    private String buildLetterContent(List<Long> advertIdList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Long advertId : advertIdList) {
            // A separator goes only between items, so ids [5, 9] give tag(5)、tag(9), with no
            // leading or trailing mark.
            if (stringBuilder.length() > 0) {
                stringBuilder.append("、");
            }
            stringBuilder.append(newAdvertOrientAppAutoBindJob.buildTagA(advertId));
        }
        return "您的广告计划" + stringBuilder + "已满足托管补偿条件，请联系广告运营进行补偿";

    }

    /**
     *  补偿状态为待补偿/补偿中的广告计划，按照AE 账号进行分组
     */
    private Map<Long, List<Long>> groupByAe(List<CompensateAdvertDTO> result) {
        // 先找出所有的广告计划id，以便查询
        List<Long> advertIds = result.stream().map(CompensateAdvertDTO::getAdvertId).collect(Collectors.toList());
        // Every advert id is sent in one batch call. A null or empty result is handled by
        // CollectionUtils.isEmpty.
        List<DataPermissonDto> dataPermissonDtos = remoteDataPermissonBackendService.getBySourceIdsAndSourceType(advertIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ADVERT).getResult();
        if (CollectionUtils.isEmpty(dataPermissonDtos)) {
            logger.error("[Query permission] error the permission is empty");
            return Collections.emptyMap();
        }
        // Advert ids are listed under each AE in the order the permission rows come back.
        // Collectors.groupingBy throws NullPointerException if any row has a null AE id.
        Map<Long, List<Long>> aeAdvertIdMap = dataPermissonDtos.stream().collect(Collectors.groupingBy(DataPermissonDto::getAeId, Collectors.mapping(DataPermissonDto::getSourceId, Collectors.toList())));
        return aeAdvertIdMap;

    }

    private List<CompensateAdvertDTO> findAllAdvertToCompensate() {
        List<CompensateAdvertDTO> result = new ArrayList<>();
        // Counts failed pages over the whole run, not in a row. The third failure ends paging even
        // if good pages came between the failures.
        int count = 0;

        // There is no upper bound on pages. The loop ends only on an empty page or on the third
        // error.
        for (int i = 0; ; i++) {
            try {
                // 构造查询参数
                CompensatePagingParam pagingParam = buildQueryParam(i);
                // Every page is filtered separately, so a page with no matching status still moves
                // paging on.
                PageDto<CompensateAdvertDTO> compensateAdvertDTOPageDto = remoteCompensateBackendService.pagingList(pagingParam);
                List<CompensateAdvertDTO> advertDOList = compensateAdvertDTOPageDto.getList();

                // A null or empty list marks the end of the data.
                if (CollectionUtils.isEmpty(advertDOList)) {
                    break;
                }

                // 筛选待补偿/补偿中的广告计划
                List<CompensateAdvertDTO> advertDTOS = advertDOList.stream().filter(e -> CompensateStatusEnum.UN_COMPENSATE.getStatus().equals(e.getCompensateStatus())
                        || CompensateStatusEnum.COMPENSATING.getStatus().equals(e.getCompensateStatus())
                ).collect(Collectors.toList());

                if (CollectionUtils.isNotEmpty(advertDTOS)) {
                    result.addAll(advertDTOS);
                }

            } catch (Exception e) {
                // A failed page is skipped and the loop moves to the next index, so that page's
                // records are missing from the result.
                logger.error("pagingList error i:{}", i,e);
                count++;
                if (count >= 3) {
                    logger.warn("too many error,force to break", e);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 构造查询待补偿的广告计划的请求参数
     */
    private CompensatePagingParam buildQueryParam(int i) {
        CompensatePagingParam compensatePagingParam = new CompensatePagingParam();
        // The loop counter is passed straight through as the page number, starting at 0.
        compensatePagingParam.setCurrentPage(i);
        compensatePagingParam.setPageSize(webMvcConfig.getBatchSize());
        // The start and end dates are both yesterday, which gives a one-day window. It is worked
        // out again on every page call.
        compensatePagingParam.setStartDate(DateUtils.getYesterday());
        compensatePagingParam.setEndDate(DateUtils.getYesterday());
        return compensatePagingParam;
    }
}
