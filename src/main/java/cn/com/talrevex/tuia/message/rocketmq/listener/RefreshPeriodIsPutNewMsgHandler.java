/*
 * Reads key and value from the JSON body of an updatePeriodIsputNewMsg message and passes them to
 * AdvertPeriodService.setAdvertPeriodPut.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.service.AdvertPeriodService;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RefreshPeriodIsPutNewMsgHandler extends AbstractMessageResultHandler {

    @Autowired
    private AdvertPeriodService advertPeriodService;

    @Override
    public String getListenTag() {
        return "updatePeriodIsputNewMsg";
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=updatePeriodIsputNewMsg,msg=" + message);
        try {
            Map<String, Object>  msg = JSON.parseObject(message, HashMap.class);
            // The casts expect a string key and a boolean value. A wrong type throws
            // ClassCastException, while a missing entry is passed on as null.
            String key = (String) msg.get("key");
            Boolean flag = (Boolean) msg.get("value");
            this.advertPeriodService.setAdvertPeriodPut(key, flag);
        } catch (Exception e){
            logger.error("RefreshPeriodIsPutNewMsgHandler msg error msg[{}],exception:{}",message,e);
        }
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
