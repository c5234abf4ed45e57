/*
 * Declares three calls that report back on flow applications: reportApplyDistribute takes an
 * ApplyDistributeResult for a whole application, while handleApplyDetail and its batch form
 * handleApplyDetails take per-advert ApplyHandleResult values. All three return void, so callers
 * get no status back.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.interflow.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.advert.req.ApplyDistributeResult;
import cn.com.talrevex.tuia.ssp.center.api.remote.interflow.dto.advert.req.ApplyHandleResult;

import java.util.Collection;

@AdvancedFeignClient
public interface AdvertFlowApplyService {

    /**
     * 上报申请分发结果
     * @param applyDistributeResult
     */
    void reportApplyDistribute(ApplyDistributeResult applyDistributeResult);


    /**
     * 处理申请应用
     * @param applyHandleResult
     */
    void handleApplyDetail(ApplyHandleResult applyHandleResult);

    /**
     * 批量处理申请应用
     * @param applyHandleResults
     */
    void handleApplyDetails(Collection<ApplyHandleResult> applyHandleResults);

}
