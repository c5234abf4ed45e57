/*
 * Records monitoring data for each successful coupon launch without slowing the launch itself.
 * monitorHandle hands the FilterResult to a shared executor. execMonitor then checks the result
 * code and the configured app list, writes a per-order Redis hash of ids and tag or audit
 * timestamps, and finally sends a small JSON message through the RocketMQ producer.
 * buildLaunchInfo builds the hash from the fixed ids plus five handle* helpers, each of which adds
 * keys only when its data is present. The hash is written before the message is sent and expires
 * five minutes after it is written.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.slot.SlotWhiteListDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.dataobject.ResoureTagsDO;
import cn.com.talrevex.tuia.domain.model.AppTagQueryTime;
import cn.com.talrevex.tuia.domain.model.FilterResult;
import cn.com.talrevex.tuia.domain.model.ShieldStrategyVO;
import cn.com.talrevex.tuia.domain.model.SlotTagQueryTime;
import cn.com.talrevex.tuia.message.rocketmq.AdvertLaunchMonitorProducer;
import cn.com.talrevex.tuia.service.AdvertLaunchMonitorService;
import cn.com.talrevex.tuia.service.ResourceTagsService;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivityAdvertDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor.ActivityAdvert4MonitorDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertmonitor.ActivityDirectMode4MonitorDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.AdvertSelectedDto;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req.AuditedAdvertAndMaterial4AdDto;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * description:  发券监控数据处理
 */
@Service
@RefreshScope
public class AdvertLaunchMonitorServiceImpl implements AdvertLaunchMonitorService {

    private final static Logger log = LoggerFactory.getLogger(AdvertLaunchMonitorServiceImpl.class);

    @Value("${advert.launch.monitor.app:-1}")
    private String monitorApps;

    /**
     * Shared pool that runs execMonitor, so the Redis and MQ work happens off the caller's thread.
     */
    @Autowired
    private ExecutorService executorService;
    @Autowired
    private AdvertLaunchMonitorProducer advertLaunchMonitorProducer;
    @Autowired
    private SlotWhiteListDAO slotWhiteListDAO;
    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;
    @Autowired
    private ResourceTagsService resourceTagsService;


    /**
     * Returns at once, and filterResult is read later on another thread, so the caller should not
     * change it after this call.
     */
    @Override
    public void monitorHandle(FilterResult filterResult) {

        // Runs on the shared executor so the caller is never blocked, and monitoring failures stay
        // out of the launch path.
        executorService.execute(() -> execMonitor(filterResult));
    }

    /**
     * The order is result-code gate, then app filter, then Redis write, then message. A throw at
     * any step skips every later step.
     */
    private void execMonitor(FilterResult filterResult) {

        // Only successful launches are monitored; a null result code also counts as a failure.
        if (!ErrorCode.E0000000.getErrorCode().equals(filterResult.getResultCode())) {
            log.info("发券失败，不进行监控，code={}, appId={}, slotId={}, orderId={}",
                    filterResult.getResultCode(), filterResult.getAppId(), filterResult.getSlotId(), filterResult.getOrderId());
            return;
        }
        // Any exception in building or sending is logged here and not rethrown, so one bad order
        // stops only its own monitoring.
        try {
            // Each configured entry must parse with Long.valueOf, so "1, 2" (with a space) throws
            // NumberFormatException. The catch below logs that, and no order is monitored until
            // the value is changed.
            boolean isNeedMonitor = needMonitor(filterResult.getAppId());
            if (!isNeedMonitor) {
                return;
            }

            //存储广告相关信息
            saveAdvertInfo2Redis(filterResult);
            // Runs only after the hash write returned normally.
            boolean msgResult = sendRocketMqMsg(filterResult);
            if (!msgResult) {
                log.error("发券监控消息发送失败, orderId={}", filterResult.getOrderId());
            }
        } catch (Exception e) {
            log.error("monitorHandle error orderId={}", filterResult.getOrderId(), e);
        }
    }

