/*
 * Handles refresh messages tagged RedisCommonKeys.KC143 on the configured refresh topic, and
 * registers itself with RocketMqMessageListener after property setup. Each message is
 * colon-separated text whose first two parts, advert id and compensation date, are passed to
 * CompensateService.compensated.
 */
package cn.com.talrevex.tuia.core.biz.listener.handler;

import cn.com.talrevex.tuia.core.biz.listener.AbstractMessageResultHandler;
import cn.com.talrevex.tuia.core.biz.listener.RocketMqMessageListener;
import cn.com.talrevex.tuia.core.biz.service.compensate.CompensateService;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class RefreshCompensateHandler extends AbstractMessageResultHandler {
    @Value("${talrevex.rocketmq.topic.refreshcache}")
    String refreshTopic;

    @Resource
    private CompensateService compensateService;

    @Override
    public String getListenTag() {
        return RedisCommonKeys.KC143.toString();
    }

    @Override
    public String getTopic() {
        return refreshTopic;
    }

    @Override
    public void consumer(String message) {
        logger.info("RefreshCompensateHandler topic={}, msg={}", refreshTopic, message);
        // Null or blank messages are ignored before any splitting.
        if (StringUtils.isBlank(message)) {
            return;
        }
        // Example: "42:d:s" gives advertId 42, date d and switch status s; fewer than three parts
        // throws ArrayIndexOutOfBoundsException and a non-numeric first part throws
        // NumberFormatException.
        String[] strArrays = message.split(":");
        Long advertId = Long.valueOf(strArrays[0]);
        String compensateDate = strArrays[1];
        String switchStatus = strArrays[2];
        compensateService.compensated(advertId, compensateDate);
    }


    @Override
    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
