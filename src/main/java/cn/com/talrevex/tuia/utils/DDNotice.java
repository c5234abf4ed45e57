/*
 * Sends a DingTalk text message to people by email address through the remote alarm service. It
 * returns true when the service reports success, and false for empty input, a thrown exception or
 * a false reply.
 */
package cn.com.talrevex.tuia.utils;

import cn.com.talrevex.thirdparty.api.RemoteAlarmService;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DDNotice {
    @Autowired
    private RemoteAlarmService remoteAlarmService;

    private static final Logger logger = LoggerFactory.getLogger(DDNotice.class);

    public Boolean sendMessage(List<String> emails, String message){
        // Rejects an empty email list or a blank message before any remote call, logging at info
        // level rather than error.
        if(CollectionUtils.isEmpty(emails) || StringUtils.isBlank(message)){
            logger.info("发送钉钉消息时传入的emails:[{}]或者message:[{}]为空", JSON.toJSONString(emails), message);
            return false;
        }
        Boolean sendStatus = null;
        // Exceptions from the remote call are logged and turned into false instead of being
        // propagated to the caller.
        try {
            sendStatus = remoteAlarmService.sendPersonalDingTextMsgByEmail(emails, message);
        } catch (Exception e) {
            logger.error("调用thirdparty-service发送钉钉通知消息异常,emails:{}" + JSON.toJSONString(emails) + ",message:{}" + message, e);
            return false;
        }
        // A false reply from the service is logged as an error separately from the exception case,
        // so the two failures can be told apart in logs.
        if (!sendStatus) {
            logger.error("调用thirdparty-service发送钉钉通知消息失败,emails:{},message:{}", JSON.toJSONString(emails), message);
            return false;
        }
        return true;
    }
}