    /**
     * 判断该应用是否需要监控发券
     */
    private boolean needMonitor(Long appId) {

        //默认全量监控
        return StringUtils.isBlank(monitorApps) || "-1".equals(monitorApps) ||
                Stream.of(monitorApps.split(",")).map(Long::valueOf)
                        .anyMatch(e -> Objects.deepEquals(e, appId));
    }

    /**
     * The raw orderId string is the hash key. putAll and expire are separate calls, so if expire
     * throws, the hash stays without a TTL, and execMonitor's catch means no message is sent.
     */
    private void saveAdvertInfo2Redis(FilterResult filterResult) {
        String redisKey = filterResult.getOrderId();
        HashOperations<Object, Object, Object> hashOperations = redisTemplate.opsForHash();

        // All map values are strings, because Redis hash fields are stored as a flat
        // field-to-value map.
        Map<String, String> advertInfoMap = buildLaunchInfo(filterResult);
        // The hash is keyed by orderId; expire must come after putAll because Redis ignores EXPIRE
        // on a key that does not exist yet.
        hashOperations.putAll(redisKey, advertInfoMap);
        //过期时间
        hashOperations.getOperations().expire(redisKey, 5, TimeUnit.MINUTES);

    }

    /**
     * 组装发券信息
     */
    private Map<String, String> buildLaunchInfo(FilterResult filterResult) {

        // Values are concatenated with "", so a null id is stored as the text "null" rather than
        // left out.
        Map<String, String> resultMap = Maps.newHashMap();

        // getSuccessId is the id of the launched advert, and the handlers below match entries
        // against it.
        resultMap.put("advertId", filterResult.getSuccessId() + "");
        //采购计划id
        resultMap.put("orientationId", filterResult.getPlanId() + "");
        resultMap.put("accountId", filterResult.getAccountId() + "");
        // The launchTime entry just below reads the local wall clock and treats it as UTC+8. For
        // example, at 00:00 UTC on a host whose zone is UTC, the stored epoch value is eight hours
        // earlier than the real instant; the value is exact only when the host zone is UTC+8.
        resultMap.put("materialId", filterResult.getMaterialId() + "");
        //发券类型
        resultMap.put("launchType", filterResult.getType() + "");
        //记录发券时间
        resultMap.put("launchTime", LocalDateTime.now().toInstant(ZoneOffset.of("+8")).toEpochMilli() + "");

        //流量类型
        ShieldStrategyVO shieldStrategyVO = filterResult.getShieldStrategyVO();
        // handledSlot and luckyBag are unboxed Booleans. A null one throws here, the exception is
        // caught in execMonitor, and the whole record is lost.
        if (shieldStrategyVO != null) {
            resultMap.put("flowType", shieldStrategyVO.getFlowType() + "");
            resultMap.put("handledSlot", shieldStrategyVO.getHandledSlot() ? "1" : "0");
            resultMap.put("luckyBag", shieldStrategyVO.getLuckyBag() ? "1" : "0");
        }

        // Each handler adds a key only when its timestamp is present, so a missing key means no
        // time was recorded.
        handleAppResult(resultMap, filterResult);

        // Each handler writes its own key names, so the order of these calls does not change the
        // map's content.
        handleSlotResult(resultMap, filterResult);

        handleActivityWhiteResult(resultMap, filterResult);

        // handleAppSelectResult parses materialId with no guard, so a null or non-numeric id ends
        // the whole record here, even when no selection data exists.
        handleAppSelectResult(resultMap, filterResult);

        handleAdvertResult(resultMap, filterResult);

        // Fields left out by the handlers are simply absent from the map, not stored as empty
        // strings.
        return resultMap;
    }

