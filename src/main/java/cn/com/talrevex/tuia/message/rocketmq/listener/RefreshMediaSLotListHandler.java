/*
 * Splits a tagMediaSlotList message on commas and calls SlotWhiteListService.updateMediaList for
 * each id, pausing for a random time after each successful update.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.service.SlotWhiteListService;

import java.util.Random;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 媒体白名单id监听
 */
@Component
public class RefreshMediaSLotListHandler extends AbstractMessageResultHandler {
    @Autowired
    private SlotWhiteListService slotWhiteListService;
    public static final String TAG_MEDIA_SLOT_LIST = "tagMediaSlotList";
    public static final String SPLIT_FLAG = ",";

    @Override
    public String getListenTag() {
        return TAG_MEDIA_SLOT_LIST;
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=tagMediaSlotList,msg=" + message);
        try {
            // Spring's isEmpty treats both null and "" as empty, so such messages do nothing.
            if(!StringUtils.isEmpty(message)){
                String[] split_flags = message.split(SPLIT_FLAG);
                for (int i=0;i<split_flags.length;i++){
                    try {
                        // Long.valueOf rejects entries containing spaces or letters. For
                        // "11,abc,12", ids 11 and 12 are updated, while "abc" is logged and
                        // skipped without a pause.
                        slotWhiteListService.updateMediaList(Long.valueOf(split_flags[i]));
                        //通过随机数控制這些請求進來的間隔
                        Thread.sleep(new Random().nextInt(1000));
                    } catch (NumberFormatException e) {
                        logger.error("传参有问题",e);
                    }
                }
            }
        } catch (Exception e){
            // An interrupted sleep or a failure inside the service lands here and drops the
            // remaining ids.
            logger.error("消息处理失败", e);
        }
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
