/*
 * Feign client interface exposing two remote algorithm-execution calls that take the same request
 * type and return the same result type.
 */
package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx.v4;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.algo.engine.api.adx.v4.AlgoExecuteDTO;
import cn.com.talrevex.tuia.algo.engine.api.req.v4.AlgoExecuteReq;

@AdvancedFeignClient
public interface RemoteAdxAlgoService {

    AlgoExecuteDTO execute(AlgoExecuteReq algoExecuteReq);

    /**
     * Separate remote operation from execute, with identical request and result types.
     */
    AlgoExecuteDTO executeInteraction(AlgoExecuteReq algoExecuteReq);

}
