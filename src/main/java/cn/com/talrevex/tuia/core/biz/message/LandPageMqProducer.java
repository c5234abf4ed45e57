/*
 * Sends landing-page messages to one RocketMQ topic, using the tag the caller gives. Each body is
 * sent as UTF-8, and the outcome is only logged.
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
 * 落地页MQ 生产者：新增、变更的落地页按 tag（LandPageTagEnum）送去诊断
 */
@Component
public class LandPageMqProducer {

    private static final Logger logger = LoggerFactory.getLogger(LandPageMqProducer.class);

    /**
     * Falls back to the value after the colon when the property is unset.
     */
    @Value("${talrevex.rocketmq.topic.landpage.send:landpageDiagnosis}")
    private String landPageTopic;

    @Autowired
    private DefaultMQProducer rocketMqProducer;

    /**
     * Waits for the send to finish and never throws; a caller cannot tell whether the message went
     * out.
     */
    public void sendMsg(String tag, String body) {
        try {
            // The synchronous send blocks until the broker answers or the send fails.
            SendResult result = rocketMqProducer.send(new Message(landPageTopic, tag, body.getBytes(StandardCharsets.UTF_8)));
            logger.info("send msg: topic={}, tag={}, body={}, status={}", landPageTopic, tag, body, result.getSendStatus());
        } catch (Exception e) {
            // A null body also ends up here, because getBytes throws inside the try.
            logger.error("消息发送失败 topic={}, tag={}, body={}", landPageTopic, tag, body, e);
        }
    }
}
