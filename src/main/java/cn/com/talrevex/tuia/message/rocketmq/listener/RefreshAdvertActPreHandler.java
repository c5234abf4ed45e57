/*
 * Consumes updateAdvertMaterialActMsg messages by reading advertId and newTrade from the JSON body
 * and passing both to ActPreCache.refresh. afterPropertiesSet registers the handler with
 * RocketMqMessageListener.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.cache.ActPreCache;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RefreshAdvertActPreHandler extends AbstractMessageResultHandler {

    @Autowired
    private ActPreCache actPreCache;

    @Override
    public String getListenTag() {
        return "updateAdvertMaterialActMsg";
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=updateAdvertMaterialActMsg,msg=" + message);
        // Parse and refresh failures are logged and swallowed, so the completion line below is
        // logged whether or not the refresh ran.
        try {
            JSONObject jsonObject = JSONObject.parseObject(message);
            Long advertId = jsonObject.getLong("advertId");
            String newTrade = jsonObject.getString("newTrade");
            actPreCache.refresh(advertId, newTrade);
        } catch (Exception e) {
            logger.error("RefreshAdvertActPreHandler msg error msg[{}],exception:{}", message, e);
        }
        logger.info("消费完成，tag=" + getListenTag() + ",msg=" + message);
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
