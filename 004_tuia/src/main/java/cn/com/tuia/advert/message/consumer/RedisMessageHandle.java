package cn.com.tuia.advert.message.consumer;

public @interface RedisMessageHandle {
}
