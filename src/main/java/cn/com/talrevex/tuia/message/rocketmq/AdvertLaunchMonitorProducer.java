/*
 * Sends a UTF-8 string body with no tag to the configured launch-monitor topic through the shared
 * DefaultMQProducer. The result is a boolean, and no exception is thrown: any exception is logged
 * with the body and becomes false.
 */
package cn.com.talrevex.tuia.message.rocketmq;

import java.nio.charset.StandardCharsets;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.client.producer.SendResult;
import org.apache.rocketmq.client.producer.SendStatus;
import org.apache.rocketmq.common.message.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 发券监控消息生产者
 */
@Component
public class AdvertLaunchMonitorProducer {

    private static final Logger log = LoggerFactory.getLogger(AdvertLaunchMonitorProducer.class);

    @Value("${tuia.engine.topic.launch-monitor}")
    private String topic;

    @Autowired
    private DefaultMQProducer rocketMqProducer;

    /**
     * 发送成功时返回 true；失败时记日志并返回 false
     */
    public boolean sendMessage(String msgBody) {
        try {
            SendResult result = rocketMqProducer.send(new Message(topic, msgBody.getBytes(StandardCharsets.UTF_8)));
            // Any status other than SEND_OK returns false without a log line; only exceptions are
            // logged.
            return result.getSendStatus() == SendStatus.SEND_OK;
        } catch (Exception e) {
            // A null msgBody also ends up here, because getBytes throws NullPointerException.
            log.error("launch monitor msg send failed, topic={}, body={}", topic, msgBody, e);
            return false;
        }
    }
}
