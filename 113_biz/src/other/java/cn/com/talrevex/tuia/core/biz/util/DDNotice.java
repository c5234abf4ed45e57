/*
 * Sends a DingTalk text message to a list of addresses through the remote alarm service. Each
 * address is sent on its own, so a failure or exception for one address is logged and the loop
 * moves on to the rest. The method returns false only when the list is empty or the message is
 * blank. Otherwise it returns true, even if every send failed.
 */
package cn.com.talrevex.tuia.core.biz.util;

import cn.com.talrevex.thirdparty.api.RemoteAlarmService;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 钉钉通知工具类
 */
@Component
public class DDNotice {

    /**
     * Spring injects this remote client. Each call to sendMessage makes one remote call per
     * address.
     */
    @Autowired
    private RemoteAlarmService remoteAlarmService;//钉钉通知服务
    private static final Logger logger = LoggerFactory.getLogger(DDNotice.class);

    /**
     * 发送通知
     * @param emails
     * @param message
     * @return
     */
    public Boolean sendMessage(List<String> emails, String message){
        if(CollectionUtils.isEmpty(emails) || StringUtils.isBlank(message)){
            logger.info("发送钉钉消息时传入的emails:[{}]或者message:[{}]为空", JSON.toJSONString(emails), message);
            return false;
        }
        for(String email : emails){
            // This starts as null, so a send that throws leaves it null, and the check below then
            // logs the failure.
            Boolean sendStatus = null;
            try{
                sendStatus = remoteAlarmService.sendPersonalDingTextMsgByEmail(Lists.newArrayList(email), message);
            }catch (Exception e){
                logger.error("调用thirdparty-service发送钉钉通知消息异常,emails:{}"+JSON.toJSONString(email)+",message:{}"+message, e);
            }
            // A null or FALSE result both count as failure. If the call threw, this address is
            // therefore logged twice, once as an exception and once as a failure.
            if(!Boolean.TRUE.equals(sendStatus)){
                logger.error("调用thirdparty-service发送钉钉通知消息失败,emails:{},message:{}", JSON.toJSONString(email), message);
            }
        }
        // This is reached after any number of failed sends, so true means only that the input
        // passed the empty and blank checks.
        return true;
    }



}
