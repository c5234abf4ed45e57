/*
 * Asks the remote side to sync one consumer, given by a String id and a Long time, to MongoDB.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteHuayaConsumerService {

    DubboResult<Boolean> syHuayaConsumerToMongodb(String consumerId, Long time);
}
