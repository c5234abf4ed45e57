/*
 * Handles messages on the advert-period update channel. Each message is a JSON array of period
 * ids, and the returned Runnable parses it and asks AdvertPeriodService to invalidate the cached
 * entries for those ids.
 */
package cn.com.talrevex.tuia.message.channel;

import cn.com.talrevex.tuia.service.AdvertPeriodService;
import cn.com.tuia.advert.message.RedisMessageChannel;
import cn.com.tuia.advert.message.consumer.AbstractRedisMessageHandle;
import cn.com.tuia.advert.message.consumer.RedisMessageHandle;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@RedisMessageHandle(RedisMessageChannel.UPDATE_ADVERT_PERIOD)
public class PeriodsCacheMsgChannel extends AbstractRedisMessageHandle{

    @Autowired
    private AdvertPeriodService advertPeriodService;
    /**
     * 通过实现这个方法，来指定channel对应的消息该如何处理
     *
     * @param channel 要处理的channel
     * @param message 消息
     * @return 处理该消息的Runnable
     */
    @Override
    public Runnable createHandle(RedisMessageChannel channel, String message) {
        // createHandle only builds the task. Parsing and invalidation happen when run() is called.
        return new Runnable() {
            @Override
            public void run() {
                logger.info(channel.getChannel() + ";msg=" + message);
                // Parsing sits outside the try, so a message that is not a JSON array of numbers
                // throws out of run() instead of being logged below.
                List<Long> periods = JSON.parseArray(message,Long.class);

                try {
                    advertPeriodService.invalidPeriodCache(periods);
                }catch (Exception e){
                    logger.error("PeriodsCacheMsgChannel msg error msg[{}],exception:{}",message,e);
                }
            }
        };
    }
}
