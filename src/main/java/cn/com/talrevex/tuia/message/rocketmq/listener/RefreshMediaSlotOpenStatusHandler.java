/*
 * Parses a tagMediaSlotListOpenStatus message as a single id and passes it to
 * SlotWhiteListService.updateMediaOpenStatus.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.service.SlotWhiteListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RefreshMediaSlotOpenStatusHandler extends AbstractMessageResultHandler {

    public static final String TAG_MEDIA_SLOT_OPEN_STATUS= "tagMediaSlotListOpenStatus";
    @Autowired
    private SlotWhiteListService slotWhiteListService;

    @Override
    public String getListenTag() {
        return TAG_MEDIA_SLOT_OPEN_STATUS;
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=tagMediaSlotListOpenStatus,msg=" + message);
        try {
            // A null or non-numeric body throws NumberFormatException, which is logged. Any other
            // exception from the update is not caught here.
            slotWhiteListService.updateMediaOpenStatus(Long.valueOf(message));
        } catch (NumberFormatException e){
            logger.error("消息处理失败", e);
        }
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