    /**
     * Adds the material's last-modified time, taken from the matching advert-and-material entry,
     * plus the material tag time from ResourceTagsService.
     */
    private void handleAdvertResult(Map<String, String> resultMap, FilterResult filterResult) {
        List<AdvertMaterialDto> validAdvertMaterialSet = filterResult.getValidAdvertMaterialSet();
        if (CollectionUtils.isEmpty(validAdvertMaterialSet)) {
            return;
        }

        // A null or non-numeric material id throws here and is caught in execMonitor.
        Long materialId = Long.valueOf(filterResult.getMaterialId());
        // The launched advert id is compared with equals on each entry's advert id, so it must be
        // the same boxed type.
        Long advertId = filterResult.getSuccessId();
        // Both advert id and material id must match, because one advert can have several
        // materials.
        AdvertMaterialDto advertMaterialDto = validAdvertMaterialSet.stream()
                .filter(e -> e.getAdvertId().equals(advertId) && e.getId().equals(materialId)).findFirst().orElse(null);
        // When no entry matches both ids, the tags service is not queried and neither key is
        // written.
        if (advertMaterialDto == null) {
            return;
        }

        //计划审核通过时间
        resultMap.put("advertMaterialDate", DateUtils.getSecondStr(advertMaterialDto.getGmtModified()));

        // The material tag time is written only when the tags service returns a record.
        Optional<ResoureTagsDO> resourceOptional = resourceTagsService.getMaterialTagsDO(materialId);
        // The material tag lookup makes a service call for each monitored launch.
        resourceOptional.ifPresent(resoureTagsDO -> resultMap.put("materialTagModifiedDate",
                DateUtils.getSecondStr(resoureTagsDO.getGmtModified())));
    }

    /**
     * Adds the activity direct-placement data: the raw request text, the direct-mode modified
     * time, and the recommended-advert modified time for the launched advert. It adds nothing when
     * the monitor DTO is null.
     */
    private void handleActivityWhiteResult(Map<String, String> resultMap, FilterResult filterResult) {
        ActivityAdvert4MonitorDto activityAdvert4MonitorDto = filterResult.getActivityAdvert4MonitorDto();
        if (activityAdvert4MonitorDto != null) {
            ActivityDirectMode4MonitorDto directMode4MonitorDto = activityAdvert4MonitorDto.getDirectMode4MonitorDto();
            List<ActivityAdvertDto> activityAdvertDtoList = activityAdvert4MonitorDto.getActivityAdvertDtoList();

            //活动直投定向通过请求参数
            String activityAdvert4MonitorReq = filterResult.getActivityAdvert4MonitorReq();
            // Blank request parameters are left out rather than stored as empty strings.
            if (StringUtils.isNotBlank(activityAdvert4MonitorReq)) {
                resultMap.put("activityAdvert4MonitorReq", activityAdvert4MonitorReq);
            }

            //活动直投定向通过最后修改时间
            if (directMode4MonitorDto != null && directMode4MonitorDto.getGmtModified() != null) {
                resultMap.put("directModeDate", DateUtils.getSecondStr(directMode4MonitorDto.getGmtModified()));
            }
            //活动推荐定向信息
            if (CollectionUtils.isNotEmpty(activityAdvertDtoList)) {
                // Matching uses the launched advert id. If entries repeat for the same advert,
                // only the first in list order is used.
                Long successAdvertId = filterResult.getSuccessId();
                // Takes the first entry for the launched advert; an empty result means no match
                // and writes nothing.
                String advertModified = activityAdvertDtoList.stream().filter(e -> e.getAdvertId().equals(successAdvertId))
                        .map(e -> DateUtils.getSecondStr(e.getGmtModified()))
                        .findFirst().orElse("");
                if (StringUtils.isNotBlank(advertModified)) {
                    resultMap.put("activityAdvertDate", advertModified);
                }
            }

        }
    }

