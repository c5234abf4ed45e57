/*
 * On any updatePrivilegeAppMsg message, reloads app privileges through
 * AppPrivilegeService.updateAppPrivilege; the message body is only logged.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.service.AppPrivilegeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 刷新应用特权配置消息
 */
@Component
public class RefreshPrivilegeAppMsgHandler extends AbstractMessageResultHandler {

    @Autowired
    private AppPrivilegeService appPrivilegeService;

    @Override
    public String getListenTag() {
        return "updatePrivilegeAppMsg";
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=updatePrivilegeAppMsg,msg=" + message);
        try {
            // The body carries no arguments, so every message causes the same full reload. Errors
            // are logged and dropped.
            this.appPrivilegeService.updateAppPrivilege();
        } catch (Exception e) {
            logger.error("RefreshPrivilegeAppMsgHandler msg error msg[{}],exception:{}", message, e);
        }
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }

}
