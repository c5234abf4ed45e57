/*
 * Declares remote operations to list, add, update and publish algorithm configurations and to
 * fetch the one in use. Every result is wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.algo;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.AlgoDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.ReqAlgo;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteAlgoService {

    DubboResult<PageResultDto<AlgoDTO>> listAlgo(ReqAlgo reqAlgo);

    DubboResult<Boolean> addAlgo(AlgoDTO algoDTO);

    DubboResult<Boolean> updateAlgo(AlgoDTO algoDTO);

    /**
     * Publishing takes the record id plus an algoFile string rather than a full AlgoDTO.
     */
    DubboResult<Boolean> publishAlgo(Long id, String algoFile);

    DubboResult<AlgoDTO> useAlgo();

}