    /**
     * Adds the time the app's advert selection was last changed, then the modified times for the
     * launched advert and its material within the audited set.
     */
    private void handleAppSelectResult(Map<String, String> resultMap, FilterResult filterResult) {
        Long appId = filterResult.getAppId();
        Long materialId = Long.valueOf(filterResult.getMaterialId());
        Long advertId = filterResult.getSuccessId();
        AdvertSelectedDto advertSelectedDto = filterResult.getAdvertSelectedDto();
        Set<AuditedAdvertAndMaterial4AdDto> advertAndMaterial4AdDtoSet = filterResult.getAdvertAndMaterial4AdDtoSet();

        // The selection time counts only when it belongs to the requesting app.
        if(advertSelectedDto != null && advertSelectedDto.getAppId().equals(appId)) {
            resultMap.put("appAdvertSelect", DateUtils.getSecondStr(advertSelectedDto.getGmtModified()));
        }

        if (CollectionUtils.isNotEmpty(advertAndMaterial4AdDtoSet)) {
            // Takes the first entry for the launched advert; later duplicates are ignored.
            AuditedAdvertAndMaterial4AdDto adDto = advertAndMaterial4AdDtoSet
                    .stream().filter(e -> e.getAdvertId().equals(advertId))
                    .findFirst().orElse(null);
            if (adDto != null) {
                resultMap.put("appAdvertSelectAdvert", DateUtils.getSecondStr(adDto.getGmtModified()));

                Set<AuditedAdvertAndMaterial4AdDto.Material> materialSet = adDto.getMaterialIds();
                if (CollectionUtils.isNotEmpty(materialSet)) {
                    // The material time is taken from the entry that matches the launched material
                    // id.
                    Date materialDate = materialSet
                            .stream().filter(e -> e.getId().equals(materialId))
                            .map(AuditedAdvertAndMaterial4AdDto.Material::getGmtModified)
                            .findFirst().orElse(null);
                    // materialDate is null when no material entry has the launched id. It is still
                    // passed to DateUtils.getSecondStr, and whatever that returns is stored under
                    // appAdvertSelectMaterial.
                    resultMap.put("appAdvertSelectMaterial", DateUtils.getSecondStr(materialDate));
                }
            }
        }
    }

    /**
     * Writes up to five slot tag times. The key names differ from the getters: BannedUrl maps to
     * slotPromoteMgtTag, FlowBannedUrl to slotPromoteFlowTag and FlowMaterial to slotMaterialTag.
     */
    private void handleSlotResult(Map<String, String> resultMap, FilterResult filterResult) {
        SlotTagQueryTime slotTagQueryTime = filterResult.getSlotTagQueryTime();

        //媒体位所属媒体标签
        String mediaTagTime = Optional.ofNullable(slotTagQueryTime)
                .map(SlotTagQueryTime::getMediaTagTime)
                .map(DateUtils::getSecondStr)
                .orElse(null);
        // The Optional chain comes out empty when the holder is null, when the time is null, or
        // when getSecondStr returns null, so any of these leaves the key out.
        if (mediaTagTime != null) {
            resultMap.put("slotMediaTag", mediaTagTime);
        }

        String slotTagTime = Optional.ofNullable(slotTagQueryTime)
                .map(SlotTagQueryTime::getSlotTagTime)
                .map(DateUtils::getSecondStr)
                .orElse(null);
        if (slotTagTime != null) {
            resultMap.put("slotTag", slotTagTime);
        }

        // The remaining blocks follow the same pattern, each reading one time field and writing
        // one key.
        String slotPromoteMgtTagTime = Optional.ofNullable(slotTagQueryTime)
                .map(SlotTagQueryTime::getSlotBannedUrlTagTime)
                .map(DateUtils::getSecondStr)
                .orElse(null);
        if (slotPromoteMgtTagTime != null) {
            resultMap.put("slotPromoteMgtTag", slotPromoteMgtTagTime);
        }

        String slotPromoteFlowTagTime = Optional.ofNullable(slotTagQueryTime)
                .map(SlotTagQueryTime::getSlotFlowBannedUrlTagTime)
                .map(DateUtils::getSecondStr)
                .orElse(null);
        if (slotPromoteFlowTagTime != null) {
            resultMap.put("slotPromoteFlowTag", slotPromoteFlowTagTime);
        }

        String slotMaterialTagTime = Optional.ofNullable(slotTagQueryTime)
                .map(SlotTagQueryTime::getSlotFlowMaterialTagTime)
                .map(DateUtils::getSecondStr)
                .orElse(null);
        if (slotMaterialTagTime != null) {
            resultMap.put("slotMaterialTag", slotMaterialTagTime);
        }
    }

