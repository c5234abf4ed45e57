/*
 * Marks a handler class with the channel it serves. Runtime retention lets
 * AbstractRedisMessageHandle read it by reflection both to subscribe and to log.
 */
package cn.com.tuia.advert.message.consumer;

import cn.com.tuia.advert.message.RedisMessageChannel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the redis channel whose messages an {@link AbstractRedisMessageHandle} handles.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RedisMessageHandle {

    RedisMessageChannel value();
}
