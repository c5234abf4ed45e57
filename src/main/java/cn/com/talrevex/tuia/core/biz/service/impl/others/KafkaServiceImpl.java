/*
 * Exposes advert-message publishing as a service by passing the list straight to
 * KafkaClient.sendKafkaMsg, which queues the work on its pool and returns without waiting for
 * delivery.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.others;

import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;
import cn.com.talrevex.tuia.core.biz.service.others.KafkaService;
import cn.com.talrevex.tuia.core.biz.util.KafkaClient;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KafkaServiceImpl implements KafkaService {

    @Autowired
    private KafkaClient kafkaClient;

    @Override
    public void sendKafkaMsg(List<KafkaAdvertMessage> kafkaAdvertMessages) {
        kafkaClient.sendKafkaMsg(kafkaAdvertMessages);
    }
}
