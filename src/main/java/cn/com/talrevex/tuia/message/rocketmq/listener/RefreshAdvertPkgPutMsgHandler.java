/*
 * Passes the raw body of each updateAdvertPkgPutFlag message to
 * AdvertPkgPutFlagCacheService.updateAdvertPkgPutFlag, which does all the parsing.
 * afterPropertiesSet registers the handler with RocketMqMessageListener.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.cache.AdvertPkgPutFlagCacheService;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.text.ParseException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RefreshAdvertPkgPutMsgHandler extends AbstractMessageResultHandler {

    @Autowired
    private AdvertPkgPutFlagCacheService advertPkgPutFlagCacheService;

    @Override
    public String getListenTag() {
        return "updateAdvertPkgPutFlag";
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=updateAdvertPkgPutFlag,msg=" + message);
        try {
            this.advertPkgPutFlagCacheService.updateAdvertPkgPutFlag(message);
        } catch (TuiaException e) {
            logger.error("RefreshAdvertPkgPutMsgHandler msg error msg[{}],exception:{}", message, e);
        } catch (ParseException e) {
            logger.error("RefreshAdvertPkgPutMsgHandler msg error msg[{}],exception:{}", message, e);
        }
        logger.info("消费完成，tag=" + getListenTag() + ",msg=" + message);
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
