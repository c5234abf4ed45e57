/*
 * On any updatePrivilegeAdvertMsg message, reloads advert privileges through
 * AdvertPrivilegeService.updateAdvertPrivileges; the message body is only logged.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.service.AdvertPrivilegeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 刷新广告特权配置消息
 */
@Component
public class RefreshPrivilegeAdvertMsgHandler extends AbstractMessageResultHandler {

    @Autowired
    private AdvertPrivilegeService advertPrivilegeService;

    @Override
    public String getListenTag() {
        return "updatePrivilegeAdvertMsg";
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=updatePrivilegeAdvertMsg,msg=" + message);
        try {
            // The body carries no arguments, so every message causes the same full reload. Errors
            // are logged and dropped.
            this.advertPrivilegeService.updateAdvertPrivileges();
        } catch (Exception e) {
            logger.error("RefreshPrivilegeAdvertMsgHandler msg error msg[{}],exception:{}", message, e);
        }
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }

}
