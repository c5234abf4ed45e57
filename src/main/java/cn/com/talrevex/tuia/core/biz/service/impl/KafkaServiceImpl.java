/*
 * Thin service over the injected Kafka client: the advert message list is handed to it unchanged
 * in one call, and nothing is returned to the caller.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;
import cn.com.talrevex.tuia.core.biz.service.KafkaService;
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
