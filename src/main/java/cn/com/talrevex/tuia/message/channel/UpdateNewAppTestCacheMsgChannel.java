/*
 * Handles Redis messages on the new-app-test cache channel by parsing a JSON
 * UpdateNewAppTestCacheMsg and refreshing the NewAppTestCacheService cache that its type selects.
 */
package cn.com.talrevex.tuia.message.channel;

import cn.com.talrevex.tuia.cache.NewAppTestCacheService;
import cn.com.talrevex.tuia.domain.model.UpdateNewAppTestCacheMsg;
import cn.com.tuia.advert.message.RedisMessageChannel;
import cn.com.tuia.advert.message.consumer.AbstractRedisMessageHandle;
import cn.com.tuia.advert.message.consumer.RedisMessageHandle;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@RedisMessageHandle(RedisMessageChannel.UPDATE_NEW_APP_TEST_CACHE_MSG)
public class UpdateNewAppTestCacheMsgChannel extends AbstractRedisMessageHandle {

    @Autowired
    private NewAppTestCacheService newAppTestCacheService;


    public Runnable createHandle(RedisMessageChannel channel, String message) {

        return new Runnable() {
            @Override
            public void run() {
                logger.info(channel.getChannel()+";msg="+message);
                UpdateNewAppTestCacheMsg msgObj = JSONObject.parseObject(message, UpdateNewAppTestCacheMsg.class);
                // Both appId and type must be present, even for types 1, 5 and 6, whose refresh
                // does not use appId; otherwise the message is logged and dropped.
                if(msgObj.getAppId() == null || msgObj.getType() == null){
                    logger.warn("媒体或type为空的情况下,message:{}", message);
                    return;
                }
                // 按消息类型刷新对应缓存
                switch (msgObj.getType()){
                    // Types 1 and 5 rebuild caches with no argument, 3 and 4 refresh by appId, and
                    // 6 refreshes by advertId. Type 2 and any unknown type fall to default and do
                    // nothing.
                    case 1:
                        newAppTestCacheService.newAppIdsCacheRefresh();
                        break;
                    case 3:
                        newAppTestCacheService.newAppNotTestTradeCacheRefresh(msgObj.getAppId());
                        break;
                    case 4:
                        newAppTestCacheService.newAppNotTestAdvertCacheRefresh(msgObj.getAppId());
                        break;
                    case 5:
                        newAppTestCacheService.allTestAdvertCacheRefresh();
                        break;
                    case 6:
                        newAppTestCacheService.appTestToAdvertCacheRefresh(msgObj.getAdvertId());
                        break;
                    default:
                        break;
                }
            }
        };
    }


}
