/*
 * Declares sending a list of KafkaAdvertMessage entries, returning nothing to the caller.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;

import java.util.List;

public interface KafkaService {

    void sendKafkaMsg(List<KafkaAdvertMessage> toUpdateAdverts);
}
