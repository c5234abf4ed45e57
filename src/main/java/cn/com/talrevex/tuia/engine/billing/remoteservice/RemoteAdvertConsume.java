/*
 * Declares a client interface, marked with AdvancedFeignClient, whose single method takes an
 * AsynReqDto and a SpmlogReqDto together.
 */
package cn.com.talrevex.tuia.engine.billing.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.engine.billing.dto.AsynReqDto;
import cn.com.talrevex.tuia.engine.billing.dto.SpmlogReqDto;

@AdvancedFeignClient
public interface RemoteAdvertConsume {

    /**
     * The void return gives callers no result value from this call.
     */
    public void tuiaAdvertConsume(AsynReqDto asynReqDto, SpmlogReqDto spmlogReqDto) ;
}
