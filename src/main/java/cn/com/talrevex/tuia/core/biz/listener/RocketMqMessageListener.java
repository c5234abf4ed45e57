/*
 * Sends each incoming RocketMQ message to the handler registered for its topic and tag. Handlers
 * register once in a static map, and getTopics reads that map to list the topics to subscribe to.
 * A message with no handler under its own topic falls back to the handlers registered with an
 * empty topic, but only when the message came on the refresh-cache topic.
 */
package cn.com.talrevex.tuia.core.biz.listener;

import org.apache.commons.lang3.StringUtils;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyContext;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import org.apache.rocketmq.common.message.MessageExt;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * RocketMQ 消息监听：各处理器按 topic 与 tag 登记（topic 为空即刷新缓存的 topic），
 * 收到的消息按其 topic 与 tag 交给登记的处理器
 */
@Component
public class RocketMqMessageListener implements MessageListenerConcurrently {

    private static final Logger logger = LoggerFactory.getLogger(RocketMqMessageListener.class);

    /** topic -> tag -> 处理器 */
    private static final Map<String, Map<String, AbstractMessageResultHandler>> HANDLERS = new ConcurrentHashMap<>();

    /**
     * Falls back to the value after the colon when the property is unset.
     */
    @Value("${talrevex.rocketmq.topic.refreshcache:tuiaRefreshCacheDev}")
    private String refreshTopic;

    /**
     * A null topic is stored under "", which puts the handler on the refresh topic. A second
     * handler with the same topic and tag replaces the first, and a null tag fails because
     * ConcurrentHashMap rejects null keys.
     */
    public static void registerCallback(AbstractMessageResultHandler handler) {
        HANDLERS.computeIfAbsent(StringUtils.defaultString(handler.getTopic()), topic -> new ConcurrentHashMap<>())
                .put(handler.getListenTag(), handler);
    }

    /**
     * 需要订阅的 topic：刷新缓存的 topic 与处理器自己的 topic
     */
    public Set<String> getTopics() {
        // The refresh topic is always included, even when no handler has registered.
        Set<String> topics = new HashSet<>(Collections.singleton(refreshTopic));
        // The empty key is skipped, since those handlers listen on the refresh topic added above.
        HANDLERS.keySet().stream().filter(StringUtils::isNotEmpty).forEach(topics::add);
        return topics;
    }

    @Override
    public ConsumeConcurrentlyStatus consumeMessage(List<MessageExt> msgs, ConsumeConcurrentlyContext context) {
        for (MessageExt msg : msgs) {
            // A message with no tags is looked up under "", the same key a handler gets when it
            // has no tag.
            String tag = StringUtils.defaultString(msg.getTags());
            // The topic must match exactly; an unknown topic yields an empty map and so no
            // handler.
            AbstractMessageResultHandler handler = HANDLERS.getOrDefault(msg.getTopic(), Collections.emptyMap()).get(tag);
            // Example: a message on the refresh topic tagged X, with no handler under that topic,
            // uses the handler registered with topic "" and tag X.
            if (handler == null && refreshTopic.equals(msg.getTopic())) {
                handler = HANDLERS.getOrDefault("", Collections.emptyMap()).get(tag);
            }
            // Messages with no handler are skipped, and the batch can still succeed.
            if (handler == null) {
                continue;
            }
            try {
                handler.consumer(new String(msg.getBody(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                logger.error("消息处理失败 topic={}, tag={}, msgId={}", msg.getTopic(), msg.getTags(), msg.getMsgId(), e);
                // Returning this makes RocketMQ retry the whole batch, so messages already handled
                // earlier in msgs come again.
                return ConsumeConcurrentlyStatus.RECONSUME_LATER;
            }
        }
        return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
    }
}
