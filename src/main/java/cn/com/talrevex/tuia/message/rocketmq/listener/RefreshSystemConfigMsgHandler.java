/*
 * Handles messages tagged updateSystemConfigMsg by passing the raw message body to
 * ServiceManager.clearValue.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.cache.ServiceManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RefreshSystemConfigMsgHandler extends AbstractMessageResultHandler {
    @Autowired
    private ServiceManager serviceManager;
    @Override
    public String getListenTag() {
        return "updateSystemConfigMsg";
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=updateSystemConfigMsg,msg="+ message);
        // Any exception from clearValue is logged and swallowed, so consumer never throws for this
        // tag.
        try{
            serviceManager.clearValue(message);
        }catch (Exception e){
            logger.error("RefreshSystemConfigMsgHandler msg error msg[{}],exception:{}",message,e);
        }
    }

    /**
     * Passes this handler to RocketMqMessageListener.registerCallback, the same static call the
     * KC101 handler uses.
     */
    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
