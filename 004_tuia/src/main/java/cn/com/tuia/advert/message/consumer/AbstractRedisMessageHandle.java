package cn.com.tuia.advert.message.consumer;

public abstract class AbstractRedisMessageHandle {
}
