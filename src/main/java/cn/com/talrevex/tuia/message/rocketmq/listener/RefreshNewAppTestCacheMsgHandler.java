/*
 * Parses an `UpdateNewAppTestCacheMsg` and uses its type to choose which new-app test cache to
 * refresh. Messages missing an app id or a type are logged and ignored. Every failure is caught
 * and logged.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.cache.NewAppTestCacheService;
import cn.com.talrevex.tuia.domain.model.UpdateNewAppTestCacheMsg;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RefreshNewAppTestCacheMsgHandler extends AbstractMessageResultHandler {

    @Autowired
    private NewAppTestCacheService newAppTestCacheService;

    @Override
    public String getListenTag() {
        return "updateNewAppTestCacheMsg";
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=updateNewAppTestCacheMsg,msg="+message);
        try {
            UpdateNewAppTestCacheMsg msgObj = JSONObject.parseObject(message, UpdateNewAppTestCacheMsg.class);
            // Both fields are required even for types 1, 5 and 6, whose refreshes never use the
            // app id.
            if(msgObj.getAppId() == null || msgObj.getType() == null){
                logger.warn("媒体或type为空的情况下,message:{}",message);
                return;
            }
            // Type is checked for null above, so unboxing for the switch cannot fail here.
            switch (msgObj.getType()){
                // Type 1 reloads the whole new-app id set, ignoring the app id.
                case 1:
                    newAppTestCacheService.newAppIdsCacheRefresh();
                    break;
                // Types 3 and 4 refresh per-app data for the given app id.
                case 3:
                    newAppTestCacheService.newAppNotTestTradeCacheRefresh(msgObj.getAppId());
                    break;
                case 4:
                    newAppTestCacheService.newAppNotTestAdvertCacheRefresh(msgObj.getAppId());
                    break;
                case 5: //刷新所有测试广告的集合
                    newAppTestCacheService.allTestAdvertCacheRefresh();
                    break;
                case 6://刷新广告的媒体缓存
                    // Uses the advert id, which the check above does not require.
                    newAppTestCacheService.appTestToAdvertCacheRefresh(msgObj.getAdvertId());
                    break;
                // Type 2 and any unlisted type fall here and do nothing.
                default:
                    break;
            }
        } catch (Exception e) {
            logger.error("RefreshNewAppTestCacheMsgHandler msg error msg[{}],exception:{}", message, e);
        }
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
