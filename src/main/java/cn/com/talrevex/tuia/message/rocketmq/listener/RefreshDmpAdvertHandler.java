/*
 * Keeps an in-memory list of valid DMP adverts and reloads it from DmpAdvertDAO each time a
 * message with the tag tuia.dmp.data is dispatched to it. afterPropertiesSet loads the list once
 * and then registers with RocketMqMessageListener. Readers call getDmpAdverts and get the list
 * from the last load that succeeded.
 */
package cn.com.talrevex.tuia.message.rocketmq.listener;

import cn.com.talrevex.tuia.dao.dmp.DmpAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.DmpAdvertDO;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 刷新标准dmp人群包广告: the valid DMP adverts, loaded at start and again on each "tuia.dmp.data"
 * message that the core sends when the DMP data config changes
 */
@Component
public class RefreshDmpAdvertHandler extends AbstractMessageResultHandler {

    @Autowired
    private DmpAdvertDAO dmpAdvertDAO;

    /**
     * The field is volatile so that a list swapped in on the consumer thread is seen by readers at
     * once. It starts empty, and readers get that empty list until the first load succeeds.
     */
    private volatile List<DmpAdvertDO> dmpAdverts = Collections.emptyList();

    @Override
    public String getListenTag() {
        return "tuia.dmp.data";
    }

    @Override
    public void consumer(String message) {
        logger.info("接收到消息，tag=" + getListenTag() + ",msg=" + message);
        try {
            // The whole list is replaced and never merged; if the query throws, the previous list
            // stays in place.
            dmpAdverts = dmpAdvertDAO.queryAllValidateDmpAdvert();
        } catch (Exception e) {
            logger.error("RefreshDmpAdvertHandler msg error msg[{}]", message, e);
        }
    }

    public List<DmpAdvertDO> getDmpAdverts() {
        return dmpAdverts;
    }

    public void afterPropertiesSet() throws Exception {
        // The load runs before registration, with a null message that is only logged, so the list
        // is already filled before any refresh can be dispatched here.
        consumer(null);
        RocketMqMessageListener.registerCallback(this);
    }
}
