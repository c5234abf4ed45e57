/*
 * Reads the message as a JSON array of ids and passes the resulting list to
 * `refreshMediaSelectAdvertCache`. A parse failure or a refresh failure is logged, and the message
 * is not retried here.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.api.TuiaMediaClientService;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 媒体选择广告
 * 缓存更新
 */
@Component
public class RefreshMediaSelectAdvertMsgHandler extends AbstractMessageResultHandler {

    @Autowired
    private TuiaMediaClientService tuiaMediaClientService;

    @Override
    public String getListenTag() {
        return "mediaSelectAdvert";
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=mediaSelectAdvert,msg="+message);
        try {
            // A body like "[1,2]" yields [1, 2]; a non-array body throws and goes to the catch.
            List<Long> slotMap = JSON.parseArray(message, Long.class);
            tuiaMediaClientService.refreshMediaSelectAdvertCache(slotMap);
        } catch (Exception e) {
            logger.error("RefreshMediaSelectAdvertMsgHandler msg error msg[{}],exception:{}", message, e);
        }
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
