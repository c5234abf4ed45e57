/*
 * Declares count and page queries over app flow strategy data from two sources. The first pair
 * returns DubboResult wrappers, and the dws pair returns plain values. Within each pair both
 * methods take the same request type, so one request object can feed both the count and the page
 * call.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyPage;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAppFlowStrategyService {

    //查询appFlowStrategy总数
    DubboResult<Integer> selectAppFlowStrategyAmount(ReqPageQueryAppFlowStrategyData data);
    //分页查询appFlowStrategy
    DubboResult<List<RspAppFlowStrategyPage>> selectAppFlowStrategyListByPage(ReqPageQueryAppFlowStrategyData data);
    //分页查询appFlowStrategy(从dws查)
    List<RspAppFlowStrategyPage> selectAppFlowStrategyListByPageDws(ReqPageQueryAppFlowStrategyData data);
    //dws查询appFlowStrategyData总数
    Integer countAppFlowStrategyListDws(ReqPageQueryAppFlowStrategyData data);

    /**
     * The name starts with an upper-case S, unlike every other method here, and callers must use
     * it exactly as written.
     */
    Integer Sleep(Integer times);
}
