/*
 * On updateAdvertLimitingMsg, builds a MessageVO from the JSON body and refreshes the limiting
 * cache for its advert, orientation package and app through LimitingMaximunService.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.domain.vo.MessageVO;
import cn.com.talrevex.tuia.service.LimitingMaximunService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 刷新限量配置
 */
@Component
public class RefreshAdvertLimitingMsgHandler extends AbstractMessageResultHandler {

    @Autowired
    private LimitingMaximunService maximunCacheService;


    @Override
    public String getListenTag() {
        return "updateAdvertLimitingMsg";
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=updateAdvertLimitingMsg,msg=" + message);
        try {
            MessageVO messageVO = MessageVO.createByJson(message, getListenTag());
            Long advertId = messageVO.getAdvertId();
            Long orientationPackageId = messageVO.getOrientationPackageId();
            Long appId = messageVO.getAppId();
            // Only advertId and orientationPackageId are required; appId may be null and is passed
            // on as is. This early return also skips the completion log.
            if(advertId == null || orientationPackageId == null){
                logger.info("参数不足 {} advertId {} orientationPackageId {}", getListenTag(), advertId, orientationPackageId);
                return;
            }
            maximunCacheService.updateLimitingMaximunCache(advertId, orientationPackageId, appId);
        } catch (Exception e) {
            logger.error("RefreshAdvertLimitingMsgHandler msg error msg[{}],exception:{}", message, e);
        }
        logger.info("消费完成，tag=" + getListenTag() + ",msg=" + message);
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
