/*
 * Declares three ways to obtain RspAdvertCouponPercent results: a batch call over a request list,
 * and two single-result calls that take ReqAdvertFlowEstimate.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertCouponPercent;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAdvertFlowEstimate;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertCouponPercent;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

public interface AdvertCouponPercentService {
    List<RspAdvertCouponPercent> getAdvertCouponPercentByType(List<ReqAdvertCouponPercent> reqs)throws TuiaCoreException;

    /**
     * 获取组合广告和权重的方法
     * @param req
     * @return
     */
    RspAdvertCouponPercent getAdvertFlowEstimate(ReqAdvertFlowEstimate req);

    /**
     * Takes precomputed inputs, namely advert ids, a per-id Double map and a two-dimensional Long
     * array, and declares no checked exception.
     */
    RspAdvertCouponPercent getRspAdvertCouponPercent(ReqAdvertFlowEstimate req,List<Long> advertIds,Map<Long,Double> percent,Long[][] orientationPackageIds);
}
