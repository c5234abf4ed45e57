/*
 * Handles updateAdvertLimitingMsg messages by refreshing the limiting-maximum cache for one advert
 * and orientation package.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.domain.vo.MessageVO;
import cn.com.talrevex.tuia.service.LimitingMaximunService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 定向包修改的时候 最终会更新广告的出价/顺序定向的缓存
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

        logger.info("接收到消息，tag="+getListenTag()+",msg="+message);
        MessageVO messageVO = MessageVO.createByJson(message,getListenTag());
        Long advertId = messageVO.getAdvertId();
        Long orientationPackageId = messageVO.getOrientationPackageId();
        Long appId = messageVO.getAppId();
        // Advert and package ids are required; appId may be null and is passed on unchanged.
        if(advertId==null||orientationPackageId==null){
            return;
        }
       //刷新单个广告
        maximunCacheService.updateLimitingMaximunCache(advertId,orientationPackageId,appId);
        logger.info("success，tag="+getListenTag()+",msg="+message);

    }

    /**
     * Setup here is only registering this handler with RocketMqMessageListener.
     */
    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
