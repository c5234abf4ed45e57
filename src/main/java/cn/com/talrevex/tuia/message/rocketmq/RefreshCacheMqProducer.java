/*
 * Publishes cache-refresh messages to a RocketMQ topic through a shared producer, sending each one
 * synchronously. The topic name comes from configuration and falls back to tuiaRefreshCacheDev
 * when the property is not set. Both public methods go through sendMsgWithId, which catches and
 * logs send failures, so callers never see those exceptions.
 */
package cn.com.talrevex.tuia.message.rocketmq;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.client.producer.SendResult;
import org.apache.rocketmq.common.message.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 刷新缓存MQ 生产者
 *
 */
@Component
public class RefreshCacheMqProducer {

  private static final Logger log = LoggerFactory.getLogger(RefreshCacheMqProducer.class);

  @Value("${talrevex.rocketmq.topic.refreshcache:tuiaRefreshCacheDev}")
  private String refreshTopic;

  @Autowired
  private DefaultMQProducer rocketMqProducer;

  public String sendMsgWithId(String tag, String body) {
    // The body is encoded as UTF-8. A null body throws NullPointerException here, before the try
    // block, so that exception does reach the caller.
    Message msg = new Message(refreshTopic, tag, body.getBytes(StandardCharsets.UTF_8));
    // A random UUID is set as the message key, so two sends of the same body still get different
    // keys.
    msg.setKeys(UUID.randomUUID().toString());

    try {
      // The send is synchronous, so the calling thread blocks until the broker replies or the send
      // throws.
      SendResult result = rocketMqProducer.send(msg);
      log.info("send msg: topic={}, tag={}, body={}, status={}, msgId={}", refreshTopic, tag, body, result.getSendStatus(),
          result.getMsgId());
      return result.getMsgId();
    } catch (Exception e) {
      log.error("消息发送失败 topic={}, tag={}, body={}", refreshTopic, tag, body, e);
    }
    // An empty string is the only failure signal a caller gets.
    return "";
  }

  /**
   * Same send, for callers that do not need the message id.
   */
  public void sendMsg(String tag, String body) {
    // The message id is dropped, so a failed send is visible only in the log.
    sendMsgWithId(tag, body);
  }
}
