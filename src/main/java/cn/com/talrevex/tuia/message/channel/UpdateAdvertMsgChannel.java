/*
 * Refreshes the in-memory advert caches when an advert-update message arrives. The JSON message
 * carries a type and a list of advert ids. Type 0 rebuilds the full advert cache and the
 * valid-advert filter cache. Type 1 refreshes the advert, coupon and valid-filter caches and the
 * default orientation for each listed id. Any other type does nothing.
 */
package cn.com.talrevex.tuia.message.channel;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.tuia.advert.message.RedisMessageChannel;
import cn.com.tuia.advert.message.consumer.AbstractRedisMessageHandle;
import cn.com.tuia.advert.message.consumer.RedisMessageHandle;
import cn.com.tuia.advert.model.messageDto.AdvertMsg;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@RedisMessageHandle(RedisMessageChannel.UPDATE_ADVERTS_MSG)
public class UpdateAdvertMsgChannel extends AbstractRedisMessageHandle{
    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    @Autowired
    private AdvertOrientationService orientationService;

    @Autowired
    private ServiceManager serviceManager;

    /**
     * 通过实现这个方法，来指定channel对应的消息该如何处理
     *
     * @param channel 要处理的channel
     * @param message 消息
     * @return 处理该消息的Runnable
     */
    @Override
    public Runnable createHandle(RedisMessageChannel channel, String message) {
        return new Runnable() {
            @Override
            public void run() {
                logger.info(channel.getChannel() + ";msg=" + message);
                AdvertMsg uAdvertMsg=JSON.parseObject(message, AdvertMsg.class);
                int type=uAdvertMsg.getType();
                List<Long> ids=uAdvertMsg.getIds();

                // Type 0 never reads ids, so the list may be empty or missing.
                if(type==0){// 触发全量更新
                    advertMapCacheManager.initAllAdvertCache();
                    advertMapCacheManager.initAllValidAdvertFilterCache();
                }else if (type==1){
                    // The four refreshes run in order for each id. Nothing is caught, so an
                    // exception on one id stops the ids after it. A null ids list with type 1
                    // throws here.
                    for(Long advertId:ids){
                        advertMapCacheManager.updateAdvertCache(advertId);
                        serviceManager.updateAdvertCouponCache(advertId);
                        advertMapCacheManager.updateValidAdvertFilterCache(advertId);
                        orientationService.updateDefaultOrientation(advertId);
                    }
                }
            }
        };
    }
}