    /**
     * Does the same for app-level tag times. AppBannedUrl maps to appPromoteMgtTag,
     * AppFlowBannedUrl to appPromoteFlowTag and AppShieldMaterialTag to appMaterialTag.
     */
    private void handleAppResult(Map<String, String> resultMap, FilterResult filterResult) {
        AppTagQueryTime appTagQueryTime = filterResult.getAppTagQueryTime();

        //应用拥有标签时间
        String appTagTime = Optional.ofNullable(appTagQueryTime)
                .map(AppTagQueryTime::getAppTagTime)
                .map(DateUtils::getSecondStr)
                .orElse(null);
        // The app tag time is written only when present, as with every key in this method.
        if (appTagTime != null) {
            resultMap.put("appTag", appTagTime);
        }

        String appPromoteMgtTagTime = Optional.ofNullable(appTagQueryTime)
                .map(AppTagQueryTime::getAppBannedUrlTagTime)
                .map(DateUtils::getSecondStr)
                .orElse(null);
        if (appPromoteMgtTagTime != null) {
            resultMap.put("appPromoteMgtTag", appPromoteMgtTagTime);
        }

        String appPromoteFlowTagTime = Optional.ofNullable(appTagQueryTime)
                .map(AppTagQueryTime::getAppFlowBannedUrlTagTime)
                .map(DateUtils::getSecondStr)
                .orElse(null);
        if (appPromoteFlowTagTime != null) {
            resultMap.put("appPromoteFlowTag", appPromoteFlowTagTime);
        }

        String appMaterialTagTime = Optional.ofNullable(appTagQueryTime)
                .map(AppTagQueryTime::getAppShieldMaterialTagTime)
                .map(DateUtils::getSecondStr)
                .orElse(null);
        if (appMaterialTagTime != null) {
            resultMap.put("appMaterialTag", appMaterialTagTime);
        }
    }

    /**
     * 发券监控信息发送方法
     */
    private boolean sendRocketMqMsg(FilterResult filterResult) {

        // The message carries only the identifiers; the details are read from the Redis hash under
        // orderId.
        String msgBody = buildMsgBody(filterResult);
        // Returns the producer's result; a false value is only logged by execMonitor and not
        // retried.
        return advertLaunchMonitorProducer.sendMessage(msgBody);
    }

    /**
     * 构建msg消息体
     */
    private String buildMsgBody(FilterResult filterResult) {
        // appId and slotId are concatenated with "", so they appear as JSON strings, and a null
        // one becomes "null".
        Long appId = filterResult.getAppId();
        Long slotId = filterResult.getSlotId();
        String orderId = filterResult.getOrderId();

        Map<String, String> msgMap = Maps.newHashMap();

        // For example, appId 12, slotId 34 and orderId "abc" give
        // {"appId":"12","slotId":"34","orderId":"abc"}, in no fixed key order because the map is a
        // HashMap.
        msgMap.put("appId", appId + "");
        msgMap.put("slotId", slotId + "");
        // orderId is stored as is. fastjson leaves null map values out by default, so a null
        // orderId drops the key from the JSON.
        msgMap.put("orderId", orderId);

        // Serialization happens on the executor thread, before the producer is called.
        return JSON.toJSONString(msgMap);
    }


}
