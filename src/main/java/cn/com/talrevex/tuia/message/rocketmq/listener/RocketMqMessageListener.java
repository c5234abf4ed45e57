/*
 * Runs one RocketMQ push consumer that subscribes to every tag of the refresh-cache topic and
 * hands each message to the handler registered for its tag. Handlers put themselves in a static
 * map through registerCallback, and the lookup happens per message, so a handler may register
 * before or after the consumer starts. Every batch is reported as consumed even when no handler
 * matches or a handler throws a runtime exception, so such messages are logged and not
 * redelivered. start builds the consumer after injection, and shutdown stops it when the bean is
 * destroyed.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import com.google.common.collect.Maps;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyContext;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.client.exception.MQClientException;
import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.common.topic.TopicValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Component;

/**
 * 刷新缓存MQ 消费者：订阅刷新缓存的 topic，每条消息按 tag 交给登记了该 tag 的处理器
 */
@Component
@DependsOn("inProcessRocketMq")
public class RocketMqMessageListener {

    private static final Logger log = LoggerFactory.getLogger(RocketMqMessageListener.class);

    /**
     * tag 与处理器，各处理器在 afterPropertiesSet 时登记；同一 tag 后登记的替换先登记的
     */
    private static final Map<String, AbstractMessageResultHandler> HANDLERS = Maps.newConcurrentMap();

    /**
     * When the property is absent, the topic defaults to tuiaRefreshCacheDev.
     */
    @Value("${talrevex.rocketmq.topic.refreshcache:tuiaRefreshCacheDev}")
    private String refreshTopic;

    @Value("${rocketmq.name-server}")
    private String nameServer;

    /**
     * The application name is used as the consumer group. Under the default clustering model,
     * instances that share one group split the topic's messages, so each message reaches only one
     * of them.
     */
    @Value("${spring.application.name}")
    private String consumerGroup;

    private DefaultMQPushConsumer consumer;

    public static void registerCallback(AbstractMessageResultHandler handler) {
        HANDLERS.put(handler.getListenTag(), handler);
    }

    @PostConstruct
    public void start() throws MQClientException {
        consumer = new DefaultMQPushConsumer(consumerGroup);
        consumer.setNamesrvAddr(nameServer);
        // The * expression accepts every tag; the choice of handler is made later, in dispatch.
        consumer.subscribe(refreshTopic, "*");
        consumer.registerMessageListener((List<MessageExt> msgs, ConsumeConcurrentlyContext context) -> {
            msgs.forEach(this::dispatch);
            // Success is returned for the whole batch because dispatch catches runtime failures
            // itself, so a message whose handler fails that way is not retried.
            return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
        });
        consumer.start();
        // 没有这个 topic 时先建好，否则要等第一条消息发出后才能订阅到
        consumer.createTopic(TopicValidator.AUTO_CREATE_TOPIC_KEY_TOPIC, refreshTopic, 4);
    }

    private void dispatch(MessageExt msg) {
        AbstractMessageResultHandler handler = HANDLERS.get(msg.getTags());
        if (handler == null) {
            log.info("no handler for tag {}, msgId={}", msg.getTags(), msg.getMsgId());
            return;
        }
        // The body is decoded as UTF-8 and passed to the handler as text.
        String body = new String(msg.getBody(), StandardCharsets.UTF_8);
        try {
            handler.consumer(body);
        } catch (RuntimeException e) {
            log.error("message handle error, tag={}, msg={}", msg.getTags(), body, e);
        }
    }

    @PreDestroy
    public void shutdown() {
        consumer.shutdown();
    }
}
