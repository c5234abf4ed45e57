/*
 * Publishes cache-refresh notices to a single RocketMQ topic, with the caller's tag and a UTF-8
 * encoded body. Sending is synchronous through the injected producer. Any failure is logged and
 * swallowed, so callers never see an exception or a send status.
 */
package cn.com.talrevex.tuia.core.biz.message;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.client.producer.SendResult;
import org.apache.rocketmq.common.message.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.nio.charset.StandardCharsets;

/**
 * 刷新缓存MQ 生产者：按 tag 通知引擎等刷新缓存
 */
@Component
public class RefreshCacheMqProducer {

    private static final Logger logger = LoggerFactory.getLogger(RefreshCacheMqProducer.class);

    /**
     * Without the property, messages go to tuiaRefreshCacheDev.
     */
    @Value("${talrevex.rocketmq.topic.refreshcache:tuiaRefreshCacheDev}")
    private String refreshTopic;

    @Autowired
    private DefaultMQProducer rocketMqProducer;

    public void sendMsg(String tag, String body) {
        try {
            // A null body throws NullPointerException here, and the catch logs it like a send
            // failure.
            SendResult result = rocketMqProducer.send(new Message(refreshTopic, tag, body.getBytes(StandardCharsets.UTF_8)));
            logger.info("send msg: topic={}, tag={}, body={}, status={}", refreshTopic, tag, body, result.getSendStatus());
        } catch (Exception e) {
            logger.error("消息发送失败 topic={}, tag={}, body={}", refreshTopic, tag, body, e);
        }
    }
}
