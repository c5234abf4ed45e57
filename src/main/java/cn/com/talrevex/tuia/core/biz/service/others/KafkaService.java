/*
 * Contract for publishing a batch of advert messages to Kafka.
 */
package cn.com.talrevex.tuia.core.biz.service.others;

import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;

import java.util.List;

public interface KafkaService {

    void sendKafkaMsg(List<KafkaAdvertMessage> kafkaAdvertMessages);
}
