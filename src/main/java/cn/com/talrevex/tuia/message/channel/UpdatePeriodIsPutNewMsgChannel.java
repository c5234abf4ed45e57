/*
 * Applies updates to an advert period's new-period delivery flag that arrive on a Redis channel.
 * The returned Runnable parses the message as a JSON object and passes its "key" string and
 * "value" boolean to AdvertPeriodService.setAdvertPeriodPut.
 */
package cn.com.talrevex.tuia.message.channel;

import cn.com.talrevex.tuia.service.AdvertPeriodService;
import cn.com.tuia.advert.message.RedisMessageChannel;
import cn.com.tuia.advert.message.consumer.AbstractRedisMessageHandle;
import cn.com.tuia.advert.message.consumer.RedisMessageHandle;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 更新阶梯是否为新阶梯投放的标记
 **/
@RedisMessageHandle(RedisMessageChannel.UPDATE_PERIOD_ISPUT_NEW_MSG)
@Component
public class UpdatePeriodIsPutNewMsgChannel extends AbstractRedisMessageHandle {
	
	@Autowired
	private AdvertPeriodService advertPeriodService;
	
	@Override
	public Runnable createHandle(RedisMessageChannel channel, String message) {
		return new Runnable() {
			
			@Override
			public void run() {
				// The casts expect "key" to be a JSON string and "value" a JSON boolean. Other
				// types throw ClassCastException, and a missing field is passed on as null.
				Map<String,Object> msg = JSON.parseObject(message,HashMap.class);
				String key = (String)msg.get("key");
				Boolean flag = (Boolean)msg.get("value");
				advertPeriodService.setAdvertPeriodPut(key,flag);
			}
		};
	}

}
