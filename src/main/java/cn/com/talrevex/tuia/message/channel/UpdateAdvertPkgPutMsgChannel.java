/*
 * Passes each raw message from the advert package-put channel to AdvertPkgPutFlagCacheService,
 * which updates its cached put flag. Only TuiaException and ParseException are caught and logged
 * here. Any other exception propagates out of run().
 */
package cn.com.talrevex.tuia.message.channel;

import cn.com.talrevex.tuia.cache.AdvertPkgPutFlagCacheService;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.tuia.advert.message.RedisMessageChannel;
import cn.com.tuia.advert.message.consumer.AbstractRedisMessageHandle;
import cn.com.tuia.advert.message.consumer.RedisMessageHandle;

import java.text.ParseException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description 广告包
 */
@Component
@RedisMessageHandle(RedisMessageChannel.UPDATE_ADVERT_PKG_PUT_MSG)
public class UpdateAdvertPkgPutMsgChannel extends AbstractRedisMessageHandle {

    @Autowired
    private AdvertPkgPutFlagCacheService advertPkgPutFlagCacheService;

    @Override
    public Runnable createHandle(RedisMessageChannel channel, String message) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    logger.info(channel.getChannel() + ";msg=" + message);
                    // The message string is passed on unparsed, so its format is defined by the
                    // service.
                    advertPkgPutFlagCacheService.updateAdvertPkgPutFlag(message);
                } catch (TuiaException error) {
                    logger.error("redis msg updateAdvertPkgPutFlag error", error);
                } catch (ParseException e) {
                    logger.error("redis msg updateAdvertPkgPutFlag error ParseException", e);
                }
            }
        };
    }
}
