/*
 * Exposes Kafka message sending as a remote service: it passes the whole message list to
 * KafkaService and reports success as a DubboResult holding true.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteKafkaBackendService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.others.KafkaService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteKafkaBackendServiceImpl extends RemoteBaseService implements RemoteKafkaBackendService {

    @Autowired
    private KafkaService kafkaService;

    @Override
    public DubboResult<Boolean> sendKafkaMsg(List<KafkaAdvertMessage> kafkaAdvertMessages) {
        try {
            kafkaService.sendKafkaMsg(kafkaAdvertMessages);
            return DubboResult.successResult(true);
        } catch (Exception e) {
            // The failure is logged at info level without the exception itself. The inherited
            // exceptionFailure then turns it into a failure result, so the remote caller gets a
            // result rather than an exception.
            logger.info("RemoteKafkaBackendService.sendKafkaMsg error");
            return exceptionFailure(e);
        }
    }
}
