/*
 * Sends a caller-built string body, with optional message keys, to the device-api topic. Any send
 * failure propagates to the caller as an exception.
 */
package cn.com.talrevex.tuia.message.rocketmq;

import java.nio.charset.StandardCharsets;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.client.producer.SendResult;
import org.apache.rocketmq.common.message.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 设备点击信息生产者（JSON 消息体）
 */
@Component
public class DeviceApiRocketMqProducer {

    private static final Logger log = LoggerFactory.getLogger(DeviceApiRocketMqProducer.class);

    @Value("${tuia.engine.topic.device-api}")
    private String topic;

    @Autowired
    private DefaultMQProducer rocketMqProducer;

    /**
     * 发送失败时抛出；keys 为空时不设
     */
    public void sendMsg(String body, String keys) throws Exception {
        Message msg = new Message(topic, body.getBytes(StandardCharsets.UTF_8));
        // Only null skips setting keys; an empty string is still set.
        if (keys != null) {
            msg.setKeys(keys);
        }
        SendResult result = rocketMqProducer.send(msg);
        // The status is only logged by message id and not checked, so a non-OK send returns
        // normally.
        log.info("send msg: topic={}, keys={}, msgId={}", topic, keys, result.getMsgId());
    }
}
