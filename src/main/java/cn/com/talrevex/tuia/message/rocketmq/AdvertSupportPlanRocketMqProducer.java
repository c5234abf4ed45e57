/*
 * Sends a plan id as UTF-8 text to the support-plan topic. Failures are logged and swallowed, so
 * callers never see an error.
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
 * 扶持计划超限消息生产者
 */
@Component
public class AdvertSupportPlanRocketMqProducer {

    private static final Logger log = LoggerFactory.getLogger(AdvertSupportPlanRocketMqProducer.class);

    @Value("${tuia.engine.topic.support-plan}")
    private String topic;

    @Autowired
    private DefaultMQProducer rocketMqProducer;

    /**
     * 扶持计划超出上限时发出计划 id；发送失败只记日志
     */
    public void sendMsg(Long planId) {
        try {
            // String.valueOf on a null Long yields "null", so a null planId is sent as those four
            // characters.
            SendResult result = rocketMqProducer.send(new Message(topic, String.valueOf(planId).getBytes(StandardCharsets.UTF_8)));
            // The send status is not checked; a non-OK status is still logged at info level as
            // sent.
            log.info("send support plan msg: topic={}, planId={}, msgId={}", topic, planId, result.getMsgId());
        } catch (Exception e) {
            log.error("support plan msg send failed, topic={}, planId={}", topic, planId, e);
        }
    }
}
