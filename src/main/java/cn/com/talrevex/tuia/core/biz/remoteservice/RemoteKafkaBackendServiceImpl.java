/*
 * Forwards a batch of advert messages to KafkaService and reports the outcome as a DubboResult. An
 * exception from the send is logged and converted by the inherited exceptionFailure.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteKafkaBackendService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.KafkaService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteKafkaBackendServiceImpl extends RemoteBaseService implements RemoteKafkaBackendService {

    @Autowired
    private KafkaService kafkaService;

    @Override
    public DubboResult<Boolean> sendKafkaMsg(List<KafkaAdvertMessage> kafkaAdvertMessages) {
        try {
            // No return value from the service is used here, so success is a fixed true once the
            // call completes without throwing.
            kafkaService.sendKafkaMsg(kafkaAdvertMessages);
            return DubboResult.successResult(true);
        } catch (Exception e) {
            logger.info("RemoteKafkaBackendService.sendKafkaMsg error");
            return exceptionFailure(e);
        }
    }
}
