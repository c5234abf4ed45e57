/*
 * Maps a channel id and event type to the action id that should be reported back, or null when
 * nothing should be sent. Plans are loaded through the remote purchase client and held in a local
 * Caffeine cache keyed by channel id. Each lookup goes through the cache, and the callback
 * decision applies the plan's flag, its action map and a random draw against its probability.
 */
package cn.com.talrevex.tuia.purchase.web.api.localservice;

import cn.com.talrevex.tuia.purchase.web.api.dto.PutPlanDto;
import cn.com.talrevex.tuia.purchase.web.api.remoteservice.RemotePurchaseService;

import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.RandomUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 描述：ocpc查询
 *
 */
@Service
public class OcpcPurchaseService {

    private static final Logger log = LoggerFactory.getLogger(OcpcPurchaseService.class);

    @Resource
    private RemotePurchaseService remotePurchaseService;


    /**
     * Holds up to 6000 plans. An entry older than 5 s is reloaded in the background on its next
     * read while the old value is still served; after 20 s it is dropped and the next read waits
     * for the remote call. Wrapping in Optional lets "no plan" be cached too, since a loader
     * returning null is not stored.
     */
    private LoadingCache<Long, Optional<PutPlanDto>> caffeine = Caffeine.newBuilder()
            .maximumSize(6000)
            .initialCapacity(20)
            .refreshAfterWrite(5, TimeUnit.SECONDS)
            .expireAfterWrite(20, TimeUnit.SECONDS)
            .build(this::queryByChannelId);

    public Optional<PutPlanDto> getByChannelId(Long channelId){
        return caffeine.get(channelId);
    }

    private Optional<PutPlanDto> queryByChannelId(Long channelId){
        PutPlanDto putPlanDto = remotePurchaseService.getPlanByChannelId(channelId);
        if (putPlanDto==null){
            return Optional.empty();
        }
        return Optional.of(putPlanDto);
    }

    /**
     * 根据渠道id、事件类型，获取动作id
     * @param channelId
     * @param eventType
     * @return
     */
    public String getEventType(Long channelId, String eventType) {
        Optional<PutPlanDto> optional = this.getByChannelId(channelId);
        if (!optional.isPresent()){
            return null;
        }
        PutPlanDto dto = optional.get();
        // Expects isCallBack and actionIdMap to be set; the event must map to a non-blank action
        // id.
        if (dto.getIsCallBack() && dto.getActionIdMap().containsKey(eventType)
                && !StringUtils.isBlank(dto.getActionIdMap().get(eventType))) {
            // 根据概率发送回传
            int randomNumber = RandomUtils.nextInt(10000);
            // Example: probabilityBack 3000 lets draws 0..2999 through, a 30% chance; 10000 always
            // passes and 0 never does.
            if (randomNumber >= dto.getProbabilityBack()) {
                // 概率没命中
                log.info("概率没命中 channelId={}, eventType={}, randomNumber={}", channelId, eventType, randomNumber);
                return null;
            }
            return dto.getActionIdMap().get(eventType);
        } else {
            log.info("投放计划设定不回传 channelId={}, eventType={}", channelId, eventType);
            return null;
        }
    }
}
