/*
 * Sends a personal Ding text message to each email address in turn through RemoteAlarmService. It
 * pauses 50 ms after each call that returns normally, and logs each failed recipient without
 * stopping the loop.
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
 * 钉钉相关组件
 *
 */
@Component
public class DDNotice {


    @Autowired
    private RemoteAlarmService remoteAlarmService;

	private static final Logger logger = LoggerFactory.getLogger(DDNotice.class);

    /**
     * Returns false only when emails is null or empty, or message is blank. Otherwise it returns
     * true even if every send failed, so the result says nothing about delivery.
     */
    public Boolean sendMessage(List<String> emails, String message) {
        if(CollectionUtils.isEmpty(emails) || StringUtils.isBlank(message)) {
            logger.info("发送钉钉消息时传入的emails:[{}]或者message:[{}]为空", JSON.toJSONString(emails), message);
            return false;
        }

        // Each call carries a one-element list, so an exception for one address affects only that
        // recipient.
        for(String email : emails) {
            // Starts as false so that a thrown exception also leads to the failure warning below.
            Boolean sendStatus = false;
            try {
                sendStatus = remoteAlarmService.sendPersonalDingTextMsgByEmail(Lists.newArrayList(email), message);
                //睡眠一下
                Thread.sleep(50);
            } catch (Exception e) {
                logger.error("调用thirdparty-service发送钉钉通知消息异常,emails:{}" + JSON.toJSONString(email) + ",message:{}" + message, e);
            }

            if(!sendStatus) {
                logger.warn("调用thirdparty-service发送钉钉通知消息失败,emails:{},message:{}", JSON.toJSONString(email), message);
            }
        }
        return true;
    }

}
