/*
 * Sends one billing message per call to the RocketMQ topic named by tuia.engine.topic.fee, always
 * with the tag tuiaPracticalFee. sendMsg puts the AsynReq and the SpmlogReq into one JSON object,
 * encodes it as UTF-8 and passes it to the injected DefaultMQProducer. The send blocks until the
 * broker answers, so the caller sees any failure as the thrown exception.
 */
package cn.com.talrevex.tuia.message.rocketmq;

import cn.com.talrevex.tuia.domain.model.AsynReq;
import cn.com.tuia.advert.model.SpmlogReq;

import com.alibaba.fastjson.JSONObject;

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
 * 计费消息生产者：点击的实际扣费发到计费 topic
 */
@Component
public class PracFeeRocketMqProducer {

    private static final Logger log = LoggerFactory.getLogger(PracFeeRocketMqProducer.class);

    @Value("${tuia.engine.topic.fee}")
    private String topic;

    @Autowired
    private DefaultMQProducer rocketMqProducer;

    /**
     * 消息体是计费参数和请求日志：{"asynReq":..., "spmlogReq":...}；发送失败时抛出
     */
    public void sendMsg(SpmlogReq req, AsynReq asynReq) throws Exception {
        JSONObject body = new JSONObject();
        body.put("asynReq", asynReq);
        body.put("spmlogReq", req);
        // fastjson writes both objects through their getters and by default leaves out keys whose
        // value is null. The tag is written out here and again in the log line below, so a change
        // to it must be made in both places.
        SendResult result = rocketMqProducer.send(new Message(topic, "tuiaPracticalFee", body.toJSONString().getBytes(StandardCharsets.UTF_8)));
        // asynReq is first read here, after the send, so a null asynReq throws only once the
        // message has already gone out.
        log.info("send fee msg: topic={}, tag=tuiaPracticalFee, advertId={}, msgId={}", topic, asynReq.getAdvertId(), result.getMsgId());
    }
}
