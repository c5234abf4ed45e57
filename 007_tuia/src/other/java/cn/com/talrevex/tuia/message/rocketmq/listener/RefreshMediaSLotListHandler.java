/*
 * Splits a comma-separated message into media ids and asks `SlotWhiteListService` to update the
 * media list for each one. Blank entries are not handled specially: an entry that is not a number
 * is logged and skipped, and the remaining entries still run.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.service.SlotWhiteListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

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
        logger.info("接收到消息，tag="+TAG_MEDIA_SLOT_LIST+",msg="+message);
        try {
            if (StringUtils.isEmpty(message)) {
                return;
            }
            String[] split_flags = message.split(SPLIT_FLAG);
            for (int i = 0; i < split_flags.length; i++) {
                // Per-entry try, so input like "5,x,7" still updates 5 and 7.
                try {
                    slotWhiteListService.updateMediaList(Long.valueOf(split_flags[i]));
                } catch (NumberFormatException e) {
                    logger.error("传参有问题", e);
                }
            }

        } catch (Exception e) {
            logger.error("消息处理失败", e);
        }
    }

    public void afterPropertiesSet() throws Exception {
        RocketMqMessageListener.registerCallback(this);
    }
}
