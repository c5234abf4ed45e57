/*
 * Publishes advert-invalid events as JSON on a Redis pub/sub channel. The budget method logs first
 * and then reuses the generic publisher with the budget reason type.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.service.AdvertInvalidHandleService;
import cn.com.tuia.advert.enums.AdvertInvalidReasonEnum;
import cn.com.tuia.advert.message.RedisMessageChannel;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 广告失效通知：在广告失效钉钉通知的 redis 频道上发消息，由 core 通知 AE
 */
@Service
public class AdvertInvalidHandleServiceImpl implements AdvertInvalidHandleService {

    private static final Logger logger = LoggerFactory.getLogger(AdvertInvalidHandleServiceImpl.class);

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public void sendBudgetNotEnoughDingNotice(Long advertId, Long accountId, String errorMsg) {
        logger.info("advert budget not enough, advertId={}, accountId={}, {}", advertId, accountId, errorMsg);
        // errorMsg goes only to the log; the message itself carries just the advert id and the
        // reason type.
        publishInvalidAdvertMsg(advertId, AdvertInvalidReasonEnum.ORIENT_PKG_BUDGET_NOT_ENOUGH.getType());
    }

    @Override
    public void publishInvalidAdvertMsg(Long advertId, Integer status) {
        // The body has exactly two keys, advertId and type, so the map is sized for two; for
        // example advert 12 with type 3 becomes a JSON object holding those two values.
        Map<String, Object> body = Maps.newHashMapWithExpectedSize(2);
        body.put("advertId", advertId);
        body.put("type", status);
        // Pub/sub is fire-and-forget: a subscriber that is not listening at send time never gets
        // the message, and nothing here retries.
        stringRedisTemplate.convertAndSend(RedisMessageChannel.SEND_INVALID_ADVERT_DING_NOTICE.getChannel(), JSON.toJSONString(body));
    }
}
