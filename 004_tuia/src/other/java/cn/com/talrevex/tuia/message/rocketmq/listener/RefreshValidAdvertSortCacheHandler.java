/*
 * Reacts to messages carrying the KC101 tag by deleting the valid-advert-id sort cache through
 * ServiceManager. A message that the repeat filter reports as already seen is logged and dropped
 * before the delete, so the delete runs only for messages the filter passes.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.service.MsgRepeatFilterService;
import cn.com.talrevex.tuia.service.impl.MsgRepeatFilterServiceImpl;
import cn.com.tuia.advert.cache.RedisCommonKeys;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RefreshValidAdvertSortCacheHandler extends AbstractMessageResultHandler {


    @Autowired
    private ServiceManager serviceManager;

    private MsgRepeatFilterService msgRepeatFilterService = new MsgRepeatFilterServiceImpl();


    @Override
    public String getListenTag() {
        return RedisCommonKeys.KC101.toString();
    }


    @Override
    public void consumer(String message) {
        // 去重判断，相同消息只消费一次
        if (this.msgRepeatFilterService.isRepeat(message)) {
            logger.info("Topic:{},Msg:{},重复发送，抛弃不处理", getListenTag(), message);
            // Returning here leaves the sort cache untouched for the repeated message.
            return;
        }

        logger.info("Topic:{},Msg:{}", getListenTag(), message);
        serviceManager.deleteValidAdvertIdsSortCache();
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
