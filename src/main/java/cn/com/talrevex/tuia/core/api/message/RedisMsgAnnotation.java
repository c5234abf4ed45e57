/*
 * Defines a runtime annotation that tags a type or method with the RedisMessageChannel values
 * listed in value.
 */
package cn.com.talrevex.tuia.core.api.message;

import cn.com.tuia.advert.message.RedisMessageChannel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface RedisMsgAnnotation {

    RedisMessageChannel[] value();

}
