/*
 * Parses a JSON `AdvertMsg` and, for each advert id it carries, refreshes that advert's A/B test
 * cache and its orientation package cache in that order. There is no try/catch, so a parse or
 * cache failure propagates to the caller.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.cache.AdvertABTestCacheService;
import cn.com.talrevex.tuia.cache.AdvertPkgCacheService;
import cn.com.tuia.advert.model.messageDto.AdvertMsg;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class RefreshAdvertUrlCacheHandler extends AbstractMessageResultHandler {
    @Autowired
    private AdvertABTestCacheService advertABTestCacheService;
    @Autowired
    private AdvertPkgCacheService advertPkgCacheService;

    private static final String UPDATE_ADVERT_URL_MSG = "updateAdvertUrlIdsMsg";

    @Override
    public String getListenTag() {
        return UPDATE_ADVERT_URL_MSG;
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag="+ getListenTag()+", msg="+message);
        // A body that is not valid `AdvertMsg` JSON throws here.
        AdvertMsg advertMsg = JSON.parseObject(message, AdvertMsg.class);
        List<Long> ids = advertMsg.getIds();
        // Null or empty id lists return without the success log.
        if(CollectionUtils.isEmpty(ids)){
            return;
        }
        // Ids are processed one by one; a failure stops the remaining ids in this message.
        for(Long advertId : ids){
            advertABTestCacheService.updateAdvertABTestCache(advertId);
            advertPkgCacheService.updateAdvertOrientPkgCache(advertId);
        }
        logger.info("success，tag="+ getListenTag()+", msg="+message);
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
