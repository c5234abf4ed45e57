/*
 * Subclasses supply only createHandle and the annotation. Subscription happens once after
 * injection, and message decoding, dispatch and error logging are shared here.
 */
package cn.com.tuia.advert.message.consumer;

import cn.com.tuia.advert.message.RedisMessageChannel;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.connection.Message;
import org.springframework.data.redis.connection.MessageListener;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.listener.ChannelTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;

/**
 * Handler of one redis pub/sub channel, named by the subclass's {@link RedisMessageHandle}. On
 * start it subscribes itself to that channel in the program's listener container; each message,
 * read back with the value serializer the publishers' RedisTemplate writes with, is run through
 * the Runnable that {@link #createHandle} builds for it.
 */
public abstract class AbstractRedisMessageHandle implements MessageListener {

    /**
     * getClass() returns the runtime subclass, so log lines carry the concrete handler's name.
     */
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Optional: without a listener container bean, the handler still starts but never receives
     * messages.
     */
    @Autowired(required = false)
    private RedisMessageListenerContainer redisMessageListenerContainer;

    @Resource
    private RedisTemplate<String, String> redisTemplate;

    /**
     * 通过实现这个方法，来指定channel对应的消息该如何处理
     */
    public abstract Runnable createHandle(RedisMessageChannel channel, String message);

    @PostConstruct
    public void subscribe() {
        if (redisMessageListenerContainer == null) {
            logger.warn("no redis listener container, {} does not subscribe", getChannel());
            return;
        }
        redisMessageListenerContainer.addMessageListener(this, new ChannelTopic(getChannel().getChannel()));
    }

    @Override
    public void onMessage(Message message, byte[] pattern) {
        // Decoding happens outside the try, so a body the serializer cannot read, or one that is
        // not a String, throws to the container instead of being logged here.
        String body = (String) redisTemplate.getValueSerializer().deserialize(message.getBody());
        try {
            // The Runnable runs on the thread that delivered the message. Any RuntimeException
            // from building or running it is logged with the channel and body and then swallowed,
            // so one bad message does not stop later ones.
            createHandle(getChannel(), body).run();
        } catch (RuntimeException e) {
            logger.error("redis message handle error, channel={}, msg={}", getChannel().getChannel(), body, e);
        }
    }

    private RedisMessageChannel getChannel() {
        return getClass().getAnnotation(RedisMessageHandle.class).value();
    }
}
