/*
 * Declares remote calls for algorithm records: a paged search by ReqAlgo, adding or updating from
 * an AlgoDTO, and publishing one by id with the operator's name, each wrapped in a DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.algo;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.AlgoDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.ReqAlgo;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * Writes return only a Boolean, so listAlgo is the only call here that gives back record data.
 */
@AdvancedFeignClient
public interface RemoteAlgoService {
    /**
     * 算法列表查询
     * @param reqAlgo 请求参数
     */
    DubboResult<PageResultDto<AlgoDTO>> listAlgo(ReqAlgo reqAlgo);

    /**
     * 增加算法信息
     */
    DubboResult<Boolean> addAlgo(AlgoDTO algo);

    /**
     * 更新算法信息
     */
    DubboResult<Boolean> updateAlgo(AlgoDTO algo);

    /**
     * 发布算法
     * @param id 算法id
     * @param operator 操作人
     */
    DubboResult<Boolean> publishAlgo(Long id, String operator);



}
