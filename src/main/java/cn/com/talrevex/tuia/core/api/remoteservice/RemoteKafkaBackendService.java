/*
 * Declares a remote call that takes a whole batch of advert messages in one request and returns
 * the Boolean outcome wrapped in a DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.KafkaAdvertMessage;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 发送广告 kafka 消息
 */
@AdvancedFeignClient
public interface RemoteKafkaBackendService {

    DubboResult<Boolean> sendKafkaMsg(List<KafkaAdvertMessage> kafkaAdvertMessages);
}
