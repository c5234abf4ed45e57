/*
 * Publishes an AdvertClick as UTF-8 JSON to the topic from tuia.engine.topic.roi-click, with no
 * tag and with the caller's keys string as the message key. The send goes through the shared
 * DefaultMQProducer and blocks until the broker answers; a failure reaches the caller, and on
 * success the message id is logged.
 */
package cn.com.talrevex.tuia.message.rocketmq;

import cn.com.talrevex.tuia.domain.model.AdvertClick;

import com.alibaba.fastjson.JSON;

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
 * 点击维稳（ROI）消息生产者
 */
@Component
public class RoiClickRocketMqProducer {

    private static final Logger log = LoggerFactory.getLogger(RoiClickRocketMqProducer.class);

    @Value("${tuia.engine.topic.roi-click}")
    private String topic;

    @Autowired
    private DefaultMQProducer rocketMqProducer;

    /**
     * 点击信息以 JSON 发出，key 为广告 id；发送失败时抛出
     */
    public void sendMsg(AdvertClick click, String keys) throws Exception {
        Message msg = new Message(topic, JSON.toJSONString(click).getBytes(StandardCharsets.UTF_8));
        // Keys index the message on the broker so it can be looked up later; the string is stored
        // exactly as the caller passed it.
        msg.setKeys(keys);
        SendResult result = rocketMqProducer.send(msg);
        log.info("send roi click msg: topic={}, keys={}, msgId={}", topic, keys, result.getMsgId());
    }
}
