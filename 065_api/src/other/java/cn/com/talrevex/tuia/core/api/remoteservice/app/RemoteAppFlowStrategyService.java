/*
 * Remote calls for paging flow strategy review data. Each of the two count-and-page pairs takes
 * the same request object, so one request can give both the total and the matching page. One pair
 * wraps its results in DubboResult and the Dws pair returns them bare.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyPage;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * The rows that the Dws page call returns use the same response type as the wrapped page call.
 */
@AdvancedFeignClient
public interface RemoteAppFlowStrategyService {

    /**
     * 流量审核 - 总条目数
     * @param reqPageQueryAppFlowStrategyData
     * @return
     */
    DubboResult<Integer> selectAppFlowStrategyAmount(ReqPageQueryAppFlowStrategyData reqPageQueryAppFlowStrategyData);

    /**
     * 流量审核列表
     * @param reqPageQueryAppFlowStrategyData
     * @return
     */
    DubboResult<List<RspAppFlowStrategyPage>> selectAppFlowStrategyListByPage(ReqPageQueryAppFlowStrategyData reqPageQueryAppFlowStrategyData);


    /**
     * Unlike selectAppFlowStrategyListByPage, the list comes back directly, with no DubboResult
     * wrapper.
     */
    List<RspAppFlowStrategyPage> selectAppFlowStrategyListByPageDws(ReqPageQueryAppFlowStrategyData reqPageQueryAppFlowStrategyData);

    Integer countAppFlowStrategyListDws(ReqPageQueryAppFlowStrategyData reqPageQueryAppFlowStrategyData);

}
