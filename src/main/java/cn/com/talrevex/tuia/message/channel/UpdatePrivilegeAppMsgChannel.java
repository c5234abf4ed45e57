/*
 * For each message on the privilege-app channel, reloads the app privileges through
 * AppPrivilegeService. The message body is only logged and does not change what is reloaded, so
 * every message triggers the same full reload.
 */
package cn.com.talrevex.tuia.message.channel;

import cn.com.talrevex.tuia.service.AppPrivilegeService;
import cn.com.tuia.advert.message.RedisMessageChannel;
import cn.com.tuia.advert.message.consumer.AbstractRedisMessageHandle;
import cn.com.tuia.advert.message.consumer.RedisMessageHandle;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@RedisMessageHandle(RedisMessageChannel.UPDATE_PRIVILEGE_APP_MSG)
public class UpdatePrivilegeAppMsgChannel extends AbstractRedisMessageHandle{
    @Autowired
    private AppPrivilegeService appPrivilegeService;

    /**
     * 通过实现这个方法，来指定channel对应的消息该如何处理
     *
     * @param channel 要处理的channel
     * @param message 消息
     * @return 处理该消息的Runnable
     */
    @Override
    public Runnable createHandle(RedisMessageChannel channel, String message) {
        return new Runnable() {
            @Override
            public void run() {
                logger.info(channel.getChannel() + ";msg=" + message);
                // There is no try/catch here, so a failed reload propagates out of run().
                appPrivilegeService.updateAppPrivilege();
            }
        };
    }
}
