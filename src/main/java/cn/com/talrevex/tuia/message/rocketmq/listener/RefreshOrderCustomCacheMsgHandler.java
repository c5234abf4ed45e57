/*
 * Handles messages tagged updateOrderCustomCache, whose body is an orientation id, by asking
 * OrderCustomAdvertService to refresh that orientation's cache entry. afterPropertiesSet registers
 * the handler with RocketMqMessageListener.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.service.OrderCustomAdvertService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Description: 刷新订单定制广告缓存消息处理
 */
@Component
public class RefreshOrderCustomCacheMsgHandler extends AbstractMessageResultHandler {

    @Resource
    private OrderCustomAdvertService orderCustomAdvertService;

    @Override
    public String getListenTag() {
        return "updateOrderCustomCache";
    }

    @Override
    public void consumer(String msgId) {
        logger.info("接收到消息，tag=" + getListenTag() + ",msg=" + msgId);
        // A body that is not all digits (null, empty or signed, for example) is only logged and
        // then dropped. A digit string too long for a long still throws from Long.valueOf.
        if (StringUtils.isNumeric(msgId)) {
            orderCustomAdvertService.refreshCache(Long.valueOf(msgId));
            logger.info("success，tag=" + getListenTag() + ",msg=" + msgId);
        }
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
