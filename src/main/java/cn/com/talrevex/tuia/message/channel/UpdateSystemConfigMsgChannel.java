/*
 * Clears cached system configuration when a message arrives on the system-config update channel.
 * The returned Runnable logs the channel and message, then hands the raw message text to
 * ServiceManager.clearValue.
 */
package cn.com.talrevex.tuia.message.channel;

import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.tuia.advert.message.RedisMessageChannel;
import cn.com.tuia.advert.message.consumer.AbstractRedisMessageHandle;
import cn.com.tuia.advert.message.consumer.RedisMessageHandle;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 更新系统配置缓存
 */
@Component
@RedisMessageHandle(RedisMessageChannel.UPDATE_SYSTEM_CONFIG_MSG)
public class UpdateSystemConfigMsgChannel extends AbstractRedisMessageHandle {

	@Autowired
	private ServiceManager serviceManager;

	@Override
	public Runnable createHandle(RedisMessageChannel channel, String message) {
		return new Runnable() {
			@Override
			public void run() {
				logger.info(channel.getChannel() + ";msg=" + message);
				// The message body is passed as given, with no JSON parsing, unlike the other
				// channel handlers here.
				serviceManager.clearValue(message);
			}
		};
	}

}
